/*
 * Frames and exchanges packets with a server over the `comm` connection, which a subclass creates
 * in setupClient. connect asks the listener whether the network is up. It then calls
 * connectWithRetry, which builds the client with trust-store index 0 and, on CommException code 1,
 * tries once more with index 1. receive reads a 0x02 STX byte, a command byte, a two-byte
 * big-endian length, the payload and a four-byte CRC32 over command, length and payload, and
 * returns the command byte followed by the payload. Outcomes are integer codes: 0 success, 305 no
 * network, 307 disconnected, 309 send error, 310 receive error, 602 bad host, 1201 connect
 * failure.
 */
package com.tortebex.easylink.rki;

import android.content.Context;

import com.pax.gl.commhelper.IComm;
import com.pax.gl.commhelper.exception.CommException;
import com.pax.gl.commhelper.impl.PaxGLComm;
import com.tortebex.easylink.util.EasyLinkUtils;
import com.tortebex.easylink.util.HexUtils;
import com.tortebex.easylink.util.LogUtils;

import java.util.Arrays;

public class CommChannel{
	private final Context context;
	public String host;
	public int port;
	/**
	 * Stays null until setupClient assigns it; send, receive and disconnect use it without a null
	 * check.
	 */
	public IComm comm;
	public ConnectCallback listener;

	public void setListener(ConnectCallback listener) {
		this.listener = listener;
	}

	/**
	 * Sends the whole array in one call with the given timeout. Returns 0, 307 when the
	 * CommException code is 4 (disconnected), and 309 for any other CommException.
	 */
	public int send(byte[] data, int timeout) {
		try {
			comm.setSendTimeout(timeout);
			LogUtils.i("onSend : " + EasyLinkUtils.bytesToHex(data,data.length));
			comm.send(data);
		} catch (CommException e) {
			// 记录错误日志
			LogUtils.e(e);
			if (e.getErrCode() == 4) {
				LogUtils.i("onSend : "+"EL_RKI_SERVER_RET_COMM_DISCONNECTED");
				return 307;
			}
			LogUtils.i("onSend  Error : "+ e.getMessage());
			return 309;
		}
		return 0;
	}

	public Result receive(int timeout){
		int retCode;
		try {
			// 接收数据
			comm.setRecvTimeout(timeout);
			// 读取数据包的 STX（1个字节）
			byte[] recvSTX = comm.recv(1);
			// Anything but 0x02 as the first byte fails with 310 before any more bytes are read.
			if (recvSTX == null || recvSTX.length == 0 || recvSTX[0] != 2) {
				LogUtils.i("recvSTX : "+"EL_RKI_SERVER_RET_COMM_RECV_ERR");
				return new Result(310, null);
			}
			byte[] recvCMD = comm.recv(1);
			// 读取数据包的 LEN（2个字节）
			byte[] recvLEN = comm.recv(2); // 2个字节
			if (recvLEN == null || recvLEN.length != 2) {
				LogUtils.i("lenBuf : "+"EL_RKI_SERVER_RET_COMM_RECV_ERR");
				return new Result(310, null);
			}
			// 计算数据长度
			int usLen = ((recvLEN[0] << 8) & 0xFF00) | (recvLEN[0 + 1] & 0xFF);
			// Length is unsigned big-endian, and masking stops a negative byte from
			// sign-extending: 0x01 0x2C gives 256 + 44 = 300.
			byte[] rsp = comm.recv(usLen);

			// 检查接收到的数据长度是否与预期长度一致
			if (rsp == null || rsp.length != usLen) {
				LogUtils.i("rsp : "+"EL_RKI_SERVER_RET_COMM_RECV_ERR");
				return new Result(310, null);
			}
			// 接收 CRC32 校验码（4个字节）
			byte[] crc = comm.recv(4); // 4个字节
			if (crc == null || crc.length != 4) {
				LogUtils.i("crc : "+"EL_RKI_SERVER_RET_COMM_RECV_ERR");
				return new Result(310, null);
			}
			// 校验 CRC 码是否匹配
			// 创建准备计算CRC的字节数组
			int crcLength = 1 + 2 + rsp.length;
			// The CRC covers command, length and payload but not STX; a 10-byte payload gives 13
			// bytes to check.
			byte[] crcData = new byte[crcLength];
			// 合并命令字节和数据的长度字节
			crcData[0] = recvCMD[0];
			System.arraycopy(recvLEN, 0, crcData, 1, 2);
			// 合并数据到准备好的 crcData 数组中
			System.arraycopy(rsp, 0, crcData, 1 + 2, rsp.length);
			byte[] tmp = new byte[4];
			// The computed CRC is compared byte for byte with the received one, so the sender must
			// write it in the same byte order as writeCrc32.
			EasyLinkUtils.writeCrc32(tmp, crcData, 0, crcData.length);
			// 比较计算出的 CRC 和实际接收到的 CRC 是否一致
			if (!Arrays.equals(crc, tmp)) {
				// CRC 校验不通过，返回错误结果
				LogUtils.i("crc : " + HexUtils.bytesToHexWithLength(crc, 4));
				LogUtils.i("tmp : " + HexUtils.bytesToHexWithLength(tmp, 4));
				LogUtils.i("crcData : "+"EL_RKI_SERVER_RET_COMM_RECV_ERR");
				return new Result(310, null);
			}

			// 构建包含 CMD 和数据域的完整响应
			byte[] rspData = new byte[1 + rsp.length];
			// The command byte is kept in front so the caller can match it against the command it
			// sent.
			rspData[0] = recvCMD[0];
			System.arraycopy(rsp, 0, rspData, 1, rsp.length);
			// 记录响应数据日志
			LogUtils.i("rspData : " + EasyLinkUtils.bytesToHex(rspData, rsp.length));
			// 成功接收并校验数据后返回结果
			return new Result(0, rspData);
		} catch (CommException e) {
			LogUtils.e(e);
			// Code 4 maps to 307, which RkiConnection treats as a cue to reconnect and resend.
			if (e.getErrCode() == 4) {// 断开连接，需要重新连接
				LogUtils.i("onRecv : "+"EL_RKI_SERVER_RET_COMM_DISCONNECTED");
				retCode = 307;
			} else {
				LogUtils.i("onRecv : "+"EL_RKI_SERVER_RET_COMM_RECV_ERR" + e.getMessage());
				retCode = 310;
			}
		} catch (Exception e) {
			// Any other exception, such as one from a short or missing read, becomes a plain
			// receive error.
			LogUtils.e(e);
			retCode = 310;
		}
		return new Result(retCode, null);
	}

	public void disconnect() {
		try {
			LogUtils.i("onClose");
			comm.disconnect();
		} catch (Exception e) {
			LogUtils.e("onClose : "+e);
		}
	}

	/**
	 * listener must be set first, because the network check calls it. Returns 305 without trying
	 * when it reports no network.
	 */
	public int connect(int timeout){
		if(isNetworkAvailable()){
			return connectWithRetry(host, port, timeout, 0);
		}else {
			LogUtils.i("onConnect " + "EL_RKI_SERVER_RET_COMM_NET_ERR ");
			return 305;
		}
	}

	// implemented by subclasses
	public int setupClient(PaxGLComm glComm, String hostAddress ,int port, int indx){
		// The base version always throws (throw null raises a NullPointerException), so connecting
		// only works on a subclass that overrides this and assigns comm.
		throw null;
	}

    private int connectWithRetry(String host, int port, int timeout, int retryCount) {
        if (host != null && EasyLinkUtils.isValidIpAddress(host)) {
			PaxGLComm paxGLComm = PaxGLComm.getInstance(context);
			// retryCount doubles as the trust-store index, so the first attempt uses certificate 0
			// and the retry uses certificate 1.
			int retCode = setupClient(paxGLComm, host, port, retryCount);
			if (retCode != 0) {
				return retCode; // 返回错误代码
			}
			// 设置超时
			comm.setConnectTimeout(timeout);
			try {
				// 尝试连接
				comm.connect();
				LogUtils.i("connect OK ");
				return 0;
			} catch (CommException e) {
				// 记录异常信息
				LogUtils.e("connect : " + e.getErrCode() + " " + e.getMessage());
				// 错误码为1时使用第二个证书重试
				if (1 == e.getErrCode() && retryCount == 0) {
					// Recursion stops after one level: the retry runs with retryCount 1, so a
					// second failure of any kind returns 1201.
					return connectWithRetry(host, port, timeout, 1);
				} else {
					// 其他错误，返回错误代码
					return 1201;
				}
			}
        } else {
            LogUtils.e("connect " + "EL_RKI_SERVER_RET_PARAM_INVALID ：" + (host == null ? "null" : host));
            // host must be non-null and pass isValidIpAddress; otherwise nothing is created and
            // 602 is returned.
            return 602;
        }
    }

	private boolean isNetworkAvailable() {
		return listener.isNetworkEnable();
	}

	public CommChannel(Context context, String host, int port, int connectTimeout) {
		this.host = host;
		this.port = port;
		this.context = context;
	}
}
