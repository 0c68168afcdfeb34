/*
 * Connects an Android app to a remote EasyService over AIDL and exchanges framed command packets
 * with it. One lazily created instance holds the app context, the client identity and the bound
 * service proxy, which the connection callbacks set and clear. connect() launches the server
 * activity, binds, waits for the proxy and then sends the connect command through sendWithTimeout.
 * sendWithTimeout runs transceive on a shared single-thread executor, and transceive frames the
 * request with an LRC and checks the reply's length and LRC before returning the payload. Reports
 * pushed by the service are passed to whichever of the two listeners is set.
 */
package com.tortebex.easylink.comm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.pax.gl.utils.impl.Convert;
import com.tortebex.easylink.aidl.ClientInfo;
import com.tortebex.easylink.aidl.EasyService;
import com.tortebex.easylink.aidl.ReportCallback;
import com.tortebex.easylink.command.CommandDef;
import com.tortebex.easylink.command.CommandRequest;
import com.tortebex.easylink.listener.IReportListener;
import com.tortebex.easylink.listener.IReportStatusListener;
import com.tortebex.easylink.util.EasyLinkUtils;
import com.tortebex.easylink.util.LogUtils;
import com.tortebex.easylink.util.ReportHandler;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class EasyLinkClient {
    /**
     * With one worker thread shared by the whole process, each exchange waits in the queue until
     * any earlier one has finished.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static EasyLinkClient instance;
    private final ClientInfo clientInfo;
    private final Context context;
    private EasyService service;
    private IReportListener reportListener;
    private IReportStatusListener reportStatusListener;
    private ServiceConnection connection;


    /**
     * The service calls this for each pushed report. The plain listener is tried first, then the
     * status listener through ReportHandler, and an empty array is returned when neither is set.
     * The setters keep at most one listener non-null.
     */
    public ReportCallback reportCallback = new ReportCallback.ReportCallbackStub() {
        @Override
        public byte[] onReportData(byte[] data) throws RemoteException {
            if (data != null)
                LogUtils.i("onReportData pos reported:" + new String(data));
            if (getReportListener(EasyLinkClient.this) != null) {
                return getReportListener(EasyLinkClient.this).onReport(data);
            } else if (getReportStatusListener(EasyLinkClient.this) != null) {
                return ReportHandler.handleReport(getReportStatusListener(EasyLinkClient.this), data);
            } else {
                return new byte[]{};
            }
        }
    };

    /**
     * Clearing the other listener makes this one the only route for reports. Registration happens
     * only when a live service is already bound.
     */
    public void setReportListener(IReportListener reportListener) {
        this.reportListener = reportListener;
        reportStatusListener = null;
        registerCallback();
    }

    public void setReportStatusListener(IReportStatusListener reportStatusListener) {
        this.reportListener = null;
        this.reportStatusListener = reportStatusListener;
        registerCallback();
    }

    //can't be called publicly
    private EasyLinkClient(Context context) {
        this.context = context;
        clientInfo = new ClientInfo();
        clientInfo.setName(context.getPackageName());
        clientInfo.setPackageName(context.getPackageName());
    }

    /**
     * A RemoteException is printed and dropped, so callers get no sign that registration failed.
     */
    private void registerCallback() {
        if (service != null && service.asBinder().isBinderAlive()) {
            try {
                service.registerCallback(reportCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void unregisterCallback() {
        if (service != null && service.asBinder().isBinderAlive()) {
            try {
                service.unregisterCallback(reportCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Synchronized and re-checked so that concurrent first calls build only one instance. The
     * context from that first call is kept for the life of the process.
     */
    private static synchronized void createInstance(Context context) {
        if (instance == null) {
            instance = new EasyLinkClient(context);
        }
    }

    public static EasyLinkClient getInstance(Context context) {
        if (instance == null) {
            createInstance(context);
        }
        return instance;
    }

    /**
     * Stop EasyService.
     *
     * @return int  always 0
     */
    public int stopService() {
        // Returns 0 whether or not the service was reachable or the stop call threw.
        if (service != null && service.asBinder().isBinderAlive()) {

            try {
                service.stop();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * The connection and proxy are cleared even when unbinding throws, so isConnected() reports
     * false afterwards.
     */
    private void unbindService() {
        if (connection != null) {
            try {
                context.unbindService(connection);
            } catch (Exception e) {
                LogUtils.e(e);
            }
            connection = null;
        }
        service = null;
    }


    /**
     * Starts the EasyLink server activity, binds to EasyService and sends the connect command.
     *
     * @param timeoutMs timeout for binding and connecting, in milliseconds
     * @return int  0 OK,others error.
     */
    public int connect(int timeoutMs) {
        Intent intent = EasyLinkUtils.createExplicitIntent(context, "com.pax.easylinkserver.EasyService");
        if (intent == null)
            return 9002;

        Intent lIntent = new Intent();
        lIntent.setClassName("com.pax.easylinkserver", "com.pax.easylinkserver.service.ServiceActivity");
        lIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_ACTIVITY_NEW_TASK is needed because the stored context may not be an Activity.
        context.startActivity(lIntent);

        connection = new ServiceConnectionImpl();
        long stime = System.currentTimeMillis();
        long etime;
        boolean bBind;
        // Binding is retried once a second until bindService succeeds or more than timeoutMs has
        // passed. With timeoutMs 5000 and every attempt failing, the check at about 5000 ms is not
        // yet over the limit, so the loop stops on the attempt at about 6000 ms.
        while (true) {
            bBind = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            etime = System.currentTimeMillis();
            if (bBind)
                break;
            if ((etime - stime) > timeoutMs)
                break;
            try {
                Thread.sleep(1000);
            } catch (Exception e) {
                LogUtils.e("", e);
            }
        }


        // etime now holds the budget left for waiting on onServiceConnected. For example,
        // timeoutMs 10000 with binding taking 1200 ms leaves 8800 ms. If binding overran, the
        // value is negative and the loop below exits at once.
        etime = timeoutMs - (etime - stime);
        long ltime = System.currentTimeMillis();
        // Polls every 500 ms until ServiceConnectionImpl sets the proxy.
        while (true) {
            long ctime = System.currentTimeMillis();
            if ((ctime - ltime) > etime)
                break;
            if (service != null) {
                // The rest of the budget becomes the timeout given to the connect command.
                ctime = etime - (ctime - ltime);
                if (ctime < 0)
                    break;
                if (bBind) {
                    CommandDef initDef = CommandDef.getCommandMap().get(CommandDef.CommandType.CMD_COMM_CONNECT);
                    CommandRequest cmdobj = sendWithTimeout(new CommandRequest(initDef.getCommandCode(), initDef.getCommandData()), ctime);
                    if (cmdobj == null)
                        return 9006;

                    int resultCode = cmdobj.getResultCode();
                    // already connected: drop the connection
                    if (resultCode == 1005) {
                        disconnect();
                    }
                    return resultCode;
                }
                // A proxy that arrived after a failed bind falls through to unbinding and 9002.
                break;
            } else {
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    LogUtils.e(e.toString());
                }
            }
        }

        // Reached when the proxy never arrived in time or binding failed.
        unbindService();
        return 9002;
    }

    public static EasyService setService(EasyLinkClient easyLinkClient, EasyService service) {
        easyLinkClient.service = service;
        return easyLinkClient.service;
    }

    /**
     * Disconnect from EasyLink.
     * <p>
     * Sends the disconnect command and unbinds from EasyService.
     *
     * @return int
     */
    public int disconnect() {
        // The binding is dropped even when the service reports no connection, and 9004 is
        // returned.
        if (!isConnected()) {
            unbindService();
            return 9004;
        }

        CommandDef disconnectDef = CommandDef.getCommandMap().get(CommandDef.CommandType.CMD_COMM_DISCONNECT);
        // The 5 s given here becomes 155 s, because sendWithTimeout adds 150 s.
        CommandRequest cmdobj = sendWithTimeout(new CommandRequest(disconnectDef.getCommandCode(), disconnectDef.getCommandData()), 5 * 1000);
        unbindService();
        // Returns the disconnect command's result code, which is read after the binding is already
        // gone.
        return cmdobj.getResultCode();

    }

    /*check connection status*/
    public boolean isConnected() {
        // Stays false when there is no live proxy or when the remote call throws.
        boolean rescode = false;
        if (service != null && service.asBinder().isBinderAlive()) {
            try {
                rescode = service.isConnected(clientInfo);
            } catch (Exception e) {
                LogUtils.e("", e);
            }
        }
        return rescode;

    }

    /**
     * These callbacks write the same service field that connect() polls and that every other
     * method checks before use.
     */
    public class ServiceConnectionImpl implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            EasyLinkClient.this.service = EasyService.EasyServiceStub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            EasyLinkClient.this.service = null;
        }
    }

    /**
     * Returns a response with no data and an unset result code when the request is empty, the
     * transmit call throws, the reply is 3 bytes or shorter, or the checks fail.
     */
    private CommandRequest transceive(CommandRequest cmdobj) {
        byte[] data;
        CommandRequest cmdreq = new CommandRequest();
        data = cmdobj.getData();

        if (data != null && data.length > 0) {
            LogUtils.i(Convert.bcdToStr(data));

            int ll;

            // The request is framed by EasyLinkUtils before it crosses the binder.
            data = EasyLinkUtils.packWithLrc(data);
            try {
                data = service.transmit(clientInfo, data);
            } catch (RemoteException e) {
                e.printStackTrace();
                data = null;
            }

            // response: 2-byte big-endian length, payload, 1-byte LRC
            if (data != null && data.length > 3) {
                byte[] tmpdata = new byte[2];
                System.arraycopy(data, 0, tmpdata, 0, 2);
                int recvll = Convert.shortFromByteArray(tmpdata, 0, Convert.EEndian.BIG_ENDIAN);
                // The payload length is the reply length minus the two length bytes and the
                // trailing LRC byte.
                ll = data.length - 3;
                tmpdata = new byte[ll];
                System.arraycopy(data, 2, tmpdata, 0, data.length - 3);
                // The LRC XORs both length bytes and every payload byte. For example, the reply 00
                // 02 AA BB 13 gives ll 2 and recvll 2, and 00^02^AA^BB equals 13, so the payload
                // AA BB is accepted.
                byte tLrc = (byte) (data[0] ^ data[1]);
                int i;
                for (i = 0; i < ll; ++i) {
                    tLrc ^= tmpdata[i];
                }
                // If either the LRC or the declared length does not match, the response is left
                // without data.
                if (data[data.length - 1] == tLrc && recvll == ll) {
                    data = tmpdata;
                    LogUtils.i(Convert.bcdToStr(data));
                    cmdreq.setData(data);
                }
            }
        }
        return cmdreq;

    }

    /**
     * SendValue command to EasyService.
     *
     * @param requestObj     {@link CommandRequest}
     * @param timeoutMs Millisecond
     * @return {@link CommandRequest}
     */
    public CommandRequest sendWithTimeout(final CommandRequest requestObj, long timeoutMs) {

        CommandRequest commandResponse = new CommandRequest();
        int rescode;
        // 9004 means no live service is bound, and 9001 (below) means the request was null.
        if (service == null || !service.asBinder().isBinderAlive()) {
            rescode = 9004;
        } else if (requestObj != null) {

            FutureTask<CommandRequest> futureTask = new FutureTask<CommandRequest>(new Callable<CommandRequest>() {
                @Override
                public CommandRequest call() {
                    return transceive(requestObj);
                }
            });
            executor.execute(futureTask);

            // 150000 ms is added to the caller's limit, so a 5000 ms request waits up to 155000 ms
            // for the worker.
            timeoutMs += 150000L;
            try {
                commandResponse = futureTask.get(timeoutMs, TimeUnit.MILLISECONDS);
                return commandResponse;
            } catch (InterruptedException | ExecutionException | TimeoutException e) {
                LogUtils.e(e.toString());
                // cancel(true) interrupts the worker thread. Timeout, interruption and a failure
                // in transceive all map to result code 3007.
                futureTask.cancel(true);
                commandResponse = new CommandRequest();
                commandResponse.setResultCode(3007);
            }
            return commandResponse;
        } else {
            rescode = 9001;
        }

        commandResponse.setResultCode(rescode);
        return commandResponse;
    }

    public static IReportListener getReportListener(EasyLinkClient client) {
        return client.reportListener;
    }

    /**
     * Static pass-through that lets code outside the instance run an exchange directly on the
     * calling thread, bypassing the executor and the timeout.
     */
    public static CommandRequest transceiveFromTask(EasyLinkClient client, final CommandRequest cmdobj) {
        return client.transceive(cmdobj);
    }

    public static IReportStatusListener getReportStatusListener(EasyLinkClient client) {
        return client.reportStatusListener;
    }
}
