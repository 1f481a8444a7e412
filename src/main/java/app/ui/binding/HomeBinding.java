/*
 * Holds twenty-nine view references of the home screen in public final fields, each set once by
 * the constructor and never reassigned. Besides framework and AndroidX views it carries two klib
 * custom views, a KDoubleTextSwitch and a WaveProgress, so this binding depends on that library.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.zalrelix.klib.customviews.customui.views.KDoubleTextSwitch;
import com.zalrelix.klib.customviews.customui.views.WaveProgress;

/**
 * The views of fragment_home, one field per id.
 */
public final class HomeBinding {

    public final RelativeLayout root;
    public final LinearLayout allMessagesLayout;
    public final MaterialButton btnDashboard;
    /**
     * btnOff and btnOn are plain Buttons, unlike btnDashboard, which is a MaterialButton.
     */
    public final Button btnOff;
    public final Button btnOn;
    /**
     * Declared as a TextView despite its name, so only TextView methods are available through this
     * field.
     */
    public final TextView buttonWeb;
    public final WaveProgress circularWaveProgressView;
    public final LinearLayout controlsLayout;
    public final TextView limitInfoText;
    public final TextView permissionBanner;
    public final CardView permissionCard;
    public final TextView permissionText;
    public final TextView selectedMessageText;
    /**
     * A klib KDoubleTextSwitch, not a framework switch, so its API is the library's.
     */
    public final KDoubleTextSwitch serviceSwitch;
    public final LinearLayout topCountLayoutClasic;
    public final TextView txtServiceStatus;
    /**
     * This pair breaks the otherwise alphabetical order: txtTodayCount comes before txtAllCount,
     * here and in the constructor.
     */
    public final TextView txtTodayCount;
    public final TextView txtAllCount;
    public final AppCompatTextView viewEmail;
    public final AppCompatTextView viewMobile;
    /**
     * viewMyCard and viewWebCard are CardViews, while all the other fields starting with view are
     * text views.
     */
    public final CardView viewMyCard;
    public final AppCompatTextView viewMyName;
    public final AppCompatTextView viewMyNumber;
    public final TextView viewPhone;
    public final AppCompatTextView viewReferral;
    public final AppCompatTextView viewState;
    public final AppCompatTextView viewUserMessage;
    public final TextView viewWeb;
    public final CardView viewWebCard;

    /**
     * Arguments are positional and many neighbours share TextView, so a swap still compiles and
     * binds the wrong view. The order is alphabetical after root, except that txtTodayCount comes
     * before txtAllCount.
     */
    public HomeBinding(RelativeLayout root,
                       LinearLayout allMessagesLayout,
                       MaterialButton btnDashboard,
                       Button btnOff,
                       Button btnOn,
                       TextView buttonWeb,
                       WaveProgress circularWaveProgressView,
                       LinearLayout controlsLayout,
                       TextView limitInfoText,
                       TextView permissionBanner,
                       CardView permissionCard,
                       TextView permissionText,
                       TextView selectedMessageText,
                       KDoubleTextSwitch serviceSwitch,
                       LinearLayout topCountLayoutClasic,
                       TextView txtServiceStatus,
                       TextView txtTodayCount,
                       TextView txtAllCount,
                       AppCompatTextView viewEmail,
                       AppCompatTextView viewMobile,
                       CardView viewMyCard,
                       AppCompatTextView viewMyName,
                       AppCompatTextView viewMyNumber,
                       TextView viewPhone,
                       AppCompatTextView viewReferral,
                       AppCompatTextView viewState,
                       AppCompatTextView viewUserMessage,
                       TextView viewWeb,
                       CardView viewWebCard) {
        // Assignment only, with no checks, so any null argument stays in its field.
        this.root = root;
        this.allMessagesLayout = allMessagesLayout;
        this.btnDashboard = btnDashboard;
        this.btnOff = btnOff;
        this.btnOn = btnOn;
        this.buttonWeb = buttonWeb;
        this.circularWaveProgressView = circularWaveProgressView;
        this.controlsLayout = controlsLayout;
        this.limitInfoText = limitInfoText;
        this.permissionBanner = permissionBanner;
        this.permissionCard = permissionCard;
        this.permissionText = permissionText;
        this.selectedMessageText = selectedMessageText;
        this.serviceSwitch = serviceSwitch;
        this.topCountLayoutClasic = topCountLayoutClasic;
        this.txtServiceStatus = txtServiceStatus;
        this.txtTodayCount = txtTodayCount;
        this.txtAllCount = txtAllCount;
        this.viewEmail = viewEmail;
        this.viewMobile = viewMobile;
        this.viewMyCard = viewMyCard;
        this.viewMyName = viewMyName;
        this.viewMyNumber = viewMyNumber;
        this.viewPhone = viewPhone;
        this.viewReferral = viewReferral;
        this.viewState = viewState;
        this.viewUserMessage = viewUserMessage;
        this.viewWeb = viewWeb;
        this.viewWebCard = viewWebCard;
    }
}
