/*
 * Runs the deposit navigation for the DepositVerticalMenuItem that created it, at the moment it is
 * subscribed to the transaction activity. Navigation therefore does not wait for a result, success
 * or completion.
 */
package SelvoFen.depositmenu;

import androidx.annotation.NonNull;
import SelvoFen.deposit4.DepositPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.tasevents.TasEventsListener;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Listener for the deposit transaction event. Only onSubscribe has its own logic; every other
 * callback hands on to the listener's default.
 */
public class TransactionSubscriber implements TasEventsListener {

    /**
     * Supplies the navigation context data; it is the menu item that created this subscriber.
     */
    public final DepositVerticalMenuItem owner;

    public TransactionSubscriber(DepositVerticalMenuItem owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        TasEventsListener.super.onStart();
    }

    @Override
    public void onStop() {
        TasEventsListener.super.onStop();
    }

    @Override
    public void onStatusCode(Integer code) {
        TasEventsListener.super.onStatusCode(code);
    }

    @Override
    public void onCancel() {
        TasEventsListener.super.onCancel();
    }

    @Override
    public void onStatus(int status) {
        TasEventsListener.super.onStatus(status);
    }

    /**
     * Merging is left to the interface default, so any combined listener is built there.
     */
    @Override
    public TasEventsListener merge(TasEventsListener other) {
        return TasEventsListener.super.merge(other);
    }

    @Override
    public void onComplete() {
        TasEventsListener.super.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        TasEventsListener.super.onError(e);
    }

    @Override
    public void onResult(int result) {
        TasEventsListener.super.onResult(result);
    }

    /**
     * Clears the virtual wallet cache before navigating, so the deposit page starts without cached
     * wallet entries. Navigation runs without animation at level 3.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {

        VirtualWalletCacheManager.cleanAll();
        NavigationEngine.newAction()
                        .builder()
                        .withContext(owner.getContextData())
                        .withAnimation(false)
                        .withLevel(3)
                        .toPage(DepositPage.class)
                        .navigate();
    }

    @Override
    public void onSuccess(Object o) {
        TasEventsListener.super.onSuccess(o);
    }

}
