package SelvoFen.vwchecks2;

import SelvoFen.gM.l;

import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.vwcalendar.checks.model.VWChecksRequest;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Check operations keyed by account identifier. Deletes and updates only signal completion. Adding
 * a check emits the details of the new check.
 */
public interface CheckRepository {
    @l
    Completable deleteBillPayCheck2(@l String accountIdentifier, @l String checkId, @l VWChecksRequest checksRequest);

    @l
    Completable deleteCheck2(@l String accountIdentifier, @l String checkId, @l VWChecksRequest checksRequest);

    @l
    Single<VWCheckDetails> addNewCheck2(@l String accountIdentifier, @l VWChecksRequest checksRequestBody);

    @l
    Completable updateCheck(@l String accountIdentifier, @l String checkId, @l VWChecksRequest checksRequest);
}
