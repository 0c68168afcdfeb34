package com.soltefen.mobile.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Stand-in for the session-recording SDK's StackTraces: a throwable's or a thread's stack as text. */
public final class StackTraces {

    private StackTraces() {
    }

    public static String getStackTrace(Throwable throwable) {
        StringWriter text = new StringWriter();
        throwable.printStackTrace(new PrintWriter(text));
        return text.toString();
    }

    public static String formatStackTrace(StackTraceElement[] frames) {
        StringBuilder text = new StringBuilder();
        if (frames != null) {
            for (StackTraceElement frame : frames) {
                text.append("\tat ").append(frame).append('\n');
            }
        }
        return text.toString();
    }
}
