package SelvoFen.Messaging;

import SelvoFen.Infra.ChatRoutingMode;
import SelvoFen.Session.ConversationSession;
import SelvoFen.StateMachine.DeferredAction;
import SelvoFen.StateMachine.MachineHost;
import SelvoFen.StateMachine.StateChangeListener;

import android.content.Context;

/**
 * Public facing facade for the interactions with the SDK for a messaging use case.
 */

public class SdkManager {
    public static SdkManager instance;
    public ConversationManager delegate;

    /**
     * Lazily creates the shared instance. The class lock is taken only while instance is still
     * null.
     */
    public static SdkManager getInstance() {
        if (instance == null) {
            synchronized (SdkManager.class) {
                if (instance == null) {
                    instance = new SdkManager();
                }
            }
        }
        return instance;
    }

    public ConversationManager getDelegate() {
        return delegate;
    }

    /**
     * Initialize the SDK.
     *
     * @param context  Applications' context
     * @param request  details of the login request
     * @param callback callback used during the init process
     */
    public synchronized void init(Context context, SessionRequest request, DeferredAction callback) {
        // init, configure and connect each create the delegate on first use, so any one of them
        // may be called first.
        ensureDelegate();
        this.delegate.init(context, request, callback);
    }

    /**
     * Passes the given configuration values to the delegate.
     *
     * @param context          applications context
     * @param name             key representing the configuration
     * @param conversationInfo used for the keyed configuration
     */
    public void configure(Context context, String name, String conversationInfo) {
        ensureDelegate();
        this.delegate.configure(context, name, conversationInfo);
    }

    /**
     * Creates the ConversationManager once. Later calls keep the existing one and its state.
     */
    public final synchronized void ensureDelegate() {
        if (delegate == null) {
            delegate = new ConversationManager();
        }
    }

    /**
     * Does not call ensureDelegate. Calling this before init, configure or connect throws
     * NullPointerException.
     */
    public boolean isInitialized() {
        return delegate.isInitialized();
    }

    /**
     * Connects the session through the delegate.
     *
     * @param context
     * @param request             details of the login request
     * @param forceDownloadConfig if the config should be forcibly downloaded
     * @param routingMode
     * @param callback            callback used during the connect process
     */
    public void connect(Context context, SessionRequest request, boolean forceDownloadConfig, ChatRoutingMode routingMode, MachineHost callback) {
        ensureDelegate();
        this.delegate.connect(context, request, forceDownloadConfig, routingMode, callback);
    }

    /**
     * The log tag to include.
     *
     * @param logTag
     */
    public void setLogTag(String logTag) {
        // Goes to the ConversationSession singleton, not the delegate, so this works before any
        // delegate exists.
        ConversationSession.instance.setLogTag(logTag, true);
    }

    public void setEventListener(StateChangeListener listener) {
        // Same precondition as isInitialized: the delegate must already exist, or this throws
        // NullPointerException.
        this.delegate.setNetworkListener(listener);
    }
}
