/*
 * Every RadioButton added as a direct child gets the one shared listener, and the group remembers
 * only the id of the last checked button. On a new check it looks that id up with findViewById and
 * clears it. Unchecking a button on its own leaves checkedId unchanged and tells the listener
 * nothing.
 */
package com.zalrelix.klib.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.RadioButton;

/**
 * A radio group that lays its radio buttons out in a grid (android:columnCount). Checking one
 * unchecks the one checked before, and the listener gets the id of the newly checked button.
 */
public class RadioGridGroup extends GridLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RadioGridGroup group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    /**
     * Guards against re-entry while the previous button is being cleared, so that clear cannot
     * start another round of unchecking.
     */
    private boolean switchingChecked;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (!isChecked || switchingChecked) {
                return;
            }
            switchingChecked = true;
            // findViewById also searches nested views, but only a RadioButton other than the one
            // just checked is cleared.
            View previous = checkedId == View.NO_ID ? null : findViewById(checkedId);
            if (previous instanceof RadioButton && previous != button) {
                ((RadioButton) previous).setChecked(false);
            }
            switchingChecked = false;
            // Recorded after the clear, so the group listener receives the new id.
            checkedId = button.getId();
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(RadioGridGroup.this, checkedId);
            }
        }
    };

    public RadioGridGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RadioButton) {
            // A button without an id gets a generated one, because the group tracks the checked
            // button by id only.
            if (child.getId() == View.NO_ID) {
                child.setId(View.generateViewId());
            }
            RadioButton button = (RadioButton) child;
            button.setOnCheckedChangeListener(childListener);
            // A button that is already checked when added takes the same path, so the last checked
            // child to be added wins and the earlier ones are unchecked.
            if (button.isChecked()) {
                childListener.onCheckedChanged(button, true);
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }
}
