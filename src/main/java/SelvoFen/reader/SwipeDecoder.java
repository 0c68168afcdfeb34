/*
 * Turns audio samples into bytes: processSample counts samples between zero crossings, classifies
 * each interval against thresholds derived from samples per bit, and hands 0 and 1 bits to
 * feedBit, which packs them most significant first into the active buffer. The first crossing
 * moves IDLE to PREAMBLE, the first 1 bit moves to DATA, and six bits of silence return to IDLE;
 * in SILENCE mode that return swaps the two 2048-byte buffers and marks a frame complete. In
 * LENGTH mode feedBit ends frames itself from byte counts. The caller polls the boolean from
 * processSample and calls takeFrame before the next crossing starts a preamble, because entering
 * PREAMBLE clears frameComplete.
 */
package SelvoFen.reader;

public final class SwipeDecoder {
    // region Nested Types
    public enum DecoderState {
        IDLE,
        PREAMBLE,
        DATA
    }
    // endregion

    public DecoderState state = DecoderState.IDLE;

    /**
     * The two buffers take turns: one is filled while the other holds the last finished frame.
     */
    public byte[] bufferA;

    public byte[] bufferB;

    /**
     * The buffer feedBit writes into; idleBuffer stays null until the first frame completes, so
     * takeFrame must not be called before then.
     */
    public byte[] activeBuffer = null;

    public byte[] idleBuffer = null;

    /**
     * Despite its name, this is the index of the byte being filled; it advances after every eighth
     * bit.
     */
    public int bitCount = 0;

    /**
     * Length in bytes of the frame held in idleBuffer, which takeFrame copies.
     */
    public int frameLength = 0;

    /**
     * The single bit of the current byte that the next input sets or clears, from 0x80 down to
     * 0x01.
     */
    public byte bitMask;

    public boolean frameComplete = false;

    /**
     * syncBits and dataBits are compared in LENGTH mode to decide when a frame ends.
     */
    public int syncBits = 0;

    public int dataBits = 0;

    public SignalDecoder.SampleSource mode;

    /**
     * Copy of byte 0, valid once writing has moved on to byte 1, so it holds a whole byte.
     */
    public byte firstByte;
    public boolean dataValid;
    public int sampleRate;
    public int symbolLength;
    /**
     * Samples per bit: sampleRate divided by bitrate; for example 44100 / 441 gives 100.
     */
    public double symbolRate;
    public double quarterBit;
    /**
     * With 100 samples per bit these are 25, 40, 60, 75, 125, 175, 225 and 600 samples.
     */
    public double fortyPercentBit;
    public double sixtyPercentBit;
    public double threeQuarterBit;
    public double oneAndQuarterBit;
    public double oneAndThreeQuarterBit;
    public double twoAndQuarterBit;
    public double sixBit;
    public ReaderDefaults[] lengthTable;

    public final boolean isDataValid() {
        return this.dataValid;
    }

    public final byte getFirstByte() {
        return this.firstByte;
    }

    public final SignalDecoder.SampleSource getMode() {
        return this.mode;
    }

    public final double getSymbolRate() {
        return this.symbolRate;
    }

    public final int getSymbolLength() {
        return this.symbolLength;
    }

    public final DecoderState getState() {
        return this.state;
    }

    public final double getFortyPercentBit() {
        return this.fortyPercentBit;
    }

    public final double getSixtyPercentBit() {
        return this.sixtyPercentBit;
    }

    public final double getQuarterBit() {
        return this.quarterBit;
    }

    public final double getThreeQuarterBit() {
        return this.threeQuarterBit;
    }

    public final double getOneAndQuarterBit() {
        return this.oneAndQuarterBit;
    }

    public final double getOneAndThreeQuarterBit() {
        return this.oneAndThreeQuarterBit;
    }

    public final double getTwoAndQuarterBit() {
        return this.twoAndQuarterBit;
    }

    public final double getSixBit() {
        return this.sixBit;
    }

    /**
     * Allocates fresh buffers, so any untaken frame is lost and idleBuffer becomes null again.
     */
    public final void reset() {
        this.state = SwipeDecoder.DecoderState.IDLE;
        this.activeBuffer = this.bufferA = new byte[2048];
        this.bufferB = new byte[2048];
        this.idleBuffer = null;

        this.bitCount = 0;
        this.frameLength = 0;
        this.bitMask = (byte) 0x80;
        this.frameComplete = false;
        this.syncBits = 0;
        this.dataBits = 0;
        this.firstByte = 0;
        this.dataValid = false;
    }

    /**
     * A sampleRate argument is used only when it is 16000; any other value leaves 44100, e.g.
     * 16000 with bitrate 160 gives 100 samples per bit.
     */
    public SwipeDecoder(SignalDecoder.SampleSource source, int bitrate, int sampleRate, ReaderDefaults[] table) {
        this.activeBuffer = this.bufferA = new byte[2048];
        this.bufferB = new byte[2048];
        this.idleBuffer = null;
        this.bitCount = 0;
        this.frameLength = 0;
        this.syncBits = 0;
        this.dataBits = 0;
        this.bitMask = (byte) 0x80;
        this.lengthTable = table;
        this.mode = source;
        this.sampleRate = 44100;
        this.symbolLength = bitrate;
        this.symbolRate = ((double) this.sampleRate / (double) (bitrate));
        computeThresholds();

        if (sampleRate == 16000) {
            this.sampleRate = sampleRate;
            this.symbolRate = ((double) sampleRate / (double) symbolLength);
            // Thresholds are recomputed because symbolRate changed; they would otherwise still
            // match 44100.
            computeThresholds();
        }

        reset();
    }

    /**
     * Inputs other than 0 or 1 leave the current bit unchanged but still move to the next
     * position.
     */
    public final void feedBit(byte input) {
        // Bits are written most significant first into the current byte
        if (input == 0) {
            activeBuffer[this.bitCount] = (byte) (activeBuffer[this.bitCount] & ~ this.bitMask);
        } else if (input == 1) {
            activeBuffer[this.bitCount] = (byte) (activeBuffer[this.bitCount] | bitMask);
        }

        // The byte cast sign-extends, so 0x80 shifted right gives 0xC0; masking with 0x7f keeps
        // one bit, giving 0x40, and 0x01 shifts to 0, which ends the byte.
        this.bitMask = (byte) ((byte) (this.bitMask >> 1) & 0x7f);

        if (this.bitCount < 2) {
            if (this.bitCount == 0) {
                this.firstByte = 0;
                this.dataValid = false;
            } else if (this.bitCount == 1) {
                this.firstByte = activeBuffer[0];
                this.dataValid = true;
            }
        }

        // A zero mask means eight bits were written, so the next bit starts a new byte.
        if (this.bitMask == 0) {
            this.bitMask = (byte) 0x80;

            // Capped at 2047 so writes stay in the 2048-byte buffers; after that further bits
            // overwrite the last byte.
            if (this.bitCount < 2047) {
                ++this.bitCount;
            }

            // The rest applies only in LENGTH mode with a table supplied.
            if (this.mode != SignalDecoder.SampleSource.SILENCE && this.mode == SignalDecoder.SampleSource.LENGTH && this.lengthTable != null) {
                int firstValue = activeBuffer[0] & 0xff;
                // found becomes true only when the table has at least one entry and byte 0 is
                // zero; otherwise the decoder drops to IDLE, which resets the count.
                if (bitCount == 1) {
                    Boolean found = false;
                    for (ReaderDefaults e : this.lengthTable) {
                        if (firstValue == 0) {
                            dataBits = 0;
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        setState(SwipeDecoder.DecoderState.IDLE);
                    }
                } else if (this.bitCount == 4) {
                    for (ReaderDefaults e : this.lengthTable) {
                        if (firstValue == 0) {
                            syncBits = 0;
                            return;
                        }
                    }
                } else if (this.bitCount > 4) {
                    // Once the byte index reaches syncBits plus dataBits the frame ends and the
                    // buffers are swapped as in setState.
                    if (this.bitCount >= syncBits + dataBits) {
                        setState(DecoderState.IDLE);
                        if (!frameComplete) {
                            // Swap buffers so the finished frame can be taken while the next one fills
                            if (this.activeBuffer == this.bufferA) {
                                this.activeBuffer = this.bufferB;
                                this.idleBuffer = this.bufferA;
                            } else {
                                this.activeBuffer = this.bufferA;
                                this.idleBuffer = this.bufferB;
                            }

                            this.frameComplete = true;
                            this.bitCount = 0;
                            this.bitMask = (byte) 0x80;
                            // Here the frame length is taken from the expected size, not from
                            // bitCount.
                            this.frameLength = dataBits + syncBits;
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing changes when the requested state is the current one.
     */
    public final void setState(DecoderState s) {
        SwipeDecoder.DecoderState fromState = this.state;
        if (s != this.state) {
            this.state = s;
            if (this.state == DecoderState.IDLE) {
                // In SILENCE mode, leaving DATA with no untaken frame completes one; e.g. after 24
                // bits the index is 3, giving a 3-byte frame, and bits of a partial byte are
                // dropped.
                if (this.mode == SignalDecoder.SampleSource.SILENCE) {
                    if (fromState == SwipeDecoder.DecoderState.DATA
                            && !frameComplete) {
                        if (this.activeBuffer == this.bufferA) {
                            this.activeBuffer = this.bufferB;
                            this.idleBuffer = this.bufferA;
                        } else {
                            this.activeBuffer = this.bufferA;
                            this.idleBuffer = this.bufferB;
                        }
                        this.frameComplete = true;
                        this.frameLength = bitCount;
                        this.bitCount = 0;
                        this.bitMask = (byte) 0x80;
                    }
                } else if (this.mode == SignalDecoder.SampleSource.LENGTH) {
                }
                // Every entry into IDLE restarts writing at byte 0, bit 0x80.
                this.bitCount = 0;
                this.bitMask = (byte) 0x80;
            } else if (this.state == DecoderState.PREAMBLE) {
                // A new preamble discards the completed flag, so a frame not yet taken is no
                // longer reported.
                this.frameComplete = false;
                this.syncBits = 0;
                this.dataBits = 0;
                this.bitCount = 0;
                this.bitMask = (byte) 0x80;
            } else if (this.state == DecoderState.DATA) {
                // Entering DATA hides the previous firstByte until byte 1 is reached again.
                this.firstByte = 0;
                this.dataValid = false;
            }
        }

        if (fromState != this.state) {
            if ((fromState == DecoderState.IDLE
                    && this.state == DecoderState.PREAMBLE)
                    || (fromState == DecoderState.PREAMBLE
                    && this.state == DecoderState.DATA)) {
                return;
            }
        }
    }

    // The sample stage: a zero crossing ends an interval. An interval of about one bit is a 0, two of
    // about half a bit are a 1, and a silence of six bits ends the frame.
    private int lastSign;
    /**
     * Samples counted since the last accepted sign change.
     */
    private int interval;
    /**
     * Tracks whether one half-bit interval is waiting for its partner; two in a row make a 1.
     */
    private boolean halfBitSeen;

    /** Feeds one audio sample; true when a whole frame is ready for takeFrame. */
    public final boolean processSample(short sample) {
        interval++;
        // Samples within ±512 count as no sign, so low-level noise never produces a crossing and
        // only lengthens the interval.
        int sign = sample > 512 ? 1 : (sample < -512 ? -1 : 0);
        if (sign == 0 || sign == lastSign) {
            // A silence longer than six bits returns to IDLE, which in SILENCE mode completes a
            // frame if data was being read.
            if (interval > sixBit && this.state != DecoderState.IDLE) {
                halfBitSeen = false;
                setState(DecoderState.IDLE);
            }
            return isFrameComplete();
        }
        lastSign = sign;
        int length = interval;
        // The interval restarts before the length check, so a rejected short pulse's samples are
        // not added to the next interval.
        interval = 0;
        if (length < quarterBit) {
            return isFrameComplete();
        }
        // From IDLE the first crossing only starts the preamble; its length is not classified.
        if (this.state == DecoderState.IDLE) {
            setState(DecoderState.PREAMBLE);
        } else if (length >= threeQuarterBit && length <= oneAndQuarterBit) {
            halfBitSeen = false;
            if (this.state == DecoderState.DATA) {
                feedBit((byte) 0);
            }
        } else if (length >= fortyPercentBit && length <= sixtyPercentBit) {
            halfBitSeen = !halfBitSeen;
            if (!halfBitSeen) {
                setState(DecoderState.DATA);
                feedBit((byte) 1);
            }
        }
        return isFrameComplete();
    }

    public final boolean isFrameComplete() {
        return this.frameComplete;
    }

    /**
     * Copies the frame out of idleBuffer and clears the flags; the next frame is written into the
     * other buffer, so the copy is not overwritten while it is made.
     */
    public final byte[] takeFrame() {
        byte[] buffer = new byte[this.frameLength];
        System.arraycopy(this.idleBuffer, 0, buffer, 0, this.frameLength);
        this.frameComplete = false;
        this.dataValid = false;
        this.firstByte = 0;
        return buffer;
    }

    /**
     * Must run again whenever symbolRate changes, since every threshold is a fixed multiple of it.
     */
    public final void computeThresholds() {
        this.quarterBit = 0.25D * this.symbolRate;
        this.fortyPercentBit = 0.4D * this.symbolRate;
        this.sixtyPercentBit = 0.6D * this.symbolRate;
        this.threeQuarterBit = 0.75D * this.symbolRate;
        this.oneAndQuarterBit = 1.25D * this.symbolRate;
        this.oneAndThreeQuarterBit = 1.75D * this.symbolRate;
        this.twoAndQuarterBit = 2.25D * this.symbolRate;
        this.sixBit = 6.0D * this.symbolRate;
    }
}
