/*
 * Runs one reader session over the headset jack: it tracks a ReaderState, starts a SwipeReader for
 * a command on a worker thread, and turns the status messages that task posts to EventHandler2
 * into ReaderCallback calls. HeadsetReceiver watches plug and becoming-noisy broadcasts, updates
 * headsetPlugged and noisy, and stops the worker when the headset goes away. A request moves IDLE
 * to WAITING_FOR_DEVICE to RECORDING, and each final status message, stopWorker or reported error
 * puts the state back to IDLE. The length limit and option value are stored here and applied to
 * each newly created SwipeReader.
 */
package SelvoFen.reader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;

import SelvoFen.reader.AudioSignalEncoder.Command;
import SelvoFen.reader.ReaderFacade.DecodeResult;
import SelvoFen.reader.ReaderFacade.ReaderState;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ReaderController {
    public ReaderFacade.ReaderCallback callback = null;
    public boolean autoStart = false;
    /**
     * Passed to every SwipeReader so its status messages come back to handleMessage on the thread
     * whose looper created this handler.
     */
    public EventHandler2 handler = new EventHandler2(this);
    public ReaderState state = ReaderState.STATE_IDLE;
    public Context context;
    public HeadsetReceiver headsetReceiver;
    public SwipeReader recordingTask;
    public Thread workerThread;
    /**
     * Set to 30 by the constructor and handed to each SwipeReader when recording starts.
     */
    public double timeoutSeconds;
    public boolean enabled = false;
    public boolean headsetPlugged = false;
    /**
     * Set by a becoming-noisy broadcast and cleared by the next plug broadcast; while true,
     * isHeadsetConnected reports false without querying the system.
     */
    public boolean noisy = false;
    /**
     * Each "Set" flag records whether its setter was called, so startRecording only overrides the
     * SwipeReader's own value when the caller chose one; lengthLimit stays -1 until then.
     */
    public boolean lengthLimitSet = false;
    public boolean optionSet = false;
    public int lengthLimit = -1;
    public boolean optionValue = false;

    public final ReaderState getState() {
        return this.state;
    }

    /**
     * The callback is invoked directly, so the constructor's callback must be non-null for this
     * and the other notifications.
     */
    public final void startWaitingForDevice() {
        this.state = ReaderState.STATE_WAITING_FOR_DEVICE;
        this.callback.onWaitingForDevice();
    }

    public final void returnToIdle() {
        this.state = ReaderState.STATE_IDLE;
        this.callback.onIdle();
    }

    /**
     * Does nothing unless the state is WAITING_FOR_DEVICE, and returns the empty sessionId in both
     * cases.
     */
    public final String startRecording(Command command) {
        String sessionId = "";
        if (this.state == ReaderState.STATE_WAITING_FOR_DEVICE) {
            // release sets headsetReceiver to null, so a recording started after release registers
            // the receiver again.
            if (this.headsetReceiver == null)
                registerHeadsetReceiver();
            this.recordingTask = new SwipeReader(this.handler, this.context,
                    command, this.timeoutSeconds, this.autoStart);
            // Settings are applied before the thread starts, so the task sees them from its first
            // step.
            if (this.lengthLimitSet)
                this.recordingTask.setTargetVolume(this.lengthLimit);
            if (this.optionSet)
                this.recordingTask.setUseLegacyPath(this.optionValue);

            // The state becomes RECORDING before the worker starts, so the task never runs while
            // the controller still reports WAITING_FOR_DEVICE.
            this.state = ReaderState.STATE_RECORDING;
            this.workerThread = new Thread(this.recordingTask);
            this.workerThread.start();
        }

        return sessionId;
    }

    /**
     * Only acts from IDLE; without a headset it fires onWaitingForDevice and then onIdle and
     * starts nothing.
     */
    public final void requestKsn() {
        if (this.state == ReaderState.STATE_IDLE) {
            startWaitingForDevice();
            if (!isHeadsetConnected()) {
                returnToIdle();
                return;
            }
            startRecording(Command.GET_KSN);
        }
    }

    /**
     * Affects only recordings started after this call, since the value is copied in
     * startRecording.
     */
    public final void setLengthLimit(int lengthLimit) {
        this.lengthLimitSet = true;
        this.lengthLimit = lengthLimit;
    }

    /**
     * The state goes to IDLE before onError, so the callback can start a new request, which the
     * facade only allows from IDLE.
     */
    public final void reportError(String errorMessage) {
        this.state = ReaderState.STATE_IDLE;
        this.callback.onError(errorMessage);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * On a false-to-true change headsetPlugged is refreshed from the current headset state, so the
     * receiver's next comparison starts from reality instead of a stale value.
     */
    public final void setEnabled(boolean b) {
        if (this.enabled != b && b) {
            this.headsetPlugged = this.isHeadsetConnected();
        }

        this.enabled = b;
    }

    public final void setAutoStart(boolean state) {
        this.autoStart = state;
    }

    /**
     * Registering a null receiver returns the last sticky headset-plug intent without subscribing;
     * it is null if none has been broadcast yet.
     */
    public final boolean isHeadsetConnected() {
        if (this.noisy) {
            return false;
        } else {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_HEADSET_PLUG);
            Intent intent = this.context.registerReceiver(null, filter);
            if (intent == null)
                return false;
            int state = intent.getExtras().getInt("state");
            int microphone = intent.getExtras().getInt("microphone");
            // Both extras must be 1, so a headset without a microphone counts as not connected.
            return (state == 1) && (microphone == 1);
        }
    }

    /**
     * Same sequence as requestKsn, but the worker is started with ENABLE_SWIPE.
     */
    public final void requestEnableSwipe() {
        if (state == ReaderState.STATE_IDLE) {
            startWaitingForDevice();
            if (!isHeadsetConnected()) {
                returnToIdle();
                return;
            }
            startRecording(Command.ENABLE_SWIPE);
        }
    }

    /**
     * Like setLengthLimit, this takes effect only for recordings started later.
     */
    public final void setOptionValue(boolean optionValue) {
        this.optionSet = true;
        this.optionValue = optionValue;
    }

    public final class HeadsetReceiver extends BroadcastReceiver {
        public ReaderController owner = ReaderController.this;

        @Override
        public void onReceive(Context context, Intent intent) {
            // On becoming noisy the worker is stopped at once; noisy stays true until a plug
            // broadcast arrives.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                ReaderController.setNoisy(owner, true);
                ReaderController.stopFromHandler(owner);
            }

            // The sticky plug intent is also delivered right after registration, so repeats that
            // match the stored state return early and fire nothing.
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                ReaderController.setNoisy(owner, false);

                int state = intent.getExtras().getInt("state");
                int microphone = intent.getExtras().getInt("microphone");
                boolean hp = (state == 1) && (microphone == 1);
                if (hp == ReaderController.isHeadsetPlugged(owner)) return;
                ReaderController.setHeadsetPlugged(owner, hp);
                // Example: plugging in a headset with a microphone gives hp true, which differs
                // from the stored false, so the state is stored and onRecordingStarted fires if
                // enabled.
                if (hp)
                    ReaderController.notifyRecordingStart(owner);
                else {
                    // An unplug notifies first and then stops the worker, which joins the thread
                    // and sets IDLE.
                    ReaderController.notifyRecordingStop(owner);
                    ReaderController.stopFromHandler(owner);
                }
            }
        }
    }

    public final void stop() {
        stopWorker();
    }

    /**
     * Asks the task to stop, then blocks the caller in join until the thread ends; the state
     * becomes IDLE even when no task ever ran, and no callback fires.
     */
    public final void stopWorker() {
        if (this.recordingTask != null)
            this.recordingTask.stop();
        try {
            if (this.workerThread != null && this.workerThread.isAlive())
                this.workerThread.join();
        } catch (InterruptedException e) {
        }
        this.state = ReaderState.STATE_IDLE;
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, which is
     * ignored so release can be called more than once.
     */
    public final void release() {
        if (this.headsetReceiver != null) {
            try {
                this.context.unregisterReceiver(this.headsetReceiver);
            } catch (IllegalArgumentException ex) {
            }
            this.headsetReceiver = null;
        }

        stopWorker();
        System.gc();
    }

    /**
     * The receiver is registered here, so plug broadcasts are tracked from construction and not
     * only once recording starts.
     */
    public ReaderController(Context ctx, ReaderFacade.ReaderCallback callback) {
        this.context = ctx;
        this.callback = callback;
        this.enabled = false;
        this.headsetPlugged = false;
        this.noisy = false;
        this.timeoutSeconds = 30.0D;
        registerHeadsetReceiver();

        // Briefly raise the music stream to its maximum, then restore the previous volume
        AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);

        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The net effect leaves the music stream at the volume it had before the constructor ran.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0x10);
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0x10);
    }

    /**
     * Guarded by the null check, so repeated calls register at most one receiver.
     */
    public final void registerHeadsetReceiver() {
        if (this.headsetReceiver == null) {
            this.headsetReceiver = new HeadsetReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_HEADSET_PLUG);
            filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            this.context.registerReceiver(this.headsetReceiver, filter);
        }
    }

    /**
     * These static helpers are what HeadsetReceiver and EventHandler2 call to read and change the
     * controller.
     */
    public static void stopFromHandler(ReaderController owner) {
        owner.stopWorker();
    }

    /**
     * Recording start and stop notifications are suppressed while the controller is disabled.
     */
    public static void notifyRecordingStop(ReaderController controller) {
        if (controller.enabled)
            controller.callback.onRecordingStopped();
    }

    public static void notifyRecordingStart(ReaderController controller) {
        if (controller.enabled)
            controller.callback.onRecordingStarted();
    }

    public static void setHeadsetPlugged(ReaderController owner, boolean plugged) {
        owner.headsetPlugged = plugged;
    }

    public static boolean isHeadsetPlugged(ReaderController owner) {
        return owner.headsetPlugged;
    }

    public static void setNoisy(ReaderController owner, boolean noisy) {
        owner.noisy = noisy;
    }

    public static void fireErrorMessage(ReaderController controller, String message) {
        controller.reportError(message);
    }

    /**
     * State goes to IDLE before the callback so the callback may start another request.
     */
    public static void fireCardDecoded(ReaderController controller) {
        controller.state = (ReaderState.STATE_IDLE);
        HashMap<String, String> cardData = controller.recordingTask.getCardData();
        controller.callback.onCardDecoded(cardData);
    }

    public static void fireCardSwipeDetected(ReaderController controller) {
        controller.callback.onRecordingCard();
    }

    public static void fireSwipeDetected(ReaderController controller) {
        controller.callback.onSwipeDetected();
    }

    public static void fireInterrupted(ReaderController controller) {
        controller.state = (ReaderState.STATE_IDLE);
        controller.callback.onInterrupted();
    }

    public static void fireTimeout(ReaderController controller) {
        controller.state = ReaderState.STATE_IDLE;
        controller.callback.onTimeout();
    }

    /**
     * A missing device is reported as onIdle rather than as an error.
     */
    public static void fireDeviceNotFound(ReaderController controller) {
        controller.returnToIdle();
    }

    /**
     * Both NO_KSN_DETECTED and a successful KSN decode end here, passing whatever result text the
     * task holds.
     */
    public static void fireKsnDecoded(ReaderController controller) {
        controller.state = (ReaderState.STATE_IDLE);
        controller.callback.onKsnDecoded(controller.recordingTask.getResultText());
    }

    public static SwipeReader getRecordingTask(ReaderController controller) {
        return controller.recordingTask;
    }

    public static void fireDecodeError(ReaderController controller, DecodeResult decodeStatus) {
        controller.state = ReaderState.STATE_IDLE;
        controller.callback.onDecodeError(decodeStatus);
    }

    /**
     * Holds the controller only through a WeakReference, so queued messages do not keep it
     * reachable.
     */
    public static final class EventHandler2 extends Handler {
        public WeakReference<ReaderController> ownerRef;

        public EventHandler2(ReaderController o)
        {
            this.ownerRef = new WeakReference<ReaderController>(o);
        }

        @Override
        public final void handleMessage(Message e) {
            ReaderController owner = this.ownerRef.get();
            if (owner == null) return;
            // Messages are dropped when the controller has been collected or no recording has ever
            // been started.
            if (ReaderController.getRecordingTask(owner) == null) return;
            switch (e.what) {
                // Message 1 is accepted but triggers nothing.
                case 1:
                    break;
                case 2:
                    // arg1 is read as an ordinal of SwipeReader.ReaderState, so it must match that
                    // enum's order; a value outside it throws ArrayIndexOutOfBoundsException.
                    SwipeReader.ReaderState readerState = SwipeReader.ReaderState.values()[e.arg1];
                    switch (readerState) {
                        case FAIL_TO_START:
                        case ERROR:
                            // For these two states obj must hold the error text as a String.
                            ReaderController.fireErrorMessage(owner, (String) e.obj);
                            break;
                        case DECODE_CARD_SUCCESS:
                            ReaderController.fireCardDecoded(owner);
                            break;
                        case RECORDING_CARD:
                            ReaderController.fireCardSwipeDetected(owner);
                            break;
                        case CARD_SWIPE_DETECTED:
                            ReaderController.fireSwipeDetected(owner);
                            break;
                        case INTERRUPTED:
                            ReaderController.fireInterrupted(owner);
                            break;
                        case TIMEOUT:
                            ReaderController.fireTimeout(owner);
                            break;
                        case NO_DEVICES_DETECTED:
                            ReaderController.fireDeviceNotFound(owner);
                            break;
                        case NO_KSN_DETECTED:
                        case DECODE_KSN_SUCCESS:
                            ReaderController.fireKsnDecoded(owner);
                            break;
                        case DECODE_CARD_FAIL:
                        case DECODE_KSN_FAIL:
                            // The decode status is read from the task at delivery time, not
                            // carried in the message.
                            ReaderController.fireDecodeError(owner, ReaderController.getRecordingTask(owner).getDecodeStatus());
                            break;
                    }
            }
            super.handleMessage(e);
        }

    }
}
