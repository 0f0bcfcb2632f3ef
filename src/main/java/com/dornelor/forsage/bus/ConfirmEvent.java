package com.dornelor.forsage.bus;

/**
 * Phone (10 digits), the login random token and the login code ("0" known customer, "4" new).
 */
public class ConfirmEvent {
    private final String phone;
    private final String randomToken;
    private final String code;

    public ConfirmEvent(String phone, String randomToken, String code) {
        this.phone = phone;
        this.randomToken = randomToken;
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public String getRandomToken() {
        return randomToken;
    }

    public String getCode() {
        return code;
    }
}
