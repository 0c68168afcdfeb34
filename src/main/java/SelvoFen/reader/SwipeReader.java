/*
 * Runs one reader exchange over audio. It raises the music volume and opens 44100 Hz mono 16-bit
 * microphone recording. It then plays the encoded command as 8-bit stereo PCM and feeds the
 * recorded slices into a SwipeDecoder until a frame arrives, a timeout passes or a stop occurs.
 * Progress and the outcome are posted to the supplied Handler by notifyState, and results are left
 * in resultText, cardData and decodeStatus for the getters. run executes on its own thread, while
 * stop may be called from another to clear the volatile running flag; each exit path ends in
 * stopWithState, which releases both audio objects and restores the original volume.
 */
package SelvoFen.reader;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

public final class SwipeReader implements Runnable {

    /**
     * 100 slices per second normally, or 25 when the raw model is XT702 or the maker is Sony
     * Ericsson. SLICE_SIZE is then 441 or 1764 samples, so each slice covers 10 ms or 40 ms of
     * audio.
     */
    public static final int SLICE_RATE = (!Build.MODEL.equalsIgnoreCase("XT702") && !Build.MANUFACTURER.equalsIgnoreCase("Sony Ericsson"))
            ? 100 : 25;
    public static final int SLICE_SIZE = 44100 / SLICE_RATE;
    /**
     * Truncated by the int cast: 50 at rate 100, and 12 at rate 25.
     */
    public static final int HALF_SLICE_RATE = (int) (SLICE_RATE * 0.5);

    public Handler handler;
    public Context context;
    public AudioSignalEncoder.Command command;
    /**
     * Limit on the slice count while no sync has been found, for every command except GET_KSN.
     */
    public int timeoutSlices;

    public final int bufferSize = DeviceQuirks.getInputGain();
    public final SignalDecoder.SampleSource sampleSource = DeviceQuirks.getDefaultMode(false);
    public final SignalDecoder.SampleSink sampleSink = DeviceQuirks.getDecodeMode();
    public SwipeDecoder swipeDecoder = new SwipeDecoder(sampleSource, 2000, 44100, null);

    /**
     * Volatile so that a stop() from another thread is seen by the read loops in primeRecorder and
     * decodeSwipe.
     */
    public volatile boolean running;
    public AudioManager audioManager;
    public int originalVolume;
    public int targetVolume;
    public AudioRecord audioRecord;
    public AudioTrack audioTrack;
    public byte[] commandBytes = null;
    public String resultText = "";
    public HashMap<String, String> cardData = new HashMap<>();
    public boolean syncFound = false;
    public ReaderFacade.DecodeResult decodeStatus;
    public ReaderState readerState;

    public boolean useLegacyPath;

    public SwipeReader(final Handler handler, final Context context,
                       final AudioSignalEncoder.Command command, final double timeoutSec,
                       final boolean forceLegacy) {
        this.handler = handler;
        this.context = context;
        this.command = command;
        // Adds half a second before truncating: 10 s at 100 slices per second gives (int)(10.5 *
        // 100) = 1050 slices.
        timeoutSlices = (int) ((timeoutSec + 0.5) * SLICE_RATE);

        running = false;

        readerState = ReaderState.IDLE;

        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Saved so that stopWithState can put the music stream back after the exchange.
        originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The maximum plus an offset of zero or less: 15 + (-3) = 12 for an unlisted Motorola
        // model.
        targetVolume = audioManager.getStreamMaxVolume(
                AudioManager.STREAM_MUSIC)
                + DeviceQuirks2.getVolumeOffset();

        // The legacy encoding is on only when forceLegacy is false and isDroidModel matches.
        useLegacyPath = !forceLegacy ? DeviceQuirks2.isDroidModel() : false;
    }

    public String getResultText() {
        return resultText;
    }

    /**
     * Returns the same map that decodeSwipe fills, not a copy.
     */
    public HashMap<String, String> getCardData() {
        return cardData;
    }

    public ReaderFacade.DecodeResult getDecodeStatus() {
        return decodeStatus;
    }

    /**
     * Only signals the run to end: the read loop notices the cleared flag after its current slice
     * and finishes through stopWithState. No audio object is released here.
     */
    public void stop() {
        running = false;
        readerState = ReaderState.INTERRUPTED;
    }

    public void setTargetVolume(int targetVolume) {
        this.targetVolume = targetVolume;
    }

    @Override
    public void run() {
        running = true;
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The volume is changed only when it differs from targetVolume, and the reading taken
        // after the first attempt decides whether the run continues.
        if (currentVolume != targetVolume) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume,
                    AudioManager.FLAG_VIBRATE);
            int newVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            boolean volumeAccepted = (newVolume == targetVolume);
            if (!volumeAccepted) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume,
                        AudioManager.FLAG_SHOW_UI);
            }
            if (!volumeAccepted) {
                stopWithState(ReaderState.FAIL_TO_START, "Volume warning not accepted");
                return;
            }
        }
        // Releases any recorder left from an earlier run of this instance before a new one is
        // created.
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
        }
        // The buffer is 44100 * 5 = 220500 bytes, about 2.5 s of 16-bit mono audio.
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                44100, AudioFormat.CHANNEL_CONFIGURATION_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                44100 * 5);
        if (audioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
            audioRecord.release();
            audioRecord = null;
            stopWithState(ReaderState.FAIL_TO_START, "Failed to start recording");
            return;
        }
        if (audioRecord == null || audioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
            stopWithState(ReaderState.FAIL_TO_START, "Failed to start command");
            return;
        }

        // Recording starts before the command is encoded and played, so audio from the start of
        // playback onward is captured.
        audioRecord.startRecording();

        // The encoding depends on useLegacyPath; a null or empty result aborts before any
        // playback.
        commandBytes = AudioSignalEncoder.encodeCommand(command, useLegacyPath);
        if (commandBytes == null || commandBytes.length == 0) {
            stopWithState(ReaderState.FAIL_TO_START, "Failed to start command");
            return;
        }

        if (!primeRecorder()) {
            // primeRecorder has already released resources and reported the state.
            return;
        }

        final byte[] data = commandBytes;
        releaseAudioTrack();
        // A static-mode track sized exactly to the command, which is why the whole buffer is
        // written before play is called.
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                44100, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_8BIT, data.length,
                AudioTrack.MODE_STATIC);
        audioTrack.write(data, 0, data.length);
        audioTrack.setStereoVolume(
                AudioTrack.getMaxVolume(), AudioTrack.getMaxVolume());

        if (audioTrack != null) {
            if (audioTrack.getState() == AudioTrack.STATE_UNINITIALIZED) {
                audioTrack.release();
                audioTrack = null;
            } else {
                audioTrack.play();
                // decodeSwipe runs on this thread and ends by calling stopWithState itself, so run
                // returns without any further cleanup.
                if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                    decodeSwipe();
                    return;
                }
            }
        }
        // Reached when the track failed to initialize or did not enter the playing state.
        stopWithState(ReaderState.FAIL_TO_START, "Failed to start command");
    }

    /**
     * Stops the recorder only if it initialized, because AudioRecord.stop throws on an
     * uninitialized instance. It then releases both audio objects, restores originalVolume and
     * reports the state last.
     */
    public void stopWithState(final ReaderState readerState, final String resultText) {
        running = false;
        if (audioRecord != null) {
            if (audioRecord.getState() != AudioRecord.STATE_UNINITIALIZED) {
                audioRecord.stop();
            }
            audioRecord.release();
            audioRecord = null;
        }
        releaseAudioTrack();
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (currentVolume != originalVolume) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume,
                    AudioManager.FLAG_VIBRATE);
        }
        notifyState(readerState, resultText);
    }

    public void setUseLegacyPath(final boolean useLegacyPath) {
        this.useLegacyPath = useLegacyPath;
    }

    /**
     * Returns true at once unless slowRecordDevice is set. Otherwise it discards SLICE_RATE
     * slices, which is 44100 samples or one second at either rate (100 * 441 or 25 * 1764). A stop
     * during priming still returns true; a failed read reports ERROR and returns false.
     */
    public boolean primeRecorder() {
        if (!DeviceQuirks2.slowRecordDevice) {
            return true;
        }

        short[] samples = new short[SLICE_SIZE];
        int slicesToPrime = (int) (SLICE_RATE * 1);
        while (running && (slicesToPrime-- > 0)) {
            if (audioRecord.read(samples, 0, SLICE_SIZE) <= 0) {
                stopWithState(ReaderState.ERROR, "Record failed");
                return false;
            }
        }
        return true;
    }

    public void decodeSwipe() {
        short[] samples = new short[SLICE_SIZE];
        // stereo 8-bit PCM at 44100 Hz plays 88200 bytes per second
        double commandDurationSec = commandBytes.length / 88200.0;
        // The GET_KSN window is playback time plus the COMMAND_GET_KSN timeout. For example, 8820
        // bytes play for 0.1 s, so with a 2 s timeout at rate 100 the limit is 50 + (int)(100 *
        // 2.1) = 260 slices.
        double maxDiscoveryDelay = commandDurationSec + CardDataParser.PacketType.COMMAND_GET_KSN.getTimeout();
        int ksnTimeoutSlices = HALF_SLICE_RATE + (int) (SLICE_RATE * (maxDiscoveryDelay));
        int slice = 0;
        int discoveryTimeoutSlices = command == AudioSignalEncoder.Command.GET_KSN ? ksnTimeoutSlices : timeoutSlices;

        notifyState(command == AudioSignalEncoder.Command.ENABLE_SWIPE
                ? ReaderState.RECORDING_CARD : ReaderState.RECORDING_KSN, "");
        syncFound = false;
        ReaderState nextState;

        while (running) {
            // Each pass reads one slice; a read of zero samples or fewer ends the exchange with
            // ERROR.
            if (audioRecord.read(samples, 0,
                    SLICE_SIZE) <= 0) {
                stopWithState(ReaderState.ERROR, "Record failed");
                return;
            }
            slice++;
            byte[] frame = new byte[0];
            for (int i = 0; i < SLICE_SIZE; i++) {
                short sample = samples[i];
                // Once the decoder reports a complete frame, the rest of this slice's samples are
                // not fed to it.
                if (swipeDecoder.processSample(sample)) {
                    frame = swipeDecoder.takeFrame();
                    break;
                }
                // Sync is latched the first time the decoder is in DATA with valid data, whatever
                // packet type the first byte holds.
                if (!syncFound && swipeDecoder.getState() == SwipeDecoder.DecoderState.DATA && swipeDecoder.isDataValid()) {
                    byte firstByte = swipeDecoder.getFirstByte();
                    int packetType = firstByte;
                    if (packetType >= CardDataParser.PacketType.FORMAT_ID_6.getCode()
                            && packetType <= CardDataParser.PacketType.FORMAT_ID_52.getCode()) {
                        // CARD_SWIPE_DETECTED is sent only while the state is RECORDING_CARD,
                        // which is the ENABLE_SWIPE case. It is sent at most once, because
                        // syncFound is set right after.
                        if (readerState == ReaderState.RECORDING_CARD) {
                            notifyState(ReaderState.CARD_SWIPE_DETECTED, "");
                        }
                    }
                    syncFound = true;
                }
            }
            // The && operator binds tighter than ||. The exchange ends either when a sync was seen
            // but the decoder went back to IDLE with no frame, or when no sync arrived within
            // discoveryTimeoutSlices.
            if (syncFound && frame.length == 0 && swipeDecoder.getState() == SwipeDecoder.DecoderState.IDLE
                    || !syncFound && slice >= discoveryTimeoutSlices) {
                if (command == AudioSignalEncoder.Command.GET_KSN) {
                    stopWithState(ReaderState.NO_KSN_DETECTED, "");
                } else {
                    stopWithState(ReaderState.TIMEOUT, "");
                }
                return;
            }
            //decode process here
            if (frame.length > 0) {
                // A validated frame longer than one byte counts as success; otherwise the status
                // comes from getDecodeError.
                frame = CardDataParser.validateResponse(frame);
                if (frame != null && frame.length > 1) {
                    decodeStatus = ReaderFacade.DecodeResult.DECODE_SUCCESS;
                    if (command != AudioSignalEncoder.Command.GET_KSN) {
                        CardDataParser.fillCardData(frame, cardData);
                        // Card data counts only if the required fields are present; otherwise the
                        // status becomes DECODE_UNKNOWN_ERROR.
                        if (CardDataParser.hasRequiredFields(frame, cardData)) {
                            nextState = ReaderState.DECODE_CARD_SUCCESS;
                        } else {
                            decodeStatus = ReaderFacade.DecodeResult.DECODE_UNKNOWN_ERROR;
                            nextState = ReaderState.DECODE_CARD_FAIL;
                        }
                    } else {
                        resultText = CardDataParser.getKsn(frame);
                        // An empty KSN string is treated as a KSN decode failure.
                        if (!resultText.equalsIgnoreCase("")) {
                            nextState = ReaderState.DECODE_KSN_SUCCESS;
                        } else {
                            decodeStatus = ReaderFacade.DecodeResult.DECODE_UNKNOWN_ERROR;
                            nextState = ReaderState.DECODE_KSN_FAIL;
                        }
                    }
                } else {
                    decodeStatus = CardDataParser.getDecodeError(frame);
                    if (command != AudioSignalEncoder.Command.GET_KSN) {
                        // A denied swipe is reported as a TIMEOUT state with DECODE_SUCCESS
                        // status, rather than as a card failure.
                        if (CardDataParser.isSwipeDenied(frame)) {
                            decodeStatus = ReaderFacade.DecodeResult.DECODE_SUCCESS;
                            nextState = ReaderState.TIMEOUT;
                        } else {
                            nextState = ReaderState.DECODE_CARD_FAIL;
                        }
                    } else {
                        nextState = ReaderState.DECODE_KSN_FAIL;
                    }
                }
                // An INTERRUPTED state set by stop() during this slice takes priority over the
                // decode outcome.
                if (readerState == ReaderState.INTERRUPTED) {
                    stopWithState(ReaderState.INTERRUPTED, "Interrupted");
                } else if (nextState == ReaderState.TIMEOUT) {
                    stopWithState(ReaderState.TIMEOUT, "Card swipe Timeout");
                } else if (decodeStatus == ReaderFacade.DecodeResult.DECODE_SWIPE_FAIL) {
                    stopWithState(nextState, "");
                } else {
                    stopWithState(nextState, "DecodeResult: " + decodeStatus.name());
                }
                return;
            }

        }
        // Reached only once running has been cleared, as stop() does.
        stopWithState(ReaderState.INTERRUPTED, "Interrupted.");
    }

    /**
     * readerState is set before sending, so arg1 and arg2 of the what-2 message both carry the
     * same ordinal, and obj carries the text.
     */
    public void notifyState(final ReaderState readerState, final String resultText) {
        this.readerState = readerState;
        Message message = handler.obtainMessage(2, readerState.ordinal(), this.readerState.ordinal(), resultText);
        handler.sendMessage(message);
    }

    /**
     * Stops only an initialized track. With no track it does nothing, so repeated calls do no
     * harm.
     */
    public void releaseAudioTrack() {
        if (audioTrack != null) {
            if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                audioTrack.stop();
            }

            audioTrack.release();
            audioTrack = null;
        }
    }

    /**
     * The ordinals are sent in handler messages, so reordering or inserting constants changes the
     * numbers that receivers see.
     */
    public enum ReaderState {
        IDLE,
        FAIL_TO_START,
        ERROR,
        INTERRUPTED,
        TIMEOUT,
        NO_DEVICES_DETECTED,
        NO_KSN_DETECTED,
        RECORDING_KSN,
        RECORDING_CARD,
        CARD_SWIPE_DETECTED,
        DECODE_KSN_SUCCESS,
        DECODE_CARD_SUCCESS,
        DECODE_KSN_FAIL,
        DECODE_CARD_FAIL
    }

}
