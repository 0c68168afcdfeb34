/*
 * Declares Retrofit GET calls for the FAQ list and for a single FAQ page, each returning its data
 * wrapped in ResponseDto inside a Single.
 */
package SelvoFen.language

import retrofit2.http.GET
import retrofit2.http.Url

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.data.api.faq.list.MobileAcceptFAQListResponseData
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.data.api.faq.page.MobileAcceptFAQPageResponseData

import io.reactivex.rxjava3.core.Single

interface MobileAcceptFaqApi {

    /**
     * Because of Url, the string passed in is used as the request URL in place of a fixed path on
     * the annotation.
     */
    @GET
    fun getFaqList(@Url faqListUrl: String)
            : Single<ResponseDto<MobileAcceptFAQListResponseData>>

    @GET
    fun getFaqPage(@Url faqPageUrl: String)
            : Single<ResponseDto<MobileAcceptFAQPageResponseData>>

}
