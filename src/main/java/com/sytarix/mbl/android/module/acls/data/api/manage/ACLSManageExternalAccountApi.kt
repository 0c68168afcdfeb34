package com.sytarix.mbl.android.module.acls.data.api.manage

import SelvoFen.W.O
import SelvoFen.sM.Body
import SelvoFen.sM.GET
import SelvoFen.sM.POST
import SelvoFen.sM.PUT
import SelvoFen.sM.Path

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
    @O
    fun getAclsManageExternalAccounts(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String
    ): Single<ResponseDto<ACLSManageExternalAccount>>

    /**
     * POST add external account
     */
    @POST("{apiBasePath}/${ACLSApiConstants.ACLS_MANAGE_EXTERNAL_V1}/add-account")
    @O
    fun addAclsExternalAccount(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Body aclsAddExternalAccountRequest: ACLSAddExternalAccountRequest
    ): Single<ResponseDto<ACLSAddExternalAccountResponse>>

    /**
     * PUT delete external account
     */
    @PUT("{apiBasePath}/${ACLSApiConstants.ACLS_MANAGE_EXTERNAL_V1}/delete-account")
    @O
    fun deleteAclsExternalAccount(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Body aclsDeleteExternalAccountRequest: ACLSDeleteExternalAccountRequest
    ): Single<ResponseDto<ACLSDeleteExternalAccountResponse>>
}
