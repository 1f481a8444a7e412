/*
 * Keeps a subset of the figures header's views: the constructor takes thirty-three views and
 * stores fourteen of them, the four count blocks, the referral bonus block and nine text views.
 * Four layouts are renamed on the way in, so the fields cannot be matched to parameters by name. A
 * caller that needs any other view passed in must hold on to it itself.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

/**
 * The dashboard's figures header (id fdm). The four count blocks double as the Active, Expired,
 * Paid and Pending filter controls.
 */
public final class FilterMenuBinding {

    /**
     * Filled from activeLayout; cardExpired below comes from inactiveLayout, which is the one
     * mapping whose field name does not follow its parameter name.
     */
    public final LinearLayout cardActive;
    public final LinearLayout cardExpired;
    /**
     * cardPaid and cardPending come from paidLayout and pendingLayout.
     */
    public final LinearLayout cardPaid;
    public final LinearLayout cardPending;
    /**
     * Keeps its parameter's name and spelling unchanged.
     */
    public final LinearLayout referalBonusLayout;
    public final AppCompatTextView txtActiveUser;
    public final AppCompatTextView txtCurrentFilter;
    public final AppCompatTextView txtInActiveUser;
    public final AppCompatTextView txtMyEarning;
    public final AppCompatTextView txtPending;
    public final AppCompatTextView txtReferalBonus;
    public final AppCompatTextView txtReferalBonusCountValue;
    public final AppCompatTextView txtServiceFee;
    public final AppCompatTextView txtTotalPaid;

    /**
     * Parameters come in alphabetical order after rootView, not in field order, and many
     * neighbours share AppCompatTextView, so two swapped arguments still compile and bind the
     * wrong view. Of rootView, the two MaterialButtons, txtInfo, txtShowAll and the top and bottom
     * sub-layouts with their images and texts, none is kept in a field.
     */
    public FilterMenuBinding(LinearLayout rootView,
                             LinearLayout activeLayout,
                             LinearLayout bottomLayoutFirst,
                             AppCompatTextView bottomLayoutFirstActive,
                             AppCompatTextView bottomLayoutFirstInActive,
                             AppCompatTextView bottomLayoutFirstMyEarning,
                             LinearLayout bottomLayoutSecond,
                             AppCompatTextView bottomLayoutSecondPaid,
                             AppCompatTextView bottomLayoutSecondPending,
                             AppCompatTextView bottomLayoutSecondServiceFee,
                             MaterialButton btnThisMonth,
                             MaterialButton btnToday,
                             LinearLayout inactiveLayout,
                             LinearLayout paidLayout,
                             LinearLayout pendingLayout,
                             LinearLayout referalBonusLayout,
                             LinearLayout topLayoutFirst,
                             AppCompatImageView topLayoutFirstImg,
                             AppCompatTextView topLayoutFirsttxtUser,
                             LinearLayout topLayoutSecond,
                             AppCompatImageView topLayoutSecondImg,
                             AppCompatTextView topLayoutSecondtxtSFPayment,
                             AppCompatTextView txtActiveUser,
                             AppCompatTextView txtCurrentFilter,
                             AppCompatTextView txtInActiveUser,
                             AppCompatTextView txtInfo,
                             AppCompatTextView txtMyEarning,
                             AppCompatTextView txtPending,
                             AppCompatTextView txtReferalBonus,
                             AppCompatTextView txtReferalBonusCountValue,
                             AppCompatTextView txtServiceFee,
                             AppCompatTextView txtShowAll,
                             AppCompatTextView txtTotalPaid) {
        // The layout mappings are active to cardActive, inactive to cardExpired, paid to cardPaid
        // and pending to cardPending; the text views keep their parameter names.
        this.cardActive = activeLayout;
        this.cardExpired = inactiveLayout;
        this.cardPaid = paidLayout;
        this.cardPending = pendingLayout;
        this.referalBonusLayout = referalBonusLayout;
        this.txtActiveUser = txtActiveUser;
        this.txtCurrentFilter = txtCurrentFilter;
        this.txtInActiveUser = txtInActiveUser;
        this.txtMyEarning = txtMyEarning;
        this.txtPending = txtPending;
        this.txtReferalBonus = txtReferalBonus;
        this.txtReferalBonusCountValue = txtReferalBonusCountValue;
        this.txtServiceFee = txtServiceFee;
        this.txtTotalPaid = txtTotalPaid;
    }
}
