/*
 * Robolectric tests drive MainActivity through the ad settings screen and the business card
 * screen, checking what each control writes through PrefsHelper and what the screen shows when it
 * is built again. Every test opens the activity with MainScreenTest.open, puts a fragment in the
 * container and idles the main looper so that the transaction and any posted work have run before
 * anything is asserted. The card test fills the form, previews it, decodes the QR bitmap with
 * ZXing, then shares the card and reads the PNG back from the external cache. Preferences written
 * by one click are read by later steps of the same test, so the order of the steps matters.
 */
package com.zalrelix.smsads.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.card.preview.BizCardPreviewFragment;
import app.dashboard.AdsSettingsFragment;
import app.util.PrefsHelper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.zalrelix.klib.customviews.RadioGridGroup;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.ui.activities.MainActivity;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 7: the ad settings, the business card and its shared preview. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsAndCardTest {

    /**
     * The Robolectric application. Every PrefsHelper read and write in these tests goes through
     * it, so values written by the UI can be checked directly.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs every task already queued on the main looper. Without it, fragment commits and posted
     * callbacks would still be pending when the next assertion runs.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the fragment now held by R.id.container, which is where navigation puts each screen.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Each call builds a new MainActivity and a new AdsSettingsFragment. Reopening with it
     * therefore shows only what was stored, not state left on old views.
     */
    private static MainActivity openSettings() {
        MainActivity activity = MainScreenTest.open();
        activity.showFragment(new AdsSettingsFragment(), true);
        idle();
        return activity;
    }

    /**
     * Fires the view's click handling synchronously. On radio buttons and checkboxes this also
     * changes the checked state and triggers their listeners.
     */
    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * The id must name a CompoundButton such as a RadioButton or a CheckBox; any other view type
     * throws ClassCastException here.
     */
    private static boolean checked(MainActivity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void eachSettingIsStoredAndShownAgainOnReopening() {
        MainActivity activity = openSettings();
        // On first opening, one button in each of the three groups is checked.
        assertTrue(checked(activity, R.id.radioEight));
        assertTrue(checked(activity, R.id.radioFour));
        assertTrue(checked(activity, R.id.radioTwo));

        // ShadowToast keeps only the latest toast, so each choice's toast text is checked right
        // after its click, before the next click replaces it.
        click(activity, R.id.radioSeven);
        assertEquals(app.getString(R.string.ml2), ShadowToast.getTextOfLatestToast());
        click(activity, R.id.radioTen);
        assertEquals(app.getString(R.string.tps1), ShadowToast.getTextOfLatestToast());
        click(activity, R.id.radioNine);
        assertEquals(app.getString(R.string.professional_night), ShadowToast.getTextOfLatestToast());
        // Each click toggles its box. WhatsApp ends up on and DIALED_CALL ends up off, so
        // DIALED_CALL was on before the click.
        click(activity, R.id.chkWhatsApp);
        click(activity, R.id.chkDialedCall);
        assertEquals(1, PrefsHelper.getInt(app, "SIM_SELECTION"));
        assertEquals(200, PrefsHelper.getInt(app, "DAILY_LIMIT"));
        assertEquals(3, PrefsHelper.getInt(app, "ADS_FREQUENCY"));
        assertTrue(PrefsHelper.getBoolean(app, "WHATSAPP"));
        assertFalse(PrefsHelper.getBoolean(app, "DIALED_CALL"));
        // radioTwo lost its check, which shows it shares a group with one of the buttons clicked
        // above.
        assertFalse(checked(activity, R.id.radioTwo));

        // A fresh activity and fragment, so any checked state seen here can only have come from
        // the stored preferences.
        MainActivity reopened = openSettings();
        assertTrue(checked(reopened, R.id.radioSeven));
        assertTrue(checked(reopened, R.id.radioTen));
        assertTrue(checked(reopened, R.id.radioNine));
        assertFalse(checked(reopened, R.id.radioTwo));
        assertTrue(checked(reopened, R.id.chkWhatsApp));
        assertFalse(checked(reopened, R.id.chkDialedCall));

        // SendAdsEvery toggles the frequency group between GONE and VISIBLE; a second click
        // restores it.
        click(reopened, R.id.SendAdsEvery);
        assertEquals(View.GONE, reopened.findViewById(R.id.rdgLayoutFreq).getVisibility());
        click(reopened, R.id.SendAdsEvery);
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.rdgLayoutFreq).getVisibility());

        // getNextStartedActivity removes the intent from the queue, so each button's intent is
        // read straight after its click. Both settings buttons target this app through a package:
        // URI.
        click(reopened, R.id.btnAppSetting);
        Intent settings = shadowOf(reopened).getNextStartedActivity();
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        click(reopened, R.id.btnBatterySettings);
        Intent battery = shadowOf(reopened).getNextStartedActivity();
        assertEquals("package:" + app.getPackageName(), battery.getDataString());
        // btnAdmin opens whatever address is stored under "pmr", so the key is written before the
        // click.
        PrefsHelper.putString(app, "pmr", "http://backend.example/admin");
        click(reopened, R.id.btnAdmin);
        assertEquals("http://backend.example/admin", shadowOf(reopened).getNextStartedActivity().getDataString());
        // Logging out turns AUTO_LOGIN off and finishes the activity.
        click(reopened, R.id.btnLogout);
        assertFalse(PrefsHelper.getBoolean(app, "AUTO_LOGIN"));
        assertTrue(reopened.isFinishing());
    }

    @Test
    public void theCardIsPreviewedWithItsQrCodeAndSharedAsAPng() throws Exception {
        // FileProvider caches each authority's roots statically; this test's storage folders are its own
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Granted before the screen opens, because the share step later writes and reads a file on
        // external storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity activity = MainScreenTest.open();
        // Opens the card screen through the navigation menu; the idle lets the fragment
        // transaction run.
        shadowOf(activity).clickMenuItem(R.id.nav_businessCard);
        idle();
        // fields and values are parallel arrays: entry i of values is typed into view i of fields,
        // so both arrays must keep the same length and order.
        int[] fields = {R.id.etBusinessName, R.id.etOwnerName, R.id.etMobileNumber1, R.id.etMobileNumber2,
                R.id.etEmail, R.id.etWebSite, R.id.etBusinessDetails, R.id.etAddress};
        String[] values = {"Acme Tools", "Asha", "9876543210", "9123456780", "asha@acme.example",
                "acme.example", "Hand tools", "MG Road"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) activity.findViewById(fields[i])).setText(values[i]);
        }
        // Preview replaces the form with BizCardPreviewFragment, which the next assertions read
        // from.
        click(activity, R.id.btnPreview);
        idle();

        assertTrue(shown(activity) instanceof BizCardPreviewFragment);
        assertEquals("Acme Tools", ((TextView) activity.findViewById(R.id.txtBusinessNamePort)).getText().toString());
        assertEquals("acme.example", ((TextView) activity.findViewById(R.id.txtWebSite)).getText().toString());
        // Previewing also stores the website under "cardWebsite".
        assertEquals("acme.example", PrefsHelper.getString(app, "cardWebsite"));
        // The QR code is expected as a BitmapDrawable on imgCardLogoPort; any other drawable type
        // fails the cast.
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imgCardLogoPort)).getDrawable()).getBitmap();
        // getPixels copies ARGB ints row by row with a stride equal to the width, which is the
        // layout RGBLuminanceSource reads. MultiFormatReader throws NotFoundException if no code
        // is found.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // Only the business name and one URL are encoded. The URL carries the first mobile number
        // with a +91 prefix, so 9876543210 becomes +919876543210. The other form fields do not
        // appear in the code.
        assertEquals("BEGIN:VCARD\nVERSION:3.0\nN:Acme Tools\nURL:https://wa.me/+919876543210\nEND:VCARD", decoded);

        // Print opens a list dialog; position 0 is the entry that leads to the share chooser, as
        // the intents below show.
        click(activity, R.id.btnPrint);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        choice.getListView().performItemClick(null, 0, 0);
        // The chooser arrives asynchronously, so the loop idles the main looper and waits 20 ms
        // between attempts, for at most 100 tries (about 2 s). If it never comes, chooser stays
        // null and reading its extra throws NullPointerException.
        Intent chooser = null;
        for (int i = 0; i < 100 && chooser == null; i++) {
            idle();
            chooser = shadowOf(activity).getNextStartedActivity();
            if (chooser == null) Thread.sleep(20);
        }
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is shared through a content URI under the my_images path; the matching file is
        // VCard.png in my_images under the external cache directory.
        assertEquals("content://com.zalrelix.smsads.GenericFileProvider/my_images/VCard.png", uri.toString());
        File png = new File(app.getExternalCacheDir(), "my_images/VCard.png");
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(png)) {
            // Checking that four bytes were read catches an empty or truncated file before the
            // signature is compared.
            assertEquals(4, in.read(head));
        }
        // Every PNG file starts with the bytes 0x89 'P' 'N' 'G'.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
    }

    @Test
    public void flavourOneHidesTheFaqButtonAndUnknownChoicesWriteNothing() {
        MainActivity activity = openSettings();
        // With no FLAVOUR stored, the FAQ button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.btnHowAppWorks).getVisibility());

        ((RadioGroup) activity.findViewById(R.id.rdgLayoutDailyLimit)).clearCheck();
        ((RadioGroup) activity.findViewById(R.id.rdgSimLayout)).clearCheck();
        // An extra button added at runtime has an id that no branch of the listener handles, so
        // checking it is an unknown choice.
        RadioGridGroup frequency = activity.findViewById(R.id.rdgLayoutFreq);
        RadioButton unknown = new RadioButton(activity);
        frequency.addView(unknown);
        unknown.setChecked(true);
        // These are the values seeded when the screen first opens, which shows that none of the
        // three unknown choices overwrote anything.
        assertEquals(100, PrefsHelper.getInt(app, "DAILY_LIMIT"));
        assertEquals(-1, PrefsHelper.getInt(app, "SIM_SELECTION"));
        assertEquals(5, PrefsHelper.getInt(app, "ADS_FREQUENCY"));

        // A new fragment is shown so that the stored FLAVOUR value is read again while its views
        // are built.
        PrefsHelper.putInt(app, "FLAVOUR", 2);
        activity.showFragment(new AdsSettingsFragment(), true);
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnHowAppWorks).getVisibility());
    }
}
