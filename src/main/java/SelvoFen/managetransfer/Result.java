/*
 * A deferred operation with chained handlers. The constructor stores an execution block;
 * onSuccess, onFailure and onProgress, plus their onLoading and onError aliases, record handlers
 * and return the same object for chaining. execute hands this object to the block, which reports
 * back through the notify methods. Success and failure handlers must be set before the block
 * reports, because notifySuccess, notifyError and notifyThrowable throw IllegalArgumentException
 * when their handler is missing, while notifyProgress is skipped when no handler is set. Each
 * setter replaces any earlier handler.
 */
package SelvoFen.managetransfer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.android.component.network.error.PncError;

@SourceDebugExtension("SMAP\nResult.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Result.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/landing/Result\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,88:1\n1#2:89\n*E\n")
public final class Result<T> {
    /**
     * Null until onSuccess or onFailure sets them, and the matching notify methods throw while
     * they are still null.
     */
    public Function1<? super T, Unit> successCallBack;
    public Function1<? super PncError, Unit> failureCallBack;
    @NotNull
    public final Function1<Result<T>, Unit> execution;
    /**
     * Optional handler: notifyProgress does nothing while this is null.
     */
    @Nullable
    public Function1<? super Boolean, Unit> progressCallBack;

    public Result(@NotNull Function1<? super Result<T>, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "execution");
        // The unchecked cast only narrows the accepted function type to the field's type; the same
        // object is stored.
        this.execution = (Function1<Result<T>, Unit>) (Function1) function1;
    }

    /**
     * Wraps the error's cause in a new Throwable for UndeliverableErrorLogger, then hands the
     * original PncError to the failure handler.
     */
    public final void notifyError(@NotNull PncError pncError) {
        Intrinsics.checkNotNullParameter(pncError, "error");
        if (this.failureCallBack != null) {
            UndeliverableErrorLogger.logUndeliverable(new Throwable(pncError.getCause()));
            Function1<? super PncError, Unit> function1 = this.failureCallBack;
            if (function1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("failureCallBack");
                function1 = null;
            }
            function1.invoke(pncError);
            return;
        }
        throw new IllegalArgumentException("Failure callback not implemented".toString());
    }

    /**
     * Logs the throwable unchanged, then converts it with ErrorMapper.parseError, so the failure
     * handler always receives a PncError.
     */
    public final void notifyThrowable(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "error");
        if (this.failureCallBack != null) {
            UndeliverableErrorLogger.logUndeliverable(th);
            Function1<? super PncError, Unit> function1 = this.failureCallBack;
            if (function1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("failureCallBack");
                function1 = null;
            }
            PncError error = ErrorMapper.parseError(th);
            Intrinsics.checkNotNullExpressionValue(error, "parseError(...)");
            function1.invoke(error);
            return;
        }
        throw new IllegalArgumentException("Failure callback not implemented".toString());
    }

    public final void notifyProgress(boolean z) {
        Function1<? super Boolean, Unit> function1 = this.progressCallBack;
        if (function1 != null) {
            function1.invoke(Boolean.valueOf(z));
        }
    }

    /**
     * A null argument is still forwarded, since only the handler is checked.
     */
    public final void notifySuccess(T t) {
        Function1<? super T, Unit> function1 = this.successCallBack;
        if (function1 != null) {
            if (function1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("successCallBack");
                function1 = null;
            }
            function1.invoke(t);
            return;
        }
        throw new IllegalArgumentException("Success callback not implemented".toString());
    }

    @NotNull
    public final Result<T> onFailure(@NotNull Function1<? super PncError, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "block");
        this.failureCallBack = function1;
        return this;
    }

    @NotNull
    public final Result<T> onProgress(@NotNull Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "block");
        this.progressCallBack = function1;
        return this;
    }

    @NotNull
    public final Result<T> onSuccess(@NotNull Function1<? super T, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "block");
        this.successCallBack = function1;
        return this;
    }

    /** onProgress under the name the payee and manage-transfer callers chain. */
    @NotNull
    public final Result<T> onLoading(@NotNull Function1<? super Boolean, Unit> function1) {
        return onProgress(function1);
    }

    /** onFailure under the name the payee and manage-transfer callers chain. */
    @NotNull
    public final Result<T> onError(@NotNull Function1<? super PncError, Unit> function1) {
        return onFailure(function1);
    }

    /**
     * Runs the block on the calling thread and within this call, so if the block reports before
     * returning, its handlers must be chained before execute.
     */
    public final void execute() {
        this.execution.invoke(this);
    }
}
