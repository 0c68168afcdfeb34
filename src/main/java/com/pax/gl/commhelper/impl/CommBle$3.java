/*
 * A Runnable that holds a CommBle; run passes the Runnable itself to A.V.
 */
package com.pax.gl.commhelper.impl;

import com.baidu.protect.sdk.A;

public class CommBle$3 implements Runnable {
    public final CommBle ble;

    public CommBle$3(CommBle ble) {
        this.ble = ble;
    }

    @Override
    public void run() {
        A.V(-15926, this, null);
    }
}
