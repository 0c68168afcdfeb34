/*
 * Five static methods take a Class and a BluetoothDevice, and setPin also takes a String. Each
 * passes them to A.Z with its own fixed negative constant and null, and returns the boolean it
 * gets back.
 */
package com.pax.gl.commhelper.impl;

import android.bluetooth.BluetoothDevice;

import com.baidu.protect.sdk.A;

public class BtAutoBond {
    /**
     * Declared to throw Exception, as are the other four, so every caller must catch or rethrow.
     */
    public static boolean createBond(Class<?> btClass, BluetoothDevice btDevice) throws Exception {
        return A.Z(-15910, null, btClass, btDevice);
    }

    public static boolean setPin(Class<?> btClass, BluetoothDevice btDevice, String str) throws Exception {
        return A.Z(-15912, null, btClass, btDevice, str);
    }

    public static boolean cancelPairingUserInput(Class<?> btClass, BluetoothDevice device)
            throws Exception {
        return A.Z(-15915, null, btClass, device);
    }

    public static boolean cancelBondProcess(Class<?> btClass, BluetoothDevice device)
            throws Exception {
        return A.Z(-15916, null, btClass, device);
    }

    public static boolean removeBond(Class<?> btClass, BluetoothDevice btDevice) throws Exception {
        return A.Z(-15909, null, btClass, btDevice);
    }
}
