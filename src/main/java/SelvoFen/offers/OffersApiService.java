package SelvoFen.offers;

import com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback.PncFeedbackRequest;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.PncOffersRequest;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.PncOffersResponse;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The offers service behind the legacy shop: the offers decided for a scope (leaving out the ones
 * already seen), and the feedback on a shown offer. A null scope or seen list is left out of the
 * query.
 */
public interface OffersApiService {

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/offers")
    Single<PncOffersResponse> fetchOffers(@Query("scope") String scope, @Body PncOffersRequest request,
                                          @Query("seenIds") List<String> seenIds);

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/offers/feedback")
    Single<Response<Void>> submitFeedback(@Body PncFeedbackRequest request);
}
