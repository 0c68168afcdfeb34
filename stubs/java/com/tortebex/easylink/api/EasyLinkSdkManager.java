/*
 * Stand-in for the PAX EasyLink SDK (not served by any registry) that the PAX D135 terminal peripheral
 * (SelvoFen/emv3/PaxD135Peripheral) drives: only the members it calls. The D135 is a Bluetooth terminal (a device);
 * this stand-in has no terminal in range: connect answers that the device was not found, as the SDK
 * does when no D135 answers at the paired address. The data calls keep the TLVs set on this manager.
 */
package com.tortebex.easylink.api;

import android.content.Context;

import com.tortebex.easylink.device.DeviceInfo;
import com.tortebex.easylink.listener.FileDownloadListener;
import com.tortebex.easylink.listener.IDeviceStateChangeListener;
import com.tortebex.easylink.listener.IReportStatusListener;
import com.tortebex.easylink.model.DataModel;
import com.tortebex.easylink.model.TLVDataObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EasyLinkSdkManager {

    private static EasyLinkSdkManager instance;
    private final Map<String, byte[]> data = new LinkedHashMap<>();
    private DeviceInfo connected;
    private IReportStatusListener reportListener;
    private IDeviceStateChangeListener stateListener;

    public static synchronized EasyLinkSdkManager getInstance(Context context) {
        if (instance == null) {
            instance = new EasyLinkSdkManager();
        }
        return instance;
    }

    public void registerReportStatusListener(IReportStatusListener listener) {
        reportListener = listener;
    }

    public void registerDisconnectStateListener(IDeviceStateChangeListener listener) {
        stateListener = listener;
    }

    /** No D135 is in range of this device. */
    public int connect(DeviceInfo device) {
        connected = null;
        return ResponseCode.EL_COMM_RET_CONNECT_FAIL;
    }

    public DeviceInfo getConnectedDevice() {
        return connected;
    }

    public String getVersionName() {
        return "stand-in";
    }

    public int sendCancel() {
        return connected == null ? ResponseCode.EL_COMM_RET_NOT_CONNECTED : ResponseCode.EL_RET_OK;
    }

    public int fileDownLoad(String path, FileDownloadListener listener) {
        if (connected == null) {
            return ResponseCode.EL_COMM_RET_NOT_CONNECTED;
        }
        return new File(path).isFile() ? ResponseCode.EL_RET_OK : ResponseCode.EL_PARAM_RET_INVALID_PARAM;
    }

    public int clearTransData() {
        data.clear();
        return ResponseCode.EL_RET_OK;
    }

    public int increaseKSN(byte index) {
        return connected == null ? ResponseCode.EL_COMM_RET_NOT_CONNECTED : ResponseCode.EL_RET_OK;
    }

    public int startTransaction() {
        return connected == null ? ResponseCode.EL_COMM_RET_NOT_CONNECTED : ResponseCode.EL_RET_OK;
    }

    /** Keeps each TLV of tlvs (two-byte tag, one-byte length, value). */
    public int setData(DataModel.DataType type, byte[] tlvs, ByteArrayOutputStream out) {
        for (int i = 0; i + 3 <= tlvs.length; ) {
            int length = tlvs[i + 2] & 0xff;
            byte[] value = new byte[Math.min(length, tlvs.length - i - 3)];
            System.arraycopy(tlvs, i + 3, value, 0, value.length);
            data.put(type + ":" + TLVDataObject.hex(new byte[] {tlvs[i], tlvs[i + 1]}), value);
            i += 3 + length;
        }
        return ResponseCode.EL_RET_OK;
    }

    /** Writes each kept TLV of the tags (two bytes each) to out. */
    public int getData(DataModel.DataType type, byte[] tags, ByteArrayOutputStream out) {
        for (int i = 0; i + 2 <= tags.length; i += 2) {
            byte[] value = data.get(type + ":" + TLVDataObject.hex(new byte[] {tags[i], tags[i + 1]}));
            if (value != null) {
                out.write(tags[i]);
                out.write(tags[i + 1]);
                out.write(value.length);
                out.write(value, 0, value.length);
            }
        }
        return ResponseCode.EL_RET_OK;
    }

    /** Adds a TLVDataObject for each kept tag of tags. */
    public int getData(DataModel.DataType type, List<byte[]> tags, ArrayList<TLVDataObject> out) {
        for (byte[] tag : tags) {
            byte[] value = data.get(type + ":" + TLVDataObject.hex(tag));
            if (value != null) {
                out.add(new TLVDataObject(tag, value));
            }
        }
        return ResponseCode.EL_RET_OK;
    }
}
