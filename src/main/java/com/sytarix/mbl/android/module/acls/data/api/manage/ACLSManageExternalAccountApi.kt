package com.sytarix.mbl.android.module.acls.data.api.manage

import androidx.annotation.NonNull
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.acls.data.api.ACLSApiConstants
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSAddExternalAccountRequest
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSAddExternalAccountResponse
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSManageExternalAccount
import com.sytarix.mbl.android.module.acls.data.model.external.delete.ACLSDeleteExternalAccountRequest
import com.sytarix.mbl.android.module.acls.data.model.external.delete.ACLSDeleteExternalAccountResponse

import io.reactivex.rxjava3.core.Single

/**
 * Interface that exposes the ACLS endpoints to manage external accounts.
 */
interface ACLSManageExternalAccountApi {

    /**
     * GET ACLS external accounts
     */
    @GET("{apiBasePath}/${ACLSApiConstants.ACLS_MANAGE_EXTERNAL_V1}/externalAccountRelationships")
    @NonNull
    fun getAclsManageExternalAccounts(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String
    ): Single<ResponseDto<ACLSManageExternalAccount>>

    /**
     * POST add external account
     */
    @POST("{apiBasePath}/${ACLSApiConstants.ACLS_MANAGE_EXTERNAL_V1}/add-account")
    @NonNull
    fun addAclsExternalAccount(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Body aclsAddExternalAccountRequest: ACLSAddExternalAccountRequest
    ): Single<ResponseDto<ACLSAddExternalAccountResponse>>

    /**
     * PUT delete external account
     */
    @PUT("{apiBasePath}/${ACLSApiConstants.ACLS_MANAGE_EXTERNAL_V1}/delete-account")
    @NonNull
    fun deleteAclsExternalAccount(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Body aclsDeleteExternalAccountRequest: ACLSDeleteExternalAccountRequest
    ): Single<ResponseDto<ACLSDeleteExternalAccountResponse>>
}
