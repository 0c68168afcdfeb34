/*
 * Fans a single touch stream out to many listeners, which are held by weak reference. Every access
 * to the listener list goes through executeTouchListenerOperation, which runs a callback while
 * holding a reentrant lock, so adding, removing and notifying never overlap across threads.
 * onTouch forwards each event to every live listener and always returns false, so it never
 * consumes the touch itself.
 */
package com.mitetia.sdk.common.instrumentation;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Broadcasts touch events to its series of listeners
 */
public class BroadcastTouchListener implements OnTouchListener {

    /**
     * Weak references let listeners be garbage-collected without being removed; cleared entries
     * stay in the list and are skipped during notification.
     */
    private List<WeakReference<OnTouchListener>> listeners = new ArrayList<WeakReference<OnTouchListener>>();

    /**
     * Held for the whole of each operation passed to executeTouchListenerOperation.
     */
    private ReentrantLock listenersLock = new ReentrantLock();

    public interface TouchListenerOperation {
        boolean exec(List<WeakReference<OnTouchListener>> listeners);
    }

    /**
     * Runs op while holding the lock and returns op's result; the finally block releases the lock
     * even if op throws.
     */
    private boolean executeTouchListenerOperation(TouchListenerOperation op) {
        listenersLock.lock();

        try {
            return op.exec(listeners);
        } finally {
            listenersLock.unlock();
        }
    }

    private void notifyListeners(final View view, final MotionEvent motionEvent) {
        executeTouchListenerOperation(new TouchListenerOperation() {
            @Override
            public boolean exec(List<WeakReference<OnTouchListener>> listeners) {
                for (WeakReference<OnTouchListener> listener : listeners) {
                    OnTouchListener target = listener.get();
                    if (target != null) {
                        // Each listener's own return value is ignored.
                        target.onTouch(view, motionEvent);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Adds a listener that will monitor touch events recorded by this listener.
     *
     * @param touchListener listener that responds to a touch event
     */
    public void addOnTouchListener(final WeakReference<OnTouchListener> touchListener) {
        executeTouchListenerOperation(new TouchListenerOperation() {
            @Override
            public boolean exec(List<WeakReference<OnTouchListener>> listeners) {
                // Duplicates are not checked, so a listener added twice receives each event twice.
                listeners.add(touchListener);
                return false;
            }
        });
    }

    /**
     * Broadcast or copy the touch event .
     *
     * @param view        the view where the touch happened
     * @param motionEvent object that contains the motion events
     */
    @SuppressLint(
            "ClickableViewAccessibility"
    )
    @Override
    public boolean onTouch(android.view.View view, MotionEvent motionEvent) {
        notifyListeners(view, motionEvent);
        // Returning false leaves the touch unconsumed, so the view's normal touch handling still
        // runs.
        return false;
    }

    public boolean removeOnTouchListener(final OnTouchListener touchListener) {
        return executeTouchListenerOperation(new TouchListenerOperation() {
            @Override
            public boolean exec(List<WeakReference<OnTouchListener>> listeners) {
                for (WeakReference<OnTouchListener> listener : listeners) {
                    // Matches the referent by identity and removes only the first match, returning
                    // true. The return inside the loop stops iteration right after the removal. It
                    // returns false when no live entry matches.
                    if (listener.get() != null && listener.get() == (touchListener)) {
                        return listeners.remove(listener);
                    }
                }
                return false;
            }
        });
    }
}
