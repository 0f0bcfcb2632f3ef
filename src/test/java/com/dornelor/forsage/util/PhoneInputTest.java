/*
 * Robolectric checks of an EditText driven by a MaskedTextWatcher with the phone mask: appending
 * characters one at a time and deleting one must give the expected masked text, and PhoneFormat
 * must turn full and partial masked text into the expected strings.
 */
package com.dornelor.forsage.util;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The phone field of the login, checkout and feedback forms, typed and deleted key by key (the job tests set
 * whole numbers): mask "(***) ***-**-** ".
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneInputTest {
    private static final String PHONE_MASK = "(***) ***-**-** ";

    private EditText phoneField() {
        EditText et = new EditText(RuntimeEnvironment.getApplication());
        new MaskedTextWatcher(et, PHONE_MASK);
        return et;
    }

    @Test
    public void wellFormedNumberIsMaskedAndStripsBackToItsDigits() {
        EditText et = phoneField();
        for (char c : "05012345678".toCharArray()) {
            et.append(String.valueOf(c));
        }
        // The mask has ten star slots but eleven digits are appended, so only the first ten are
        // expected to survive: "05012345678" becomes "(050) 123-45-67 ", with the final 8 dropped.
        assertEquals("(050) 123-45-67 ", et.getText().toString());
        assertEquals("0501234567", et.getText().toString().replaceAll("[^0-9]", ""));
        assertEquals("+38 (050) 123-45-67", PhoneFormat.getInstance().format(et.getText().toString()));
    }

    @Test
    public void shortNumberKeepsWhatWasTypedAndDeletes() {
        EditText et = phoneField();
        et.append("0");
        et.append("5");
        et.append("0");
        assertEquals("(050) ", et.getText().toString());
        // Deleting the one trailing character of "(050) " is expected to leave "(050", so the ')'
        // before the removed space is expected to go as well.
        et.getText().delete(et.length() - 1, et.length());
        assertEquals("(050", et.getText().toString());
        // A partial number is expected back as its bare digits, without the "+38 (" form that the
        // full number gets.
        assertEquals("050", PhoneFormat.getInstance().format(et.getText().toString()));
    }
}
