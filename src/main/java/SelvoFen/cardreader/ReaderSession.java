/*
 * Turns transport bytes into reassembled frames, decoded card data and status events for an
 * application Handler. open stores the handler, transport, card format and mode, and sendMessage
 * stores a key. isOpen then clears buffers and, when Disconnected, connects the transport using
 * that key as its address and internalHandler for replies. internalHandler dispatches by what: 0
 * state, 1 length-headed frames, 2 chunked responses, 3 raw card data, 4 errors. Output goes to
 * callbackHandler as what 0 status, 1 data state, 2 decoded copy, 3 passthrough chunk, 4 assembled
 * frame and 5 tagged response. Fields are unsynchronized and change inside handler callbacks.
 */
package SelvoFen.cardreader;

import android.os.Handler;
import android.os.Message;

import java.util.Arrays;

public class ReaderSession implements ReaderDevice {
    public static final String LOG_TAG = "i0";

    /**
     * Lazily filled by getStateMap. The index is a ConnectionState ordinal and the value is the
     * case number convertState switches on, so reordering the enum does not change the mapping.
     */
    public static int[] connectionStateOrdinals;
    /**
     * Same scheme for CardDataFormat, filled by getCardTypeMap and read by processData.
     */
    public static int[] cardTypeOrdinals;

    public Handler callbackHandler;
    public Handler internalHandler;
    /**
     * Taken from open's type argument and handed to a PacketBuffer decoder through onStatusCode.
     */
    public int sessionMode;
    /**
     * Set only by sendMessage. isOpen uses it as the transport address, and processData passes it
     * to decoders through onMessage.
     */
    public String merchantKey;

    /**
     * processData reads this by ordinal, so open must run before raw data arrives.
     */
    public CardDataFormat protocol;
    
    public Transport transport;

    /**
     * Same object as frameDecoder, seen as a DataFrame; null means the next processData call
     * builds a new decoder.
     */
    public DataFrame frameParser;

    public ReaderStatus readerStatus; // Connection status of the reader
    public DataState dataState;
    
    public MsrCallback frameDecoder;
    
    /**
     * Target of assembleFrame, holding four header bytes and then the payload; null between
     * frames.
     */
    public byte[] frameBuffer;
    /**
     * Target of parseTlvFrame with the same layout; null between responses.
     */
    public byte[] responseBuffer;

    /**
     * Payload bytes copied into responseBuffer so far, compared against its declared length.
     */
    public int frameOffset;
    public int receivedLength;

    public class MessageHandler implements android.os.Handler.Callback {
        public MessageHandler() {}

        @Override
        public boolean handleMessage(Message incoming) {
            try {
                switch (incoming.what) {
                    case 0:
                        ReaderSession.this.onStateChanged((ConnectionState) incoming.obj);
                        break;
                    case 1:
                        ReaderSession.this.handleFrame((byte[]) incoming.obj);
                        break;
                    case 2:
                        ReaderSession.this.handleChunk((byte[]) incoming.obj);
                        break;
                    case 3:
                        ReaderSession.this.handleRawData((byte[]) incoming.obj);
                        break;
                    case 4:
                        ReaderSession.this.onReaderError((PacketErrorType) incoming.obj);
                        break;
                }
            } catch (Exception ignored) {
            }
            return true;
        }
    }

    /**
     * A state whose map entry is 0 falls through to Error; for example, Connecting maps to 2 and
     * yields ReaderStatus.Connecting.
     */
    public final ReaderStatus convertState(ConnectionState newState) {
        ReaderStatus status = ReaderStatus.Error;
        switch (getStateMap()[newState.ordinal()]) {
            case 1:
                status = ReaderStatus.Disconnected;
                break;
            case 2:
                status = ReaderStatus.Connecting;
                break;
            case 3:
                status = ReaderStatus.Connected;
                break;
            case 4:
                status = ReaderStatus.Disconnecting;
                break;
        }
        return status;
    }

    /**
     * The error type is dropped, so listeners only see DataError.
     */
    public void onReaderError(PacketErrorType error) {
        setDataState(DataState.DataError);
    }

    public void onStateChanged(ConnectionState transportState) {
        setReaderStatus(convertState(transportState));
    }

    /**
     * new Handler(callback) binds to the calling thread's Looper, so the session must be
     * constructed on a thread that has one, or the constructor throws.
     */
    public ReaderSession() {
        this.internalHandler = new Handler(new MessageHandler());
    }

    /**
     * Posts what 1 only on a change, so a stream of partial chunks yields one DataNotReady message
     * rather than one per chunk.
     */
    public final void setDataState(DataState state) {
        if (state != this.dataState) {
            this.dataState = state;
            if (this.callbackHandler != null) {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = state;
                this.callbackHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Same change-only rule, posted as what 0.
     */
    public final void setReaderStatus(ReaderStatus state) {
        if (state != this.readerStatus) {
            this.readerStatus = state;
            if (this.callbackHandler != null) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = state;
                this.callbackHandler.sendMessage(msg);
            }
        }
    }

    public void handleFrame(byte[] incoming) {
        assembleFrame(incoming);
    }

    public void handleChunk(byte[] incoming) {
        parseTlvFrame(incoming);
    }

    // Chunks starting with 0x0A are collected into responseBuffer; the next chunk is requested until complete.
    public void parseTlvFrame(byte[] buff) {
        if (buff != null && buff.length > 0) {
            if (buff[0] == 10) {
                // A chunk under 8 bytes is read as a bare tag from bytes 4 and 5 and posted as
                // what 5. Chunks of 1 to 5 bytes throw an index error here, which handleMessage
                // swallows.
                if (buff.length < 8) {
                    byte[] tagId = {buff[4], buff[5]};
                    if (this.callbackHandler != null) {
                        Message msg = new Message();
                        msg.what = 5;
                        msg.obj = tagId;
                        this.callbackHandler.sendMessage(msg);
                    }
                } else {
                    // The header is big-endian: byte 1 minus 6 is the payload size, bytes 2-3 the
                    // write position, 4-5 the tag and 6-7 the full length. For example, 0x16 gives
                    // 16 payload bytes, and a full length of 0x0030 gives a 52-byte buffer.
                    int payloadLength = (buff[1] & 255) - 6;
                    int position = ((buff[2] & 255) << 8) + (buff[3] & 255);
                    byte[] tagId2 = {buff[4], buff[5]};
                    int targetLength = ((buff[6] & 255) << 8) + (buff[7] & 255);
                    // Position 0 starts a new response and drops any partial one. A
                    // nonzero-position chunk that arrives with no buffer is skipped by the null
                    // check below.
                    if (position == 0) {
                        this.frameOffset = 0;
                        this.responseBuffer = new byte[(targetLength + 4)];
                        Arrays.fill(this.responseBuffer, (byte) 0);
                        this.responseBuffer[0] = tagId2[0];
                        this.responseBuffer[1] = tagId2[1];
                        this.responseBuffer[2] = buff[6];
                        this.responseBuffer[3] = buff[7];
                    }
                    // A chunk shorter than its declared payload, or one that would overrun the
                    // buffer, is not copied and leaves frameOffset unchanged.
                    if (buff.length - 8 >= payloadLength && payloadLength >= 0
                            && this.responseBuffer != null
                            && position + 4 + payloadLength <= this.responseBuffer.length) {
                        System.arraycopy(buff, 8, this.responseBuffer, position + 4, payloadLength);
                        this.frameOffset += payloadLength;
                    }
                    // Completion counts copied bytes rather than distinct positions, so a repeated
                    // chunk counts twice. While the response is short, the next chunk is requested
                    // through write, and the early return keeps the buffer.
                    if (this.frameOffset < targetLength) {
                        byte[] query = new byte[2];
                        query[0] = 74;
                        write(query);
                        return;
                    }
                    if (this.callbackHandler != null) {
                        Message msg2 = new Message();
                        msg2.what = 5;
                        msg2.obj = this.responseBuffer;
                        this.callbackHandler.sendMessage(msg2);
                    }
                }
                // Runs after either a short tag chunk or a finished response, so the next response
                // starts clean.
                this.frameOffset = 0;
                this.responseBuffer = null;
            } else if (this.callbackHandler != null) {
                Message byPassMsg = new Message();
                byPassMsg.what = 3;
                byPassMsg.obj = buff;
                this.callbackHandler.sendMessage(byPassMsg);
            }
        }
    }

    public void handleRawData(byte[] buff) {
        processData(buff);
    }

    // Frame Parser
    public final void assembleFrame(byte[] buff) {
        // The header is big-endian: bytes 0-1 payload size, 2-3 position, 4-5 tag, 6-7 total size;
        // chunks under 8 bytes are ignored. For example, a header of {0,10,0,0,t,t,0,20} with 10
        // payload bytes makes a 24-byte buffer, fills offsets 4–13 and waits. A second chunk at
        // position 10 fills 14–23, reaches 20 and posts what 4.
        if (buff != null && buff.length >= 8) {
            int payloadSize = ((buff[0] & 255) << 8) + (buff[1] & 255);
            int packetPosition = ((buff[2] & 255) << 8) + (buff[3] & 255);
            byte[] header = {buff[4], buff[5]};
            int totalSize = ((buff[6] & 255) << 8) + (buff[7] & 255);
            // Unlike parseTlvFrame, any chunk starts a buffer when none exists, whatever its
            // position. Later chunks' total size is used only for the completion test.
            if (this.frameBuffer == null) {
                this.receivedLength = 0;
                this.frameBuffer = new byte[(totalSize + 4)];
                Arrays.fill(this.frameBuffer, (byte) 0);
                this.frameBuffer[0] = header[0];
                this.frameBuffer[1] = header[1];
                this.frameBuffer[2] = buff[6];
                this.frameBuffer[3] = buff[7];
            }
            if (buff.length >= payloadSize + 8
                    && packetPosition + 4 + payloadSize <= this.frameBuffer.length) {
                System.arraycopy(buff, 8, this.frameBuffer, packetPosition + 4, payloadSize);
                this.receivedLength += payloadSize;
            }
            if (this.receivedLength >= totalSize) {
                if (this.callbackHandler != null) {
                    Message msg = new Message();
                    msg.what = 4;
                    msg.obj = this.frameBuffer;
                    this.callbackHandler.sendMessage(msg);
                }
                this.receivedLength = 0;
                this.frameBuffer = null;
            }
        }
    }

    // Feeds data into the decoder for the configured card format and posts a fresh copy of the decoded frame once ready.
    public final void processData(byte[] dataFrame) {
        if (dataFrame != null && dataFrame.length > 0) {
            // The decoder is built once per open or isOpen and reused after each completed read,
            // since only those two reset frameParser.
            if (this.frameParser == null) {
                this.frameDecoder = null;
                // A format that maps to 0 leaves frameDecoder null, so its data is ignored.
                switch (getCardTypeMap()[this.protocol.ordinal()]) {
                    case 1:
                        ResponseData resData = new ResponseData();
                        this.frameParser = resData;
                        this.frameDecoder = resData;
                        break;
                    case 2:
                        PacketBuffer raw = new PacketBuffer();
                        this.frameParser = raw;
                        this.frameDecoder = raw;

                        // Only the PacketBuffer decoder receives sessionMode here, and only
                        // CardTrackData receives merchantKey.
                        raw.onStatusCode(this.sessionMode);
                        break;
                    case 3:
                        CardTrackData tlv = new CardTrackData();
                        this.frameParser = tlv;
                        this.frameDecoder = tlv;

                        tlv.onMessage(this.merchantKey);
                        break;
                }
            }
            if (this.frameDecoder != null) {
                this.frameDecoder.onDataReceived(dataFrame);

                if (this.frameDecoder.isReady()) {
                    setDataState(DataState.DataReady);
                    int resultLength = this.frameParser.getData().length;

                    if (this.callbackHandler != null) {
                        try {
                            // The copy comes from the decoder class's no-arg constructor via
                            // reflection and is given merchantKey and the decoded bytes. It is
                            // posted as what 2 as an object separate from the live decoder, which
                            // then gets onDisconnected. If construction fails, the exception is
                            // swallowed: DataReady is still posted, but no what 2 follows.
                            DataFrame cloneData = (DataFrame) this.frameParser.getClass().newInstance();
                            MsrCallback clonedClass = (MsrCallback) cloneData;

                            clonedClass.onMessage(this.merchantKey);
                            clonedClass.onDataSent(this.frameParser.getData());

                            Message msg2 = new Message();
                            msg2.what = 2;
                            msg2.obj = cloneData;
                            this.callbackHandler.sendMessage(msg2);
                        } catch (Exception ignored) {
                         }
                    }
                    this.frameDecoder.onDisconnected();
                } else {
                    setDataState(DataState.DataNotReady);
                }
            }
        }
    }

    @Override
    public boolean open(Handler inputHandler, Transport targetTransport, CardDataFormat format, int type) {
        this.callbackHandler = inputHandler;
        this.sessionMode = type;
        this.transport = targetTransport;
        this.protocol = format;
        this.frameParser = null;
        this.readerStatus = ReaderStatus.Disconnected;
        this.dataState = DataState.DataNotReady;
        return true;
    }

    @Override
    public boolean write(byte[] buff) {
        try {
            if (this.transport != null) {
                this.transport.appendData(buff);
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public void sendMessage(String inputKey) {
        this.merchantKey = inputKey;
    }

    @Override
    public void close() {
        try {
            if (this.transport != null) {
                this.transport.disconnect();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean isOpen() {
        boolean result = false;
        try {
            this.receivedLength = 0;
            this.frameBuffer = null;
            this.frameOffset = 0;
            this.responseBuffer = null;
            this.frameParser = null;
            this.dataState = DataState.DataNotReady;
            if (this.transport != null) {
                if (this.readerStatus == ReaderStatus.Disconnected) {
                    this.transport.setAddress(this.merchantKey);
                    this.transport.setHandler(this.internalHandler);
                    this.transport.connect();
                    result = true;
                }
            }
            return result;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Built lazily and cached without locking; concurrent first calls just build equal arrays.
     * Each NoSuchFieldError catch lets a missing enum constant leave its entry at 0.
     */
    public static int[] getStateMap() {
        int[] iArr = connectionStateOrdinals;
        if (iArr != null) {
            return iArr;
        }
        int[] iArr2 = new int[ConnectionState.values().length];
        try {
            iArr2[ConnectionState.Connected.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
         }
        try {
            iArr2[ConnectionState.Connecting.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
         }
        try {
            iArr2[ConnectionState.Disconnected.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
         }
        try {
            iArr2[ConnectionState.Disconnecting.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
         }
        connectionStateOrdinals = iArr2;
        return iArr2;
    }

    /**
     * Formats other than these three keep 0 and get no decoder in processData.
     */
    public static int[] getCardTypeMap() {
        int[] iArr = cardTypeOrdinals;
        if (iArr != null) {
            return iArr;
        }
        int[] iArr2 = new int[CardDataFormat.values().length];
        try {
            iArr2[CardDataFormat.SCRA_ASC.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
         }
        try {
            iArr2[CardDataFormat.SCRA_HID.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
         }
        try {
            iArr2[CardDataFormat.SCRA_TLV.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
         }
        cardTypeOrdinals = iArr2;
        return iArr2;
    }
}
