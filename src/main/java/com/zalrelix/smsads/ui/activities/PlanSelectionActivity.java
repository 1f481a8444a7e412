/*
 * Lets the user choose a plan from the list passed in the intent extra "planItems". Each plan
 * becomes one display string, and that list goes to the plan label's click listener, while the
 * next button's listener gets this activity. Back always returns to a fresh login screen.
 */
package com.zalrelix.smsads.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.BaseActivity;
import app.ui.listener.NavigationListener;
import app.network.model.PlanItem;
import app.ui.listeners.PlanListClickListener;
import app.ui.listeners.PlanUpdateClickListener;

import com.zalrelix.smsads.R;

import java.util.ArrayList;

public class PlanSelectionActivity extends BaseActivity {

    public AppCompatTextView planLabel;

    public AppCompatButton nextButton;

    public ArrayList<PlanItem> planItems;

    public PlanItem selectedPlan;

    @Override
    public void setNavigationListener(NavigationListener navigationListener) {

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TASK finishes every activity in the task, this one included, so back cannot reach
        // earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_selection);
        getSupportActionBar().hide();
        planLabel = findViewById(R.id.plan_label);
        nextButton = findViewById(R.id.next_button);
        // A missing extra gives null here.
        planItems = (ArrayList<PlanItem>) getIntent().getSerializableExtra("planItems");
        // Without the extra, no listeners are attached and neither view responds to taps.
        if (planItems != null) {
            final ArrayList<String> planList = new ArrayList<>();
            for (int i = 0; i < planItems.size(); i++) {
                // For example, name "Basic", months 3, type "monthly" and amount 500 give "Basic(3
                // monthly) - 500", with no space before the parenthesis.
                planList.add(planItems.get(i).getPlanName() + "("
                        + planItems.get(i).getPlanMonths() + " "
                        + planItems.get(i).getPlanType() + ") - "
                        + planItems.get(i).getPlanAmount());
            }
            planLabel.setOnClickListener(new PlanListClickListener(this, planList));

            nextButton.setOnClickListener(new PlanUpdateClickListener(this));
        }
    }
}
