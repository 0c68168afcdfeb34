package SelvoFen.depositmenu;

import androidx.annotation.NonNull;
import SelvoFen.deposit4.DepositPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.tasevents.TasEventsListener;
import SelvoFen.tasevents.TasEventsMerger;
import SelvoFen.taslifecycle.LifecycleEventDefaults;
import SelvoFen.tasresult.ResultEventDefaults;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Listener for the deposit transaction event. Only onSubscribe has its own logic; every other
 * callback delegates to the shared defaults.
 */
public class TransactionSubscriber implements TasEventsListener {

    public final DepositVerticalMenuItem owner;

    public TransactionSubscriber(DepositVerticalMenuItem owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
        LifecycleEventDefaults.onStart(this);
    }

    @Override
    public void onStop() {
        LifecycleEventDefaults.onStop(this);
    }

    @Override
    public void onStatusCode(Integer code) {
        ResultEventDefaults.onStatusCode(this, code);
    }

    @Override
    public void onCancel() {
        LifecycleEventDefaults.onCancel(this);
    }

    @Override
    public void onStatus(int status) {
        ResultEventDefaults.onStatus(this, status);
    }

    @Override
    public TasEventsListener merge(TasEventsListener other) {
        return TasEventsMerger.merge(this, other);
    }

    @Override
    public void onComplete() {
        LifecycleEventDefaults.onComplete(this);
    }

    @Override
    public void onError(Throwable e) {
        ResultEventDefaults.onError(this, e);
    }

    @Override
    public void onResult(int result) {
        LifecycleEventDefaults.onResult(this, result);
    }

    /**
     * Navigation fires as soon as the subscription starts, not on success or completion. The
     * wallet cache is cleared first, so the deposit page always opens after it is emptied. The
     * disposable is not kept.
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
        ResultEventDefaults.onSuccess(this, o);
    }

}
