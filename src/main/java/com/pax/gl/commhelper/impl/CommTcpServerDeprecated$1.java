/*
 * Runnable bound to one CommTcpServerDeprecated through a final field; it is the counterpart of
 * CommTcpServer$1 for the older server.
 */
package com.pax.gl.commhelper.impl;

import com.baidu.protect.sdk.A;

public class CommTcpServerDeprecated$1 implements Runnable {
    public final CommTcpServerDeprecated this$0;

    public CommTcpServerDeprecated$1(CommTcpServerDeprecated server) {
        this.this$0 = server;
    }

    @Override
    public void run() {
        A.V(-16227, this, null);
    }
}
