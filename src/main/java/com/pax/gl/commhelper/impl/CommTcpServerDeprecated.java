/*
 * Older TCP server behind ITcpServer, offering start() and shutdown() where IServer has start()
 * and stop(). It takes the same configuration as CommTcpServer (context, port and task limit) but
 * reports through an ITcpServer.IListener and has no main-looper Handler. Its runnables reach its
 * fields through the static access methods.
 */
package com.pax.gl.commhelper.impl;

import android.content.Context;

import com.baidu.protect.sdk.A;
import com.pax.gl.commhelper.ITcpServer;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class CommTcpServerDeprecated implements ITcpServer {
    private static final String TAG = "CommTcpServerDeprecated";
    private Context context;
    private int maxTaskNum;
    public ServerSocket serverSocket = null;
    public ExecutorService executorService = null;
    /**
     * Both Thread fields and the listener start explicitly null; access$602 and access$702 each
     * take a server and a Thread.
     */
    private Thread tcpServerThread = null;
    private Thread tcpServerShutdownThread = null;
    private int port;
    private ITcpServer.IListener listener = null;

    public CommTcpServerDeprecated(Context context, int port, int maxTaskNum, ITcpServer.IListener listener) {
        this.context = context;
        this.port = port;
        this.maxTaskNum = maxTaskNum;
        this.listener = listener;
    }

    public static int access$000(CommTcpServerDeprecated server) {
        return A.I(-16253, null, server);
    }

    public static int access$100(CommTcpServerDeprecated server) {
        return A.I(-16256, null, server);
    }

    public static String access$200() {
        return (String) A.L(-16255, null, null);
    }

    /**
     * Unlike CommTcpServer's access$300, which takes event arguments, this one takes only the
     * server and returns its listener.
     */
    public static ITcpServer.IListener access$300(CommTcpServerDeprecated server) {
        return (ITcpServer.IListener) A.L(-16250, null, server);
    }

    public static List access$400() {
        return (List) A.L(-16249, null, null);
    }

    public static Context access$500(CommTcpServerDeprecated server) {
        return (Context) A.L(-16252, null, server);
    }

    public static Thread access$602(CommTcpServerDeprecated server, Thread thread) {
        return (Thread) A.L(-16251, null, server, thread);
    }

    public static Thread access$702(CommTcpServerDeprecated server, Thread thread) {
        return (Thread) A.L(-16246, null, server, thread);
    }

    private static List<String> getLocalIpAddresses() {
        return (List) A.L(-16245, null, null);
    }

    /**
     * start() and shutdown() synchronize on the instance, so on one server they never overlap.
     */
    @Override
    public synchronized void start() {
        A.V(-16247, this, null);
    }

    @Override
    public synchronized void shutdown() {
        A.V(-16248, this, null);
    }
}
