package com.soltefen.mobile.logging;

import android.util.Log;

/** Stand-in for the session-recording SDK's logger: a line at a level ('d', 'w', 'e'...) to Android's log. */
public final class Logger {

    private final String tag;

    Logger(String tag) {
        this.tag = tag;
    }

    public boolean isDebugEnabled() {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public void log(char level, String format, Object... args) {
        String text = args.length == 0 ? format : String.format(format, args);
        Log.println(level == 'e' ? Log.ERROR : level == 'w' ? Log.WARN : level == 'i' ? Log.INFO : Log.DEBUG, tag, text);
    }
}
