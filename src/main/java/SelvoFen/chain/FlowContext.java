/*
 * Runs a chain of ChainNode objects. start() hands control to the current node, and each node that
 * handles the flow records itself here through setCurrent. ChainNode.passOn clears the pause flag,
 * climbs to the parent and calls finish() once no parent is left. The context listens on the
 * default EventBus, so a logout string can stop the current node.
 */
package SelvoFen.chain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;
import SelvoFen.pncpay12.EnrollmentManager;
import org.greenrobot.eventbus.Subscribe;

public class FlowContext {
    @NonNull
    public ChainNode current;
    public boolean active = false;
    public boolean paused = false;
    @Nullable
    public EnrollmentManager.SortOption listener;

    public FlowContext(@NonNull final ChainNode current, @Nullable final EnrollmentManager.SortOption listener) {
        this.current = current;
        this.listener = listener;
        EventBus.getDefault().register(this);
    }

    @NonNull
    public ChainNode getCurrent() {
        return current;
    }

    public void finish() {
        // A finish reached while paused is silent: the listener is told only when the flow ends
        // unpaused. The context still goes inactive and unregisters either way.
        if (!paused && listener != null) {
            listener.onFinish();
        }
        active = false;
        EventBus.getDefault().unregister(this);
    }

    public void pause() {
        paused = true;
    }

    // Walks down to the last child of the chain.
    public void moveToRoot() {
        while (current.getChild() != null) {
            current = current.getChild();
        }
    }

    public void resume() {
        paused = false;
    }

    public void setCurrent(@NonNull final ChainNode current) {
        this.current = current;
    }

    public void start() {
        if (!active && !paused) {
            // The constructor registers but finish() unregisters, so a restart after finishing
            // must register again; checking first avoids a second registration.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            active = true;
            paused = false;
            current.process(this);
        }
    }

    public static final String logoutEvent = "LOGOUT_EVENT";

    @Subscribe
    public void onEvent(final String event) {
        if (logoutEvent.equals(event)) {
            current.complete();
            active = false;
        }
    }
}
