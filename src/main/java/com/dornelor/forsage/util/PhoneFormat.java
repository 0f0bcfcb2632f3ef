package com.dornelor.forsage.util;

/**
 * Writes a Ukrainian phone number in full: "(050) 123-45-67" or "380501234567" gives
 * "+38 (050) 123-45-67". Anything that is not such a number comes back as its digits.
 */
public class PhoneFormat {
    private static final PhoneFormat INSTANCE = new PhoneFormat();

    public static PhoneFormat getInstance() {
        return INSTANCE;
    }

    public String format(String phone) {
        String d = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        if (d.length() == 12 && d.startsWith("38")) {
            d = d.substring(2);
        }
        if (d.length() != 10) {
            return d;
        }
        return "+38 (" + d.substring(0, 3) + ") " + d.substring(3, 6) + "-" + d.substring(6, 8) + "-" + d.substring(8);
    }
}
