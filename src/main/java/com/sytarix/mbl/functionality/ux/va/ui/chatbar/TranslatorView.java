/*
 * Shows a microphone button for the voice assistant chat bar whose icon, alpha and enabled flag
 * follow the voice service's state, and passes speech events on to a callback set by the caller.
 * startListening attaches the click handler, registers the inner listener, syncs to the service's
 * current state and then starts the service; stopListening undoes these steps. Service state
 * changes come in through the inner listener and are mapped onto the view's own state enum, whose
 * entry hooks set the appearance. A tap checks the record-audio permission and either starts
 * listening or requests the permission first.
 */
package com.sytarix.mbl.functionality.ux.va.ui.chatbar;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.single.BasePermissionListener;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.ux.components.BottomSheetFactory;
import com.sytarix.mbl.functionality.ux.va.logging.StateTransitionLogger;
import com.sytarix.mbl.functionality.ux.va.service.ChatService;
import com.sytarix.mbl.functionality.ux.va.service.ServiceLocator;
import com.speech.sdk.event.ServiceEvent;
import com.speech.sdk.recognition.result.Transcript;

public class TranslatorView extends AppCompatImageView implements View.OnClickListener {

    private static final String TAG = TranslatorView.class.getSimpleName();
    /**
     * Read from the locator singleton while the view is being constructed, so the locator must
     * already provide a chat service when this view is inflated.
     */
    private final ChatService voiceService = ServiceLocator.getInstance().getChatService();
    /**
     * One listener instance for the view's whole life, so unregister removes exactly the object
     * that register added.
     */
    private final ServiceListener serviceListener = new ServiceListener();
    private TranslatorCallback callback;
    /**
     * Null until the first setState call, so getState returns null before startListening, refresh
     * or disable has run.
     */
    private TranslatorState state;

    public TranslatorView(Context context) {
        super(context);
        initView(context);
    }

    public TranslatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TranslatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
    }

    /**
     * Maps the four service states one-to-one onto view states; any other value returns early and
     * leaves the current appearance as it is.
     */
    private void applyServiceState(ChatService.VoiceServiceState serviceState) {
        TranslatorState newState;

        switch (serviceState) {
            case DISCONNECTED:
                newState = TranslatorState.DISCONNECTED;
                break;
            case CONNECTED:
                newState = TranslatorState.CONNECTED;
                break;
            case SPEAKING:
                newState = TranslatorState.SPEAKING;
                break;
            case LISTENING:
                newState = TranslatorState.LISTENING;
                break;
            default:
                return;
        }

        setState(newState);
    }

    private boolean isState(TranslatorState newState) {
        return state == newState;
    }

    /**
     * Asks the PackageManager about this app's own package and returns true only for
     * PERMISSION_GRANTED.
     */
    private boolean hasRecordAudioPermission() {
        String packageName = getContext().getPackageName();
        PackageManager pm = getContext().getPackageManager();
        int hasAudioPermission = pm.checkPermission("android.permission.RECORD_AUDIO", packageName);
        return hasAudioPermission == PackageManager.PERMISSION_GRANTED;
    }

    private void refreshState() {
        ChatService.VoiceServiceState serviceState = voiceService.getState();
        applyServiceState(serviceState);
    }

    /**
     * The listener is registered before the state snapshot and before start, so transitions caused
     * by start are still applied to the view.
     */
    public void startListening() {
        setOnClickListener(this);
        serviceListener.register(ServiceLocator.getInstance().getChatService());

        refreshState();
        voiceService.start();
    }

    /**
     * The listener is unregistered before stop, so state changes caused by stopping never reach
     * this view and the icon keeps its last state.
     */
    public void stopListening() {
        setOnClickListener(null);
        serviceListener.unregister(ServiceLocator.getInstance().getChatService());

        voiceService.stop();
    }

    public void refresh() {
        refreshState();
    }

    /**
     * DISABLED is the only state that turns clicks off; while the listener is registered, the next
     * service state change replaces it.
     */
    public void disable() {
        setState(TranslatorState.DISABLED);
    }

    public void onMicClicked() {
        if (hasRecordAudioPermission()) {
            voiceService.startListening();
        } else {
            // The view's context must be an Activity, or this cast throws ClassCastException.
            Activity activity = (Activity) getContext();
            Dexter.withActivity(activity)
                .withPermission(android.Manifest.permission.RECORD_AUDIO)
                .withListener(new BasePermissionListener() {
                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // Only a permanent denial shows the settings sheet; after an ordinary
                        // denial nothing happens, and a later tap runs the check again.
                        if (response.isPermanentlyDenied()) {
                            new BottomSheetFactory.Builder(getContext())
                                .setTitle(R.string.virtual_assistant_microphone_request_title)
                                .setMessage(R.string.virtual_assistant_microphone_request_message)
                                .setPositiveButton(R.string.virtual_assistant_microphone_settings,
                                    (dialog, which) -> KeyboardUtils.openAppSettings(activity, -1))
                                .setNegativeButton(R.string.virtual_assistant_microphone_denied,
                                    (dialog, which) -> dialog.dismiss())
                                .create().show();
                        }
                    }

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permission) {
                        // Once the permission is granted, listening starts at once, just as it
                        // does when the permission was already held.
                        voiceService.startListening();
                    }
                })
                .check();
        }
    }

    public TranslatorState getState() {
        return state;
    }

    @Override
    public void onClick(View v) {
        onMicClicked();
    }

    public void setCallback(TranslatorCallback callback) {
        this.callback = callback;
    }

    /**
     * Requests for the current state are ignored; otherwise the old state's exit hook runs before
     * the new state's entry hook.
     */
    public void setState(TranslatorState newState) {
        if (isState(newState)) {
            return;
        }

        StateTransitionLogger.log(getClass(), state, newState);

        if (state != null) {
            state.onExitState(this);
        }

        // The field is set only after the entry hook, so getState inside onEnterState still
        // returns the previous state.
        newState.onEnterState(this);
        state = newState;
    }

    /**
     * Each constant overrides only onEnterState; exit behaviour comes from the StateHandler
     * interface.
     */
    public enum TranslatorState implements StateHandler<TranslatorView> {
        DISCONNECTED {
            @Override
            public void onEnterState(TranslatorView view) {
                // Same icon as CONNECTED but at half alpha, so a disconnected mic looks dimmed yet
                // can still be tapped.
                view.setAlpha(0.5f);
                view.setImageResource(R.drawable.mic_active);
                view.setEnabled(true);
            }
        },
        CONNECTED {
            @Override
            public void onEnterState(TranslatorView view) {
                view.setAlpha(1.0f);
                view.setImageResource(R.drawable.mic_active);
                view.setEnabled(true);
            }
        },
        SPEAKING {
            @Override
            public void onEnterState(TranslatorView view) {
                // Leaves the current appearance unchanged
            }
        },
        LISTENING {
            @Override
            public void onEnterState(TranslatorView view) {
                view.setAlpha(1.0f);
                view.setImageResource(R.drawable.mic_listening);
                view.setEnabled(true);
            }
        },
        /**
         * The inactive icon at full alpha, with the view disabled so it takes no taps.
         */
        DISABLED {
            @Override
            public void onEnterState(TranslatorView view) {
                view.setAlpha(1.0f);
                view.setImageResource(R.drawable.mic_inactive);
                view.setEnabled(false);
            }
        }
    }

    public interface TranslatorCallback {
        void onSpeechStart();

        void onSpeechStop();

        /**
         * The second argument is false for partial transcripts; for final ones it carries the
         * transcript's own isFinal flag.
         */
        void onTranscript(String transcript, boolean isInput);
    }

    /**
     * A single object implements all four service listener interfaces and forwards speech events
     * to the outer callback when one is set.
     */
    private final class ServiceListener implements ChatService.VoiceStateListener, ChatService.VoiceTranscriptListener, ChatService.ChatServiceListener, ChatService.VoiceSpeechListener {

        public void register(ChatService service) {
            // Each cast picks a different addListener overload, so the same object is registered
            // once per listener type.
            service.addListener((ChatService.VoiceStateListener) this);
            service.addListener((ChatService.VoiceTranscriptListener) this);
            service.addListener((ChatService.ChatServiceListener) this);
            service.addListener((ChatService.VoiceSpeechListener) this);
        }

        public void unregister(ChatService service) {
            service.removeListener((ChatService.VoiceStateListener) this);
            service.removeListener((ChatService.VoiceTranscriptListener) this);
            service.removeListener((ChatService.ChatServiceListener) this);
            service.removeListener((ChatService.VoiceSpeechListener) this);
        }

        @Override
        public void onReady() {
        }

        @Override
        public void onFinalTranscript(Transcript transcript) {
            if (callback != null) {
                // The text is passed together with transcript.isFinal() as the second argument.
                callback.onTranscript(transcript.getText(), transcript.isFinal());
            }
        }

        @Override
        public void onEvent(ServiceEvent alert) {
        }

        @Override
        public void onStateChanged(ChatService.VoiceServiceState from, ChatService.VoiceServiceState voiceServiceState) {
            applyServiceState(voiceServiceState);
        }

        @Override
        public void onPartialTranscript(Transcript transcript) {
            // Partial transcripts already marked final are not forwarded here; the rest are
            // reported with false.
            if (callback != null && !transcript.isFinal()) {
                callback.onTranscript(transcript.getText(), false);
            }
        }

        @Override
        public void onSpeechStarted() {
            if (callback != null) {
                callback.onSpeechStart();
            }
        }

        @Override
        public void onSpeechEnded() {
            if (callback != null) {
                callback.onSpeechStop();
            }
        }

        /**
         * A cancel is reported the same way as a normal end, so the callback cannot tell the two
         * apart.
         */
        @Override
        public void onSpeechCancelled() {
            if (callback != null) {
                callback.onSpeechStop();
            }
        }
    }
}
