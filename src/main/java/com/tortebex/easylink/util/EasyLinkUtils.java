/*
 * Static helpers that share no state beyond the HEX_DIGITS table: service intent lookup, UI action
 * byte mapping, hex formatting, host resolution and IP checks, stream reading, CRC-32 and
 * length-plus-LRC framing.
 */
package com.tortebex.easylink.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.pax.gl.utils.impl.Convert;
import com.tortebex.easylink.model.UIRespInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;

public class EasyLinkUtils {
    private static final char[]	HEX_DIGITS = new char[] {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /**
     * Returns an explicit intent only when exactly one service answers the action. No match and
     * several matches both log and return null, so callers must check for null.
     */
    public static Intent createExplicitIntent(Context context, String action) {
        Intent intent = new Intent(action);
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentServices(intent, 0);
        if (resolveInfoList == null || resolveInfoList.isEmpty()) {
            // Service not found.
            LogUtils.e("No servers found.");
            return null;
        }

        if (resolveInfoList.size() == 1) {
            Intent explicitIntent = new Intent(intent);
            ServiceInfo serviceInfo = resolveInfoList.get(0).serviceInfo;
            ComponentName component = new ComponentName(serviceInfo.applicationInfo.packageName, serviceInfo.name);
            explicitIntent.setComponent(component);
            return explicitIntent;
        } else {
            // More than one server, ambiguous, will not create explicit intent.
            LogUtils.e("Multiple servers found.");
            return null;
        }
    }

    /**
     * Bytes 0x00 to 0x06 each map to one action type; any other byte gives null.
     */
    public static UIRespInfo.EUIActionType toUiActionType(byte action){
        if (action == (byte) 0x04) {
            return UIRespInfo.EUIActionType.UI_ACTION_SIGNATURE;
        }else if (action == (byte) 0x05) {
            return UIRespInfo.EUIActionType.UI_ACTION_COMMENT_STAR;
        }else if (action == (byte) 0x00) {
            return UIRespInfo.EUIActionType.UI_ACTION_MESSAGE;
        }else if (action == (byte) 0x01) {
            return UIRespInfo.EUIActionType.UI_ACTION_INPUT;
        }else if (action == (byte) 0x02) {
            return UIRespInfo.EUIActionType.UI_ACTION_MENU;
        }else if (action == (byte) 0x03) {
            return UIRespInfo.EUIActionType.UI_ACTION_PICC_LIGHT;
        }else if (action == (byte) 0x06) {
            return UIRespInfo.EUIActionType.UI_ACTION_RFU;
        } else {
            return null ;
        }
    }

    /**
     * 字节单独转换成十六进制
     * @param b 字节
     * @return 十六进制
     */
    public static String byteToHex(byte b) {
        char[] result = new char[2];
        // The mask promotes the byte to int before shifting, so a negative byte still gives an
        // index from 0 to 15: 0xFF yields "FF".
        result[0] = HEX_DIGITS[(int)(b & 0xF0) >>> 4];
        result[1] = HEX_DIGITS[b & 0x0F];
        return new String(result);
    }

    public static String resolveHostAddress(String url) {
        String urlStr = null;
        try {
            urlStr = url.contains("://") ? url : "https://" + url;
            URL url1 = new URL(urlStr);
            String host = url1.getHost();
            // Does a blocking lookup for a host name, while a literal IP comes back as is.
            // Malformed URLs and unknown hosts fall through to null.
            InetAddress inetAddress = InetAddress.getByName(host);
            return inetAddress.getHostAddress();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Formats the first length bytes, so length must not exceed bytes.length; {0x0A, 0xFF} with
     * length 2 gives "0AFF".
     */
    public static String bytesToHex(byte[] bytes, int length) {
        if (bytes == null) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder(2 * length);
        for (int i=0;i<length;i++) {
            stringBuilder.append(HEX_DIGITS[(bytes[i]&0xF0)>>>4]);
            stringBuilder.append(HEX_DIGITS[bytes[i]&0x0F]);
        }
        return stringBuilder.toString();
    }

    /**
     * Bitwise reflected CRC-32 with polynomial 0xEDB88320, an all-ones start value and a final
     * inversion. Here length is the exclusive end index, not a count: offset 2 and length 10 cover
     * data[2..9].
     */
    public static void writeCrc32(byte[] crc, byte[] data, int offset, int length)
    {
        long crc_result = 0xFFFFFFFFL;
        for(int i = offset; i < length; ++i)
        {
            long i_byte = (short)(data[i] & 0xFF);
            // The low CRC byte XORed with the data byte gives a value from 0 to 255; the eight
            // shift-and-XOR rounds turn it into that byte's table value.
            i_byte = (short)((crc_result & 0xFF) ^ i_byte);
            for(short j = 0; j < 8; ++j)
            {
                short R = 0;
                if((i_byte & 1) > 0)R = (short)1;
                i_byte >>>= 1;
                if(R > 0)i_byte ^= 0xEDB88320L;
            }
            crc_result = ((crc_result >>> 8) ^ i_byte);
        }
        // Only the low 32 bits are kept and written big-endian into crc[0..3]; an empty range
        // gives 00 00 00 00.
        crc_result = ~crc_result;

        byte[] buffer = new byte[4];
        buffer[0] = (byte)((crc_result >>24)&0xFF);
        buffer[1] = (byte)((crc_result >>16)&0xFF);
        buffer[2] = (byte)((crc_result >>8)&0xFF);
        buffer[3] = (byte)(crc_result&0xFF );
        System.arraycopy(buffer,0,crc,0,buffer.length);
    }

    public static boolean isValidIpAddress(String host) {
        String regex1 = "((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)";  //ipv4检查
        String regex2 = "([a-f0-9]{1,4}(:[a-f0-9]{1,4}){7}|[a-f0-9]{1,4}(:[a-f0-9]{1,4}){0,7}::[a-f0-9]{0,4}(:[a-f0-9]{1,4}){0,7})";  //ipv6检查
        return (host.matches(regex1) || host.matches(regex2));
    }

    public static byte[] readAllBytes(InputStream in) throws IOException {
        ByteArrayOutputStream allBytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads 4096-byte chunks until end of stream and leaves the stream open.
        while(true) {
            int len = in.read(buffer);
            if (-1 == len){
                break;
            }
            allBytes.write(buffer, 0, len);
        }
        return allBytes.toByteArray();
    }

    /**
     * The frame is a 2-byte big-endian length, the payload, then an LRC that XORs both length
     * bytes and every payload byte; {0x01, 0x02} gives 00 02 01 02 01. The length is cast to
     * short, so it is exact only up to 65535.
     */
    public static byte[] packWithLrc(byte[] payload) {
        short len = (short) payload.length;
        byte[] lenTmp = new byte[2];
        Convert.shortToByteArray(len, lenTmp, 0, Convert.EEndian.BIG_ENDIAN);
        byte lrc = (byte) (lenTmp[0] ^ lenTmp[1]);
        for (byte b : payload) {
            lrc ^= b;
        }

        byte[] ret = new byte[payload.length + 3];
        ret[0] = lenTmp[0];
        ret[1] = lenTmp[1];
        System.arraycopy(payload, 0, ret, 2, payload.length);
        ret[2 + payload.length] = lrc;
        return ret;
    }
}
