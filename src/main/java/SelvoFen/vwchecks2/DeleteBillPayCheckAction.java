/*
 * Captures an account identifier, check id and request so that ApiFactory.executeCall can later
 * apply them to a ChecksWrittenApi instance. CheckRepositoryImpl.deleteBillPayCheck2 builds one
 * for its remote branch and casts the result to a Completable. That result carries no value, only
 * completion or an error.
 */
package SelvoFen.vwchecks2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.checks.ChecksWrittenApi;

import com.sytarix.mbl.android.module.vwcalendar.checks.model.VWChecksRequest;

import io.reactivex.rxjava3.core.Completable;

public final class DeleteBillPayCheckAction extends Lambda<Completable> implements Function1<ChecksWrittenApi, Completable> {
    public final String accountIdentifier;
    public final String checkId;
    public final VWChecksRequest checksRequest;

    public DeleteBillPayCheckAction(String accountIdentifier, String checkId, VWChecksRequest checksRequest) {
        super(1);
        this.accountIdentifier = accountIdentifier;
        this.checkId = checkId;
        this.checksRequest = checksRequest;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Completable invoke(@org.jetbrains.annotations.NotNull ChecksWrittenApi checksWrittenApi) {
        // Only the API instance is checked here, and the captured fields rely on the null checks
        // CheckRepositoryImpl performs before constructing this action.
        Intrinsics.checkNotNullParameter(checksWrittenApi, "$this$executeAgainstApi");
        return checksWrittenApi.updateCheck(this.accountIdentifier, this.checkId, this.checksRequest);
    }
}
