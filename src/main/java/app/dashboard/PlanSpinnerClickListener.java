/*
 * Each click shows the plan labels in a list dialog. The chosen index reads the plan from the
 * matching list, stores it on the fragment and writes the plan's name and amount onto the picker
 * label.
 */
package app.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.network.model.PlanItem;
import app.ui.helper.AppUtils;
import app.ui.helper.ItemSelectedCallback;

import com.zalrelix.adsnow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a list of plan labels and stores the picked PlanItem in the fragment's selectedPlan field.
 */
public final class PlanSpinnerClickListener implements View.OnClickListener {
    public final CreateUserFragment fragment;
    /**
     * planNames and plans must run in parallel: entry i of each describes the same plan, because
     * the index picked from the labels is used to read plans.
     */
    public final ArrayList planNames;
    public final List plans;


    public PlanSpinnerClickListener(CreateUserFragment fragment, ArrayList labels, List planItems) {
        this.fragment = fragment;
        planNames = labels;
        plans = planItems;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.showListDialog(fragment.activity, fragment.getString(R.string.select_one), planNames, 0, new ItemSelectedCallback() {
            @Override
            public final void onItemSelected(int i, Object obj) {
                // This runs on every pick, so a later choice replaces the earlier selectedPlan.
                fragment.selectedPlan = (PlanItem) plans.get(i);
                // If the picked list entry is null, selectedPlan is null and the label keeps its old
                // text.
                if (fragment.selectedPlan != null) {
                    TextView textView = (AppCompatTextView) fragment.findCachedView(R.id.txtSpinnerSetPlan);
                    StringBuilder sb = new StringBuilder();
                    PlanItem planItem2 = fragment.selectedPlan;
                    // Example: a plan named Basic costing 99 shows "Basic 99"; a null name or
                    // amount is appended as the text "null".
                    StringBuilder append = sb.append(planItem2 != null ? planItem2.getPlanName() : null).append(" ");
                    PlanItem planItem3 = fragment.selectedPlan;
                    textView.setText(append.append(planItem3 != null ? planItem3.getPlanAmount() : null).toString());
                }
            }
        });
    }
}
