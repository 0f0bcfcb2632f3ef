package com.dornelor.domain.util;

/**
 * Plain-Java logging: debug lines go to stdout and errors to stderr, as "tag: message".
 */
public final class Log {

    private Log() {
    }

    public static void d(String tag, String msg) {
        System.out.println(tag + ": " + msg);
    }

    public static void e(String tag, String msg) {
        System.err.println(tag + ": " + msg);
    }
}
