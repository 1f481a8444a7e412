/*
 * Static helpers for UI and device tasks: a per-install ID, date text, fullscreen setup, runtime
 * permission requests, list and alert dialogs, a vCard QR bitmap, a network check, raw JSON
 * loading with Gson, settings and URL intents, a setup SMS and toast wrappers over PrefsHelper.
 * showAlertDialog fills the four static animation fields, and StartAnimationOnEndListener starts
 * the shared set again when it ends, so each new alert dialog replaces what is replayed. Several
 * helpers catch exceptions and log or report them instead of throwing.
 */
package app.ui.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.zalrelix.klib.R;

import app.util.PrefsHelper;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import net.glxn.qrgen.android.QRCode;

import timber.log.Timber;

public class AppUtils {
    /**
     * Half the display width in pixels, set by showAlertDialog; example: a 1080 px wide display
     * gives 540.
     */
    public static float slideDistance;
    public static ObjectAnimator slideOutAnimator;
    public static ObjectAnimator slideInAnimator;
    /**
     * Plays slideOutAnimator, then slideInAnimator, and is started again by
     * StartAnimationOnEndListener through this static field.
     */
    public static AnimatorSet animatorSet;

    /**
     * Being synchronized static, it locks on AppUtils.class, so two threads cannot both read null
     * and store different IDs. Only a null read creates a new random UUID, which later calls
     * return from PrefsHelper.
     */
    public synchronized static String getUniqueId(Context context) {
        String id = PrefsHelper.getString(context, "UNIQUE_ID_ONE_LIFETIME");
        if (id == null) {

            id = UUID.randomUUID().toString();
            PrefsHelper.putString(context, "UNIQUE_ID_ONE_LIFETIME", id);
        }
        Log.i(AppUtils.class.getSimpleName(), "" + id);
        return id;
    }

    public static String getCurrentDate() {
        // Day and month are zero-padded to two digits and the year has four, using the default
        // locale and time zone.
        SimpleDateFormat ft = new SimpleDateFormat("dd/MM/yyyy");
        return ft.format(Calendar.getInstance().getTime());
    }

    public static void setupFullscreen(AppCompatActivity activity) {
        try {
            // requestWindowFeature must come before setContentView or it throws. The two try
            // blocks are separate, so a failure here still lets the action bar be hidden.
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (activity.getSupportActionBar() != null)
                activity.getSupportActionBar().hide();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void requestReadPermission(final Fragment fragment, Consumer<Boolean> onSuccess,
                                             Consumer<Throwable> onError, final String... permissions) {

        // RxPermissions requests every given permission and emits one Boolean, true only if all
        // are granted. Results reach onSuccess on the main thread. Errors go to
        // PermissionErrorNotifier, which calls onError when it is non-null and then shows a toast.
        RxPermissions rxPermissions = new RxPermissions(fragment);

        rxPermissions.request(permissions)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, new PermissionErrorNotifier(onError, fragment));
    }

    public static void setMaxLength(final EditText text, int max) {
        InputFilter filter = new InputFilter.LengthFilter(max);
        // setFilters replaces any filters already on the field with this single length limit of
        // max characters.
        text.setFilters(new InputFilter[]{filter});
    }

    public static void showListDialog(Activity activity, String title, ArrayList<String> items,
                                      int selectedCheckPos, ItemSelectedCallback callback) {
        // Resource id 0 is never used for views, because DialogItemAdapter.getView inflates its
        // own item layout.
        DialogItemAdapter adapter = new DialogItemAdapter(activity, 0, items);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // which is the tapped row index into items, so the list must keep its order while
                // the dialog is open. The callback runs before the dialog is dismissed.
                callback.onItemSelected(which, items.get(which));

                dialog.dismiss();
            }
        };
        // selectedCheckPos marks the checked row; -1 checks none.
        builder.setSingleChoiceItems(adapter, selectedCheckPos, listener);


        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Each present field adds one property line. Example: name "Acme" with a null website gives
     * BEGIN:VCARD, VERSION:3.0, N:Acme and END:VCARD on four lines, encoded as a 500 by 500 px QR
     * bitmap.
     */
    public static Bitmap createVCardBitmap(String companyName, String companyWebsite) {
        StringBuilder builder = new StringBuilder();
        builder.append("BEGIN:VCARD");
        builder.append("\n");
        builder.append("VERSION:3.0");
        builder.append("\n");
        if(companyName != null) {
            builder.append("N");
            builder.append(":");
            builder.append(companyName);
        }
        if(companyWebsite != null) {
            builder.append("\n");
            builder.append("URL");
            builder.append(":");
            builder.append(companyWebsite);
        }
        builder.append("\n");
        builder.append("END:VCARD");
        String vCardString  =  builder.toString();
        /* Generate Bitmap */
        return QRCode.from(vCardString).withSize(500, 500).bitmap();
    }
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null with no default network. Only the Wi-Fi and mobile
        // types count, so any other type returns false, and the connection state itself is not
        // checked.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                // connected to wifi
                return true;
            } else return activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
        }
        else {
            return false;
        }
    }
    /**
     * Reads the raw resource as UTF-8 in 1024-char chunks into a StringWriter. After a read error,
     * whatever text was already read is still parsed. A Gson parse failure is printed and null is
     * returned.
     */
    public static <T> T readRawJson(Context context, int jsonId, Class<T> classOfT) {
        InputStream inputStream = context.getResources().openRawResource(jsonId);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String jsonString = writer.toString();
        Gson gson = new Gson();
        T result = null;
        try{
            result = gson.fromJson(jsonString, classOfT);
        }catch (Exception e1){
            e1.printStackTrace();
        }
        return result;
    }
    /**
     * The three flags start Settings in its own task and keep it out of history and the recents
     * list. A failure to start it is logged to Crashlytics instead of being thrown.
     */
    public static void openAppSettings(Activity context, String packageName){
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package",packageName, null ));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Setting Activity note found - " + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    public static void openUrl(Context context, String url) {
        try{
            if(url!=null && !url.contains("http"))
                url = "http://" + url;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }catch (Exception e){
            Toast.makeText(context,"App not found to open URL.",Toast.LENGTH_SHORT).show();
        }
    }
    public static void sendSetupSms(Context context){
        try {
            TelephonyManager sManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String mPhoneNumber = "";
            try {
                mPhoneNumber = sManager.getLine1Number();
            } catch (NullPointerException ignored) { /* ignored */ }
            // When the line number is empty, the subscriber ID is tried instead; if that is empty
            // too, only a debug line is logged and no SMS is sent.
            if (mPhoneNumber.equals("")) {
                mPhoneNumber = sManager.getSubscriberId();
            }
            if (mPhoneNumber.isEmpty()) {
                Timber.d("Please Enter a Valid Phone Number");
            } else {
                SmsManager smsManager = SmsManager.getDefault();
                // The message goes to the device's own number. The sent and delivered
                // PendingIntents broadcast the SMS_SENT and SMS_DELIVERED actions, both with
                // request code 0. Any exception, including a missing permission, is recorded to
                // Crashlytics.
                smsManager.sendTextMessage(mPhoneNumber, null, "Congratulations " + mPhoneNumber + ", you have setup messaging successfully", PendingIntent.getBroadcast(context, 0, new Intent("SMS_SENT"), 0), PendingIntent.getBroadcast(context, 0, new Intent("SMS_DELIVERED"), 0));
            }
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
    /**
     * Builds a non-cancelable custom dialog; the title falls back to "Alert" when it is null or
     * empty. OK dismisses and then calls positiveClick if it is non-null. The cancel button is
     * hidden unless negativeClick is given. It returns the dialog already shown.
     */
    public static Dialog showAlertDialog(Activity context, String title,String message ,int iconId,DialogInterface.OnClickListener positiveClick,
                                   DialogInterface.OnClickListener negativeClick){
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.diaglog_view);
        if (TextUtils.isEmpty(title)) title = "Alert";
        TextView textMsg = dialog.findViewById(R.id.textMessage);
        FrameLayout logo = dialog.findViewById(R.id.logo);
        logo.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        textMsg.setText(message);
        ImageView logoImage = dialog.findViewById(R.id.logoImage);
        logoImage.setImageResource(iconId);
        TextView textTitle = dialog.findViewById(R.id.textTitle);
        textTitle.setText(title);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new TimedDialogClickListener(null, dialog, positiveClick));
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        if (negativeClick != null)
            btnCancel.setOnClickListener(new DismissingClickListener (dialog, negativeClick));
        else
            btnCancel.setVisibility(View.GONE);
        dialog.setOnCancelListener(new TimerCancelListener(null));
        dialog.setOnDismissListener(new TimerDismissListener(null));
        dialog.show();
        // Display.getSize reports the display size in pixels; only the width is used.
        Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        /* get entire screen dimension */
        slideDistance = point.x / 2.0F; //we use half screen width
        animatorSet = new AnimatorSet();
        // Each leg lasts 7000 ms, so one out-and-back cycle takes 14 s. Example: a 1080 px display
        // moves the logo 540 px right and then back to 0.
        slideOutAnimator =
                ObjectAnimator.ofFloat(logoImage, "translationX", 0, slideDistance)
                        .setDuration(7000);
        slideInAnimator =
                ObjectAnimator.ofFloat(logoImage, "translationX", slideDistance, 0)
                        .setDuration(7000);
        animatorSet.play(slideOutAnimator).before(slideInAnimator);
        // The listener starts the static animatorSet again when it ends, so the logo keeps
        // sliding; a later dialog's set takes over the static field.
        animatorSet.addListener(new StartAnimationOnEndListener(logoImage));
        animatorSet.start();
        return dialog;
    }
    /* Custom Alert Dialog Ends */
    public static void showInfoToast(Activity activity, String message) {
        Log.i("TAG", "Message : " + message);
        // Info and generic error pass the same final argument, 3; success passes 4 and error
        // passes 5. Only showErrorToast catches exceptions from PrefsHelper.
        PrefsHelper.showMessage(activity, message, Toast.LENGTH_SHORT, 3);
    }
    public static void showErrorToast(Activity activity, String message) {
        try {
            PrefsHelper.showMessage(activity, message, Toast.LENGTH_SHORT, 5);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void showSuccessToast(Activity activity, String message) {
        PrefsHelper.showMessage(activity, message, Toast.LENGTH_SHORT, 4);
    }
    public static void showGenericError(Activity activity, String message) {
        PrefsHelper.showMessage(activity,
                "Something went wrong, with exception - " + message, Toast.LENGTH_SHORT, 3);
    }
    /**
     * DialogItemClickListener calls it with the chosen item's text and its index.
     */
    public interface ResultCallback {
        void onResult(String data, int event);
    }

    /**
     * Ignores the textViewResourceId given to the constructor: getView inflates item_dialog when
     * there is no recycled view and sets the item text on txtItemName.
     */
    public static class DialogItemAdapter extends ArrayAdapter<String> {

        public DialogItemAdapter(final Activity context, final int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);

        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_dialog, null);
            }
            String item = getItem(position);

            TextView txtItemName = convertView.findViewById(R.id.txtItemName);
            txtItemName.setText(item);
            return convertView;
        }
    }
}
