/*
 * A Runnable that keeps the CommBle$2 it was built with and, when run, passes itself to A.V.
 */
package com.pax.gl.commhelper.impl;

import com.baidu.protect.sdk.A;

public class CommBle$2$1 implements Runnable {
    public final CommBle$2 outer;

    public CommBle$2$1(CommBle$2 callback) {
        this.outer = callback;
    }

    @Override
    public void run() {
        A.V(-15907, this, null);
    }
}
