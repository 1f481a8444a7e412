/*
 * Shows the splash screen with two posted animations, stores the FLAVOUR that MainActivity reads
 * and shows the version label. It then requests a Firebase instance ID and, when the token
 * callback fires, waits 1500 ms, opens LoginActivity and closes itself.
 */
package com.zalrelix.smsads.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.helper.AppUtils
import app.ui.helper.ColorBurstRunnable
import app.ui.helper.DustAnimationRunnable
import app.ui.helper.FcmFailureHandler
import app.ui.helper.FcmTokenHandler
import app.ui.helper.TokenCallback
import app.util.PrefsHelper
import com.google.firebase.iid.FirebaseInstanceId
import com.zalrelix.smsads.R

class SplashActivity:AppCompatActivity() {
    /**
     * On Create method set the view to Splash layout and will move to Login
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.setupFullscreen(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val rootView = findViewById<View>(R.id.splash_root)!!
        // Posting defers both animations until the root view is attached.
        rootView.post(ColorBurstRunnable(this, rootView))
        rootView.post(DustAnimationRunnable(this, rootView))
        if ("nationalKOneAds".equals("nationalModern", ignoreCase = true)) {
               PrefsHelper.putInt(this, "FLAVOUR", 2)
        } else {
               PrefsHelper.putInt(this, "FLAVOUR", 1) }

        val textView = findViewById<TextView>(R.id.txtVersion)!!
        textView.text = this.getString(R.string.appVersionName) + " 1.27 (27)"

        val tokenCallback = object : TokenCallback {
            override fun onToken(token: String?) {
                // A null token only adds a toast; the move to login still follows.
                if (token == null) AppUtils.showInfoToast(this@SplashActivity, getString(R.string.mobileNoFailure))
                // Handler() binds to the calling thread's Looper, so onToken must run on a thread
                // that has one, such as the main thread.
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                        finish()
                    }
                }, 1500)
            }
        }
        // Both handlers get the same callback, so leaving the splash depends on one of them
        // calling onToken.
        FirebaseInstanceId.getInstance()
                .instanceId
                .addOnCompleteListener(FcmTokenHandler(this, tokenCallback))
                .addOnFailureListener(FcmFailureHandler(tokenCallback))
    }


}
