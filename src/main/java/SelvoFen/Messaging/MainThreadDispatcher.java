/*
 * Implements ConnectionEventListener by handing each event on to another thread. Most on*
 * callbacks post a task through InfraController's postOnMainThread. Three of them, onErrorEvent,
 * onFailure and onAccountEvent, post to the application handler instead. The posted task runs the
 * matching final handle* method. That method first calls the current delegate and then broadcasts
 * the same event through ConnectionEventNotifier with the application context. The four deprecated
 * callbacks skip both the posting and the notifier and call the delegate directly on the caller's
 * thread.
 */
package SelvoFen.Messaging;

import SelvoFen.Conversation.ConversationModel;
import SelvoFen.Dialogs.ClosedDialogEvent;
import SelvoFen.media.ContentType;
import SelvoFen.Events.ConnectionEventListener;
import SelvoFen.Events.ConnectionEventNotifier;
import SelvoFen.Infra.InfraController;
import SelvoFen.Chat.CloseReason;
import SelvoFen.auth3.ApiSince;

/**
 * <p>
 * Forwards connection events to the delegate listener and to the event notifier, posted to the
 * main thread or to the application handler.</p>
 */

public class MainThreadDispatcher implements ConnectionEventListener {

    /**
     * Starts as a DefaultConnectionEventListener so events that arrive before setDelegate still
     * have a target. Handlers read this field when the posted task runs, not when it was posted,
     * so a delegate swapped in between those two moments receives the event.
     */
    public ConnectionEventListener delegate = new ConnectionEventListener.DefaultConnectionEventListener();

    /**
     * Every handle method calls the delegate before the notifier, with no try block, so an
     * exception thrown by the delegate stops the broadcast for that event.
     */
    public final void handleConversationUpdate(ConversationModel conversation) {
        delegate.onConversationUpdated(conversation);
        ConnectionEventNotifier.notifyConversationUpdated(InfraController.instance.getApplicationContext(), conversation);
    }

    public final void handleConversationAdd(ConversationModel conversation) {
        delegate.onConversationAdded(conversation);
        ConnectionEventNotifier.notifyConversationAdded(InfraController.instance.getApplicationContext(), conversation);
    }

    public final void handleConnectionChange(boolean connected) {
        delegate.onConnectionChanged(connected);
        ConnectionEventNotifier.notifyConnectionChanged(InfraController.instance.getApplicationContext(), connected);
    }

    public final void handleAvailabilityChange(boolean available) {
        delegate.onAvailabilityChanged(available);
        ConnectionEventNotifier.notifyAvailabilityChanged(InfraController.instance.getApplicationContext(), available);
    }

    public final void handleLoadComplete() {
        delegate.onLoadComplete();
        ConnectionEventNotifier.notifyLoadComplete(InfraController.instance.getApplicationContext());
    }

    public final void handleReset() {
        delegate.onReset();
        ConnectionEventNotifier.notifyReset(InfraController.instance.getApplicationContext());
    }

    public final void handleLogout() {
        delegate.onLogout();
        ConnectionEventNotifier.notifyLogout(InfraController.instance.getApplicationContext());
    }

    /**
     * One account update reaches three delegate callbacks in a fixed order: first the
     * conversations are cleared, then the close reason taken from the event is passed on, then the
     * event itself. The notifier receives only the event.
     */
    public final void handleAccountUpdate(ClosedDialogEvent event) {
        delegate.onConversationsCleared();
        delegate.onCloseReason(event.getCloseReason());
        delegate.onAccountUpdated(event);
        ConnectionEventNotifier.notifyAccountUpdated(InfraController.instance.getApplicationContext(), event);
    }

    /**
     * The argument-less legacy callback fires before onAccountEvent, and the notifier gets only
     * the event.
     */
    public final void handleAccountEvent(ClosedDialogEvent event) {
        delegate.onLegacyEvent();
        delegate.onAccountEvent(event);
        ConnectionEventNotifier.notifyAccountEvent(InfraController.instance.getApplicationContext(), event);
    }

    public final void handleSubscribe() {
        delegate.onSubscribe();
        ConnectionEventNotifier.notifySubscribe(InfraController.instance.getApplicationContext());
    }

    public final void handleUnsubscribe() {
        delegate.onUnsubscribe();
        ConnectionEventNotifier.notifyUnsubscribe(InfraController.instance.getApplicationContext());
    }

    public final void handleConnected() {
        delegate.onConnected();
        ConnectionEventNotifier.notifyConnected(InfraController.instance.getApplicationContext());
    }

    /**
     * The message goes to the deprecated onLegacyMessage first and then to onNotice along with its
     * level, which is passed through unchanged to the notifier as well.
     */
    public final void handleNotice(String message, int level) {
        delegate.onLegacyMessage(message);
        delegate.onNotice(message, level);
        ConnectionEventNotifier.notifyNotice(InfraController.instance.getApplicationContext(), message, level);
    }

    /**
     * Notify a problem occurred.
     *
     * @param type
     * @param text
     */
    public final void handleErrorEvent(ConnectionStage type, String text) {
        // Takes a ConnectionStage, where handleFailure below takes a FailureType; each forwards
        // its own kind to both delegate and notifier.
        delegate.onErrorEvent(type, text);
        ConnectionEventNotifier.notifyErrorEvent(InfraController.instance.getApplicationContext(), type, text);
    }

    public final void handleFailure(FailureType type, String text) {
        delegate.onFailure(type, text);
        ConnectionEventNotifier.notifyFailure(InfraController.instance.getApplicationContext(), type, text);
    }

    public final void handleBusyChange(boolean isBusy) {
        delegate.onBusyChanged(isBusy);
        ConnectionEventNotifier.notifyBusyChanged(InfraController.instance.getApplicationContext(), isBusy);
    }

    public final void handleMessage(String payload) {
        delegate.onMessage(payload);
        ConnectionEventNotifier.notifyMessage(InfraController.instance.getApplicationContext(), payload);
    }



    public final void handleRefresh() {
        delegate.onRefresh();
        ConnectionEventNotifier.notifyRefresh(InfraController.instance.getApplicationContext());
    }

    public final void handleFinished() {
        delegate.onFinished();
        ConnectionEventNotifier.notifyFinished(InfraController.instance.getApplicationContext());
    }

    public final void handleEvent(ContentType type) {
        delegate.onEvent(type);
        ConnectionEventNotifier.notifyEvent(InfraController.instance.getApplicationContext(), type);
    }

    public final void handleEventWithFlag(ContentType type, boolean flag) {
        delegate.onEventWithFlag(type, flag);
        ConnectionEventNotifier.notifyEventWithFlag(InfraController.instance.getApplicationContext(), type, flag);
    }

    /**
     * Puts in a fresh default listener rather than null, so the handlers, which call delegate
     * without checking it, keep working after a reset.
     */
    public void resetDelegate() {
        delegate = new ConnectionEventListener.DefaultConnectionEventListener();
    }

    /**
     * Stores the listener as given, with no null check. Every handle method calls the delegate
     * unconditionally, so passing null here makes later events throw when their tasks run.
     */
    public void setDelegate(ConnectionEventListener eventListener) {
        this.delegate = eventListener;
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // The lambda captures the boolean, so the main-thread task delivers the value that was
        // passed at call time.
        InfraController.instance.postOnMainThread(() -> handleConnectionChange(isConnected));
    }

    @Override
    public void onAvailabilityChanged(boolean isAvailable) {
        InfraController.instance.postOnMainThread(() -> handleAvailabilityChange(isAvailable));
    }

    @Override
    public void onConversationAdded(ConversationModel chat) {
        InfraController.instance.postOnMainThread(() -> handleConversationAdd(chat));
    }

    @Override
    public void onConversationUpdated(ConversationModel chat) {
        InfraController.instance.postOnMainThread(() -> handleConversationUpdate(chat));
    }

    @Override
    public void onLoadComplete() {
        // Events with no arguments are posted as method references. The handler runs later on the
        // main thread, not inside this call.
        InfraController.instance.postOnMainThread(this::handleLoadComplete);
    }

    @Override
    public void onReset() {
        InfraController.instance.postOnMainThread(this::handleReset);
    }

    @Override
    public void onLogout() {
        InfraController.instance.postOnMainThread(this::handleLogout);
    }

    @Override
    public void onAccountUpdated(ClosedDialogEvent event) {
        InfraController.instance.postOnMainThread(() -> handleAccountUpdate(event));
    }

    @Override
    public void onSubscribe() {
        InfraController.instance.postOnMainThread(this::handleSubscribe);
    }

    @Override
    public void onUnsubscribe() {
        InfraController.instance.postOnMainThread(this::handleUnsubscribe);
    }

    @Override
    public void onConnected() {
        InfraController.instance.postOnMainThread(this::handleConnected);
    }

    @Override
    public void onNotice(String description, int importanceLevel) {
        InfraController.instance.postOnMainThread(() -> handleNotice(description, importanceLevel));
    }

    @Override
    @Deprecated
    @ApiSince(since = 1601280000)
    public void onErrorEvent(ConnectionStage type, String error) {
        // Posts to the application handler from InfraController instead of using postOnMainThread,
        // as onFailure and onAccountEvent also do.
        InfraController.instance.getApplicationHandler().post(() -> handleErrorEvent(type, error));
    }

    @Override
    public void onFailure(FailureType type, String failure) {
        InfraController.instance.getApplicationHandler().post(() -> handleFailure(type, failure));
    }

    @Override
    public void onBusyChanged(boolean isBusy) {
        InfraController.instance.postOnMainThread(() -> handleBusyChange(isBusy));
    }

    @Override
    public void onAccountEvent(ClosedDialogEvent event) {
        InfraController.instance.getApplicationHandler().post(() -> handleAccountEvent(event));
    }

    @Override
    public void onMessage(String correlationId) {
        // The value arrives at handleMessage as payload and reaches both delegate.onMessage and
        // the notifier.
        InfraController.instance.postOnMainThread(() -> handleMessage(correlationId));
    }

    @Override
    public void onRefresh() {
        InfraController.instance.postOnMainThread(this::handleRefresh);
    }

    @Override
    public void onFinished() {
        InfraController.instance.postOnMainThread(this::handleFinished);
    }

    @Override
    public void onEvent(ContentType contentType) {
        InfraController.instance.postOnMainThread(() -> handleEvent(contentType));
    }

    @Override
    public void onEventWithFlag(ContentType contentType, boolean flag) {
        InfraController.instance.postOnMainThread(() -> handleEventWithFlag(contentType, flag));
    }

    /**
     * The deprecated callbacks forward synchronously to the delegate, with no thread hop and no
     * notifier broadcast. On the posted path, handleAccountUpdate, handleAccountEvent and
     * handleNotice call these same delegate methods themselves.
     */
    @Deprecated
    @Override
    public void onCloseReason(CloseReason reason) { delegate.onCloseReason(reason); }

    @Deprecated
    @Override
    public void onLegacyEvent() {
        delegate.onLegacyEvent();
    }

    @Deprecated
    @Override
    public void onConversationsCleared() {
        delegate.onConversationsCleared();
    }

    @Deprecated
    @Override
    public void onLegacyMessage(String body) {
        delegate.onLegacyMessage(body);
    }
}
