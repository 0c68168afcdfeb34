/*
 * Converts model objects into byte records and status JSON, and parses a card-info byte record
 * into PiccCardInfo. The byte builders fill a 1024-byte buffer, flip it and copy out exactly the
 * bytes written.
 */
package com.tortebex.easylink.util;

import android.text.TextUtils;

import com.tortebex.easylink.listener.DisplayTag;
import com.tortebex.easylink.model.KcvInfo;
import com.tortebex.easylink.model.KeyInfo;
import com.tortebex.easylink.model.picc.PiccCardInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.json.JSONException;
import org.json.JSONObject;

public class ProtocolUtils {

    /**
     * Only a null message yields null. An empty string still gives {"statusMessage":""}, since
     * putIfNotEmpty checks the value only for null.
     */
    public static String buildStatusJson(String statusMessage) {
        JSONObject jsonObject = new JSONObject();
        putIfNotEmpty(jsonObject, DisplayTag.STATUS_MESSAGE, statusMessage);
        if (jsonObject.has(DisplayTag.STATUS_MESSAGE)) {
            return jsonObject.toString();
        }
        return null;
    }

    public static void putIfNotEmpty(JSONObject json, String key, Object value) {
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        try {
            // JSONObject.put throws for non-finite numbers; that error is logged and the key is
            // left out.
            json.put(key, value);
        } catch (JSONException e) {
            LogUtils.e(e);
        }
    }

    /**
     * Record layout: type byte, serial length n, n serial bytes, cid byte, 2-byte big-endian
     * length m, then m other bytes. Each field is set only when the array is long enough, so a
     * short record leaves the remaining fields of cardInfo unchanged. For example, 41 02 AA BB 07
     * 00 01 CC gives type 0x41, serial AABB, cid 0x07 and other CC.
     */
    public static void parseCardInfo(byte[] cardInfoData, PiccCardInfo cardInfo) {
        byte[] dataTemp;
        if (cardInfoData.length > 0) {
            cardInfo.setCardType(cardInfoData[0]);
        }
        if (cardInfoData.length > 1) {
            int serialLen = cardInfoData[1] & 0xff;
            if (cardInfoData.length >= 2 + serialLen) {
                dataTemp = new byte[serialLen];
                System.arraycopy(cardInfoData, 2, dataTemp, 0, serialLen);
                cardInfo.setSerialInfo(dataTemp);
            }
            if (cardInfoData.length > 2 + serialLen) {
                cardInfo.setCid(cardInfoData[2 + serialLen]);

                if (cardInfoData.length >= 5 + serialLen) {
                    int otherLen = ((cardInfoData[3 + serialLen] & 0xff) << 8) + (cardInfoData[4 + serialLen] & 0xff);
                    LogUtils.d("otherLen = " + otherLen);
                    if (cardInfoData.length >= 5 + serialLen + otherLen) {
                        dataTemp = new byte[otherLen];
                        System.arraycopy(cardInfoData, 5 + serialLen, dataTemp, 0, otherLen);
                        cardInfo.setOther(dataTemp);
                    }
                }
            }
        }
    }

    public static byte[] buildKcvBytes(KcvInfo kcvInfo) {
        ByteBuffer dataBuffer = ByteBuffer.allocate(1024);
        dataBuffer.clear();
        dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
        dataBuffer.put(kcvInfo.getCheckMode());
        // The length is written as one byte, so checkBuf lengths above 255 wrap, and more than
        // 1022 bytes overflows the buffer.
        dataBuffer.put((byte) kcvInfo.getCheckBuf().length);
        dataBuffer.put(kcvInfo.getCheckBuf(), 0, kcvInfo.getCheckBuf().length);
        dataBuffer.flip();
        byte[] data = new byte[dataBuffer.limit()];
        dataBuffer.get(data);
        return data;
    }

    public static byte[] buildKeyBytes(KeyInfo keyInfo) {
        ByteBuffer dataBuffer = ByteBuffer.allocate(1024);
        dataBuffer.clear();
        dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
        dataBuffer.put(keyInfo.getSrcKeyType());
        dataBuffer.put(keyInfo.getSrcKeyIndex());
        dataBuffer.put(keyInfo.getDstKeyType());
        dataBuffer.put(keyInfo.getDstKeyIndex());
        dataBuffer.put(keyInfo.getDstKeyLen());
        // Copies only the first dstKeyLen bytes of the value, so the value array must hold at
        // least that many.
        dataBuffer.put(keyInfo.getDstKeyValue(), 0, keyInfo.getDstKeyLen());
        dataBuffer.flip();
        byte[] data = new byte[dataBuffer.limit()];
        dataBuffer.get(data);
        return data;
    }
}
