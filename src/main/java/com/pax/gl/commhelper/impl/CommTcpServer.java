/*
 * TCP server behind IServer, set up with a Context, a listen port, a task limit and an
 * ITcpServerListener, and driven through synchronized start() and stop(). The runnables
 * CommTcpServer$1, $2 and $3 each hold a reference to it and reach its state through the static
 * access methods below. An event is described by an ENOTIFY_EVENT plus local addresses, port,
 * IComm, Socket and EServerError, the same tuple that notifyEvent, notifyUIThread and
 * CommTcpServer$3 carry.
 */
package com.pax.gl.commhelper.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.protect.sdk.A;
import com.pax.gl.commhelper.IComm;
import com.pax.gl.commhelper.IServer;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class CommTcpServer implements IServer {

    private static final String TAG = "CommTcpServer";
    private int maxTaskNum;
    /**
     * Public, so other code in the package can reach the socket and executor directly; both start
     * null, so readers must handle null.
     */
    public ServerSocket serverSocket = null;
    public ExecutorService executorService = null;
    private Thread tcpServerThread;
    private Thread tcpServerShutdownThread;
    private int port; // listen port
    private Context context;
    private IServer.ITcpServerListener listener;
    private Handler mHandler;

    public CommTcpServer(Context context, int port, int maxTaskNum, IServer.ITcpServerListener listener) {
        // Bound to the main looper rather than the caller's, so the constructor works from any
        // thread, even one without a Looper, and anything posted to this handler runs on the main
        // thread.
        mHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.port = port;
        this.maxTaskNum = maxTaskNum;
        this.listener = listener;
    }

    public static int access$000(CommTcpServer server) {
        return A.I(-16238, null, server);
    }

    public static int access$100(CommTcpServer server) {
        return A.I(-16237, null, server);
    }

    public static String access$200() {
        return (String) A.L(-16240, null, null);
    }

    /**
     * Takes the server first, followed by the same six values as notifyEvent in the same order;
     * access$800 has the identical signature.
     */
    public static void access$300(CommTcpServer server, Utils.ENOTIFY_EVENT event, List localIpAddresses, int port,
            IComm comm, Socket socket, IServer.EServerError error) {
        A.V(-16239, null, server, event, localIpAddresses, port, comm, socket, error);
    }

    public static List access$400() {
        return (List) A.L(-16234, null, null);
    }

    public static Context access$500(CommTcpServer server) {
        return (Context) A.L(-16233, null, server);
    }

    /**
     * Each takes a server and a Thread and returns a Thread; the class has exactly two Thread
     * fields, tcpServerThread and tcpServerShutdownThread.
     */
    public static Thread access$602(CommTcpServer server, Thread thread) {
        return (Thread) A.L(-16236, null, server, thread);
    }

    public static Thread access$702(CommTcpServer server, Thread thread) {
        return (Thread) A.L(-16235, null, server, thread);
    }

    public static void access$800(CommTcpServer server, Utils.ENOTIFY_EVENT event, List localIpAddresses, int port,
            IComm comm, Socket socket, IServer.EServerError error) {
        A.V(-16230, null, server, event, localIpAddresses, port, comm, socket, error);
    }

    private static List<String> getLocalIpAddresses() {
        return (List) A.L(-16229, null, null);
    }

    private void notifyEvent(Utils.ENOTIFY_EVENT event, List<String> localIpAddresses, int listenPort, IComm comm,
                             Socket clientSocket, IServer.EServerError errorType) {
        A.V(-16232, this, event, localIpAddresses, listenPort, comm, clientSocket, errorType);
    }

    /**
     * Its six parameters match CommTcpServer$3's captured fields one for one.
     */
    private void notifyUIThread(final Utils.ENOTIFY_EVENT event, final List<String> localIpAddresses, final int listenPort, final IComm comm,
                                final Socket clientSocket, final IServer.EServerError errorType) {
        A.V(-16231, this, event, localIpAddresses, listenPort, comm, clientSocket, errorType);
    }

    /**
     * start() and stop() both synchronize on this server instance, so on one server they never run
     * at the same time.
     */
    @Override
    public synchronized void start() {
        A.V(-16226, this, null);
    }

    @Override
    public synchronized void stop() {
        A.V(-16225, this, null);
    }
}
