/*
 * Shows the plan items in a list dialog under the pricing title and sends the chosen position to a
 * PlanSelectionListener for the same activity.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.helper.AppUtils;

import com.zalrelix.smsads.R;
import com.zalrelix.smsads.ui.activities.PlanSelectionActivity;

import java.util.ArrayList;

public final class PlanListClickListener implements View.OnClickListener {
    public final PlanSelectionActivity activity;
    /**
     * These are the raw display items. The selected position indexes activity.planItems, so this
     * list must keep the same order.
     */
    public final ArrayList items;

    public PlanListClickListener(PlanSelectionActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.showListDialog(this.activity, this.activity.getString(R.string.pricing_title), this.items, 0, new PlanSelectionListener(activity));
    }
}
