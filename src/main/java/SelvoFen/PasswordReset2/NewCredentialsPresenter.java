/*
 * Runs the new-credentials flow for a NewCredentialsView: it answers back presses, moves between
 * pages and the navigation stack, and sends the credentials update. updateCredentials subscribes
 * on the io scheduler and delivers on the main thread, and the view shows loading from
 * subscription until the end. A successful response clears the session and the fingerprint dialog
 * flags and opens the success page. Failed responses that have an error body, and thrown errors,
 * both go to reportError, which shows the mapped message on the current page.
 */
package SelvoFen.PasswordReset2;

import retrofit2.HttpException;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.PasswordReset.PasswordResetFragment;
import SelvoFen.PasswordReset.PasswordResetIntroFragment;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.api3.CredentialsApi;
import retrofit2.Response;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.android.module.models.auth.model.legacy.request.UpdateCredentialsRequest;
import com.sytarix.mbl.authentication.ux.passwordreset.PasswordResetSuccessPageController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class NewCredentialsPresenter implements NewCredentialsContract.Presenter {
    public boolean flag;
    /**
     * Set through the view's setUserID and kept separate from userID.
     */
    @org.jetbrains.annotations.Nullable
    public String pendingUserID;

    @org.jetbrains.annotations.NotNull
    public final NewCredentialsContract.NewCredentialsView view;
    @org.jetbrains.annotations.Nullable
    public String userID;

    public NewCredentialsPresenter(@org.jetbrains.annotations.NotNull NewCredentialsContract.NewCredentialsView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /**
     * This and handleError are static ways in for the anonymous consumers in updateCredentials.
     */
    public static final NewCredentialsContract.NewCredentialsView getView(NewCredentialsPresenter presenter) {
        return presenter.view;
    }

    public static final void handleError(NewCredentialsPresenter presenter, Throwable error) {
        presenter.reportError(error);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public String getPendingUserID() {
        return this.pendingUserID;
    }

    @Override
    public boolean handleBackPress() {
        // Cleared on every back press, before the choice between the page's own back action and
        // goBack.
        NavigationEngine.getInstance().clearEntryOfClass(PasswordResetFragment.class);
        // A page back action comes first, and goBack runs only when the current page has none.
        if (this.view.getBackAction() != null) {
            Runnable backAction = this.view.getBackAction();
            if (backAction != null) {
                backAction.run();
            }
            return true;
        }
        goBack();
        return true;
    }

    @Override
    public boolean isFlagSet() {
        return this.flag;
    }

    @Override
    public void updateCredentials(@org.jetbrains.annotations.NotNull UpdateCredentialsRequest updateCredentialsRequest) {
        Intrinsics.checkNotNullParameter(updateCredentialsRequest, "updateCredentialsRequest");
        NewCredentialsPresenter self = this;
        // subscribeOn puts the request on the io scheduler, and observeOn moves every callback
        // below it to the main thread, where the view can be touched. Both subscribe handlers are
        // empty because the work is done in the doOn callbacks. Passing an error consumer stops
        // RxJava from sending the error to its global error handler.
        ApiClient.getInstance().api(CredentialsApi.class).updateCredentials(updateCredentialsRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer() {
            public final void onSubscribed(@org.jetbrains.annotations.NotNull Disposable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Shows loading on the password page as soon as the subscription starts.
                NewCredentialsPresenter.getView(NewCredentialsPresenter.this).submitCurrentPage();
            }

            @Override
            public void accept(Object o) {
                onSubscribed((Disposable) o);
            }
        }).doFinally(() -> onRequestFinished(self)).doOnSuccess(new Consumer() {
            public final void onResponse(@org.jetbrains.annotations.NotNull Response<Void> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Only a 2xx response counts as success; the session and flags are cleared before
                // the success page opens.
                if (it.isSuccessful()) {
                    AppPreferences.clearUserSession();
                    AppPreferences.clearFingerprintDialogFlags();
                    NavigationEngine.newAction().forward().target(PasswordResetSuccessPageController.class).withFlag(true).start();
                } else if (it.errorBody() != null) {
                    // A non-2xx response with an error body is wrapped in an HttpException and
                    // reported like a thrown error; without an error body, nothing is shown.
                    HttpException error = new HttpException(it);
                    NewCredentialsPresenter.handleError(NewCredentialsPresenter.this, error);
                }
            }

            @Override
            public void accept(Object o) {
                onResponse((Response<Void>) o);
            }
        }).doOnError(new Consumer() {
            // Errors the request throws, such as I/O failures, arrive here rather than as a
            // Response.
            public final void onError(@org.jetbrains.annotations.NotNull Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NewCredentialsPresenter.handleError(NewCredentialsPresenter.this, it);
            }

            @Override
            public void accept(Object o) {
                onError((Throwable) o);
            }
        }).subscribe(response -> { }, error -> { });
    }

    @Override
    public void navigateAway() {
        // Both entries are cleared before the forward move to the intro page starts.
        NavigationEngine.getInstance().clearEntryOfClass(PasswordResetFragment.class);
        NavigationEngine.getInstance().clearEntryOfClass(NewCredentialsFragment.class);
        NavigationEngine.newAction().forward().target(PasswordResetIntroFragment.class).withFlag(true).start();
    }

    @Override
    public void goBack() {
        if (NavigationEngine.getInstance().hasPageInStack(PasswordResetFragment.class)) {
            NavigationEngine.getInstance().clearEntryOfClass(PasswordResetFragment.class);
        }
        // On page 0 the whole page is popped from navigation; otherwise, for example with
        // currentItem 1, the view steps back to page 0.
        if (this.view.getCurrentItem() == 0) {
            NavigationEngine.newAction().back().start();
        } else {
            this.view.goToPreviousPage();
        }
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public String getUserID() {
        return this.userID;
    }

    @Override
    public void onAddPage() {
        this.view.addPage();
    }

    @Override
    public void onClearPages() {
        this.view.clearPages();
    }

    @Override
    public void onPageData(@org.jetbrains.annotations.NotNull String pageData) {
        Intrinsics.checkNotNullParameter(pageData, "pageData");
        this.view.setPageData(pageData);
    }

    @Override
    public void setPendingUserID(@org.jetbrains.annotations.NotNull String userID) {
        Intrinsics.checkNotNullParameter(userID, "userID");
        this.pendingUserID = userID;
    }

    /**
     * Keeps this ID apart from pendingUserID; getUserID and isFlagSet read what is stored here.
     */
    @Override
    public void setUserInfo(@org.jetbrains.annotations.NotNull String userID, boolean flag) {
        Intrinsics.checkNotNullParameter(userID, "userID");
        this.userID = userID;
        this.flag = flag;
    }

    /**
     * Given to doFinally in updateCredentials, which runs after the downstream success or error
     * callbacks finish, or on disposal, so loading is hidden on every outcome.
     */
    public static final void onRequestFinished(NewCredentialsPresenter this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.view.resetCurrentPage();
    }

    /**
     * Logs the error first, then shows the mapped message only if one exists; a null message
     * leaves the page unchanged.
     */
    public final void reportError(Throwable th) {
        UndeliverableErrorLogger.logUndeliverable(th);
        String message = ErrorMapper.fromThrowableDefaultContext(th).getMessage();
        if (message != null) {
            this.view.showError(message);
        }
    }
}
