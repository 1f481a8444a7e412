package app.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zalrelix.klib.R;

import app.util.PrefsHelper;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class AppUtils {

    /**
     * The static lock on AppUtils stops two first calls from creating and saving different UUIDs.
     * Later calls return the saved id.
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
        // Created on every call because SimpleDateFormat is not thread-safe. Uses the default
        // locale and time zone, with a two-digit day and month and a four-digit year.
        SimpleDateFormat ft = new SimpleDateFormat("dd/MM/yyyy");
        return ft.format(Calendar.getInstance().getTime());
    }

    public static void setupFullscreen(AppCompatActivity activity) {
        try {
            // requestWindowFeature throws once content is set. The separate try blocks let the
            // second step run anyway.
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

        RxPermissions rxPermissions = new RxPermissions(fragment);

        rxPermissions.request(permissions)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, new PermissionErrorNotifier(onError, fragment));
    }

    public static void setMaxLength(final EditText text, int max) {
        InputFilter filter = new InputFilter.LengthFilter(max);
        // Replaces every existing filter on the field, not just a previous length filter.
        text.setFilters(new InputFilter[]{filter});
    }

    public static void showListDialog(Activity activity, String title, ArrayList<String> items,
                                      int selectedCheckPos, ItemSelectedCallback callback) {
        DialogItemAdapter adapter = new DialogItemAdapter(activity, 0, items);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // which indexes items and must be within its size. Dismissal follows the callback.
                callback.onItemSelected(which, items.get(which));

                dialog.dismiss();
            }
        };
        builder.setSingleChoiceItems(adapter, selectedCheckPos, listener);


        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public static class DialogItemAdapter extends ArrayAdapter<String> {

        /**
         * The resource id is passed on to ArrayAdapter, but getView below inflates its own layout
         * instead.
         */
        public DialogItemAdapter(final Activity context, final int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);

        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            // Reuses the recycled row when one is given. It is inflated without a parent.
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
