/*
 * Thin wrappers over Android verbose logging. The varargs forms log all arguments joined by
 * Arrays.toString under one fixed tag.
 */
package com.dornelor.forsage.util;

import android.util.Log;

import java.util.Arrays;

/**
 * A class for readable calls to standard LOG
 */
public class Ours {

    private static String TAG = "MANHATTAN";

    public static void v(Object... args) {
        Log.v(TAG, Arrays.toString(args));
    }

    public static void v(String... args) {
        Log.v(TAG, Arrays.toString(args));
    }

    /**
     * A call with exactly two arguments, even two Strings, binds here rather than to a varargs
     * form, because Java prefers fixed-arity overloads.
     */
    public static void v(Object tag, Object text) {
        Log.v(String.valueOf(tag), String.valueOf(text));
    }
}
