/*
 * Reads two display facts from a Context's resources: the current width in pixels and whether the
 * configuration is landscape.
 */
package com.dornelor.forsage.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Screen facts used to size the delivery grid.
 */
public class DeliveryUtil {

    public static int getScreenWidth(Context context) {
        // The width follows the current orientation, so it differs after rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isInLandscapeMode(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
