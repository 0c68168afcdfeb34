/*
 * Describes the gateway calls that list, create, update and delete Zelle groups, and fetch one
 * group's details, each as an Rx Single. Every call puts the caller's transaction type into the
 * URL path with encoding turned off. A value containing slashes therefore spans several path
 * segments and must already be URL-safe. Create and update return only the raw Response with no
 * parsed body, so callers judge success by the status code.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.api.outer

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroupDetailResponse
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.split.model.CreateZelleGroupOuterRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.split.model.UpdateZelleGroupOuterRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.split.model.ZelleGroupsOuterResponse

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

interface ZelleGroupsOuterApi {
    @GET("/gw/api/mbl/{path}/v1/groups")
    fun getOuterZelleGroupList(@Path(value = "path", encoded = true) transactionType: String):
        Single<ResponseDto<ZelleGroupsOuterResponse>>

    @POST("/gw/api/mbl/{path}/v1/groups")
    fun createOuterZelleGroup(@Path(
        value = "path",
        encoded = true,
    ) transactionType: String, @Body createZelleGroupRequest: CreateZelleGroupOuterRequest):
        Single<Response<Void>>

    /**
     * The group to delete is named by a header rather than by the path or a body, and the reply
     * body comes back unparsed.
     */
    @DELETE("/gw/api/mbl/{path}/v1/groups")
    fun deleteOuterZelleGroup(
        @Path(value = "path", encoded = true) transactionType: String,
        @Header("groupNumber") groupNumber: Long,
    ):
        Single<Response<ResponseBody>>

    /**
     * Details use the same groupNumber header as delete, but here the value is passed as a String
     * rather than a Long.
     */
    @GET("/gw/api/mbl/{path}/v1/group-detail")
    fun getOuterZelleGroupDetails(
        @Path(value = "path", encoded = true) transactionType: String,
        @Header("groupNumber") groupId: String,
    ):
        Single<ResponseDto<ZelleGroupDetailResponse>>

    @PUT("/gw/api/mbl/{path}/v1/groups")
    fun updateOuterZelleGroup(
        @Path(value = "path", encoded = true) transactionType: String,
        @Body updateZelleGroupRequest: UpdateZelleGroupOuterRequest,
    ):
        Single<Response<Void>>
}
