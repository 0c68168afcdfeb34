/*
 * Each updateUserId call builds a new repository around the shared ApiClient and a supplier that
 * reads the session flag, subscribes to the repository's update Single, and stores the
 * subscription in pendingUpdate so that cancelUpdate can dispose it. A Loading result runs the
 * success callback and an Error result passes its PncError to onError. A second call replaces the
 * stored subscription without disposing the first, so cancelUpdate reaches only the latest one.
 */
package SelvoFen.changeuserid;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Common.Consumer2;
import SelvoFen.api2.ApiClient;
import SelvoFen.changeuserid3.ChangeUserIdRepository;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.results.Result;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.changeuserid.model.ChangeUserIDRequest;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.function.Supplier;

public final class ChangeUserIdHandlerImpl implements ChangeUserIdHandler {
    @Nullable
    public Disposable pendingUpdate;

    public static final Boolean getSessionFlag() {
        // Reads from the SessionStorage singleton at call time, so each read reflects the current
        // session.
        return SessionStorage.Companion.getInstance().getSessionFlag();
    }

    @Override
    public void cancelUpdate() {
        Disposable disposable = this.pendingUpdate;
        // The null check makes a cancel with nothing pending do nothing, and clearing the field
        // afterwards makes repeated cancels harmless.
        if (disposable != null) {
            Intrinsics.checkNotNull(disposable);
            disposable.dispose();
            this.pendingUpdate = null;
        }
    }

    @Override
    public void updateUserId(@NotNull ChangeUserIDRequest userIDRequest, @NotNull Runnable responseConsumer, @NotNull Consumer2<PncError> onError) {
        Intrinsics.checkNotNullParameter(userIDRequest, "userIDRequest");
        Intrinsics.checkNotNullParameter(responseConsumer, "responseConsumer");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // The supplier reads the flag when the repository calls get, not when the supplier is
        // built.
        ChangeUserIdRepository changeUserIdRepository = new ChangeUserIdRepository(ApiClient.getInstance(), new Supplier() {
            @Override
            public final Object get() {
                Boolean sessionFlag;
                sessionFlag = ChangeUserIdHandlerImpl.getSessionFlag();
                return sessionFlag;
            }
        });
        this.pendingUpdate = changeUserIdRepository.updateUserId(userIDRequest).subscribeWith(new DisposableSingleObserver<Result>() {
            @Override
            public void onError(@NotNull Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
            }

            @Override
            public void onSuccess(@NotNull Result updateUserIdResult) {
                Intrinsics.checkNotNullParameter(updateUserIdResult, "updateUserIdResult");
                if (updateUserIdResult instanceof Result.Loading) {
                    responseConsumer.run();
                } else if (updateUserIdResult instanceof Result.Error) {
                    Consumer2<PncError> errorConsumer = onError;
                    PncError error = ((Result.Error) updateUserIdResult).getError();
                    // A null error throws NullPointerException inside onSuccess before onError is
                    // reached.
                    Intrinsics.checkNotNull(error);
                    errorConsumer.accept(error);
                }
            }
        });
    }
}
