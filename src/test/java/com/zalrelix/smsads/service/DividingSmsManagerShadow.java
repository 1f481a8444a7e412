/*
 * A shadow for SmsManager.divideMessage, used by tests that install it, so that long messages
 * split into parts as they would on a device.
 */
package com.zalrelix.smsads.service;

import android.telephony.SmsManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;

/**
 * Robolectric's SmsManager has no SMS service behind divideMessage: split as GSM 7-bit text is: 160
 * characters in one part, 153 in each part of a longer one.
 */
@Implements(SmsManager.class)
public class DividingSmsManagerShadow extends ShadowSmsManager {

    @Implementation
    protected ArrayList<String> divideMessage(String text) {
        ArrayList<String> parts = new ArrayList<>();
        // For example, 161 characters use parts of 153, giving parts of 153 and 8 characters; 160
        // characters give one part; empty text gives an empty list.
        int size = text.length() > 160 ? 153 : 160;
        for (int i = 0; i < text.length(); i += size) {
            parts.add(text.substring(i, Math.min(text.length(), i + size)));
        }
        return parts;
    }
}
