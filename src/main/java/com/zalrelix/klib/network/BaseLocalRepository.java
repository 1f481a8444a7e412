package com.zalrelix.klib.network;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import b.g.a.c_2;

import com.zalrelix.klib.R;

import e.h.c.a;

import retrofit2.Retrofit;

/**
 * Base for repositories. The retrofit and application fields are filled by
 * BaseLocalRepository_MembersInjector.
 */
public abstract class BaseLocalRepository {

    public Retrofit retrofit;

    public Application application;
    private c_2 hud;


    /**
     * Any hud still showing is stopped first, so only the newest one stays in hud.
     */
    public void startProgress(Activity activity) {
        try {
            stopProgress(activity);
            c_2 progressHud = new c_2(activity);
            progressHud.b("Processing Request...");
            progressHud.a(true);
            hud = progressHud;
            ImageView imageView = new ImageView(activity);
            hud.b_4 = a.c(activity.getResources().getColor(R.color.colorPrimaryDark), 125);
            hud.c();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public void stopProgress(Activity activity) {
        try {
            if (hud != null && hud.a != null && hud.a.isShowing()) {
                hud.f = true;
                Context context = hud.d;
                // If the hud's context is null or finishing, this returns without dismissing the
                // dialog.
                if (context == null || ((Activity) context).isFinishing()) {
                    return;
                }
                Dialog dialog = hud.a;
                if (dialog != null && dialog.isShowing()) {
                    hud.a.dismiss();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public void startProgress(Activity activity, String title) {
        try {
            stopProgress(activity);
            c_2 progressHud = new c_2(activity);
            progressHud.b(title);
            progressHud.a(true);
            hud = progressHud;
            hud.b_4 = activity.getResources().getColor(R.color.lightBlue);
            hud.c();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Adds an error path with its own type T alongside the data callback.
     */
    public interface DataWithErrorCallback<K,T> extends DataCallback<K>{
        void onErrorReceived(T t);
    }


    public interface DataCallback<K> {
        void onDataReceived(K t);
    }
}
