package com.sytarix.mbl.functionality.ux.va.service.dao.client;

import com.google.gson.JsonObject;
import com.sytarix.mbl.functionality.ux.va.service.dao.request.CloseEngagementRequest;
import com.sytarix.mbl.functionality.ux.va.service.dao.request.EngagementQueryRequest;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Both calls turn a request object into parameters: the query string for the GET and the form body
 * for the POST. Closing an engagement posts to the same message path that sending uses.
 */
public interface EngagementClient
{
    /**
     * Calls the request engagement api to get an engagement.
     *
     * @param engagementQueryRequest The EngagementQueryRequest.
     * @return A Call with a payload.
     */
    @GET("/engagementAPI/v1/customer/engagement")
    Call<JsonObject> requestEngagement(
            @QueryMap EngagementQueryRequest engagementQueryRequest);

    /**
     * Calls the message api to end an engagement.
     *
     * @param closeEngagementRequest The CloseEngagementRequest.
     * @return A Call without a payload.
     */
    @FormUrlEncoded
    @POST("/engagementAPI/v1/customer/message")
    Call<Void> closeEngagement(@FieldMap CloseEngagementRequest closeEngagementRequest);
}
