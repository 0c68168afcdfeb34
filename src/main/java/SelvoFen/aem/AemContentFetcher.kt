/*
 * Fetches content over HTTP and turns each PncAEMResponseModelDto into an AemResponseUiModel,
 * getting the Retrofit implementation of the nested AemApi through the injected ApiFactory. fetch
 * builds the URL from an AemUrlProvider, while fetchById sends the given URL as it stands. Both
 * pipelines run the request and the mapping on the io scheduler and deliver the result on the
 * Android main thread.
 */
package SelvoFen.aem

import SelvoFen.AemContent.AemResponseUiModel
import SelvoFen.AemContent.AemUrlProvider
import SelvoFen.network6.ApiFactory
import retrofit2.http.GET
import retrofit2.http.Url
import com.sytarix.mbl.android.lib.adobeexperience.dto.PncAEMResponseModelDto
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

class AemContentFetcher(@JvmField val apiProvider: ApiFactory) : AemService {

    override fun fetch(aemUrlProvider: AemUrlProvider): Single<AemResponseUiModel> {
        return apiProvider.executeAgainstApi(AemApi::class.java) {
            // subscribeOn affects the upstream wherever it is placed, so the request still runs on
            // io. Because map comes before observeOn, the DTO conversion also happens off the main
            // thread.
            fetchAemResponse(aemUrlProvider.buildFullPath())
                .map(ResponseToModelMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        }
    }

    override fun fetchById(url: String): Single<AemResponseUiModel> {
        return apiProvider.executeAgainstApi(AemApi::class.java) {
            fetchAemResponse(url)
                .map(DirectResponseToModelMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
        }
    }

    /**
     * As a stateless singleton, one instance serves every map call.
     */
    object ResponseToModelMapper : Function<PncAEMResponseModelDto, AemResponseUiModel> {
        override fun apply(response: PncAEMResponseModelDto): AemResponseUiModel = response.toAEMResponseModel()
    }

    object DirectResponseToModelMapper : Function<PncAEMResponseModelDto, AemResponseUiModel> {
        override fun apply(response: PncAEMResponseModelDto): AemResponseUiModel = response.toAEMResponseModel()
    }

    interface AemApi {
        @GET
        fun fetchAemResponse(@Url url: String): Single<PncAEMResponseModelDto>
    }
}
