/*
 * Drives the consent dialog by turning SignOnSecurityService results and user choices into
 * ConsentDialogState values on a single LiveData. Construction starts a status fetch at once: the
 * state goes from Initial to LoadingDialog when the fetch is subscribed, then to Yes, No or
 * FailureToGetConsent when it succeeds. submitOptIn repeats the same loading-then-result sequence
 * for an update, using FailureToUpdateConsent for failures, and handleEvent records the dialog
 * outcome without any service call. The fetch subscription lives until onCleared, while each
 * update subscription is handed back to its caller.
 */
package com.sytarix.mbl.android.module.additionalsignonsecurity.ui;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.additionalsignon2.SignOnSecurityService;
import SelvoFen.optin.OptInState;
import SelvoFen.optin.YesNo;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class SignonSecurityViewModel extends ViewModel {
    /**
     * Kept for submitOptIn; the constructor uses its parameter directly for the fetch.
     */
    @NotNull
    public final SignOnSecurityService repository;
    /**
     * Holds the current screen state; getState hands observers the same object typed as read-only
     * LiveData.
     */
    @NotNull
    public final MutableLiveData<ConsentDialogState> state;
    /**
     * Subscription to the initial status fetch, held so onCleared can cancel it.
     */
    private final Disposable statusDisposable;

    public SignonSecurityViewModel(@NotNull SignOnSecurityService mAsosRepository) {
        Intrinsics.checkNotNullParameter(mAsosRepository, "mAsosRepository");
        this.repository = mAsosRepository;
        // Initial is set before subscribing, so observers have a value even if the fetch is slow
        // or never succeeds.
        state = new MutableLiveData<>(ConsentDialogState.Initial.INSTANCE);
        // observeOn moves only the success callback to the main thread, which LiveData.setValue
        // requires; doOnSubscribe runs on the thread that calls subscribe, here the constructor's
        // caller, so the view model must be built on the main thread.
        statusDisposable = mAsosRepository.fetchStatus().observeOn(AndroidSchedulers.mainThread()).doOnSuccess(
            new Consumer<>() {
                @Override
                public void accept(@NotNull OptInState result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    // An OptInState of none of these three kinds leaves the state at
                    // LoadingDialog.
                    if (result instanceof OptInState.Status.OptedIn) {
                        getMutableState(SignonSecurityViewModel.this).setValue(ConsentDialogState.Confirmation.Yes.INSTANCE);
                    }
                    else if (result instanceof OptInState.Status.OptedOut) {
                        getMutableState(SignonSecurityViewModel.this).setValue(ConsentDialogState.Confirmation.No.INSTANCE);
                    }
                    else if (result instanceof OptInState.Failure) {
                        // A failed fetch maps to FailureToGetConsent, which keeps it distinct from
                        // a failed update.
                        getMutableState(SignonSecurityViewModel.this).setValue(ConsentDialogState.Failure.FailureToGetConsent.INSTANCE);
                    }
                }
            }
        ).doOnSubscribe(
            new Consumer<>() {
                @Override
                public void accept(@NotNull Disposable disposable) {
                    Intrinsics.checkNotNullParameter(disposable, "it");
                    getMutableState(SignonSecurityViewModel.this).setValue(ConsentDialogState.LoadingDialog.INSTANCE);
                }
            }
        ).subscribe();
    }

    @Override
    protected void onCleared() {
        // Cancels the fetch so a late result cannot write to state after the view model is
        // cleared; subscriptions from submitOptIn are not tracked here and must be disposed by
        // their callers.
        statusDisposable.dispose();
        super.onCleared();
    }

    /**
     * Static accessor the anonymous callbacks use to reach state; it returns the same object as
     * the field.
     */
    public static final MutableLiveData getMutableState(SignonSecurityViewModel viewModel) {
        return viewModel.state;
    }

    @NotNull
    public final LiveData<ConsentDialogState> getState() {
        return state;
    }

    /**
     * Only records the user's choice: it neither calls the repository nor changes opt-in status,
     * and an event of any other DialogResult subtype leaves state unchanged.
     */
    public final void handleEvent(@NotNull DialogResult event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof DialogResult.Accepted) {
            state.setValue(ConsentDialogState.Response2.AcceptedResponse.INSTANCE);
        }
        else if (event instanceof DialogResult.Canceled) {
            state.setValue(ConsentDialogState.Response2.CanceledResponse.INSTANCE);
        }
    }

    /**
     * Each call starts a separate update and returns its Disposable; if two calls overlap, both
     * post their results and the later success sets the final state.
     */
    @NotNull
    public final Disposable submitOptIn(@NotNull YesNo optIn) {
        Intrinsics.checkNotNullParameter(optIn, "optIn");
        return repository.updateOptIn(optIn).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(
            new Consumer<>() {
                @Override
                public void accept(@NotNull OptInState result) {
                    Intrinsics.checkNotNullParameter(result, "result");
                    if (result instanceof OptInState.Status.OptedIn) {
                        getMutableState(SignonSecurityViewModel.this).setValue(ConsentDialogState.Confirmation.Yes.INSTANCE);
                    }
                    else if (result instanceof OptInState.Status.OptedOut) {
                        getMutableState(SignonSecurityViewModel.this).setValue(ConsentDialogState.Confirmation.No.INSTANCE);
                    }
                    else if (result instanceof OptInState.Failure) {
                        // Update failures map to FailureToUpdateConsent, so the UI can tell them
                        // from a failed initial fetch.
                        getMutableState(SignonSecurityViewModel.this).setValue(ConsentDialogState.Failure.FailureToUpdateConsent.INSTANCE);
                    }
                }
            }
        ).doOnSubscribe(
            new Consumer<>() {
                @Override
                public void accept(@NotNull Disposable disposable) {
                    Intrinsics.checkNotNullParameter(disposable, "it");
                    // Set when the update is subscribed, before any result, so the UI shows
                    // loading again even after an earlier Confirmation.
                    getMutableState(SignonSecurityViewModel.this).setValue(ConsentDialogState.LoadingDialog.INSTANCE);
                }
            }
        ).subscribe();
    }
}
