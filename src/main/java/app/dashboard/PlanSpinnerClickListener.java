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
 * Opens a list of plan labels and stores the picked PlanItem in the fragment's presenter field.
 */
public final class PlanSpinnerClickListener implements View.OnClickListener {
    public final CreateUserFragment fragment;
    public final ArrayList planNames;
    public final List plans;


    public PlanSpinnerClickListener(CreateUserFragment fragment, ArrayList arrayList, List list) {
        this.fragment = fragment;
        planNames = arrayList;
        plans = list;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.showListDialog(fragment.activity, fragment.getString(R.string.select_one), planNames, 0, new ItemSelectedCallback() {
            @Override
            public final void onItemSelected(int i, Object obj) {
                // i indexes plans directly because planNames was built from plans in the same
                // order.
                fragment.presenter = (PlanItem) plans.get(i);
                // If the picked list entry is null, presenter is null and the label keeps its old
                // text.
                if (fragment.presenter != null) {
                    TextView textView = (AppCompatTextView) fragment.findCachedView(R.id.txtSpinnerSetPlan);
                    StringBuilder sb = new StringBuilder();
                    PlanItem planItem2 = fragment.presenter;
                    StringBuilder append = sb.append(planItem2 != null ? planItem2.getPlanName() : null).append(" ");
                    PlanItem planItem3 = fragment.presenter;
                    // Example: plan Gold with amount 499 shows "Gold 499".
                    textView.setText(append.append(planItem3 != null ? planItem3.getPlanAmount() : null).toString());
                }
            }
        });
    }
}
