package com.sytarix.mbl.functionality.ux.va.service.dao.client;

import com.google.gson.JsonObject;
import com.sytarix.mbl.functionality.ux.va.service.dao.request.FetchMessagesRequest;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Reads from the same message path that sending posts to. Each map entry becomes a query
 * parameter.
 */
public interface FetchMessageClient
{
    /**
     * Calls the message api to fetch messages.
     *
     * @param fetchMessageRequest The FetchMessagesRequest.
     * @return A Call with a payload.
     */
    @GET("/engagementAPI/v1/customer/message")
    Call<JsonObject> fetchMessages(@QueryMap FetchMessagesRequest fetchMessageRequest);
}
