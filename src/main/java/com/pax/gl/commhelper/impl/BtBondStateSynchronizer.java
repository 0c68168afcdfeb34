/*
 * Holds one flag, false at first, and three synchronized methods that pass the instance to A.V.
 * Sharing the monitor means only one of them runs at a time on a given instance.
 */
package com.pax.gl.commhelper.impl;

import android.bluetooth.BluetoothDevice;

import com.baidu.protect.sdk.A;

public class BtBondStateSynchronizer {
    private boolean btBondResultKnown = false;

    public synchronized void setResultKnown() {
        A.V(-15911, this, null);
    }

    public synchronized void setResultUnKnown() {
        A.V(-15906, this, null);
    }

    /**
     * Declares InterruptedException, so callers must handle an interrupt.
     */
    public synchronized void waitForResult(int timeoutInSec, BluetoothDevice device)
            throws InterruptedException {
        A.V(-15905, this, timeoutInSec, device);
    }
}
