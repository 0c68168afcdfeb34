package com.sytarix.mbl.functionality.ux.va.service.dao.client;

import com.sytarix.mbl.functionality.ux.va.service.dao.request.DataPassRequest;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DataPassClient
{
    /**
     * Calls the dataPass api.
     *
     * @param dto The DataPassRequest.
     * @return A Call without a payload.
     */
    @FormUrlEncoded
    @POST("/engagementAPI/v1/customer/dataPass")
    Call<Void> sendData(@FieldMap DataPassRequest dto);
}
