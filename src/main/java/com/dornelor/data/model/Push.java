/*
 * Gson model of a pushed item with message text and a date left as an unparsed string; missing
 * keys read back as null.
 */
package com.dornelor.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Push {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("date")
    @Expose
    private String date;

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }
}
