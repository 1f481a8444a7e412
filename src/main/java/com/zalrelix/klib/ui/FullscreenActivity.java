/*
 * Shows a full-screen overlay that the user cannot interact with, plays two short animations on
 * it, then closes itself. An image flies along a curved path. A hidden view is clicked in code to
 * fire a one-shot particle burst from its position: one spinning image plus four dust specks that
 * grow and fade. Both animations last 3000 ms and are queued from onCreate, so they start together
 * once the views are attached. A handler then finishes the activity after 3200 ms.
 */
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

import androidx.appcompat.app.AppCompatActivity;

import com.plattysoft.leonids.ParticleSystem;
import com.plattysoft.leonids.modifiers.AlphaModifier;
import com.plattysoft.leonids.modifiers.ScaleModifier;
import com.zalrelix.klib.R;

/**
 * Full-screen overlay that plays a short flying image and particle animation, then closes itself.
 */
public class FullscreenActivity extends AppCompatActivity {

    public ImageView imageSequence = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags let touches and key input pass through to whatever lies under this window,
        // so the overlay never blocks the user.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        setContentView(R.layout.fulscreen);

        imageSequence = findViewById(R.id.imgsequence);
        // Posting on the view defers the path setup until the view is attached and the display
        // size can be read.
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
                // rQuadTo is relative to the pen position, which is (0,0) on a new Path, so the
                // curve ends width pixels to the right. The control point at (-2w, 2.5h) bows it
                // far left and below the screen. For example, on a 1080 x 1920 display the control
                // point is (-2160, 4800) and the end point is (1080, 0).
                path.rQuadTo(-width * 2, height * 2.5f, width, 0);

                // The two-property overload moves View.X and View.Y together, so the image's
                // top-left corner follows the curve in layout coordinates.
                ObjectAnimator animator = ObjectAnimator.ofFloat(imageSequence,View.X, View.Y, path);
                animator.setDuration(3000);
                animator.start();

                // The image is made visible 500 ms into the 3000 ms flight.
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
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, so views flying
            // off-screen keep drawing.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            // Portrait is locked only before Android O; from O onward the requested orientation is
            // left alone.
            if (currentapiVersion < Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            TextView hiddenButton = findViewById(R.id.btnCenterHidden);
            hiddenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posting defers the burst until the clicked view is attached, because oneShot
                    // emits from the view's on-screen position.
                    v.post(new Runnable() {
                        @Override
                        public void run() {
                            // One flying image burst from the clicked view
                            ParticleSystem fly = new ParticleSystem(FullscreenActivity.this, 1, R.drawable.ic_ui_red, 3000);
                            // The single particle moves at a fixed 0.1 px per ms and spins 90 to
                            // 180 degrees per second from a random start angle.
                            fly.setSpeedRange(.1f, .1f);
                            fly.setRotationSpeedRange(90f, 180f);
                            fly.setInitialRotationRange(0, 360);
                            fly.oneShot(v, 1);

                            // Dust particles that fade out and grow
                            ParticleSystem dust = new ParticleSystem(FullscreenActivity.this, 4, R.drawable.dust, 3000);
                            // Horizontal speed falls between -0.025 and 0.025 and vertical speed
                            // between -0.06 and -0.08, so the specks drift upward. The tiny
                            // acceleration at 30 degrees slowly bends them down and to the right.
                            dust.setSpeedByComponentsRange(-0.025f, 0.025f, -0.06f, -0.08f);
                            dust.setAcceleration(0.00001f, 30);
                            dust.setInitialRotationRange(0, 360);
                            // The specks stay opaque for the first second, then fade from 255 to 0
                            // between 1000 and 3000 ms. Meanwhile they grow from half to double
                            // size over the first 1500 ms.
                            AlphaModifier alphaModifier = new AlphaModifier(255, 0, 1000, 3000);
                            dust.addModifier(alphaModifier);
                            ScaleModifier scaleModifier = new ScaleModifier(0.5f, 2.0f, 0, 1500);
                            dust.addModifier(scaleModifier);
                            dust.oneShot(v,4);
                        }
                    });


                }
            });
            // The click is triggered in code, so the burst needs no user input; the view only
            // serves as the emission anchor.
            hiddenButton.performClick();

            // The 3200 ms delay leaves 200 ms after both 3000 ms animations before the activity
            // closes.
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
