package com.sytarix.mbl.functionality.ux.va.service.dao.client;

import com.sytarix.mbl.functionality.ux.va.service.dao.request.SendMessageRequest;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Sends a message as form fields. The body is typed Void, so only the HTTP status shows whether it
 * worked.
 */
public interface SendMessageClient
{
    /**
     * Calls the message api to send a message.
     *
     * @param sendMessagesRequest The SendMessageRequest.
     * @return A Call without a payload.
     */
    @FormUrlEncoded
    @POST("/engagementAPI/v1/customer/message")
    Call<Void> sendMessage(@FieldMap SendMessageRequest sendMessagesRequest);
}
