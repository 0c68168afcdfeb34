/*
 * Translates internal error constants into numeric response codes through a static map. Each
 * constant takes an android.R resource id as its value, and initSmartLandingResponseTable fills
 * the map with the default pairs 1601 to 1623. The map is null until that method runs, so it must
 * be called before getResponseCode or setResponseCode. Calling it again rebuilds the map and
 * discards any pairs added or changed with setResponseCode.
 */
package com.tortebex.easylink.model;

import java.util.HashMap;

public class SmartLandingResponseCode {
    /**
     * These values are used only as map keys, so each constant must differ from the others; if two
     * shared a value, the later put in the table would win.
     */
    public static  final int DB_SAVE_TASK_ERR =android.R.attr.label;
    public static  final int DB_OPE_ERR =android.R.attr.icon;
    public static  final int COMM_CREATE_SOCKET_ERR =android.R.style.Theme_NoTitleBar;
    public static  final int COMM_SET_SOCKET_OPT_ERR =android.R.style.Theme_NoTitleBar_Fullscreen;
    public static  final int COMM_NEW_SSL_CTX_ERR =android.R.style.Theme;
    public static  final int COMM_NO_CERT =android.R.style.Animation_Activity;
    public static  final int COMM_PARAM_ERR =android.R.color.primary_text_dark;
    public static  final int COMM_CONNECT_ERR =android.R.style.Theme_Black;
    public static  final int COMM_SEND_ERR =android.R.style.Animation_Translucent;
    public static  final int COMM_RECV_ERR =android.R.style.Animation_Toast;
    public static  final int COMM_DNS_ERROR =android.R.style.Animation_Dialog;
    public static  final int UNPACK_FORMAT =android.R.string.cut;
    public static  final int UNPACK_LRC =android.R.string.defaultVoiceMailAlphaTag;
    public static  final int PACK_PARAM_ERR =android.R.string.copy;
    public static  final int PACK_TYPE_NOT_SUPPORT =android.R.string.copyUrl;
    public static  final int DOWNLOAD_MD5_ERR =android.R.drawable.arrow_down_float;
    public static  final int DEVICE_CONFIG_ERR =android.R.dimen.thumbnail_width;
    public static  final int SERVER_ERR =android.R.array.imProtocols;
    public static  final int EVN_CHECK_ERR =android.R.color.primary_text_light;
    public static  final int DEVICE_OPEN_ERR =android.R.dimen.thumbnail_height;
    public static  final int NOT_SUPPORT_RKI_COM =android.R.color.primary_text_dark_nodisable;
    public static final int EVN_CLEAR_TASK_ERR=android.R.color.primary_text_light_nodisable;
    public static final int DOWNLOAD_ERR=android.R.drawable.alert_light_frame;

    /**
     * Shared, unsynchronized static state, created by initSmartLandingResponseTable.
     */
    private static HashMap<Integer, Integer> responseMap;

    public static void initSmartLandingResponseTable(){
        responseMap = new HashMap<>();
        responseMap.put(DB_SAVE_TASK_ERR,1601);
        responseMap.put(DB_OPE_ERR,1602);
        responseMap.put(COMM_NO_CERT,1603);
        responseMap.put(COMM_DNS_ERROR,1604);
        responseMap.put(COMM_SEND_ERR,1605);
        responseMap.put(COMM_RECV_ERR,1606);
        responseMap.put(COMM_NEW_SSL_CTX_ERR,1607);
        responseMap.put(COMM_CREATE_SOCKET_ERR,1608);
        responseMap.put(COMM_SET_SOCKET_OPT_ERR,1609);
        responseMap.put(COMM_CONNECT_ERR,1610);
        responseMap.put(PACK_PARAM_ERR,1611);
        responseMap.put(PACK_TYPE_NOT_SUPPORT,1612);
        responseMap.put(UNPACK_FORMAT,1613);
        responseMap.put(UNPACK_LRC,1614);
        responseMap.put(DEVICE_OPEN_ERR,1615);
        responseMap.put(DEVICE_CONFIG_ERR,1616);
        responseMap.put(COMM_PARAM_ERR,1617);
        responseMap.put(NOT_SUPPORT_RKI_COM,1618);
        responseMap.put(EVN_CHECK_ERR,1619);

        responseMap.put(EVN_CLEAR_TASK_ERR,1620);
        responseMap.put(SERVER_ERR,1621);
        responseMap.put(DOWNLOAD_ERR,1622);
        responseMap.put(DOWNLOAD_MD5_ERR,1623);
    }


    /**
     * Unboxes the map lookup, so a key with no entry throws NullPointerException instead of
     * returning a default. For example, DOWNLOAD_ERR yields 1622 once the table is built.
     */
    public static int getResponseCode(int paxCode){
        return responseMap.get(paxCode);
    }

    /**
     * Replaces any existing pair for the same key, since HashMap keeps one value per key.
     */
    public static void setResponseCode(int paxCode,int returnCode ){
         responseMap.put(paxCode,returnCode);
    }
}
