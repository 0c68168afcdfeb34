package com.sytarix.mbl.functionality.ux.va.service.dao.client;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit interface for the token call. The caller builds the Authorization header, and the body
 * is form-encoded with client_id and grant_type.
 */
public interface AuthorizationClient
{
    /**
     * Calls the oauth token api to authenticate.
     *
     * @param authorization    The Authorization header.
     * @param clientIdentifier The client identifier.
     * @param grantType        The grant type.
     * @return A Call with a payload.
     */
    @FormUrlEncoded
    @POST("/oauth-server/oauth/token")
    Call<JsonObject> authenticate(
            @Header("Authorization") String authorization,
            @Field("client_id") String clientIdentifier,
            @Field("grant_type") String grantType);
}
