/*
 * Immutable holder posted on the bus: all three values are fixed in the constructor and the
 * getters return them unchanged.
 */
package com.dornelor.forsage.bus;

import com.dornelor.data.model.authorisation.confirm.AccessResponse;

/**
 * The access response, random token and phone (10 digits) a new customer registers with.
 */
public class RegisterEvent {
    private final AccessResponse accessResponse;
    private final String randomToken;
    private final String phone;

    /**
     * The argument order is response, token, phone. The two trailing Strings share a type, so
     * swapping them still compiles but mixes up the values.
     */
    public RegisterEvent(AccessResponse accessResponse, String randomToken, String phone) {
        this.accessResponse = accessResponse;
        this.randomToken = randomToken;
        this.phone = phone;
    }

    public AccessResponse getAccessResponse() {
        return accessResponse;
    }

    public String getRandomToken() {
        return randomToken;
    }

    public String getPhone() {
        return phone;
    }
}
