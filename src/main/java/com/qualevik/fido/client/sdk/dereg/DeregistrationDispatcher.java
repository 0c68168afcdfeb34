/*
 * Singleton that passes deregistration results to an IUafDeregistrationCallback through an Android
 * Handler, so the callback runs on the Looper thread that was current when setCallback created the
 * Handler. setCallback must come first: until a Handler exists, postComplete and postError drop
 * their results without notice. Message code 0 means success and code 1 means failure, with the
 * Error carried in obj.
 */
package com.qualevik.fido.client.sdk.dereg;

import android.os.Handler;
import android.os.Message;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.IUafDeregistrationCallback;

public class DeregistrationDispatcher {

    public class DispatchCallback implements Handler.Callback {

        IUafDeregistrationCallback callback;

        public DispatchCallback(IUafDeregistrationCallback callback) {
            this.callback = callback;
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Any other code returns false, so the Handler treats the message as unhandled by this
            // callback.
            switch (msg.what) {
                case 0:
                    callback.onUafDeregistrationComplete();
                    return true;
                case 1:
                    callback.onUafDeregistrationFailed(((Error)msg.obj).getCode(), ((Error)msg.obj).getMessage());
                    return true;
            }
            return false;

        }
    }

    private static DeregistrationDispatcher instance = new DeregistrationDispatcher();

    private Handler handler;

    public static DeregistrationDispatcher getInstance() {
        return instance;
    }

    private DeregistrationDispatcher() {}

    public void postComplete() {
        if (handler != null) {
            handler.obtainMessage(0).sendToTarget();
        }
    }

    public void postError(Error error) {
        if (handler != null) {
            handler.obtainMessage(1, error).sendToTarget();
        }
    }

    public void setCallback(IUafDeregistrationCallback callback) {
        // Each call replaces the Handler, so later posts reach only the newest callback. Messages
        // already queued still go to the Handler that obtained them, and so to the earlier
        // callback.
        handler = new Handler(new DispatchCallback(callback));
    }
}
