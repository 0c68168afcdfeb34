/*
 * Combines a text input, a listen view and a send button into one chat bar and routes their events
 * to a single ChatBarCallback. Typed text reaches the callback through the send button, and spoken
 * text through final transcripts; both go through notifySubmit. The chat service's pending,
 * received and failed notifications lock and unlock the input and send controls. attach registers
 * the listeners and starts the children, detach undoes each step, and one ChatBarState field
 * records the current mode.
 */
package com.sytarix.mbl.functionality.ux.va.ui.chatbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.common.base.Optional;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.va.logging.StateTransitionLogger;
import com.sytarix.mbl.functionality.ux.va.service.ChatService;
import com.sytarix.mbl.functionality.ux.va.service.ServiceLocator;
import SelvoFen.text.StringUtils;

/**
 * Represents the ChatBar component and manages and coordinates the UserInput field, Send and
 * Listen button, and their states.
 */
public class ChatBarView extends LinearLayout {

    private UserInputView inputView;
    private TranslatorView listenView;
    private SendView sendView;
    /**
     * Null until the first setState, so the first transition runs no exit step. One field holds
     * both the enable modes and the visibility modes, so entering VISIBLE replaces ENABLED as the
     * recorded state without changing whether the children are enabled.
     */
    private ChatBarState state;

    private final ServiceListener serviceListener = new ServiceListener();
    private final InputListener inputListener = new InputListener();
    private final ListenListener listenListener = new ListenListener();
    private final SendListener sendListener = new SendListener();
    private ChatBarCallback callback;

    public ChatBarView(Context context) {
        super(context);
        initViews(context);
    }

    public ChatBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ChatBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public ChatBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context context) {
        // The chat_bar layout must contain these three ids with these view types, or the casts and
        // later calls fail.
        inflate(context, R.layout.chat_bar, this);
        inputView = (UserInputView) findViewById(R.id.virtual_assistant_input);
        listenView = (TranslatorView) findViewById(R.id.virtual_assistant_listen);
        sendView = (SendView) findViewById(R.id.virtual_assistant_send);
    }

    /**
     * Submit the user text to the callback.
     *
     * @param text The text message to submit.
     * @param type The type of input, either keyboard (0) or voice (1).
     */
    private void notifySubmit(String text, int type) {
        // The field is cleared before the callback fires, so a listener reading the input sees it
        // empty; the submitted text travels only in the argument.
        inputView.clearText();
        if (callback != null) {
            callback.onSubmit(text, type);
        }
    }

    private boolean isCurrentState(ChatBarState newState) {
        return state == newState;
    }

    private void setState(ChatBarState newState) {
        // Re-entering the current state is ignored, so enter hooks run and are logged only on a
        // real change.
        if (isCurrentState(newState)) {
            return;
        }

        StateTransitionLogger.logTransition(getClass(), state, newState);

        // The old state exits before the new one enters, and the field is updated last.
        if (state != null) {
            state.onExitState(this);
        }
        newState.onEnterState(this);
        state = newState;
    }

    /**
     * Attach all the listeners necessary to view events happening within the view.
     */
    public void attach() {
        // Callbacks are installed before the children start, so events raised by startListening or
        // attach already reach the inner listeners.
        serviceListener.register(ServiceLocator.getInstance().getChatService());
        listenView.setCallback(listenListener);
        sendView.setCallback(sendListener);
        inputView.setCallback(inputListener);

        listenView.startListening();
        sendView.attachClick();
        inputView.attach();
    }

    /**
     * Detach the listeners attached to this view.
     */
    public void detach() {
        // Mirrors attach step for step. The listener is removed from the service the locator
        // returns now, which must be the instance it was added to.
        serviceListener.unregister(ServiceLocator.getInstance().getChatService());
        listenView.setCallback(null);
        sendView.setCallback(null);
        inputView.setCallback(null);

        listenView.stopListening();
        sendView.detachClick();
        inputView.detach();
    }

    public void show() {
        setState(ChatBarState.VISIBLE);
    }

    /**
     * @return True if the user input field has the input focus, false otherwise.
     */
    public boolean hasInputFocus() {
        return inputView.hasFocus();
    }

    /**
     * @return The state of the class.
     */
    public ChatBarState getState() {
        return state;
    }

    /**
     * @param callback A callback fired when events occur within the view.
     */
    public void setCallback(ChatBarCallback callback) {
        this.callback = callback;
    }

    /**
     * Each constant overrides only onEnterState. DISABLED and ENABLED switch all three child
     * views, while VISIBLE and HIDDEN switch only the bar's own visibility, and GONE also gives up
     * its layout space.
     */
    public enum ChatBarState implements StateHandler<ChatBarView> {
        DISABLED {
            @Override
            public void onEnterState(ChatBarView chatBar) {
                chatBar.inputView.disable();
                chatBar.sendView.disable();
                chatBar.listenView.disable();
            }
        },
        ENABLED {
            @Override
            public void onEnterState(ChatBarView chatBar) {
                chatBar.inputView.enable();
                chatBar.sendView.enable();
                chatBar.listenView.enable();
            }
        },
        VISIBLE {
            @Override
            public void onEnterState(ChatBarView chatBar) {
                chatBar.setVisibility(View.VISIBLE);
            }
        },
        HIDDEN {
            @Override
            public void onEnterState(ChatBarView chatBar) {
                chatBar.setVisibility(View.GONE);
            }
        };
    }

    /**
     * This is the callback for ChatBarView, we will use this to listen for events that will require
     * action within the ChatBarView.
     */
    public interface ChatBarCallback {
        void onListenStart();

        void onListenCancel();

        void onInputFocusChanged(boolean hasFocus);

        void onSubmit(String string, int inputType);
    }

    private final class ServiceListener implements ChatService.ChatServiceListener {
        @Override
        public void onResponsePending() {
            sendView.disable();
            inputView.disable();
        }

        @Override
        public void onResponseReceived() {
            sendView.enable();
            inputView.enable();
        }

        /**
         * A failed response re-enables the same controls as a received one, so input is not left
         * locked.
         */
        @Override
        public void onResponseFailed() {
            sendView.enable();
            inputView.enable();
        }

        public void register(ChatService chatService) {
            chatService.addListener(this);
        }

        public void unregister(ChatService chatService) {
            chatService.removeListener(this);
        }
    }

    private final class InputListener implements UserInputView.FocusCallback {
        @Override
        public void onFocusChanged(boolean hasFocus) {
            if (callback != null) {
                callback.onInputFocusChanged(hasFocus);
            }
        }
    }

    private final class ListenListener implements TranslatorView.TranslatorCallback {
        @Override
        public void onSpeechStop() {
            if (callback != null) {
                callback.onListenCancel();
            }
        }

        @Override
        public void onSpeechStart() {
            if (callback != null) {
                callback.onListenStart();
            }
            // Starting speech takes focus away from the text field.
            inputView.clearFocus();
        }

        @Override
        public void onTranscript(String string, boolean isFinal) {
            // Partial transcripts overwrite the field as they arrive. Only the final one is
            // submitted, with type 1, and notifySubmit then clears the field.
            inputView.setUserInput(string);
            inputView.moveCursorToEnd();
            if (isFinal) {
                notifySubmit(string, 1);
            }
        }
    }

    private final class SendListener implements SendView.SendCallback {
        @Override
        public void onSend() {
            // Submits with type 0 only when text is present and not empty by StringUtils.isEmpty;
            // otherwise the click does nothing and the field keeps its content.
            Optional<String> text = inputView.getUserInput();
            if (text.isPresent()) {
                if (!StringUtils.isEmpty(text.get())) {
                    notifySubmit(text.get(), 0);
                }
            }
        }
    }
}
