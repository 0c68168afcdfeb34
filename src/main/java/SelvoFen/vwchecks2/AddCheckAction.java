/*
 * Wraps an add-check call as a one-argument function that ApiFactory.executeCall can run against a
 * ChecksWrittenApi instance. It submits the stored account id and request through addNewCheck,
 * then maps the response envelope to its VWCheckDetails payload with the shared
 * AddCheckDetailsExtractor. CheckRepositoryImpl.addNewCheck2 builds one for its remote branch.
 */
package SelvoFen.vwchecks2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.checks.ChecksWrittenApi;

import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.vwcalendar.checks.model.VWChecksRequest;

import io.reactivex.rxjava3.core.Single;

public final class AddCheckAction extends Lambda<Single<VWCheckDetails>> implements Function1<ChecksWrittenApi, Single<VWCheckDetails>> {
    public final String accountId;
    public final VWChecksRequest checksRequest;

    public AddCheckAction(String accountId, VWChecksRequest checksRequest) {
        super(1);
        this.accountId = accountId;
        this.checksRequest = checksRequest;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<VWCheckDetails> invoke(@org.jetbrains.annotations.NotNull ChecksWrittenApi checksWrittenApi) {
        // Fails with an exception on a null API instance before any request is built.
        Intrinsics.checkNotNullParameter(checksWrittenApi, "$this$executeAgainstApi");
        // The map step fails the Single if the response carries no data, so subscribers get either
        // check details or an error.
        return checksWrittenApi.addNewCheck(this.accountId, this.checksRequest).map(AddCheckDetailsExtractor.INSTANCE);
    }
}
