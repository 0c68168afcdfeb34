/*
 * Declares the asynchronous check operations. Deletions and updates only signal completion or
 * error, while adding a check emits the created VWCheckDetails. Every parameter is marked
 * non-null, and CheckRepositoryImpl supplies either a remote or a local implementation for each
 * call.
 */
package SelvoFen.vwchecks2;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.vwcalendar.checks.model.VWChecksRequest;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface CheckRepository {
    @NotNull
    Completable deleteBillPayCheck2(@NotNull String accountIdentifier, @NotNull String checkId, @NotNull VWChecksRequest checksRequest);

    @NotNull
    Completable deleteCheck2(@NotNull String accountIdentifier, @NotNull String checkId, @NotNull VWChecksRequest checksRequest);

    @NotNull
    Single<VWCheckDetails> addNewCheck2(@NotNull String accountIdentifier, @NotNull VWChecksRequest checksRequestBody);

    @NotNull
    Completable updateCheck(@NotNull String accountIdentifier, @NotNull String checkId, @NotNull VWChecksRequest checksRequest);
}
