/*
 * Declares the three campus card operations: looking up eligible accounts for a request, listing
 * schools, and submitting a card link. Each result arrives as an RxJava Single that emits one
 * value or one error.
 */
package SelvoFen.campuscard2;

import androidx.annotation.NonNull;
import retrofit2.Response;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsResponse;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardLinkRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface CampusCardApi {
    /**
     * In the repository implementation this emits the response payload, with the response envelope
     * already removed.
     */
    @NonNull
    Single<PncpayCampusCardEligibleAccountsResponse> getEligibleAccounts(
            @NonNull PncpayCampusCardEligibleAccountsRequest pncpayCampusCardEligibleAccountsRequest);

    /**
     * The repository emits the list from the response payload without sorting or filtering it.
     */
    @NonNull
    Single<List<PncpayCampusCardSchool>> getSchools();

    /**
     * Gives back the whole Response with no body, so callers judge success from it.
     */
    @NonNull
    Single<Response<Void>> linkCard(
            @NonNull PncpayCampusCardLinkRequest pncpayCampusCardLinkRequest);
}
