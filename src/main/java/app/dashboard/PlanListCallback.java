/*
 * Handles the manager status reply on the create-user screen. It always shows the plan fetch
 * message. When the reply carries plans, it hides the create-user card, shows the plan card and
 * builds one label per plan. It then wires the plan picker and the select button. Labels and plans
 * are passed to the picker in the same order, so an index chosen in the labels maps to the same
 * plan.
 */
package app.dashboard;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.network.model.ManagerStatusResponse;
import app.network.model.PlanItem;
import app.util.PrefsHelper;

import com.google.android.material.button.MaterialButton;
import com.zalrelix.adsnow.R;
import com.zalrelix.klib.network.BaseLocalRepository;

import java.util.ArrayList;
import java.util.List;

public final class PlanListCallback<K> implements BaseLocalRepository.DataCallback<ManagerStatusResponse> {
    public final CreateUserFragment fragment;


    public PlanListCallback(CreateUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataReceived(ManagerStatusResponse managerStatusResponse) {
        Activity activity = fragment.activity;
        String message = fragment.getString(R.string.plan_fetch_message);
        // A failure while showing the message is only printed, so the plan list is still
        // processed.
        try {
            PrefsHelper.showMessage(activity, message, 1, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or empty plan list leaves the screen as it was, with no picker or button listener
        // attached.
        if (managerStatusResponse.getManagerPlan() != null && (!managerStatusResponse.getManagerPlan().isEmpty())) {
            CardView cardCreateUser = (CardView) fragment.findCachedView(R.id.cardCreateUser);
            cardCreateUser.setVisibility(View.GONE);
            CardView cardSelectPlan = (CardView) fragment.findCachedView(R.id.cardSelectPlan);
            cardSelectPlan.setVisibility(View.VISIBLE);
            TextView textView = (AppCompatTextView) fragment.findCachedView(R.id.txtSignUpMessage);
            textView.setVisibility(View.VISIBLE);
            TextView textView2 = (AppCompatTextView) fragment.findCachedView(R.id.txtSignUpMessage);
            textView2.setText(fragment.getString(R.string.plan_fetch_message));
            List plans = managerStatusResponse.getManagerPlan();
            // Labels shown in the plan picker: "name(duration unit) - amount"
            ArrayList<String> planNames = new ArrayList<>();
            int size = plans.size();
            // Labels are added in list order, so label i always describes plans.get(i).
            for (int index = 0; index < size; index++) {
                PlanItem planItem = (PlanItem) plans.get(index);
                // Example: a plan named Basic with duration 30, unit days and amount 99 gives
                // "Basic(30 days) - 99".
                planNames.add(planItem.getPlanName() + "(" + planItem.getPlanDuration() + " "
                        + planItem.getPlanDurationUnit() + ") - " + planItem.getPlanAmount());
            }
            ((AppCompatTextView) fragment.findCachedView(R.id.txtSpinnerSetPlan)).setOnClickListener(new PlanSpinnerClickListener(fragment, planNames, plans));
            ((MaterialButton) fragment.findCachedView(R.id.btnSelectPlan)).setOnClickListener(new UpdatePlanClickListener(fragment));
        }
    }
}
