/*
 * Base for repositories that receive a Retrofit instance and the Application through field
 * injection. They show a blocking progress overlay through the shared hud field, and any overlay
 * already showing is dismissed before a new one appears.
 */
package com.zalrelix.klib.network;

import android.app.Activity;
import android.app.Application;

import com.kaopiz.kprogresshud.KProgressHUD;

import com.zalrelix.klib.R;

import androidx.core.graphics.ColorUtils;

import retrofit2.Retrofit;

public abstract class BaseLocalRepository {

    public Retrofit retrofit;

    public Application application;
    private KProgressHUD hud;


    public void startProgress(Activity activity) {
        try {
            // Dismissing first keeps a single overlay per repository. Any failure while building
            // or showing the overlay is printed and swallowed.
            stopProgress(activity);
            KProgressHUD progressHud = KProgressHUD.create(activity);
            progressHud.setLabel("Processing Request...");
            progressHud.setCancellable(true);
            hud = progressHud;
            // An alpha of 125 out of 255 makes the window color roughly half transparent.
            hud.setWindowColor(ColorUtils.setAlphaComponent(activity.getResources().getColor(R.color.colorPrimaryDark), 125));
            hud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopProgress(Activity activity) {
        try {
            if (hud != null && hud.isShowing()) {
                hud.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startProgress(Activity activity, String title) {
        try {
            stopProgress(activity);
            KProgressHUD progressHud = KProgressHUD.create(activity);
            progressHud.setLabel(title);
            progressHud.setCancellable(true);
            hud = progressHud;
            // Here the color resource is used without changing its alpha.
            hud.setWindowColor(activity.getResources().getColor(R.color.lightBlue));
            hud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Extends DataCallback with a second method that delivers an error of type T.
     */
    public interface DataWithErrorCallback<K,T> extends DataCallback<K>{
        void onErrorReceived(T error);
    }


    public interface DataCallback<K> {
        void onDataReceived(K data);
    }
}
