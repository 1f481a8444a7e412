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

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;

import com.zalrelix.klib.R;

import g.a.l.b.a;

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
        String id = b.e.a.b.c.g.i_2.O0(context, "UNIQUE_ID_ONE_LIFETIME");
        if (id == null) {

            id = UUID.randomUUID().toString();
            b.e.a.b.c.g.i_2.S0(context, "UNIQUE_ID_ONE_LIFETIME", id);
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

    public static void setupFullscreen(e.b.a.j_2 mainActivity) {
        try {
            // requestWindowFeature throws once content is set. The separate try blocks let the
            // second step run anyway.
            mainActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mainActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (mainActivity.u() != null)
                mainActivity.u().f();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void requestReadPermission(final Fragment fragment, g.a.k.b_2 onSuccess,
                                             g.a.k.b_2 onError, final String... permissions) {

        b.j.a.e_2 rxPermissions = new b.j.a.e_2(fragment);

        rxPermissions.a(permissions)
                .h(g.a.n.a.b_4)
                .e(g.a.i.a.a.a())
                .f(onSuccess, new PermissionErrorNotifier(onError, fragment), a.c, a.d);
    }

    public static void setMaxLength(final EditText text, int max) {
        InputFilter filter2 = new InputFilter.LengthFilter(max);
        // Replaces every existing filter on the field, not just a previous length filter.
        text.setFilters(new InputFilter[]{filter2});
    }

    public static void showListDialog(Activity activity, String title, ArrayList<String> items,
                                      int selectedCheckPos, ItemSelectedCallback callback) {
        DialogItemAdapter adapter = new DialogItemAdapter(activity, 0, items);

        e.b.a.i_2.a builder = new e.b.a.i_2.a(activity);
        AlertController.b_2 params = builder.a;
        params.d = title;
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // which indexes items and must be within its size. Dismissal follows the callback.
                callback.onItemSelected(which, items.get(which));

                dialog.dismiss();
            }
        };
        params.l = adapter;
        params.m = listener;
        params.o = selectedCheckPos;
        params.n = true;


        e.b.a.i_2 dialog = builder.a();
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
