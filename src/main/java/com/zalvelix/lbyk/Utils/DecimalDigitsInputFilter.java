package com.zalvelix.lbyk.Utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an amount to at most two digits after the decimal point; an edit that would add a third is
 * refused.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot >= 0 && result.length() - dot - 1 > DECIMAL_DIGITS) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
