/*
 * Stand-in for the PAX EasyLink SDK (not served by any registry) that the PAX D135 terminal peripheral
 * (SelvoFen/emv3/PaxD135Peripheral) drives: only the members it calls. The EasyLink result codes it answers with.
 */
package com.tortebex.easylink.api;

public final class ResponseCode {

    public static final int EL_RET_OK = 0;
    public static final int EL_COMM_RET_CONNECT_FAIL = 1002;
    public static final int EL_COMM_RET_NOT_CONNECTED = 1003;
    public static final int EL_PARAM_RET_INVALID_PARAM = 2001;

    public static String getRespCodeMsg(int code) {
        switch (code) {
            case EL_RET_OK: return "Success";
            case EL_COMM_RET_CONNECT_FAIL: return "Connect failed";
            case EL_COMM_RET_NOT_CONNECTED: return "Not connected";
            case EL_PARAM_RET_INVALID_PARAM: return "Invalid parameter";
            default: return "Error " + code;
        }
    }
}
