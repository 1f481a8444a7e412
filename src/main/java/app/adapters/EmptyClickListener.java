package app.adapters;

import android.view.View;

/**
 * Clicks do nothing, and the adapter argument is not kept.
 */
public class EmptyClickListener implements View.OnClickListener {

    public EmptyClickListener(CallLogAdapter callLogAdapter) {
    }

    @Override
    public void onClick(View v) {
    }
}
