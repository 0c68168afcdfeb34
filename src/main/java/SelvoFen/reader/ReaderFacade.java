package SelvoFen.reader;

import android.content.Context;

import java.util.HashMap;

/**
 * Thin wrapper: every call goes to the one ReaderController built in the constructor, and state
 * checks happen here before the controller is touched.
 */
public class ReaderFacade {
    // region Nested Types
    public static interface ReaderCallback {
        void onKsnDecoded(String decodedKsn);

        void onCardDecoded(HashMap<String,String> cardData);

        void onRecordingCard();

        void onRecordingStarted();

        void onRecordingStopped();

        void onTimeout();

        void onIdle();

        void onDecodeError(ReaderFacade.DecodeResult decodeErrorCode);

        void onError(String errorMessage);

        void onInterrupted();

        void onSwipeDetected();

        void onWaitingForDevice();
    }

    public static enum ReaderState {
        STATE_IDLE,
        STATE_WAITING_FOR_DEVICE,
        STATE_RECORDING,
        STATE_DECODING
    }

    /**
     * Result reported when decoding a card or KSN fails.
     */
    public static enum DecodeResult {
        DECODE_SUCCESS,
        DECODE_SWIPE_FAIL,
        DECODE_CRC_ERROR,
        DECODE_COMM_ERROR,
        DECODE_UNKNOWN_ERROR
    }
    // endregion

    public ReaderController controller;

    /**
     * Building the controller registers the headset receiver. It also sets the music stream to its
     * maximum volume and back.
     */
    public ReaderFacade(Context ctx, ReaderFacade.ReaderCallback cb) {
        this.controller = new ReaderController(ctx, cb);
    }

    public String getVersion() {
        return "3.0.4";
    }

    /**
     * Retrieve the current state of this reader.
     */
    public ReaderFacade.ReaderState getState() {
        return this.controller.getState();
    }

    public void startGetKsn() {
        // Only allowed from IDLE. Any other state throws before the controller changes, so a
        // request already in progress is left alone.
        if (this.controller.getState() != ReaderState.STATE_IDLE) {
            throw new IllegalStateException("readerController is not in IDLE state");
        }

        this.controller.requestKsn();
    }

    /**
     * Sets the length limit passed to the reader for subsequent recordings.
     *
     * @param maxDecodeLength the limit to apply
     */
    public void setMaxLength(int maxDecodeLength) {
        // Takes effect only when the next recording starts, because the controller applies it to
        // each new SwipeReader it creates.
        this.controller.setLengthLimit(maxDecodeLength);
    }


    /**
     * Recording start and stop callbacks fire only while enabled. Switching from disabled to
     * enabled re-reads the headset state.
     */
    public void setEnabled(boolean b) {
        this.controller.setEnabled(b);
    }

    public boolean isEnabled() {
        return controller.isEnabled();
    }

    /**
     * Unregisters the headset receiver and stops any running recording.
     */
    public void release() {
        this.controller.release();
    }

    public void setAutoStart(boolean state) {
        this.controller.setAutoStart(state);
    }

    public boolean isHeadsetConnected() {
        return this.controller.isHeadsetConnected();
    }

    public void startEnableSwipe() {
        if (this.controller.getState() != ReaderState.STATE_IDLE) {
            throw new IllegalStateException("ReaderController is not in IDLE state");
        }

        this.controller.requestEnableSwipe();
    }

    /**
     * Sets the option value passed to the reader for subsequent recordings.
     *
     * @param option the option value
     */
    public void setSkipConfirm(boolean option) {
        this.controller.setOptionValue(option);
    }

    /**
     * Stop recording swipe data and return the controller to IDLE.
     */
    public void stopRecording() {
        // Throws when already IDLE, so a second stop in a row fails. After a successful stop the
        // controller is IDLE.
        if (this.controller.getState() == ReaderState.STATE_IDLE) {
            throw new IllegalStateException("ReaderController is not running, still in IDLE state");
        }

        this.controller.stop();
    }
}
