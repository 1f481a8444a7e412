/*
 * Shows a filterable list of UserObject subscriptions in a RecyclerView. Each row has plan
 * details, payment and plan status, an active switch, and reset and payment buttons. subscriptions
 * holds the full list and filteredSubscriptions holds the shown list, which SubscriptionFilter
 * replaces. Binding fills every view from the user at that position and attaches new reset,
 * payment and activate listeners that hold this adapter and that user, so a tap sends that user's
 * id to the repository through the dashboard fragment.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.DashboardFragment;
import app.network.model.UserObject;

import com.zalrelix.smsads.R;

import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * The list that rows are drawn from. A null list counts as zero rows. It starts as the same
     * list as subscriptions.
     */
    public List<UserObject> filteredSubscriptions;
    /**
     * Read by the three click listeners for the context, the activity and the callback target of
     * their repository calls.
     */
    public DashboardFragment fragment;
    /**
     * Used to inflate rows and to load strings and colours during binding.
     */
    public Context context;
    public List<UserObject> subscriptions;

    public class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        public AppCompatButton paymentButton;
        public AppCompatButton resetButton;
        public SwitchCompat activeSwitch;
        public AppCompatTextView activeStatusText;
        public AppCompatTextView durationText;
        public AppCompatTextView emailText;
        public AppCompatTextView expiryText;
        public AppCompatTextView nameText;
        public AppCompatTextView paymentStatusText;
        public AppCompatTextView priceText;
        public AppCompatTextView typeText;
        public AppCompatTextView dateText;

        /**
         * Binding puts the plan title in priceText, the subscription in dateText, the end date in
         * typeText and the created date in durationText. expiryText holds the plan status.
         */
        public SubscriptionViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tvTitle);
            emailText = view.findViewById(R.id.tvDescription);
            priceText = view.findViewById(R.id.tvCategory);
            dateText = view.findViewById(R.id.tvDate);
            typeText = view.findViewById(R.id.tvSubPlan);
            activeStatusText = view.findViewById(R.id.tvStatus);
            paymentStatusText = view.findViewById(R.id.tvPaymentStatus);
            expiryText = view.findViewById(R.id.tvPlanStatus);
            durationText = view.findViewById(R.id.tvDuration);
            activeSwitch = view.findViewById(R.id.toggle_1);
            paymentButton = view.findViewById(R.id.btnPayment);
            resetButton = view.findViewById(R.id.btnReset);
        }
    }

    public SubscriptionAdapter(Context context, List<UserObject> list, DashboardFragment dashboardFragment) {
        this.context = context;
        subscriptions = list;
        filteredSubscriptions = list;
        fragment = dashboardFragment;
    }

    @Override
    public int getItemCount() {
        List<UserObject> list = filteredSubscriptions;
        return list == null ? 0 : list.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SubscriptionViewHolder subscriptionViewHolder = (SubscriptionViewHolder) viewHolder;
        UserObject userObject = filteredSubscriptions.get(i);
        subscriptionViewHolder.itemView.setTag(userObject);
        // A null or empty business name falls back to the mobile number, so that number then
        // appears on both text lines.
        subscriptionViewHolder.nameText.setText(TextUtils.isEmpty(userObject.getBusinessName()) ? userObject.getMobileNumber() : userObject.getBusinessName());
        subscriptionViewHolder.emailText.setText(userObject.getMobileNumber());
        // Each detail line is a label string, a space and the raw value. A null value is appended
        // as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.plan_title));
        sb.append(" ");
        sb.append(userObject.getPlanTitle());
        subscriptionViewHolder.priceText.setText(sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append(context.getString(R.string.plan_subscription));
        sb2.append(" ");
        sb2.append(userObject.getPlanSubscription());
        subscriptionViewHolder.dateText.setText(sb2.toString());
        StringBuilder sb3 = new StringBuilder();
        sb3.append(context.getString(R.string.plan_end_date));
        sb3.append(" ");
        sb3.append(userObject.getPlanEndDate());
        subscriptionViewHolder.typeText.setText(sb3.toString());
        StringBuilder sb4 = new StringBuilder();
        sb4.append(context.getString(R.string.created_date));
        sb4.append(" ");
        sb4.append(userObject.getCreatedDate());
        subscriptionViewHolder.durationText.setText(sb4.toString());
        // When the status is null, the text is cleared, so a recycled holder shows nothing of the
        // user it showed before.
        if (userObject.getPaymentStatus() != null) {
            StringBuilder sb5 = new StringBuilder();
            sb5.append(context.getString(R.string.payment_status));
            sb5.append(" ");
            // The status is upper-cased for display, so paid shows as PAID.
            sb5.append(userObject.getPaymentStatus().toUpperCase());
            subscriptionViewHolder.paymentStatusText.setText(sb5.toString());
            // Only PAID, in any letter case, shows green. Every other non-null payment status
            // shows in errorColor.
            if (userObject.getPaymentStatus().equalsIgnoreCase("PAID")) {
                subscriptionViewHolder.paymentStatusText.setTextColor(context.getResources().getColor(R.color.green));
            } else {
                subscriptionViewHolder.paymentStatusText.setTextColor(context.getResources().getColor(R.color.errorColor));
            }
        } else {
            subscriptionViewHolder.paymentStatusText.setText("");
        }
        if (userObject.getPlanStatus() != null) {
            StringBuilder sb6 = new StringBuilder();
            sb6.append(context.getString(R.string.plan_status));
            sb6.append(" ");
            sb6.append(userObject.getPlanStatus());
            // Unlike the payment status, the plan status is shown in the case it arrives in.
            subscriptionViewHolder.expiryText.setText(sb6.toString());
            if (userObject.getPlanStatus().equalsIgnoreCase("EXPIRED")) {
                // Bold, applied on top of the current typeface.
                subscriptionViewHolder.expiryText.setTypeface(subscriptionViewHolder.expiryText.getTypeface(), Typeface.BOLD);
                subscriptionViewHolder.expiryText.setTextColor(context.getResources().getColor(R.color.errorColor));
            } else {
                // Every plan status other than EXPIRED, in any case, shows green, in the normal style.
                subscriptionViewHolder.expiryText.setTypeface(Typeface.create(subscriptionViewHolder.expiryText.getTypeface(), Typeface.NORMAL));
                subscriptionViewHolder.expiryText.setTextColor(context.getResources().getColor(R.color.green));
            }
        } else {
            subscriptionViewHolder.expiryText.setText("");
        }
        // Only the exact string 1 counts as active. Null, 0 or any other value turns the switch
        // off and shows INACTIVE.
        if (userObject.getIsActive() == null || !userObject.getIsActive().equals("1")) {
            // setChecked does not fire the click listener set below, so binding sends no request.
            // Only a user tap does.
            subscriptionViewHolder.activeSwitch.setChecked(false);
            subscriptionViewHolder.activeStatusText.setText("INACTIVE");
        } else {
            subscriptionViewHolder.activeSwitch.setChecked(true);
            subscriptionViewHolder.activeStatusText.setText("ACTIVE");
        }
        // Listeners are replaced on every bind, so a recycled holder acts on the user it now shows
        // rather than an earlier one.
        subscriptionViewHolder.resetButton.setOnClickListener(new ResetClickListener(this, userObject));
        subscriptionViewHolder.paymentButton.setOnClickListener(new PaymentClickListener(this, userObject));
        // The switch uses a click listener, so a tap calls callSetActive whichever way the switch
        // moves. Binding resets the switch's state from the user on the next bind.
        subscriptionViewHolder.activeSwitch.setOnClickListener(new ActivateClickListener(this, userObject));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the stored context rather than the parent's. attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new SubscriptionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_subscription, viewGroup, false));
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter that reads subscriptions and writes
        // filteredSubscriptions.
        return new SubscriptionFilter(this);
    }
}
