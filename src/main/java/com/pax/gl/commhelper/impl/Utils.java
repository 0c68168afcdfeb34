/*
 * Singleton, with a private constructor and a static instance field, that offers an IP address
 * formatter and an IPv4 check, plus the ENOTIFY_EVENT kinds the TCP server reports.
 */
package com.pax.gl.commhelper.impl;

import com.baidu.protect.sdk.A;

public class Utils {
    private static Utils instance;

    private Utils() {
    }

    /**
     * Synchronized on the Utils class, so concurrent calls cannot race on the static instance
     * field.
     */
    public static synchronized Utils getInstance() {
        return (Utils) A.L(-16312, null, null);
    }

    public String formatIpAddress(String ipAddr) {
        return (String)A.L(-16311, this, ipAddr);
    }

    public boolean isIpv4(String ipAddr) {
        return A.Z(-16306, this, ipAddr);
    }

    /**
     * CommTcpServer$4 maps these by ordinal(); DISCONNECTED gets no entry there and reads as 0.
     */
    public enum ENOTIFY_EVENT {
        STARTED,
        CONNECTED,
        DISCONNECTED,
        SHUTTINGDOWN,
        STOPPED,
        ERROR
    }
}
