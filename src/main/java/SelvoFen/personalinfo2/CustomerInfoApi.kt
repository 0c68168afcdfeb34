/*
 * Retrofit interface with two GET calls, each returning a Single. The first reads customer info
 * from a v1 path. The second reads personal information from a gateway path, wrapped in
 * ResponseDto.
 */
package SelvoFen.personalinfo2

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.personalinfo.model.CustomerPersonalInformation
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface CustomerInfoApi {
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/customer/info")
    fun getCustomerInfo(): Single<CustomerInfoResponse>

    @GET("/gw/api/mbl/customer/v1/personal-information")
    fun getPersonalInformation(): Single<ResponseDto<CustomerPersonalInformation>>
}
