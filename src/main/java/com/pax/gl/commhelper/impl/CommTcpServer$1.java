/*
 * Runnable bound to one CommTcpServer through a final field; run() gets no input beyond that
 * server reference.
 */
package com.pax.gl.commhelper.impl;

import com.baidu.protect.sdk.A;

public class CommTcpServer$1 implements Runnable {
    public final CommTcpServer this$0;

    public CommTcpServer$1(CommTcpServer commTcpServer) {
        this.this$0 = commTcpServer;
    }

    @Override
    public void run() {
        A.V(-16145, this, null);
    }
}
