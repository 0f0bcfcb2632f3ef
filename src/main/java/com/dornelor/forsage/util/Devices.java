/*
 * Builds a device label from Build.MANUFACTURER and Build.MODEL, and drops the manufacturer when
 * the model already begins with it, ignoring case.
 */
package com.dornelor.forsage.util;

import android.os.Build;

/**
 * The device's name for support mails, e.g. "Samsung SM-G930F".
 */
public class Devices {

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        // An empty manufacturer matches any model, so the capitalized model is returned alone.
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    private static String capitalize(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
