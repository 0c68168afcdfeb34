/*
 * Runnable that pairs a Socket with the CommTcpServer$1 passed to its constructor, keeping both in
 * final fields so run() can reach them on whichever thread runs it.
 */
package com.pax.gl.commhelper.impl;

import com.baidu.protect.sdk.A;

import java.net.Socket;

public class CommTcpServer$1$1 implements Runnable {
    public final CommTcpServer$1 this$1;
    public final Socket val$socketPeer;

    public CommTcpServer$1$1(CommTcpServer$1 commTcpServer$1, Socket socket) {
        this.this$1 = commTcpServer$1;
        this.val$socketPeer = socket;
    }

    @Override
    public void run() {
        A.V(-16146, this, null);
    }
}
