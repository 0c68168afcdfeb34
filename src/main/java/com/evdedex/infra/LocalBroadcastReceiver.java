/*
 * Wraps LocalBroadcastManager so a caller builds an IntentFilter with Builder, passes a
 * ReceiverCallback, and gets a receiver that is registered at once. Each broadcast that matches
 * the filter goes through the inner LPBroadcastReceiver to that callback. Every registered
 * receiver, from any instance, is also recorded in the static receivers set, so unregisterAll can
 * detach all of them in one call.
 */
package com.evdedex.infra;

import SelvoFen.Infra.InfraController;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Wraps LocalBroadcastManager and keeps track of all registered receivers.
 */
public class LocalBroadcastReceiver {
    // Set of receivers. Used in order to unregister all
    // receivers at once.
    public static final Set<LPBroadcastReceiver> receivers = new HashSet<>();

    /**
     * The same IntentFilter object the Builder filled; the inner receiver registers with it.
     */
    public final IntentFilter filter;
    public final ReceiverCallback listener;
    public final LPBroadcastReceiver receiver;

    /**
     * Set only by register() and unregister() on this instance; unregisterAll leaves it unchanged.
     */
    public boolean registered;

    /**
     * Creates a new BroadcastReceiver, configures
     * it from the given builder and registers it.
     */
    public LocalBroadcastReceiver(Builder builder, ReceiverCallback listener) {

        this.filter = builder.filter;
        this.listener = listener;
        this.receiver = new LPBroadcastReceiver();

        // Register receiver
        register();
    }

    /**
     * Unregister all the receivers.
     */
    public static void unregisterAll() {
        synchronized (receivers) {
            // Removal goes through the iterator, because calling unregister() here would change
            // the set while it is being iterated.
            final Iterator<LPBroadcastReceiver> receiverItr = receivers.iterator();
            LPBroadcastReceiver receiver;
            while (receiverItr.hasNext()) {
                receiver = receiverItr.next();
                if (receiver != null) {
                    // release() detaches from the manager without touching the set; the iterator
                    // removes the entry on the next line.
                    receiver.release();
                }

                receiverItr.remove();
            }
        }
    }

    public boolean isRegistered() {
        return registered;
    }

    public void register() {
        registered = true;
        receiver.register();
    }

    public void unregister() {
        registered = false;
        receiver.unregister();
    }

    /**
     * Internal broadcast receiver.
     */
    public class LPBroadcastReceiver extends BroadcastReceiver {

        public LocalBroadcastManager manager;

        public LPBroadcastReceiver() {
            // Uses the application context from InfraController.instance, so the receiver does not
            // hold an activity.
            this.manager = LocalBroadcastManager.getInstance(InfraController.instance.getApplicationContext());
        }

        public void register() {
            synchronized (receivers) {
                // The set is a HashSet, so registering the same receiver again adds no second
                // entry.
                receivers.add(this);
            }
            manager.registerReceiver(this, filter);
        }

        public void unregister() {
            synchronized (receivers) {
                receivers.remove(this);
            }
            manager.unregisterReceiver(this);
        }

        public void release() {
            manager.unregisterReceiver(this);
        }


        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes each matching broadcast straight to the outer instance's callback.
            listener.handle(context, intent);
        }
    }

    public interface ReceiverCallback {
        void handle(Context context, Intent intent);
    }

    /**
     * BroadcastReceiver builder.
     */
    public static class Builder {

        public IntentFilter filter;

        public Builder() {
            filter = new IntentFilter();
        }

        /**
         * Returns the builder so calls can be chained, for example new
         * Builder().addAction(a).addAction(b).build(cb).
         */
        public Builder addAction(String action) {
            filter.addAction(action);
            return this;
        }

        public LocalBroadcastReceiver build(ReceiverCallback listener) {
            // The receiver is already registered when this returns.
            return new LocalBroadcastReceiver(this, listener);
        }
    }
}
