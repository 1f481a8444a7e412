/*
 * Shows the login form, fills it from saved preferences and hands both buttons to listener objects
 * that receive this activity. On every create it stores a device identifier under "imei" and opens
 * a Room database that is kept in the database field until onDestroy closes it. When the
 * AUTO_LOGIN preference is set, onResume clicks the login button for the user shortly after the
 * screen appears.
 */
package com.zalrelix.smsads.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.ui.listener.NavigationListener;
import app.ui.helper.AppUtils;
import app.ui.listeners.LoginClickListener;
import app.ui.listeners.OpenSignUpListener;
import app.util.PrefsHelper;

import com.zalrelix.smsads.HostApp;
import com.zalrelix.smsads.R;
import com.zalrelix.smsads.db.MyDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.Objects;

public class LoginActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    public Context context;
    public MyDatabase database;
    public EditText passwordField;
    public TextView signUpLink;
    public TextView footerText;
    public EditText usernameField;
    public Button loginButton;
    public TextView versionLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.setupFullscreen(this);
        super.onCreate(savedInstanceState);
        context = this;
        // Fails fast if the application component has not been created.
        Objects.requireNonNull(HostApp.appComponent);
        // A new database object for "app_db" is built on every onCreate and kept in the database
        // field till onDestroy closes it.
        RoomDatabase.Builder<MyDatabase> builder = Room.databaseBuilder(this, MyDatabase.class, "app_db");
        // If the schema version changes and no migration exists, Room drops and recreates the
        // tables, so stored rows are lost.
        builder.fallbackToDestructiveMigration();
        // Without this, Room throws when a query runs on the main thread.
        builder.allowMainThreadQueries();
        this.database = builder.build();

        setContentView(R.layout.fragment_auth);

        usernameField = findViewById(R.id.first_name);
        passwordField = findViewById(R.id.password);
        versionLabel = findViewById(R.id.version_text_view);
        footerText = findViewById(R.id.footer);
        loginButton = findViewById(R.id.login_button);
        signUpLink = findViewById(R.id.submit_user_button);

        // Runs on each create, so the stored "imei" value is overwritten every time.
        PrefsHelper.putString(context, "imei", AppUtils.getUniqueId(this));

        // Credentials saved under "u" and "p" prefill the form, which is what lets an automatic
        // click log in without typing.
        usernameField.setText(PrefsHelper.getString(context, "u"));
        passwordField.setText(PrefsHelper.getString(context,"p"));
        signUpLink.setOnClickListener(new OpenSignUpListener(this));

        loginButton.setOnClickListener(new LoginClickListener(this));

        versionLabel.setText(getString(R.string.version_label) + " 1.27 (27)");
        // Same 10-character cap that the sign-up screen puts on its phone field.
        AppUtils.setMaxLength(this.usernameField, 10);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each instance closes only the database object it built in onCreate.
        database.close();
    }

    @Override
    public void setNavigationListener(NavigationListener navigationListener) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so returning to this screen with the flag set triggers another
        // login attempt.
        if (PrefsHelper.getBoolean(this.currentActivity, "AUTO_LOGIN")) {
            // The handler posts to the main thread's looper, and the click runs 100 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // performClick runs the LoginClickListener exactly as a user tap would.
                    loginButton.performClick();
                }
            }, 100);
        }
    }
}
