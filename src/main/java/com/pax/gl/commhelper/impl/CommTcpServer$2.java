/*
 * A second Runnable bound to a CommTcpServer, separate from CommTcpServer$1; it carries nothing
 * into run() but the server reference.
 */
package com.pax.gl.commhelper.impl;

import com.baidu.protect.sdk.A;

public class CommTcpServer$2 implements Runnable {
    public final CommTcpServer this$0;

    public CommTcpServer$2(CommTcpServer commTcpServer) {
        this.this$0 = commTcpServer;
    }

    @Override
    public void run() {
        A.V(-16148, this, null);
    }
}
