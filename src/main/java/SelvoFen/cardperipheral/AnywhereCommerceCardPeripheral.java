/*
 * Drives an audio-jack swipe reader through ReaderFacade and turns its callbacks into status text
 * and card events. initialize registers two broadcast receivers. A headset plug with a microphone
 * triggers attemptAudioConnection, which starts swiping only when the facade is idle.
 * ReaderListener passes each facade callback to the shared ReaderSession and to updateText. On a
 * decoded card it builds a CardData2 with encrypted-block event params and hands it to the
 * listener on the UI thread, and retryReader restarts swiping 2 seconds after each decode result.
 * close unregisters both receivers and releases the facade.
 */
package SelvoFen.cardperipheral;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import SelvoFen.reader.ReaderFacade;
import SelvoFen.activation.Logger2;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests.TTCardEventParams;
import selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests.TTDeviceInfo;

public class AnywhereCommerceCardPeripheral extends CardPeripheral {

    public final HeadsetReceiver headsetReceiver = new HeadsetReceiver();
    public final NoisyAudioReceiver noisyAudioReceiver = new NoisyAudioReceiver();
    public final ReaderSession session = new ReaderSession();
    /**
     * Built with the application context and enabled in the constructor, before initialize
     * registers any receiver.
     */
    public final ReaderFacade reader;
    /**
     * Final and false from construction; onCardDecoded checks it before adding FALLBACKSWIPE to
     * the params.
     */
    public final boolean fallbackSwipe;

    public AnywhereCommerceCardPeripheral(Activity activity, CardPeripheralListener listener) {
        // Passes no status listener, so updateText from this peripheral only logs unless the
        // public statusListener field is assigned later.
        super(activity, listener, null);
        reader = new ReaderFacade(activity.getApplicationContext(), new ReaderListener());
        reader.setEnabled(true);
        fallbackSwipe = false;
    }

    @Override
    public void initialize(PeripheralConfig config) throws Exception {
        this.config = config;

        // ACTION_HEADSET_PLUG is a sticky broadcast, so registering delivers the current plug
        // state at once and an already-plugged reader triggers a connection attempt without a new
        // plug event.
        activity.registerReceiver(headsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        activity.registerReceiver(noisyAudioReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));

    }

    @Override
    public void close() {

        // Both unregisters tolerate receivers that are already gone. The headset receiver may have
        // unregistered itself on unplug, and unregisterReceiver throws IllegalArgumentException
        // for an unknown receiver.
        unregisterHeadsetReceiver();
        try {
            activity.unregisterReceiver(noisyAudioReceiver);
        } catch (IllegalArgumentException ignored) { }

        if(reader != null)
            reader.release();
    }

    public class HeadsetReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // A null action becomes an empty string so the compare cannot throw.
            String action = intent.getAction() == null ? "":intent.getAction();
            if (action.compareTo(Intent.ACTION_HEADSET_PLUG) == 0){
                int state = intent.getIntExtra("state", 0);
                int microphone = intent.getIntExtra("microphone", 0);

                // State 1 means plugged and microphone 1 means the plug has a microphone; anything
                // else, including unplugging, ends headset listening.
                if (state == 1 && microphone == 1) {
                    Logger2.log(
                            0,
                            "TTAnywhereCommerceCardPeripheral.headSetBroadCastReceiver.onReceive",
                            "A device is plugged in.. attempting connection"
                    );
                    attemptAudioConnection();

                } else {
                    Logger2.log(
                            0,
                            "TTAnywhereCommerceCardPeripheral.headSetBroadCastReceiver.onReceive",
                            "No device detected in headphone jack. Trying bluetooth..."
                    );
                    // After this, plug events are no longer received until initialize registers
                    // the receiver again.
                    unregisterHeadsetReceiver();

                }
            }
        }
    }

    private void unregisterHeadsetReceiver() {

        try {
            activity.unregisterReceiver(headsetReceiver);
        } catch (IllegalArgumentException ignored) { }
    }

    private void attemptAudioConnection() {

        Logger2.log(
                0,
                "TTAnywhereCommerceCardPeripheral.headSetBroadCastReceiver.ConnectToAC",
                "Attempting audio connection"
        );

        try {
            // Auto start is turned off before the state check. Swiping is then started by
            // startEnableSwipe here, in onTimeout and in retryReader.
            reader.setAutoStart(false);
            if (reader.getState() == ReaderFacade.ReaderState.STATE_IDLE) {
                Logger2.log(
                        0,
                        "TTAnywhereCommerceCardPeripheral.headSetBroadCastReceiver.ConnectToAC",
                        "Starting Reader"
                );
                reader.startEnableSwipe();

            } else {
                Logger2.log(
                        0,
                        "TTAnywhereCommerceCardPeripheral.headSetBroadCastReceiver.ConnectToAC",
                        "Stopping reader. No reader found."
                );
                // Any non-idle state is treated as no reader present: recording stops and red
                // status text is shown.
                reader.stopRecording();
                updateText("No reader found", "red");
            }

        } catch (Exception ex) {

            // Any exception during the attempt releases the facade.
            if(reader != null)
                reader.release();
        }
    }

    public static class NoisyAudioReceiver extends BroadcastReceiver {

        /**
         * Only the enclosing class can create it, and onReceive does nothing with the noisy-audio
         * broadcast.
         */
        private NoisyAudioReceiver() { }

        @Override
        public void onReceive(Context context, Intent intent) {

        }
    }

    /**
     * Maps each facade callback to a matching session call and status text. Black marks normal
     * progress; red marks the idle, stopped, interrupted, timeout and error states.
     */
    public class ReaderListener implements ReaderFacade.ReaderCallback {

        @Override
        public void onWaitingForDevice() {

            session.showWaitingForDevice();
            updateText(session.readerName, "black");
        }

        @Override
        public void onError(String deviceInfo) {

            session.showError(0, deviceInfo);
            updateText(session.readerName, "red");
        }

        @Override
        public void onCardDecoded(HashMap<String, String> map) {

            session.showCardDecoded(map);
            // new Handler() binds to the Looper of the thread running this callback, so that
            // thread must have one; the retry fires 2000 ms later.
            new Handler().postDelayed(retryReader, 2000);
            updateText(session.readerName, "black");

            // The card object carries the session's account number and pin block, a fixed "XX/XX"
            // expiry and "Keyed entry only" texts, while the entry mode is set to SWIPE below.
            CardData2 cdRead = new CardData2();
            cdRead.setAccountNumber(session.accountNumber);
            cdRead.setPinBlock(session.pinBlock);
            cdRead.setExpirationDate("XX/XX");
            cdRead.setNote("Keyed entry only");
            cdRead.setDescription("Keyed entry only");

            TTCardEventParams params = new TTCardEventParams();
            Locale locale = Locale.getDefault();
            // Device type "2", the uppercased KSN and encrypted block, and the terminal
            // capabilities go into the event params; uppercasing uses the default locale.
            params.setENCDVCDEVICETYPE("2");
            params.setENCDVCKSN(session.ksn.toUpperCase(locale));
            params.setENCDVCENCRYPTEDBLOCK(session.encryptedBlock.toUpperCase(locale));

            if (fallbackSwipe)
                params.setFALLBACKSWIPE("TRUE");

            cdRead.setEntryMode(CardData2.EntryMode.SWIPE);

            params.setENCDVCTERMCAPS(getTerminalCapabilities());

            cdRead.setEventParams(params);

            // The listener is called on the UI thread, after the retry has already been scheduled.
            activity.runOnUiThread(() -> sendCardEvent(cdRead));
        }

        public final void sendCardEvent(CardData2 cardData) {
            listener.onCardDataRead(cardData);
        }

        @Override
        public void onRecordingCard() {

            session.showDeviceConnected();
            updateText(session.readerName, "black");
        }

        @Override
        public void onDecodeError(ReaderFacade.DecodeResult decodeResult) {

            session.showDecodeError(decodeResult.name());
            updateText("Error reading card, please try again", "red");
            new Handler().postDelayed(retryReader, 2000);
        }

        /**
         * KSN callbacks are ignored; the KSN used is read from the session when a card decodes.
         */
        @Override
        public void onKsnDecoded(String ksn) {
        }

        @Override
        public void onSwipeDetected() {
            session.showSwipeDetected();
            updateText(session.readerName, "black");
        }

        @Override
        public void onIdle() {

            session.showIdle();
            updateText(session.readerName, "red");
        }

        @Override
        public void onTimeout() {

            session.showTimeout();
            updateText(session.readerName + ", attempting to reconnect", "red");
            // Restarts only from the idle state, so a timeout while the facade is busy leaves it
            // as it is.
            if (reader.getState() == ReaderFacade.ReaderState.STATE_IDLE) {
                reader.startEnableSwipe();
            }
        }

        @Override
        public void onRecordingStarted() {

            session.showRecordingStarted();
            updateText(session.readerName, "black");
        }

        @Override
        public void onRecordingStopped() {

            session.showRecordingStopped();
            updateText(session.readerName, "red");
        }

        @Override
        public void onInterrupted() {

            session.showInterrupted();
            updateText(session.readerName, "red");
        }

        // Restarts swiping once the reader is idle again
        public final Runnable retryReader = new Runnable() {
            @Override
            public void run() {
                // The idle check makes a retry harmless if swiping was already restarted, for
                // example by onTimeout.
                if (reader.getState() == ReaderFacade.ReaderState.STATE_IDLE) {
                    reader.startEnableSwipe();
                }
            }
        };

    }

    public ArrayList<String> getTerminalCapabilities() {

        // A new list is built on each call, so callers may change it; the only capability is MSR.
        ArrayList<String> caps = new ArrayList<>();
        caps.add("MSR");
        return caps;
    }

    @Override
    public TTDeviceInfo getDeviceInfo() {
        TTDeviceInfo info = new TTDeviceInfo();
        info.manufacturer = "AAnyuwhereCommerce";
        info.make = "AnywhereCommerce";
        info.model = "Rambler";
        // The capability flags are the strings "FALSE", not booleans.
        info.emvCapable = "FALSE";
        info.quickChipCapable = "FALSE";

        return info;
    }
}
