package com.dornelor.forsage.widget.picker;

import java.util.Date;

/**
 * Listen to the date and time set by the user in the dialogs
 */
public abstract class SlideDateTimeListener {

    /**
     * Called whenever the user presses the Set button
     */
    public abstract void onDateTimeSet(Date date);

    /**
     * Called whenever the user presses the Cancel button
     */
    public void onDateTimeCancel() {
    }
}
