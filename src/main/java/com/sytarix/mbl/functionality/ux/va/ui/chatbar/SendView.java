/*
 * Acts as the send button: it holds an enabled or disabled state, shows it through setEnabled and
 * alpha, and forwards clicks to a SendCallback. Clicks reach the callback only after attachClick
 * registers the view as its own click listener, and detachClick removes that listener.
 */
package com.sytarix.mbl.functionality.ux.va.ui.chatbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.sytarix.mbl.functionality.ux.va.logging.StateTransitionLogger;

/**
 * {@link SendView} represents the visual component and state of the send button in the Chat Bar.
 */
public class SendView extends AppCompatImageView
        implements View.OnClickListener {

    private SendCallback callback;
    /**
     * Null until enable, disable or setState is first called, so the button starts in neither
     * state.
     */
    private SendState state;

    public SendView(Context context) {
        super(context);
    }

    public SendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean isCurrentState(SendState newState) {
        return state == newState;
    }

    public void attachClick() {
        setOnClickListener(this);
    }

    public void detachClick() {
        setOnClickListener(null);
    }

    public void enable() {
        setState(SendState.ENABLED);
    }

    public void disable() {
        setState(SendState.DISABLED);
    }

    public SendState getState() {
        return state;
    }

    @Override
    public void onClick(View v) {
        // With no callback set, the click is dropped.
        if (callback != null) {
            callback.onSend();
        }
    }

    public void setCallback(SendCallback callback) {
        this.callback = callback;
    }

    /**
     * An unchanged state is ignored. Otherwise the old state exits before the new one enters, and
     * the field is set last.
     */
    public void setState(SendState newState) {
        if (isCurrentState(newState)) {
            return;
        }

        StateTransitionLogger.logTransition(getClass(), state, newState);

        if (state != null) {
            state.onExitState(this);
        }
        newState.onEnterState(this);
        state = newState;
    }

    /**
     * Half alpha gives the disabled look, and setEnabled(false) also stops the platform from
     * delivering clicks to onClick.
     */
    public enum SendState implements StateHandler<SendView> {
        DISABLED {
            @Override
            public void onEnterState(SendView view) {
                view.setEnabled(false);
                view.setAlpha(0.5f);
            }
        },
        ENABLED {
            @Override
            public void onEnterState(SendView view) {
                view.setEnabled(true);
                view.setAlpha(1.0f);
            }
        }
    }

    public interface SendCallback {
        void onSend();
    }
}
