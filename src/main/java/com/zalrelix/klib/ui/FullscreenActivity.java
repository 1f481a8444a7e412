package com.zalrelix.klib.ui;

import android.animation.ObjectAnimator;
import android.content.pm.ActivityInfo;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import b.h.a.f_2;
import b.h.a.g.d_2;
import b.h.a.g.e_2;
import b.h.a.h.c_2;

import com.zalrelix.klib.R;

import e.b.a.j_2;

/**
 * Full-screen overlay that plays a short flying image and particle animation, then closes itself.
 */
public class FullscreenActivity extends j_2 {

    public ImageView imageSequence = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        setContentView(R.layout.fulscreen);

        imageSequence = (ImageView) findViewById(R.id.imgsequence);
        imageSequence.postDelayed(new Runnable() {
            @Override
            public void run() {
                Path path = new Path();
                int width, height;
                Display display = getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                width = size.x;
                height = size.y;
                Log.e("Width", String.valueOf(width));
                Log.e("height", String.valueOf(height));
                path.rQuadTo(-width * 2, height * 2.5f, width, 0);

                ObjectAnimator a = ObjectAnimator.ofFloat(imageSequence,View.X, View.Y, path);
                a.setDuration(3000);
                a.start();

                imageSequence.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageSequence.setVisibility(View.VISIBLE);
                    }
                },500);


            }
        },20);


        try {
            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            if (currentapiVersion < Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            TextView butin = (TextView) findViewById(R.id.btnCenterHidden);
            butin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.post(new Runnable() {
                        @Override
                        public void run() {
                            // One flying image burst from the clicked view
                            f_2 fly = new f_2(FullscreenActivity.this, 1, R.drawable.ic_ui_red, 3000);
                            fly.h(.1f, .1f);
                            fly.l.add(new d_2(90f, 180f));
                            fly.g(0, 360);
                            fly.f(v, 1);

                            // Dust particles that fade out and grow
                            f_2 dust = new f_2(FullscreenActivity.this, 4, R.drawable.dust, 3000);
                            dust.l.add(new e_2(dust.n * -0.025f, dust.n * 0.025f, dust.n * -0.06f, dust.n * -0.08f));
                            dust.l.add(new b.h.a.g.a(0.00001f, 0.00001f, 30, 30));
                            dust.g(0, 360);
                            b.h.a.h.a aa = new b.h.a.h.a(255, 0, 1000, 3000);
                            dust.k.add(aa);
                            c_2 ca = new c_2(0.5f, 2.0f, 0, 1500);
                            dust.k.add(ca);
                            dust.f(v,4);
                        }
                    });


                }
            });
            butin.performClick();

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    finish();
                }
            }, 3200);
            Log.i("TRACE", "Animation shown");
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
