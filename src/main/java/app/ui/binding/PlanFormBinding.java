/*
 * Exposes the ads settings screen's views as final fields. The static inflate method loads
 * fragment_ads_settings, attaches it to the parent on request, looks up each view by id and passes
 * the results in order to the constructor. The constructor copies each argument straight into its
 * same-named field, so inflate and the constructor's parameter list must change together.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.button.MaterialButton;
import com.zalrelix.klib.customviews.RadioGridGroup;
import com.zalrelix.smsads.R;

/**
 * Binds the settings form from a long positional argument list. Many arguments share a type: five
 * buttons, five checkboxes, eleven radio buttons and several TextViews. A swapped argument
 * compiles and silently binds the wrong view.
 */
public final class PlanFormBinding {

    /**
     * inflate casts the inflated view to RelativeLayout, so changing the layout's top element to
     * another type throws ClassCastException when inflate runs.
     */
    public final RelativeLayout root;
    /**
     * Filled from SendAdsEvery and SendMessageFrom, the only capitalized ids here; renaming either
     * in the layout breaks the R.id reference at compile time.
     */
    public final TextView sendAdsEvery;
    public final TextView sendMessageFrom;

    public final MaterialButton btnAppSetting;
    public final MaterialButton btnBatterySettings;
    public final MaterialButton btnHowAppWorks;
    public final MaterialButton btnLogout;
    public final MaterialButton btnAdmin;

    public final LinearLayout callDetailsLayout;
    public final AppCompatCheckBox chkAnim;
    public final AppCompatCheckBox chkDialedCall;
    public final AppCompatCheckBox chkMissCall;
    public final AppCompatCheckBox chkReceivedCall;
    public final AppCompatCheckBox chkWhatsApp;

    public final LinearLayout appSettingLayout;
    /**
     * The eleven radio buttons are named by counting words, not by what they select, so their
     * meaning lives only in the layout; inflate maps each field to the id of the same name.
     */
    public final AppCompatRadioButton radioOne;
    public final AppCompatRadioButton radioTwo;
    public final AppCompatRadioButton radioThree;
    public final AppCompatRadioButton radioFour;
    public final AppCompatRadioButton radioFive;
    public final AppCompatRadioButton radioSix;
    public final AppCompatRadioButton radioSeven;
    public final AppCompatRadioButton radioEight;
    public final AppCompatRadioButton radioNine;
    public final AppCompatRadioButton radioTen;
    public final AppCompatRadioButton radioEleven;

    /**
     * rdgLayoutFreq is declared as the library RadioGridGroup, not the platform RadioGroup the
     * other two use, so code reading it works against that class's methods.
     */
    public final RadioGroup rdgLayoutDailyLimit;
    public final RadioGridGroup rdgLayoutFreq;
    public final RadioGroup rdgSimLayout;

    public final TextView txtCallAdsSetting;
    public final TextView txtDailyAdsLimit;
    public final TextView txtOther;

    /**
     * Stores each argument in its field with no checks; a null argument becomes a null field,
     * found only when that view is used.
     */
    public PlanFormBinding(
            RelativeLayout rootView,
            TextView sendAdsEvery,
            TextView sendMessageFrom,
            LinearLayout topHeader,
            ImageView imgLogo,
            MaterialButton btnAppSetting,
            MaterialButton btnBatterySettings,
            MaterialButton btnHowAppWorks,
            MaterialButton btnLogout,
            MaterialButton btnAdmin,

            LinearLayout callDetailsLayout,
            AppCompatCheckBox chkAnim, AppCompatCheckBox chkDialedCall, AppCompatCheckBox chkMissCall, AppCompatCheckBox chkReceivedCall, AppCompatCheckBox chkWhatsApp,

            LinearLayout appSettingLayout,
            AppCompatRadioButton radioOne,
            AppCompatRadioButton radioTwo,
            AppCompatRadioButton radioThree,
            AppCompatRadioButton radioFour,
            AppCompatRadioButton radioFive,
            AppCompatRadioButton radioSix,
            AppCompatRadioButton radioSeven,
            AppCompatRadioButton radioEight,
            AppCompatRadioButton radioNine,
            AppCompatRadioButton radioTen,
            AppCompatRadioButton radioEleven,


            RadioGroup rdgLayoutDailyLimit,
            RadioGridGroup rdgLayoutFreq,
            RadioGroup rdgSimLayout,

            TextView txtCallAdsSetting,
            TextView txtDailyAdsLimit,
            TextView txtOther) {

        // Assigned without this, since the parameter is named rootView and nothing shadows root.
        root = rootView;

        this.sendAdsEvery = sendAdsEvery;
        this.sendMessageFrom = sendMessageFrom;

        this.btnAppSetting = btnAppSetting;
        this.btnBatterySettings = btnBatterySettings;
        this.btnHowAppWorks = btnHowAppWorks;
        this.btnLogout = btnLogout;
        this.btnAdmin = btnAdmin;


        this.callDetailsLayout = callDetailsLayout;
        this.chkAnim = chkAnim;
        this.chkDialedCall = chkDialedCall;
        this.chkMissCall = chkMissCall;
        this.chkReceivedCall = chkReceivedCall;
        this.chkWhatsApp = chkWhatsApp;

        this.appSettingLayout = appSettingLayout;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.radioSix = radioSix;
        this.radioSeven = radioSeven;
        this.radioEight = radioEight;
        this.radioNine = radioNine;
        this.radioTen = radioTen;
        this.radioEleven = radioEleven;


        this.rdgLayoutDailyLimit = rdgLayoutDailyLimit;
        this.rdgLayoutFreq = rdgLayoutFreq;
        this.rdgSimLayout = rdgSimLayout;


        this.txtCallAdsSetting = txtCallAdsSetting;
        this.txtDailyAdsLimit = txtDailyAdsLimit;
        this.txtOther = txtOther;
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it; with
     * false, parent only supplies layout params for the inflated root.
     */
    public static PlanFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand keeps the return value the inflated view itself;
        // passing true here would make inflate return the parent instead.
        View root = inflater.inflate(R.layout.fragment_ads_settings, parent, false);
        if (attachToParent) {
            // Attaching before the lookups changes nothing for them, since findViewById searches
            // the inflated subtree either way.
            parent.addView(root);
        }
        // Each findViewById result is inferred to its parameter's type, so an id whose view has
        // another type compiles yet throws ClassCastException here, and an id absent from the
        // layout passes null.
        return new PlanFormBinding((RelativeLayout) root,
                root.findViewById(R.id.SendAdsEvery), root.findViewById(R.id.SendMessageFrom),
                root.findViewById(R.id.topHeader), root.findViewById(R.id.imgLogo),
                root.findViewById(R.id.btnAppSetting), root.findViewById(R.id.btnBatterySettings),
                root.findViewById(R.id.btnHowAppWorks), root.findViewById(R.id.btnLogout), root.findViewById(R.id.btnAdmin),
                root.findViewById(R.id.callDetailsLayout),
                root.findViewById(R.id.chkAnim), root.findViewById(R.id.chkDialedCall), root.findViewById(R.id.chkMissCall),
                root.findViewById(R.id.chkReceivedCall), root.findViewById(R.id.chkWhatsApp),
                root.findViewById(R.id.appSettingLayout),
                root.findViewById(R.id.radioOne), root.findViewById(R.id.radioTwo), root.findViewById(R.id.radioThree),
                root.findViewById(R.id.radioFour), root.findViewById(R.id.radioFive), root.findViewById(R.id.radioSix),
                root.findViewById(R.id.radioSeven), root.findViewById(R.id.radioEight), root.findViewById(R.id.radioNine),
                root.findViewById(R.id.radioTen), root.findViewById(R.id.radioEleven),
                root.findViewById(R.id.rdgLayoutDailyLimit), root.findViewById(R.id.rdgLayoutFreq), root.findViewById(R.id.rdgSimLayout),
                root.findViewById(R.id.txtCallAdsSetting), root.findViewById(R.id.txtDailyAdsLimit), root.findViewById(R.id.txtOther));
    }
}
