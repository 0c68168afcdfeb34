/*
 * Captures an account id, check id and request so that ApiFactory.executeCall can later apply them
 * to a ChecksWrittenApi instance. CheckRepositoryImpl.deleteCheck2 creates one for its remote
 * branch. The Completable returned signals only completion or an error.
 */
package SelvoFen.vwchecks2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.checks.ChecksWrittenApi;

import com.sytarix.mbl.android.module.vwcalendar.checks.model.VWChecksRequest;

import io.reactivex.rxjava3.core.Completable;

public final class DeleteCheckAction extends Lambda<Completable> implements Function1<ChecksWrittenApi, Completable> {
    public final String accountId;
    public final String checkId;
    public final VWChecksRequest checksRequest;

    public DeleteCheckAction(String accountId, String checkId, VWChecksRequest checksRequest) {
        super(1);
        this.accountId = accountId;
        this.checkId = checkId;
        this.checksRequest = checksRequest;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Completable invoke(@org.jetbrains.annotations.NotNull ChecksWrittenApi checksWrittenApi) {
        // Only the API instance is null-checked here, and the fields depend on the checks
        // CheckRepositoryImpl makes before building this action.
        Intrinsics.checkNotNullParameter(checksWrittenApi, "$this$executeAgainstApi");
        return checksWrittenApi.updateCheck(this.accountId, this.checkId, this.checksRequest);
    }
}
