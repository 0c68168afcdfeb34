/*
 * Keeps an SSL link to an RKI server and sends framed commands over it. connect makes a fresh
 * ConditionVariable and sets state to "2". establishConnection then builds or reuses an SslComm
 * and reports through the callback, which sets state "0" or "1" and opens the latch. Because
 * establishConnection runs on the caller's thread, state is already settled when connect returns.
 * sendCommand waits on the latch only while state is "2". sendCommand builds an
 * STX/CMD/LEN/data/CRC frame, sends it and reads one reply. On 307 it reconnects once and resends,
 * then checks and strips the reply's command byte. Before the first connect, state is null and
 * sendCommand returns 1201.
 */
package com.tortebex.easylink.rki;

import android.content.Context;
import android.os.ConditionVariable;

import com.tortebex.easylink.listener.IRKIStatusListener;
import com.tortebex.easylink.util.EasyLinkUtils;
import com.tortebex.easylink.util.HexUtils;
import com.tortebex.easylink.util.LogUtils;

public class RkiConnection {
    private final Context context;
    private final String serverAddress;
    private final String serverPort;
    private final String[] certFiles;
    private final IRKIStatusListener statusListener;
    /**
     * Replaced on every connect; the callbacks open it so a waiting sendCommand wakes up.
     */
    private volatile ConditionVariable connectLatch;
    /**
     * "0" connected, "1" failed, "2" connecting; read by sendCommand, written by the callbacks.
     */
    private volatile String state;

    public RkiConnection(Context context,
                         String serverAddress,
                         String serverPort,
                         String[] certFiles,
                         IRKIStatusListener statusListener) {
        this.context = context;
        this.serverAddress = serverAddress;
        this.serverPort = serverPort;
        this.certFiles = certFiles;
        this.statusListener = statusListener;
    }

    private SslComm comm;

    public void disconnect() {
        if (comm != null) {
            comm.disconnect();
        }
    }

    /**
     * With forceReconnect false, an existing SslComm and its certificate streams are reused and
     * only the connect step is repeated.
     */
    public void connect(boolean forceReconnect) {
        LogUtils.i("---connectRKIServer ---");
        // 使用ConditionVariable来阻塞直到连接建立完成
        connectLatch = new ConditionVariable();
        state = "2";
        // 连接Socket服务器
        establishConnection(forceReconnect, new ConnectCallback() {
            @Override
            public void onFailed(int retcode) {
                LogUtils.i("onFailed : " + retcode);
                state = "1";
                if (connectLatch != null) {
                    connectLatch.open(); // 唤醒等待的线程
                }
            }

            @Override
            public void onSuccess(byte[] response) {
                // 处理连接成功的情况
                LogUtils.i("---onSuccess ---");
                state = "0";
                if (connectLatch != null) {
                    connectLatch.open(); // 唤醒等待的线程
                }
            }

            @Override
            public boolean isNetworkEnable() {
                return statusListener.isNetworkEnable();
            }
        });
        // 如果连接失败，通过以上listener的onFailed更新状态
    }

    /**
     * A new SslComm is built only when none exists or a rebuild is forced, and the old one's
     * certificate streams are closed first. serverPort must parse as an integer or parseInt
     * throws.
     */
    private void establishConnection(boolean forceReconnect, ConnectCallback callback) {
        if (comm == null || forceReconnect) {
            if (comm != null) {
                comm.closeCertStreams();
            }
            comm = new SslComm(context, serverAddress, Integer.parseInt(serverPort), 30000);

            // loadCertFiles returns this or null; storing its result leaves comm null after a
            // failure, so the next connect builds it again.
            comm = comm.loadCertFiles(certFiles);
            if (comm == null) {
                LogUtils.i("EL_RKI_SERVER_RET_CERT_FILE_ERR ");
                callback.onFailed(1202);
                return; // 直接返回，不执行后续逻辑
            }
        }

        // The callback becomes the channel's listener before connect, because CommChannel.connect
        // asks it for network state.
        comm.setListener(callback);
        int retCode = comm.connect(20000);

        if (retCode == 0) {
            // 单独调用 onSuccess
            callback.onSuccess(null);
        } else {
            // 单独调用 onFailed
            callback.onFailed(retCode);
        }
    }

    public Result sendCommand(byte cmd, byte[] data) {
        if (!"0".equals(state)) {
            if ("2".equals(state)) {
                // Waits up to 20 s for a connect in progress, then rereads state; a timeout leaves
                // "2", which returns 1201.
                connectLatch.block(20000);
            }
            String currentState = state;
            if (!"0".equals(currentState)) {
                return new Result(1201, null);
            }
        }
        // STX(1) + CMD(1) + LEN(2) + data + CRC(4)
        int total = data.length + 4 + 4;
        // Frame size is payload plus 4 header bytes plus 4 CRC bytes: 10 bytes of data give an
        // 18-byte frame.
        byte[] tmp = new byte[total];

        tmp[0] = 2;
        tmp[1] = cmd;
        // Length goes big-endian in two bytes, so payloads must stay under 65536 bytes: 300
        // becomes 0x01, 0x2C.
        tmp[2] = (byte) (data.length / 0x100);
        tmp[2 + 1] = (byte) (data.length % 0x100);
        System.arraycopy(data, 0, tmp, 4, data.length);

        byte[] crcData = new byte[data.length + 3];
        // CRC input skips STX and covers command, length and data, the same span
        // CommChannel.receive checks.
        System.arraycopy(tmp, 0 + 1, crcData, 0,
                1 + 2 + data.length);
        LogUtils.i("crcData :" + HexUtils.bytesToHexWithLength(crcData, 3 + data.length));
        byte[] crcout = new byte[4];
        EasyLinkUtils.writeCrc32(crcout, crcData, 0,
                1 + 2 + data.length);
        LogUtils.i("crcout :" + HexUtils.bytesToHexWithLength(crcout, 4));
        // The CRC fills the last four bytes of the frame.
        System.arraycopy(crcout, 0, tmp, total - 4, 4);

        Result result = sendAndReceive(tmp, 40000);
        // On a disconnect it reconnects without rebuilding the channel, waits up to 20 s, and
        // resends the same frame once only if the connection came back.
        if (result.getCode() == 307) {
            connect(false);
            connectLatch.block(20000);
            String currentState = state;
            if ("0".equals(currentState)) {
                result = sendAndReceive(tmp, 40000);
            }
        }
        if (result.getCode() != 0) {
            return result;
        } else {
            byte[] backData = result.getData();
            // A reply for a different command is marked 310, but its data is still returned.
            if (backData[0] != cmd) {
                result.setCode(310);
            }
            // Strips the leading command byte that CommChannel.receive put in front of the
            // payload.
            byte[] showData = new byte[backData.length - 1];
            System.arraycopy(backData, 1, showData, 0, backData.length - 1);
            return new Result(result.getCode(), showData);
        }
    }

    /**
     * The body runs at most once: any failure raises count to 1. 307 or a successful receive
     * returns at once, and otherwise the last code is returned. The timeout is checked only before
     * the send.
     */
    private Result sendAndReceive(byte[] data, long timeout) {
        long currentTime = System.currentTimeMillis();
        long expire = currentTime + timeout;
        int count = 0;
        int retCode = 1201;
        while (count < 1) {
            long t = System.currentTimeMillis();
            if (t > expire) {
                retCode = 303;
                break;
            }
            retCode = sendPacket(data);
            if (retCode == 307) {
                return new Result(retCode, null);
            }
            if (retCode != 0) {
                count++;
                continue;
            }
            Result result = receivePacket();
            retCode = result.getCode();
            if (retCode == 307) {
                return result;
            }
            if (retCode == 0) {
                return result;
            }
            count++;
        }
        return new Result(retCode, null);
    }

    private int sendPacket(byte[] requestData) {
        if (comm == null) {
            // 308 means no channel has been created yet.
            return 308;
        }
        // Sends use a 5 s timeout; receivePacket waits up to 20 s.
        return comm.send(requestData, 5000);
    }

    private Result receivePacket() {
        if (comm == null) {
            return new Result(308, null);
        }
        return comm.receive(20000);
    }
}
