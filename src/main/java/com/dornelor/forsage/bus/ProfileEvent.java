/*
 * Immutable holder: the phone and the token are kept as plain Strings, unvalidated, and returned
 * exactly as the constructor received them.
 */
package com.dornelor.forsage.bus;

/**
 * Profile phone and access token.
 */
public class ProfileEvent {
    private final String phone;
    private final String access_token;

    public ProfileEvent(String phone, String access_token) {
        this.phone = phone;
        this.access_token = access_token;
    }

    public String getPhone() {
        return phone;
    }

    public String getAccess_token() {
        return access_token;
    }
}
