package com.dornelor.forsage.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an EditText in the shape of a mask: each '*' takes one digit, any other character is put in
 * by itself. With "(***) ***-**-** ", typing 0501234567 shows "(050) 123-45-67 ". Attaches itself
 * to the field; text set in code is formatted too.
 */
public class MaskedTextWatcher implements TextWatcher {
    private final EditText editText;
    private final String mask;
    private final int slots;
    private boolean selfChange;
    private boolean deleting;

    public MaskedTextWatcher(EditText editText, String mask) {
        this.editText = editText;
        this.mask = mask;
        int n = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == '*') {
                n++;
            }
        }
        this.slots = n;
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!selfChange) {
            deleting = count < before;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (selfChange) {
            return;
        }
        String digits = s.toString().replaceAll("[^0-9]", "");
        if (digits.length() > slots) {
            digits = digits.substring(0, slots);
        }
        String formatted = format(digits, !deleting);
        if (!formatted.equals(s.toString())) {
            selfChange = true;
            s.replace(0, s.length(), formatted);
            selfChange = false;
        }
        editText.setSelection(s.length());
    }

    /**
     * Puts the digits into the mask. A literal goes in before a digit that follows it; the literals
     * after the last digit only while typing, so that deleting is not undone.
     */
    private String format(String digits, boolean withTrailing) {
        StringBuilder out = new StringBuilder();
        int d = 0;
        for (int i = 0; i < mask.length(); i++) {
            char c = mask.charAt(i);
            if (c == '*') {
                if (d == digits.length()) {
                    break;
                }
                out.append(digits.charAt(d++));
            } else if (d < digits.length() || (withTrailing && d > 0)) {
                out.append(c);
            } else {
                break;
            }
        }
        return out.toString();
    }
}
