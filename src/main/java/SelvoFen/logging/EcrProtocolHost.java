/*
 * Implements the host side of a framed protocol over a DeviceChannel: outgoing packages are split
 * into frames that each wait for an ACK or NAK, and incoming frames are checked, acknowledged and
 * joined back into one package. Every frame is an 8-byte header (STX, frame type, then two bytes
 * each for pack number, frame number and data length), the data, an XOR LRC over header and data,
 * and an ETX byte that says whether more frames follow. Pack numbers from 1000 up carry data,
 * while smaller values mark control frames: confirm (0), sync (1), out-of-step (2), report (3) and
 * cancel (4). A sync exchange sets packsize and framesize from the peer and resets packNo and
 * frameNo, which the pack and frame methods all share as mutable state.
 */
package SelvoFen.logging;

import android.os.SystemClock;

import SelvoFen.device2.DeviceChannel;
import SelvoFen.error.ApiException2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class EcrProtocolHost {

  // protocol tag
  public byte MSG_FRAME_TYPE = 0x01; // ecr-frame tag
  /**
   * These tags are public instance fields, not constants, so a caller can change them; recvFrame
   * and every frame builder read them at the moment of use.
   */
  public byte MSG_STX = 0x02; // start tag
  public byte MSG_ETX_NEXT = 0x17; // end tag
  public byte MSG_ETX_END = 0x03; // end tag
  public byte MSG_ACK = 0x06; // ack msg
  public byte MSG_NAK = 0x15; // nak msg

  // timeout config
  private static final int CONFIG_CONFIRM_MSG_TIME_OUT =
      500; // wait confirm(ack/nak) msg time out in mills

  // retry config
  private static final int CONFIG_RETRY_TIMES = 3; // retry when time out
  /**
   * recvDataFrame spends one of these attempts on each repeated previous frame, each discarded
   * control frame and each framing or LRC error.
   */
  private static final int CONFIG_RESEND_TIMES = 3; // resend when frame receive error

  /**
   * Both sizes stay at -1 until recvSynResp stores the peer's values. sendPack syncs first while
   * either one is not positive, and a failed synWithSlave sets both back to -1.
   */
  public int packsize = -1; // sync from slave, default -1
  public int framesize = -1; // sync from slave, default -1
  /**
   * Data pack numbers start at 1000 so they stay clear of the control values below 1000. recvPack
   * advances packNo after each full package.
   */
  public int packNo = 1000; // current package number
  /**
   * Counts frames within the current package from 1. recvPack and sendPack set it to 0 and then
   * pre-increment it, and sendSynFrame sets it to 1.
   */
  public int frameNo = 0; // current frame number

  /**
   * Written into the pack-number field of report response frames; recvDataFrame recognises an
   * incoming report by the same value, written there as the literal 3.
   */
  private static final int REPORT_STATUS_RESPONSE = 3;

  public DeviceChannel channel;
  public ReportHandler reportHandler;

  /**
   * Filled by recvDataFrame with one frame's data and with whether that frame ended in ETX_NEXT
   * (more frames follow) or ETX_END.
   */
  public class DataBuffer {
    public byte[] bytes;
    public boolean hasNext;
  }

  /**
   * Holds one frame as recvFrame reads it: the 8-byte header, the data whose length the header
   * gives, and the 2-byte tail of LRC then ETX.
   */
  public class FrameBuffer {
    public byte[] head;
    public byte[] data;
    public byte[] tail;
  }

  /**
   * XORs len bytes starting at off. For the sync header 02 01 00 01 00 01 00 00 this gives 0x03.
   * Since a value XORed with itself is 0, the XOR of header, data and the LRC byte is 0 on an
   * intact frame, and recvFrame checks exactly that.
   */
  public final byte calculateLrc(byte[] bytes, int off, int len) {
    byte lrc = 0;
    for (int i = 0; i < len; i++) {
      lrc ^= bytes[off + i];
    }
    return lrc;
  }

  /**
   * Restores the pre-sync defaults, so the next sendPack starts with a sync and package numbering
   * restarts at 1000.
   */
  public final void resetState() {
    packsize = -1;
    framesize = -1;
    packNo = 1000;
    frameNo = 0;
  }

  // CHECKSTYLE IGNORE JavadocMethod FOR NEXT 4 LINES
  /**
   * Sets device message channel.
   *
   * @param channel Current channel
   * @param reportHandler handler for reported frames, may be null.
   */
  public EcrProtocolHost(DeviceChannel channel, ReportHandler reportHandler) {
    this.channel = channel;
    this.reportHandler = reportHandler;
    resetState();
  }

  /**
   * A null channel counts as disconnected. Each send and receive method checks this, directly or
   * through recvFrame, and throws -100 when it is false.
   */
  public final boolean isConnected() {
    if (channel == null) {
      return false;
    }
    return channel.isReady();
  }

  /**
   * Used after a framing or LRC error. When connected it waits 500 ms and then resets the channel
   * before the caller throws; when disconnected it does nothing.
   */
  public final void flushGarbage() {
    if (isConnected()) {
      Logger2.debug("EcrProtocolHost", "clearFlush clearing incoming garbage bytes");
      SystemClock.sleep(500);
      channel.reset();
    }
  }

  // recv Frame
  public final void recvFrame(FrameBuffer msgBuffer) throws ApiException2 {
    // The header holds STX, frame type, pack number, frame number and data length, with two bytes
    // for each of the last three. The tail is the LRC byte followed by ETX_END or ETX_NEXT.
    int head_len = 8;
    int tail_len = 2;

    if (!isConnected()) {
      Logger2.warning("EcrProtocolHost", "recvFrame isConnect false");
      throw new ApiException2(-100);
    }

    Logger2.warning("EcrProtocolHost", "recvFrame");

    // step 1 recv header
    msgBuffer.head = channel.receive(head_len);
    // A null or short read throws -104, the same code used for short data and tail reads below.
    int headLen = (msgBuffer.head == null) ? 0 : msgBuffer.head.length;
    if ((msgBuffer.head == null) || (headLen != head_len)) {
      Logger2.error("EcrProtocolHost", "recvFrame  receive head fail");
      throw new ApiException2(-104);
    }

    Logger2.debug("EcrProtocolHost", "recvFrame head = " + HexUtil.toHexString(msgBuffer.head));

    // Only STX and frame type are checked here; pack and frame numbers are left to the callers. A
    // mismatch flushes pending input and throws -106, which recvDataFrame answers with a NAK.
    if ((msgBuffer.head[0] != MSG_STX) || (msgBuffer.head[1] != MSG_FRAME_TYPE)) {
      Logger2.error("EcrProtocolHost", "recvFrame receive head fail, first byte is not stx");
      flushGarbage();
      throw new ApiException2(-106);
    }

    // step 1.1 calculate lrc header
    byte msgLRC = calculateLrc(msgBuffer.head, 0, 8);

    // The mask turns a negative short into its unsigned value, so the data length runs from 0 to
    // 65535.
    int dataLen = HexUtil.readShort(msgBuffer.head, 6) & 0xFFFF;
    Logger2.debug("EcrProtocolHost", "recvFrame head dataLen = " + dataLen);

    // setp 2 recv data
    msgBuffer.data = channel.receive(dataLen);
    // On any exception the buffer can hold a new header next to old or missing data and tail.
    if ((msgBuffer.data == null) || (msgBuffer.data.length != dataLen)) {
      Logger2.error("EcrProtocolHost", "recvFrame receive data fail");
      throw new ApiException2(-104);
    }
    Logger2.debug("EcrProtocolHost", "recvFrame recv data = " + HexUtil.toHexString(msgBuffer.data));

    // step 2.2 calculate lrc data
    byte dynLrc = calculateLrc(msgBuffer.data, 0, dataLen);
    // The running LRC now covers both header and data. XORing in the tail's LRC byte below must
    // give 0.
    dynLrc ^= msgLRC;

    // step 3 recv tail
    msgBuffer.tail = channel.receive(tail_len);
    if ((msgBuffer.tail == null) || (msgBuffer.tail.length != tail_len)) {
      Logger2.error("EcrProtocolHost", "recvFrame receive tail fail");
      throw new ApiException2(-104);
    }

    Logger2.debug("EcrProtocolHost", "recvFrame recv tail = " + HexUtil.toHexString(msgBuffer.tail));

    // Accepting only these two ETX values means recvDataFrame can always set hasNext from tail[1].
    if ((msgBuffer.tail[1] != MSG_ETX_END) && (msgBuffer.tail[1] != MSG_ETX_NEXT)) {
      Logger2.error("EcrProtocolHost", "recv tail[1] not MSG_ETX_END or MSG_ETX_NEXT");
      flushGarbage();
      throw new ApiException2(-106);
    }

    // step 4 check lrc
    byte leftLrc = msgBuffer.tail[0];
    // Example: header 02 01 03 E8 00 01 00 01 with the single data byte 41 XORs to 0xA9. A tail
    // starting with 0xA9 gives lrc 0, and any other value throws -105 after a flush.
    byte lrc = (byte) (dynLrc ^ leftLrc);

    if (lrc != 0) {
      Logger2.error("EcrProtocolHost", "recvFrame check lrc failed lrc = " + lrc);
      flushGarbage();
      throw new ApiException2(-105);
    }

    Logger2.debug("EcrProtocolHost", "recvFrame end ");

  }

  // send confirm frame
  public final void sendConfirmFrame(int frameNo, byte status) throws ApiException2 {
    if (!isConnected()) {
      Logger2.warning("EcrProtocolHost", "sendConfirmFrame isConnect false");
      throw new ApiException2(-100);
    }

    Logger2.info("EcrProtocolHost", "sendConfirmFrame frameNo = " + frameNo + ", confirmCode = " + status);

    // Confirm frames carry pack field 0 (htype goes in byte 3), the acknowledged frame number, and
    // one data byte, ACK or NAK. For frame 1 with ACK the 11 bytes are 02 01 00 00 00 01 00 01 06
    // 05 03, where 0x05 is the XOR of the first nine.
    int htype = 0;
    byte[] sendData = new byte[11];
    sendData[0] = MSG_STX;
    sendData[1] = MSG_FRAME_TYPE;
    sendData[2] = 0;
    sendData[3] = (byte) htype;
    sendData[4] = (byte) (frameNo >> 8);
    sendData[5] = (byte) frameNo;
    sendData[6] = 0;
    sendData[7] = 1;
    sendData[8] = status;
    byte lrc = calculateLrc(sendData, 0, 9);
    sendData[9] = lrc;
    sendData[10] = MSG_ETX_END;

    Logger2.debug("EcrProtocolHost", "sendConfirmFrame sendData = " + HexUtil.toHexString(sendData));
    channel.send(sendData);
    Logger2.warning("EcrProtocolHost", "sendConfirmFrame finished");
  }

  // recv confirm
  public final byte recvConfirm(int frameNo) throws ApiException2 {
    FrameBuffer msgBuffer;

    Logger2.warning("EcrProtocolHost", "recvConfirm confirm frame:" + frameNo);
    while (true) {
      msgBuffer = new FrameBuffer();

      recvFrame(msgBuffer);

      short precvPackNo = HexUtil.readShort(msgBuffer.head, 2);
      short precvFrameNo = HexUtil.readShort(msgBuffer.head, 4);
      Logger2.debug("EcrProtocolHost",
              "recvConfirm peerPackNo = " + precvPackNo + ",peerFrameNo:" + precvFrameNo);

      if (precvPackNo >= 1000) {
        Logger2.warning("EcrProtocolHost", "recvConfirm  frame is not confirm frame, retry to recv confirm  frame ");
        continue;
      }
      if (precvPackNo == 0) {
        if (frameNo != precvFrameNo) {
          Logger2.warning("EcrProtocolHost", "recvConfirm frame number dose not match, do sync");
          return 0;
        }

        if ((msgBuffer.data.length != 1) ||
                ((msgBuffer.data[0] != MSG_ACK) && (msgBuffer.data[0] != MSG_NAK))) {
          Logger2.warning("EcrProtocolHost", "recvConfirm frame data invalid, data is not 0x06 or 0x15");
          continue;
        }
        return msgBuffer.data[0];
      } else if (precvPackNo == 2) {
        Logger2.warning("EcrProtocolHost", "recvConfirm recv out step frame, do sync");
        return 0;
      } else {
        Logger2.warning("EcrProtocolHost", "recvConfirm frame number dose not match, peerPackNo:" + precvPackNo + ", continue..");
      }
    }
  }
  // receive frame
  public final void recvDataFrame(DataBuffer msgBuf) throws ApiException2 {
    // Receives one data frame, expecting frame number frameNo. A new frame is ACKed and stored in
    // msgBuf, and a repeat of frameNo - 1 is ACKed again and discarded. A frame from another
    // package, or a frame number out of range, triggers a sync and then -102, and -102 also
    // follows when the attempts run out.
    boolean validFrame = false;

    if (!isConnected()) {
      Logger2.warning("EcrProtocolHost", "recvDataFram isConnect false");
      throw new ApiException2(-100);
    }

    Logger2.info("EcrProtocolHost", "recvDataFrame try to recv package: " + packNo + " frame: " + frameNo);

    int resend_times = 0;
    // The one FrameBuffer is reused across attempts; each successful recvFrame replaces its head,
    // data and tail.
    FrameBuffer recvBuf = new FrameBuffer();
    do {
      try {
        recvFrame(recvBuf);

        // Masked to unsigned so that pack numbers above 32767 still compare correctly with packNo.
        int precvPackNo = HexUtil.readShort(recvBuf.head, 2) & 0xFFFF;
        short precvFrameNo = HexUtil.readShort(recvBuf.head, 4);
        Logger2.debug("EcrProtocolHost", "recvDataFrame peerPackNo = " + precvPackNo);
        Logger2.debug("EcrProtocolHost", "recvDataFrame peerFrameNo = " + precvFrameNo);

        Logger2.debug("EcrProtocolHost", "recvDataFrame this.packNo = " + packNo);
        Logger2.debug("EcrProtocolHost", "recvDataFrame this.frameNo = " + frameNo);

        // a reported frame does not count as a retry
        if (reportHandler != null && precvPackNo == 3) {// report status
          Logger2.debug("EcrProtocolHost", "recvDataFrame has received reported frame");
          sendConfirmFrame(1, MSG_ACK);
          byte[] out = this.reportHandler.handle(recvBuf.data);
          sendReportRespFrame(out);
          continue;
        }

        // There is no return after the sync: pack 2 is below 1000, so the next branch discards it
        // and counts an attempt. Through sendSynFrame, synWithSlave also resets packNo to 1000 and
        // frameNo to 1.
        if (precvPackNo == 2) { // need sync
          Logger2.debug("EcrProtocolHost", "recvDataFrame, received out step frame, request to sync...");
          validFrame = false;
          synWithSlave();
        }

        if (precvPackNo < 1000) { // control flow frame
          Logger2.debug("EcrProtocolHost", "recvDataFrame, received control frame, discard, continue recv data frame");
          validFrame = false;
          resend_times++;
          continue;
        }

        // Within the expected package, only frameNo (new) or frameNo - 1 (a repeat) is accepted.
        // With frameNo 3, frame 3 is taken, frame 2 is re-ACKed and dropped, and frame 5 leads to
        // a sync and -102.
        if (precvPackNo == packNo) {
          if ((precvFrameNo != frameNo) && (precvFrameNo != (frameNo - 1))) {
            Logger2.debug("EcrProtocolHost", "recvDataFrame outof step, request do sync, then terminate recv");
            validFrame = false;
            synWithSlave();
            throw new ApiException2(-102);
          }
        } else {
          Logger2.debug("EcrProtocolHost", "recvDataFrame outof step, request do sync, then terminate recv");
          validFrame = false;
          synWithSlave();
          throw new ApiException2(-102);
        }

        if (precvFrameNo != (frameNo - 1)) {
          Logger2.debug("EcrProtocolHost", "recvDataFrame recv package: " + packNo + " frame: " + frameNo + " success");
          sendConfirmFrame(frameNo, MSG_ACK);
          msgBuf.bytes = recvBuf.data;
          validFrame = true;
          // recvFrame has already ensured tail[1] is one of these two values, so exactly one
          // branch sets hasNext.
          if (recvBuf.tail[1] == MSG_ETX_NEXT) {
            Logger2.warning("EcrProtocolHost", "recvDataFrame has next frame, continue to recv next frame");
            msgBuf.hasNext = true;
          } else if (recvBuf.tail[1] == MSG_ETX_END) {
            Logger2.warning("EcrProtocolHost", "recvDataFrame last frame");
            msgBuf.hasNext = false;
          }
          return;
        }

        // The repeat is ACKed with the current frameNo, not with its own number, and uses up one
        // attempt.
        Logger2.debug("EcrProtocolHost", "recvDataFrame it is previous frame, discard, send ACK and continue to recv...");
        validFrame = false;
        sendConfirmFrame(frameNo, MSG_ACK);
        resend_times++;

      } catch (ApiException2 e) {
        Logger2.error("EcrProtocolHost", "recvDataFrame, e:" + e);
        // Only framing (-106) and LRC (-105) errors get a NAK and a retry. Short reads, -100, -108
        // and the -102 thrown above also reach this catch and are rethrown. A failure while
        // sending the NAK propagates from inside the catch.
        if ((e.getErrorCode() == -105) ||
                (e.getErrorCode() == -106)) {
          Logger2.error("EcrProtocolHost", "recvDataFrame LRC error, send NAK, continue recv...");
          sendConfirmFrame(frameNo, MSG_NAK);
          resend_times++;
          validFrame = false;
        } else {
          Logger2.error("EcrProtocolHost", "recvDataFrame EcrProtocolException: " + e.getMessage());
          throw e;
        }
      }
    } while (!validFrame && (resend_times < CONFIG_RESEND_TIMES));

    Logger2.error("EcrProtocolHost", "recvDataFrame retry recv frame fail");
    throw new ApiException2(-102);
  }

  // receive package
  public final byte[] recvPack() throws ApiException2 {

    if (!isConnected()) {
      Logger2.warning("EcrProtocolHost", "recvPack isConnect false");
      throw new ApiException2(-100);
    }

    Logger2.info("EcrProtocolHost", "recvPack begin to recv data");

    // Reads frames 1, 2, 3 and on into one stream until a frame ends in ETX_END; hasNext starts
    // true so at least one frame is read. Example: a 100-byte frame ending in ETX_NEXT followed by
    // a 30-byte frame ending in ETX_END returns 130 bytes and moves packNo from 1000 to 1001.
    DataBuffer buf = new DataBuffer();
    buf.hasNext =  true;
    frameNo = 0;

    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    while (buf.hasNext) {
      frameNo++;
      recvDataFrame(buf);

      try {
        byteArrayOutputStream.write(buf.bytes);
      } catch (IOException e) {
        Logger2.error("EcrProtocolHost", "recvPack IOException\uff1a" + e);
      }
    }

    packNo++;

    // The wire field holds 16 bits, so when packNo reaches 65536 its low bits are 0. Numbering
    // then restarts at 1000 rather than sending 0, which is a control value.
    if ((packNo & 0xFFFF) == 0) {
      Logger2.error("EcrProtocolHost", "recvPack reset currentPageNum");
      packNo = 1000;
    }

    byte[] recvData = byteArrayOutputStream.toByteArray();

    Logger2.debug("EcrProtocolHost", "recvPack ++++++++++++++++++Received Package++++++++++++++++++++");
    Logger2.debug("EcrProtocolHost", "recvPack total len: " + recvData.length);
    Logger2.debug("EcrProtocolHost", "recvPack received data : " + HexUtil.toHexString(recvData));
    Logger2.debug("EcrProtocolHost", "+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
    return recvData;
  }

  // send frame
  public final int sendFrame(byte[] data, boolean isLastFrame) throws ApiException2 {
    if (!isConnected()) {
      Logger2.warning("EcrProtocolHost", "sendFrame isConnect false");
      throw new ApiException2(-100);
    }

    Logger2.debug("EcrProtocolHost", "sendFrame try to send package " + packNo + " frame " + frameNo);

    byte[] sendData;
    int htype = 0;

    // The frame is data.length + 10 bytes: a header with packNo, frameNo and the length, then the
    // data, the LRC over both, and ETX_NEXT or ETX_END. The length takes two bytes, so only its
    // low 16 bits are sent.
    sendData = new byte[data.length + 10];
    sendData[0] = MSG_STX;
    sendData[1] = MSG_FRAME_TYPE;
    sendData[2] = (byte) (packNo >> 8);
    sendData[3] = (byte) packNo;
    sendData[4] = (byte) (frameNo >> 8);
    sendData[5] = (byte) frameNo;
    sendData[6] = (byte) (data.length >> 8);
    sendData[7] = (byte) data.length;
    System.arraycopy(data, 0, sendData, 8, data.length);

    sendData[8 + data.length] = calculateLrc(sendData, 0, 8 + data.length);

    if (isLastFrame) {
      htype = MSG_ETX_END;
    } else {
      htype = MSG_ETX_NEXT;
    }

    sendData[9 + data.length] = (byte) htype;
    Logger2.debug("EcrProtocolHost", "sendFrame current frame data: " + HexUtil.toHexString(sendData));
    // Up to CONFIG_RETRY_TIMES sends. ACK returns 0, NAK resends, and a 0 from recvConfirm syncs
    // and returns 1 so that sendPack restarts the package. Other errors are logged and retried,
    // except -110 and -108 (the latter from a failed sync), which become -101. After the last
    // attempt -102 is thrown.
    for (int i = 0; i < CONFIG_RETRY_TIMES; i++) {
      try {

        // The channel is reset before every attempt, including the first one.
        channel.reset();
        if(i>0) {
          Logger2.debug("EcrProtocolHost", "sendFrame re-sending data... countdown:" + (i + 2));
        } else {
          Logger2.debug("EcrProtocolHost", "sendFrame sending data...");
        }
        channel.send(sendData);

        Logger2.debug("EcrProtocolHost", "sendFrame waiting for resp ACK/NAK...");

        byte status = recvConfirm(frameNo);

        if (status == MSG_ACK) {
          Logger2.debug("EcrProtocolHost", "sendFrame has recved ACK, send package: " + packNo + " frame: " + frameNo + " sucess");
          return 0;
        } else {
          if (status == MSG_NAK) {
            Logger2.debug("EcrProtocolHost", "sendFrame recved NAK, resend frame:" + frameNo + ", continue...");
          } else if(status == 0){
            Logger2.warning("EcrProtocolHost", "sendFrame recved NAK, need sync:" + frameNo + ", continue...");
            synWithSlave();
            return 1;
          }
        }
      }  catch (ApiException2 e) {
        if (e.getErrorCode() == -110) {
          throw new ApiException2(-101);
        } else if (e.getErrorCode() == -108) {
          throw new ApiException2(-101);
        } else {
          Logger2.error("EcrProtocolHost", "sendFrame EcrProtocolException: " + e.getLocalizedMessage());
          Logger2.error("EcrProtocolHost", "sendFrame recvMsg error (timeout(recv nothing,not enough data), data format error, lrc check error), try resend fram");
        }
      }
    }
    Logger2.error("EcrProtocolHost", "sendFrame retry recv frame fail");
    throw new ApiException2(-102);
  }

  /**
   * Syncs first if the sizes are unknown, and throws -103 when data is longer than packsize. With
   * framesize 100, 250 bytes go out as 100, 100 and a last frame of 50, while 200 bytes go as 100
   * and a last frame of 100, because the strict comparison sends an exact fit down the last-frame
   * branch. Empty data sends nothing. After a 1 from sendFrame, sending restarts at frame 1 with
   * whatever framesize the sync stored.
   */
  public final void sendPack(byte[] data) throws ApiException2 {

    if (!isConnected()) {
      Logger2.warning("EcrProtocolHost", "sendPack isConnect false");
      throw new ApiException2(-100);
    }

    Logger2.info("EcrProtocolHost", "begin sendPack  this.packSize=" + packsize + ", this.packNo=" + packNo + ", this.frameSize=" + framesize);

    if ((packsize <= 0) || (framesize <= 0)) {
      synWithSlave();
    }

    Logger2.info("EcrProtocolHost", "begin sendPack  sendData.length=" + data.length);

    if (data.length > packsize) {
      throw new ApiException2(-103);
    }

    byte[] sendData;
    frameNo = 0;
    int status = 0;

    Logger2.debug("EcrProtocolHost", "sendPack begin send data");

    Logger2.debug("EcrProtocolHost", "sendPack this package include : "
            + ((data.length + framesize - 1) / framesize) + " frame");

    int sentLen = 0;
    boolean isLast = false;
    while (sentLen < data.length) {
      frameNo++;
      if ((sentLen + framesize) < data.length) {
        sendData = new byte[framesize];
        System.arraycopy(data, sentLen, sendData, 0, sendData.length);
        sentLen += framesize;
      } else {
        Logger2.debug("EcrProtocolHost", "sendPack last remain bytes = " + (data.length - sentLen));
        // last frame
        sendData = new byte[data.length - sentLen];
        System.arraycopy(data, sentLen, sendData, 0, sendData.length);
        sentLen += sendData.length;
        isLast = true;
      }
      status = sendFrame(sendData, isLast);
      // sendFrame returns only 0 or 1 or throws, and any exception it throws ends the package.
      if (status == 0) {
        if (isLast) {
          Logger2.debug("EcrProtocolHost", "sendPack send package: " + packNo + " success");
          return;
        }
        continue;
      } else if (status == 1) {
        Logger2.info("EcrProtocolHost", "sendPack try resend whole package");
        isLast = false;
        sentLen = 0;
        frameNo = 0;
      }
    }
  }

  /**
   * Resets the channel and sends a 10-byte sync request with pack field 1, frame field 1 and no
   * data (its LRC is 0x03). It then sets packNo to 1000 and frameNo to 1 without waiting for a
   * reply; recvSynResp reads the answer.
   */
  public final void sendSynFrame() throws ApiException2 {
    byte[] sendData;
    int htype;
    if (!isConnected()) {
      Logger2.warning("EcrProtocolHost", "sendSynFrame isConnect false");
      throw new ApiException2(-100);
    }

    Logger2.info("EcrProtocolHost", "sendSynFrame req");
    htype = 1;
    sendData = new byte[10];
    sendData[0] = MSG_STX;
    sendData[1] = MSG_FRAME_TYPE;
    sendData[2] = 0;
    sendData[3] = (byte) htype;
    sendData[4] = 0;
    sendData[5] = 1;
    sendData[6] = 0;
    sendData[7] = 0;

    byte lrc = calculateLrc(sendData, 0, 8);
    sendData[8] = lrc;
    sendData[9] = MSG_ETX_END;

    Logger2.debug("EcrProtocolHost", "sendSynFrame synData = " + HexUtil.toHexString(sendData));
    channel.reset();
    channel.send(sendData);
    packNo = 1000;
    frameNo = 1;
  }

  /**
   * Reads one frame as the sync answer. It must be a pack 1 frame with 8 data bytes, two ints
   * giving the peer's package size and then its frame size, both positive; otherwise -108 is
   * thrown. Every path through the loop body returns or throws, so the 500 ms deadline is tested
   * only once, before the single recvFrame call.
   */
  public final void recvSynResp() throws ApiException2 {
    Logger2.info("EcrProtocolHost", "recvSynResp try to recv sync response");

    FrameBuffer msgBuffer = new FrameBuffer();
    long recvSynRspTimeout = System.currentTimeMillis() + 500;

    Logger2.warning("EcrProtocolHost", "recvSynResp recvSynRspTimeout:" + recvSynRspTimeout);

    while (true) {
      if (System.currentTimeMillis() > recvSynRspTimeout) {
        break;
      }
      recvFrame(msgBuffer);

      if (msgBuffer.data.length != 8) {
        Logger2.error("EcrProtocolHost", "recvSynResp sync resp's data must be 8 bytes");
        throw new ApiException2(-108);
      }

      // CHECKSTYLE IGNORE NEXT 2 LINES
      short precvPackNo = HexUtil.readShort(msgBuffer.head, 2);
      short precvFrameNo = HexUtil.readShort(msgBuffer.head, 4);
      Logger2.debug("EcrProtocolHost", "recvSynResp peerPackNo = " + precvPackNo);
      Logger2.debug("EcrProtocolHost", "recvSynResp peerFrameNo = " + precvFrameNo);

      if (precvPackNo != 1) {
        Logger2.error("EcrProtocolHost", "recvSynResp frame is not sync Frame");
        throw new ApiException2(-108);
      }

      Logger2.debug("EcrProtocolHost", "recvSynResp recv sync resp success ");

      int peerPackSize = HexUtil.readInt(msgBuffer.data, 0);
      int peerFrameSize = HexUtil.readInt(msgBuffer.data, 4);
      if ((peerPackSize <= 0) || (peerFrameSize <= 0)) {
        Logger2.error("EcrProtocolHost", "recvSynResp invalid packSize = " + peerPackSize
                + ", frameSize = " + peerFrameSize);
        throw new ApiException2(-108);
      }

      packsize = peerPackSize;
      framesize = peerFrameSize;
      // On success packNo restarts at 1000, and frameNo keeps the 1 that sendSynFrame set.
      packNo = 1000;

      Logger2.debug("EcrProtocolHost", "recvSynResp packSize = " + packsize);
      Logger2.debug("EcrProtocolHost", "recvSynResp frameSize = " + framesize);

      return;
    }
  }

  /**
   * Tries to do sync with the slave device.
   *
   * @throws ApiException2 if not connected or sync fails.
   */
  public final void synWithSlave() throws ApiException2 {

    if (!isConnected()) {
      Logger2.warning("EcrProtocolHost", "synWithSlave isConnect false");
      throw new ApiException2(-100);
    }

    Logger2.info("EcrProtocolHost", "synWithSlave try to do sync");
    // Each attempt sends a fresh sync frame and reads one answer. Any ApiException2 from either
    // step, including -100, moves on to the next of CONFIG_RETRY_TIMES attempts. If all attempts
    // fail, both sizes go back to -1 so the next sendPack syncs again, and -108 is thrown.
    for (int i = 0; i < CONFIG_RETRY_TIMES; i++) {
      try {
        sendSynFrame();
        recvSynResp();
        return;
      } catch (ApiException2 e) {
        Logger2.error("EcrProtocolHost", "EcrProtocolException: " + e.getMessage() + "continue do sync...");

        Logger2.error("EcrProtocolHost", "the " + (i + 1) + " time to sync");
        continue;
      }
    }
    Logger2.warning("EcrProtocolHost", "synWithSlave try to do sync");
    this.packsize = -1;
    this.framesize = -1;
    throw new ApiException2(-108);
  }

  /**
   * Answers a report with pack field 3, frame field 1, the handler's data, the LRC and ETX_END,
   * which makes the array data.length + 10 bytes. It sends the frame and waits for a confirm of
   * frame 1, repeating within a 500 ms window in each of CONFIG_RETRY_TIMES rounds; an attempt
   * started before the deadline can run past it. ACK returns, NAK resends, and 0 syncs and
   * returns; -110 and -108 become -101, and -102 follows the last round.
   */
  public final void sendReportRespFrame(byte[] data) throws ApiException2 {
    if (!isConnected()) {
      Logger2.warning("EcrProtocolHost", "sendReportRespFrame isConnect false");
      throw new ApiException2(-100);
    }

    Logger2.info("EcrProtocolHost", "sendReportRespFrame try to send package " + packNo + " frame " + frameNo);
    int htype = REPORT_STATUS_RESPONSE;
    byte[] sendData = new byte[12 + data.length - 2];
    sendData[0] = MSG_STX;
    sendData[1] = MSG_FRAME_TYPE;
    sendData[2] = 0;
    sendData[3] = (byte) htype;
    sendData[4] = 0;
    sendData[5] = 1;
    sendData[6] = (byte) (data.length >> 8);
    sendData[7] = (byte) data.length;
    System.arraycopy(data, 0, sendData, 8, data.length);

    sendData[8 + data.length] = calculateLrc(sendData, 0, 8 + data.length);
    sendData[9 + data.length] = MSG_ETX_END;

    for (int i = 0; i < CONFIG_RETRY_TIMES; i++) {
      // retry until receive confirm msg
      long sendFrameTimeout = System.currentTimeMillis() + CONFIG_CONFIRM_MSG_TIME_OUT;
      while (true) {
        if (System.currentTimeMillis() > sendFrameTimeout) {
          break;
        }
        try {
          channel.send(sendData);
          Logger2.debug("EcrProtocolHost", "sendReportRespFrame waiting for resp ACK/NAK...");
          byte status = recvConfirm(1);

          if (status == MSG_ACK) {
            Logger2.debug("EcrProtocolHost", "sendReportRespFrame has received ACK, send package: " + +packNo + " frame: " + frameNo + " sucess");
            return;
          } else if (status == MSG_NAK) {
            Logger2.debug("EcrProtocolHost", "sendReportRespFrame received NAK, resend frame:" + frameNo + ", continue...");
          } else if(status == 0){
            synWithSlave();
            return;
          }
        } catch (ApiException2 e) {
          if (e.getErrorCode() == -110) {
            throw new ApiException2(-101);
          } else {
            if (e.getErrorCode() == -108) {
              throw new ApiException2(-101);
            } else {
              Logger2.error("EcrProtocolHost", "sendReportRespFrame EcrProtocolException: " + e.getLocalizedMessage());
              Logger2.error("EcrProtocolHost", "sendReportRespFrame recvMsg error (timeout(recv nothing,not enough data), data format error, lrc check error), try resend fram");
            }
          }
        }
        Logger2.info("EcrProtocolHost", "loop recv ack after send report rsp");
      }
    }
    Logger2.error("EcrProtocolHost", "sendReportRespFrame retry recv frame fail");
    throw new ApiException2(-102);
  }

  public int getPackSize() {
    return packsize;
  }

  /**
   * Sends a 10-byte cancel frame with pack field 4, frame field 1 and no data; its LRC is 0x06. It
   * neither resets the channel nor waits for a confirm.
   */
  public final void sendCancelFrame() throws ApiException2 {
    byte[] sendData;
    int htype;
    if (!isConnected()) {
      Logger2.warning("EcrProtocolHost", "sendCancelFrame isConnect false");
      throw new ApiException2(-100);
    }

    Logger2.debug("EcrProtocolHost", "sendCancelFrame req");
    htype = 4;
    sendData = new byte[10];
    sendData[0] = MSG_STX;
    sendData[1] = MSG_FRAME_TYPE;
    sendData[2] = 0;
    sendData[3] = (byte) htype;
    sendData[4] = 0;
    sendData[5] = 1;
    sendData[6] = 0;
    sendData[7] = 0;
    byte lrc = calculateLrc(sendData, 0, 8);
    sendData[8] = lrc;
    sendData[9] = MSG_ETX_END;

    Logger2.debug("EcrProtocolHost", "sendCancelFrame cancelData = " + HexUtil.toHexString(sendData));
    channel.send(sendData);
  }

  /**
   * Retries only when sendCancelFrame throws, and returns as soon as one send completes, since no
   * reply is read. After three failures it throws -108.
   */
  public final void sendCancelPack() throws ApiException2 {
    if (!isConnected()) {
      Logger2.warning("EcrProtocolHost", "sendCancelPack isConnect false");
      throw new ApiException2(-100);
    }

    Logger2.info("EcrProtocolHost", "start sendCancelPack");
    for (int i = 0; i < CONFIG_RETRY_TIMES; i++) {
      try {
        sendCancelFrame();
        Logger2.warning("EcrProtocolHost", "sendCancelPack send cancel frame,success");
        return;
      } catch (ApiException2 e) {
        Logger2.error("EcrProtocolHost", "sendCancelPack EcrProtocolException: " + e.getMessage() + "continue do cancel...");

        Logger2.error("EcrProtocolHost", "the " + (i + 1) + " times to cancel");
        continue;
      }
    }

    Logger2.warning("EcrProtocolHost", "sendCancelPack try to do  cancel,failed");
    throw new ApiException2(-108);
  }

  // Receive message/command from a channel
  public synchronized byte[] receivePack() throws ApiException2 {
    // Synchronized on this instance, like send, so receivePack and send calls take turns using the
    // shared packNo and frameNo.
    return recvPack();
  }

  // Cancel if any message is pending
  public void cancelPack() throws ApiException2 {
    // Not synchronized, so a cancel frame can be written to the channel while another thread is
    // inside receivePack or send.
    sendCancelPack();
  }

  // Send message/command to a channel
  public synchronized void send(byte[] request) throws ApiException2 {
    // Holds the same lock as receivePack, so a package send and a package receive on this instance
    // do not overlap.
    sendPack(request);
  }
}
