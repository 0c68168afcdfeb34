/*
 * Runs an eligibility check by loading settings and, for the SEND flow, the payment limit in
 * parallel, with both results written into one new ZelleHubState. Each load wraps a repository
 * call in a Single whose observer fills the state and then emits TRUE. The two Singles are merged,
 * and onResult receives the state once both have finished. Each repository subscription joins the
 * shared disposables, so disposeAll cancels requests still in flight.
 */
package SelvoFen.zelle8;

import SelvoFen.preferences4.AppSessionState;
import SelvoFen.zelle14.ZelleDataRepository;

import android.annotation.SuppressLint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;

public class ZelleEligibilityChecker {
    /**
     * Shared by every check. disposeAll cancels the requests in flight and leaves the composite
     * usable, so requests from later checks still run.
     */
    public static CompositeDisposable disposables = new CompositeDisposable();

    public static void disposeAll() {
        if (disposables != null) disposables.clear();
    }

    @SuppressLint("CheckResult")
    public static void checkEligibility(AppSessionState sessionData, String flow, EligibilityCallback callback) {
        // Each check gets its own fresh state, so concurrent checks never share results.
        final ZelleHubState hubState = new ZelleHubState();
        Observable.merge(Arrays.asList(
                fetchSettings(sessionData, hubState),
                fetchSendLimit(flow, hubState)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Boolean>() {
                    // Each item is only a done signal, so the value is ignored.
                    @Override
                    public void onNext(Boolean result) {
                    }

                    @Override
                    public void onError(Throwable error) {
                    }

                    // Fires after both sources complete, which is after both observers have
                    // written their parts of hubState on the main thread.
                    @Override
                    public void onComplete() {
                        callback.onResult(hubState);
                    }
                });
    }

    public static Observable<Boolean> fetchSettings(AppSessionState sessionData, ZelleHubState hubState) {
        return Single.<Boolean>create(emitter -> loadSettings(sessionData, hubState, emitter))
                .toObservable();
    }

    public static Observable<Boolean> fetchSendLimit(String flow, ZelleHubState hubState) {
        Single<Boolean> limitSingle;
        // Case-insensitive, so "send" and "Send" both fetch the limit. Any other flow, null
        // included, completes at once with TRUE and leaves paymentLimit null.
        if ("SEND".equalsIgnoreCase(flow)) {
            limitSingle = Single.create(emitter -> loadPaymentLimit(hubState, emitter));
        } else {
            limitSingle = Single.just(Boolean.TRUE);
        }
        return limitSingle.toObservable();
    }

    public static void loadSettings(AppSessionState sessionData, ZelleHubState hubState, SingleEmitter emitter) throws Throwable {
        // If disposeAll clears this subscription before a reply, the emitter never fires and this
        // check's onResult does not run.
        disposables.add(ZelleDataRepository.fetchDefaultZelleData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SettingsObserver(sessionData, hubState, emitter)));
    }

    public static void loadPaymentLimit(ZelleHubState hubState, SingleEmitter emitter) throws Throwable {
        // getZellePaymentLimit returns a raw Single, so subscribeWith's result is typed by
        // erasure. The cast restores the Disposable the observer is.
        disposables.add((Disposable) new ZelleRepositoryImpl().getZellePaymentLimit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new PaymentLimitObserver(hubState, emitter)));
    }

    public interface EligibilityCallback {
        void onResult(ZelleHubState result);
    }
}
