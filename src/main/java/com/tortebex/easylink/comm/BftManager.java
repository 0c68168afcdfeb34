package com.tortebex.easylink.comm;

import com.pax.gl.commhelper.IComm;
import com.pax.gl.utils.impl.Convert;
import com.tortebex.easylink.command.CommandRequest;
import com.tortebex.easylink.util.LogUtils;

import SelvoFen.error.ApiException2;
import SelvoFen.logging.EcrProtocolHost;

/**
 * Sends a command over BFT and then keeps receiving until a response arrives or the deadline passes.
 * cancel() stops the receiving loop, extendTimeout(int) moves the deadline further out.
 */
public class BftManager {
    //deadline of the current command
    private static volatile long deadline;
    private static volatile boolean cancelled;
    private static volatile int lastErrorCode = -1;

    /**
     * send command to pos,and receive the pos response
     *
     * @return the response, carrying the last error code on failure; null if an argument is null
     */
    public static CommandRequest sendCommand(IComm comm, EcrProtocolHost bft,
                                             CommandRequest cmdobj, int timeout) {
        if (bft == null || cmdobj == null || comm == null)
            return null;

        byte[] data = cmdobj.getData();
        if (data == null)
            return null;
        LogUtils.i("BFTManager,sendValue:" + Convert.bcdToStr(data));
        LogUtils.i("BFTManager,send cmd timeoutMs:" + timeout);
        // The deadline is static and shared, so only one command can be timed at a time, and
        // extendTimeout() always acts on the command in progress.
        deadline = System.currentTimeMillis() + timeout;

        cancelled = false;
        lastErrorCode = -1;

        boolean bSendSuccess = false;

        comm.setSendTimeout(timeout);
        comm.setRecvTimeout(500);

        // A send that fails with any error other than -100 is retried until the deadline passes.
        // -100 stops at once.
        while (System.currentTimeMillis() <= deadline) {  //send command failed,resend
            try {
                bft.send(data);
                bSendSuccess = true;
                break;
            } catch (ApiException2 api2Ex) {
                LogUtils.e(" send cmd failed: error code:" + api2Ex.getErrorCode()
                        + "\n message:" + api2Ex.getMessage()
                        + "\n cause:" + api2Ex.getCause());

                lastErrorCode = api2Ex.getErrorCode();
                if (api2Ex.getErrorCode() == -100)  //otherwise try until timeout
                    break;
            }
        }

        CommandRequest cmdRsp = new CommandRequest();

        if (bSendSuccess) { //receive data
            // A short receive timeout makes each attempt return often, so the cancel flag and an
            // extended deadline are checked again between attempts.
            comm.setRecvTimeout(200);
            while (System.currentTimeMillis() <= deadline
                    && !cancelled) {
                try {
                    byte[] retData = bft.receivePack();
                    if (retData != null)
                        LogUtils.i("BFTManager,recvValue:" + Convert.bcdToStr(retData));
                    // A null packet is still returned as a response with no data.
                    cmdRsp.setData(retData);
                    return cmdRsp;
                } catch (ApiException2 api2Ex) {
                    {
                        lastErrorCode = api2Ex.getErrorCode();
                        if (api2Ex.getErrorCode() == -100) {
                            break;
                        } else {
                            if (cancelled) {
                                // Cancellation is only seen after a failed receive. It then
                                // replaces that error code with -110.
                                lastErrorCode = -110;
                            }
                        }
                    }
                }
            }
        }

        //failed now...
        cmdRsp.setResultCode(lastErrorCode);
        return cmdRsp;
    }

    /**
     * cancel current bft operation if user felt like it.
     */
    public static void cancel() {
        // This field is volatile, so a loop running on another thread sees the change on its next
        // check.
        cancelled = true;
    }

    /**
     * extend the timeout while executing bft command.
     *
     * @param seconds extra time in seconds
     */
    public static void extendTimeout(int seconds) {
        // Only the running deadline moves, because sendCommand() resets it. For example, 5 seconds
        // adds 5000 ms.
        long finalTimeout = deadline;
        int extraTime = seconds * 1000;
        LogUtils.d("update timeout...final timeout :" + finalTimeout + ",extraTime:" + extraTime);
        deadline += extraTime;
    }
}
