/*
 * Gson model of a registration reply that carries only a code string, which is null when the key
 * is missing.
 */
package com.dornelor.data.model.authorisation.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

    @SerializedName("code")
    @Expose
    private String code;

    public String getCode() {
        return code;
    }
}
