/*
 * Gson-mapped reply for push data, holding a numeric "code" and the "data" array read as an
 * ArrayList of Push.
 */
package com.dornelor.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PushRequest {

    @SerializedName("code")
    private int code;

    @SerializedName("data")
    ArrayList<Push> pushes;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ArrayList<Push> getPushes() {
        return pushes;
    }

    public void setPushes(ArrayList<Push> pushes) {
        this.pushes = pushes;
    }
}
