/*
 * Runnable pairing a Socket with the CommTcpServerDeprecated$1 passed in, the counterpart of
 * CommTcpServer$1$1 for the older ITcpServer-based server.
 */
package com.pax.gl.commhelper.impl;

import com.baidu.protect.sdk.A;

import java.net.Socket;

public class CommTcpServerDeprecated$1$1 implements Runnable {
    public final CommTcpServerDeprecated$1 this$1;
    public final Socket val$socketPeer;

    public CommTcpServerDeprecated$1$1(CommTcpServerDeprecated$1 serverRunnable, Socket socket) {
        this.this$1 = serverRunnable;
        this.val$socketPeer = socket;
    }

    @Override
    public void run() {
        A.V(-16228, this, null);
    }
}
