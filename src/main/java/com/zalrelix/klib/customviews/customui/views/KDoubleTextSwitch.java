/*
 * Two-label toggle: a layout holding a switch between a left and a right title is inflated into
 * this LinearLayout, and the titles' opacity marks the active side. When the user toggles,
 * onCheckedChanged refreshes the opacity and then forwards the event to checkedListener.
 * setChecked changes the state without reaching that listener.
 */
package com.zalrelix.klib.customviews.customui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalrelix.klib.R;

public class KDoubleTextSwitch extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    public View rootView;
    public SwitchMaterial switchCenter;
    public TextView leftTitle,rightTitle;
    public CompoundButton.OnCheckedChangeListener checkedListener;
    public KDoubleTextSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true adds the children to this view and returns this view,
        // so rootView is this layout itself and the lookups below search it.
        rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_toggle_layout, this, true);
        switchCenter = rootView.findViewById(R.id.btnSwitchCenter);
        switchCenter.setOnCheckedChangeListener(this);
        leftTitle= rootView.findViewById(R.id.txtLeftTitle);
        rightTitle = rootView.findViewById(R.id.txtRightTitle);
    }

    /**
     * Unchecked makes the left side active: left at full opacity, right dimmed to 0.3. Checked
     * reverses this.
     */
    public void updateTextAlpha() {
        if (switchCenter.isChecked()) {
            leftTitle.setAlpha(0.3f);
            rightTitle.setAlpha(1);
        } else {
            leftTitle.setAlpha(1);
            rightTitle.setAlpha(0.3f);
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        updateTextAlpha();

        if (checkedListener != null) {
            checkedListener.onCheckedChanged(compoundButton, isChecked);
        }

    }

    public boolean isChecked() {
        return switchCenter.isChecked();
    }

    public void setChecked(boolean status) {
        // The listener is detached while the state is set, so programmatic changes do not reach
        // checkedListener; the opacity is updated directly instead.
        switchCenter.setOnCheckedChangeListener(null);
        switchCenter.setChecked(status);
        updateTextAlpha();
        switchCenter.setOnCheckedChangeListener(this);
    }


    /**
     * Sets the text color of both titles
     * @param colorRes color resource id
     */
    public void setTextColor(@ColorRes int colorRes){
        leftTitle.setTextColor(ContextCompat.getColor(getContext(),colorRes));
        rightTitle.setTextColor(ContextCompat.getColor(getContext(),colorRes));

    }
}
