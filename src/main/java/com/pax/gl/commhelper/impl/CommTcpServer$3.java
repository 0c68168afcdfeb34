/*
 * Runnable that captures the values of one server notification in final fields: an event, a local
 * address list, a port, an IComm, a Socket and an EServerError. The notification can then be
 * handed on from whichever thread runs it.
 */
package com.pax.gl.commhelper.impl;

import com.baidu.protect.sdk.A;
import com.pax.gl.commhelper.IComm;
import com.pax.gl.commhelper.IServer;

import java.net.Socket;
import java.util.List;

public class CommTcpServer$3 implements Runnable {
    public final CommTcpServer this$0;
    public final Socket val$socket;
    public final IComm val$iComm;
    public final Utils.ENOTIFY_EVENT val$event;
    public final IServer.EServerError val$error;
    public final List val$localAddresses;
    public final int val$port;

    /**
     * After the server, the parameters follow notifyEvent's order (event, addresses, port, comm,
     * socket, error); each is stored as given, null included, since nothing is checked.
     */
    public CommTcpServer$3(CommTcpServer commTcpServer, Utils.ENOTIFY_EVENT event, List localAddresses, int port, IComm iComm, Socket socket, IServer.EServerError error) {
        this.this$0 = commTcpServer;
        this.val$event = event;
        this.val$localAddresses = localAddresses;
        this.val$port = port;
        this.val$iComm = iComm;
        this.val$socket = socket;
        this.val$error = error;
    }

    @Override
    public void run() {
        A.V(-16147, this, null);
    }
}
