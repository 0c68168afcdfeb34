/*
 * Runs a dedicated HandlerThread that executes posted runnables and routes sent messages to a
 * replaceable MessageHandler listener. The constructor starts the thread at once. On that thread,
 * onLooperPrepared creates the handler and then releases readyLatch. Every post, send, remove,
 * cancel, isCurrentThread and dispose call first waits on that latch, so callers can use the queue
 * right after construction. An optional IdleCallback is registered as an idle handler and runs
 * whenever the looper's queue drains. Failures, including an interrupted wait, are logged with an
 * error code instead of thrown.
 */
package SelvoFen.auth3;

import SelvoFen.Infra.Disposable2;
import SelvoFen.dispatch.IdleCallback;
import SelvoFen.errors.ErrorCode;
import SelvoFen.logging.Logger2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

public class DispatchQueue extends HandlerThread implements MessageQueue.IdleHandler, Disposable2 {
    public static final String TAG = "DispatchQueue";
    /**
     * Receives each message that DispatchHandler handles; setListener or setListenerAsync replaces
     * it.
     */
    public MessageHandler listener;
    /**
     * Set only when an idle callback was given, so otherwise dispose has no idle handler to
     * unregister.
     */
    public MessageQueue messageQueue;
    public IdleCallback idleCallback = null;
    /**
     * Volatile because the looper thread writes it while callers on other threads read it once the
     * latch is released.
     */
    public volatile Handler handler = null;
    // Released once the handler for this thread's looper exists.
    public CountDownLatch readyLatch = new CountDownLatch(1);

    public DispatchQueue(String name, IdleCallback idleCallback) {
        this(name, 0, idleCallback);
    }

    public static MessageHandler getListener(DispatchQueue dispatchQueue) {
        return dispatchQueue.listener;
    }

    /**
     * Unregisters the idle handler, then quits the looper, which drops any messages still pending.
     */
    @Override
    public void dispose() {
        try {
            this.readyLatch.await();
            MessageQueue messageQueue = this.messageQueue;
            if (messageQueue != null) {
                messageQueue.removeIdleHandler(this);
            }
            this.handler.getLooper().quit();
            quit();
            Logger2.Logger2.debug(TAG, "dispose " + Thread.currentThread().getName());
        } catch (Exception e) {
            Logger2.Logger2.error(TAG + getName(), ErrorCode.ERR_00000007, "Handler is not ready", e);
        }
    }

    /**
     * Returns true only when messages with this what code were pending and have been removed; it
     * returns false when none were pending or the wait failed.
     */
    public boolean cancelMessages(int what) {
        try {
            this.readyLatch.await();
            if (this.handler.hasMessages(what)) {
                this.handler.removeMessages(what);
                return true;
            }
        } catch (Exception e) {
            Logger2.Logger2.error(TAG + getName(), ErrorCode.ERR_00000005, "Handler is not ready", e);
        }
        return false;
    }

    public boolean isCurrentThread() {
        try {
            this.readyLatch.await();
            return this.handler.getLooper().getThread() == Thread.currentThread();
        } catch (Exception e) {
            Logger2.Logger2.error(TAG + " " + getName(), ErrorCode.ERR_00000008, "Handler latch problem", e);
            return false;
        }
    }

    /**
     * Does not wait for the latch: it is true from start() until the thread ends, even before the
     * handler exists.
     */
    public boolean isRunning() {
        return isAlive();
    }

    /**
     * Runs on the new thread before looping begins. The handler must be assigned before countDown,
     * or a released caller would read a null handler.
     */
    @Override
    public void onLooperPrepared() {
        if (this.idleCallback != null) {
            MessageQueue myQueue = Looper.myQueue();
            this.messageQueue = myQueue;
            myQueue.addIdleHandler(this);
        }
        this.handler = new DispatchHandler(getLooper(), this);
        this.readyLatch.countDown();
    }

    public void post(Runnable runnable) {
        postDelayed(runnable, 0L);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        String tag;
        ErrorCode errorCode;
        String message;
        try {
            this.readyLatch.await();
            this.handler.postDelayed(runnable, delayMillis);
        } catch (Exception e) {
            Logger2 logger = Logger2.Logger2;
            tag = TAG + getName();
            errorCode = ErrorCode.ERR_00000003;
            message = "Handler is not ready";
            logger.error(tag, errorCode, message, e);
        }
    }

    public void removeAllCallbacks() {
        String tag;
        ErrorCode errorCode;
        String message;
        try {
            this.readyLatch.await();
            this.handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            Logger2 logger = Logger2.Logger2;
            tag = TAG + getName();
            errorCode = ErrorCode.ERR_00000006;
            message = "Handler is not ready";
            logger.error(tag, errorCode, message, e);
        }
    }

    public void removeCallback(Runnable runnable) {
        String tag;
        ErrorCode errorCode;
        String message;
        try {
            this.readyLatch.await();
            this.handler.removeCallbacks(runnable);
        } catch (Exception e) {
            Logger2 logger = Logger2.Logger2;
            tag = TAG + getName();
            errorCode = ErrorCode.ERR_00000004;
            message = "Handler is not ready";
            logger.error(tag, errorCode, message, e);
        }
    }

    public void send(Message message) {
        sendDelayed(message, 0);
    }

    public void sendDelayed(Message message, int delayMillis) {
        String tag;
        ErrorCode errorCode;
        String errorMessage;
        try {
            this.readyLatch.await();
            this.handler.sendMessageDelayed(message, delayMillis);
        } catch (Exception e) {
            Logger2 logger = Logger2.Logger2;
            tag = TAG + getName();
            errorCode = ErrorCode.ERR_00000002;
            errorMessage = "Handler is not ready";
            logger.error(tag, errorCode, errorMessage, e);
        }
    }

    /**
     * The swap runs on the queue thread behind work already queued, so messages queued earlier
     * still go to the old listener.
     */
    public void setListenerAsync(MessageHandler messageHandler) {
        post(new Runnable() {
            @Override
            public final void run() {
                DispatchQueue.this.setListener(messageHandler);
            }
        });
    }

    public final void setListener(MessageHandler messageHandler) {
        this.listener = messageHandler;
    }

    /**
     * Returning true keeps this idle handler registered, so the callback runs every time the queue
     * goes idle rather than just once.
     */
    @Override
    public boolean queueIdle() {
        IdleCallback callback = this.idleCallback;
        if (callback != null) {
            callback.queueIdle();
            return true;
        }
        return false;
    }

    public DispatchQueue(String name) {
        this(name, 0);
    }

    /**
     * Calls start() at once; the listener is a MessageHandler.DefaultHandler until it is replaced.
     */
    public DispatchQueue(String name, int priority, IdleCallback idleCallback) {
        super(name, priority);
        this.listener = new MessageHandler.DefaultHandler();
        this.idleCallback = idleCallback;
        start();
    }

    public DispatchQueue(String name, int priority) {
        this(name, priority, null);
    }

    /**
     * Holds its queue only weakly, so the handler does not keep the DispatchQueue reachable; a
     * message that arrives after the queue has been collected is ignored.
     */
    public static class DispatchHandler extends Handler {
        public final WeakReference<DispatchQueue> owner;

        public DispatchHandler(Looper looper, DispatchQueue dispatchQueue) {
            super(looper);
            this.owner = new WeakReference<>(dispatchQueue);
        }

        @Override
        public void handleMessage(Message message) {
            DispatchQueue dispatchQueue = this.owner.get();
            if (dispatchQueue != null) {
                DispatchQueue.getListener(dispatchQueue).handleMessage(message);
            }
        }
    }
}
