/*
 * Retrofit contract that GETs a caller-supplied absolute URL and emits the parsed page DTO as a
 * Single.
 */
package SelvoFen.adobeexperience

import retrofit2.http.GET
import retrofit2.http.Url
import com.sytarix.mbl.android.lib.adobeexperience.dto.PncAEMResponseModelDto
import io.reactivex.rxjava3.core.Single

internal interface AdobeExperienceService {
    @GET
    fun fetchPage(@Url url: String): Single<PncAEMResponseModelDto>
}
