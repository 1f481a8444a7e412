/*
 * Records the plan picked in the list dialog on the activity, where PlanUpdateClickListener later
 * reads it, and shows that plan's name and detail in the plan label. The position indexes
 * activity.planItems directly, so the dialog items must match that list in order.
 */
package app.ui.listeners;

import android.widget.TextView;

import app.ui.helper.ItemSelectedCallback;

import com.zalrelix.smsads.ui.activities.PlanSelectionActivity;

public final class PlanSelectionListener implements ItemSelectedCallback {

    public final PlanSelectionActivity activity;

    public PlanSelectionListener(PlanSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int position, Object item) {
        this.activity.selectedPlan = this.activity.planItems.get(position);
        // A null entry still overwrites selectedPlan with null, which clears any earlier choice,
        // but it leaves the label text unchanged.
        if (this.activity.selectedPlan != null) {
            TextView label = this.activity.planLabel;
            StringBuilder builder = new StringBuilder();
            String name = activity.selectedPlan.getPlanName();
            builder.append(name);
            // A name of "Gold" with a detail of "30 days", for example, shows as "Gold 30 days".
            builder.append(" ");
            builder.append(this.activity.selectedPlan.getPlanDetail());
            label.setText(builder.toString());
        }
    }
}
