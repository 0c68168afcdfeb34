/*
 * Lets DeleteTaxCall's onErrorComplete turn a failed delete into a normal completion. Before that,
 * it records the failure in the repository's shared deleting flag and parses the error code.
 * DeleteTaxCall.onDeleteComplete later reads the flag to tell a swallowed failure from a real
 * success.
 */
package SelvoFen.taxes3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.sytarix.mbl.android.component.network.error.PncError;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.error.MobileAcceptErrorCode;

import io.reactivex.rxjava3.functions.Predicate;

public final class DeleteErrorPredicate<T> implements Predicate<Throwable> {

    private final TaxesRepositoryImpl repository;

    public DeleteErrorPredicate(TaxesRepositoryImpl repository) {
        this.repository = repository;
    }

    /**
     * The parsed code goes, with a tag naming the operation, to the error-code parser, and that
     * call's result is not kept.
     */
    public final boolean onDeleteError(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The failure is flagged and swallowed; the completion handler reports it
        this.repository.setDeleting(true);
        PncError errorCode = this.repository.getApiProvider().defaultErrorParser().parse(throwable);
        MobileAcceptErrorCode.Companion.parsePncErrorCode(errorCode, "MobileAcceptTaxesRepositoryImpl#deleteTax");
        // Returns the flag it has just set to true, so onErrorComplete completes instead of
        // passing the error on.
        return this.repository.isDeleting();
    }

    @Override
    public boolean test(Throwable throwable) {
        return onDeleteError(throwable);
    }
}
