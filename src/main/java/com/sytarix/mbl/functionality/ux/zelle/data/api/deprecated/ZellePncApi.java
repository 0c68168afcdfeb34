/*
 * Declares the HTTP endpoints the Zelle feature calls for payments, activity search, customer
 * settings and token enrollment, and groups; the Retrofit annotations map each method to one
 * request, and each returns an RxJava Single that delivers one result or an error. Several
 * endpoints share a path and differ only by verb: on the payment path, POST sends and PUT cancels;
 * on the request path, POST requests and PUT declines; the groups paths carry list, create,
 * detail, update and delete. Every fixed path starts with a slash, so it resolves from the root of
 * the base URL's host rather than under the base URL's own path. Results come back as model
 * objects, as ApiResponse wrappers, or as retrofit2.Response, which also exposes the HTTP status
 * and headers.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.api.deprecated;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.network6.ApiEnvironment;
import SelvoFen.network6.ApiEnvironmentKey;
import SelvoFen.network.ApiResponse;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleActivitySearchRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleCancelPaymentRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleDeclinePaymentRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimit;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentLimitRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSendPaymentRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSendPaymentResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSettings;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleSubmitTokenRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateGroupIconsResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateZelleGroupRequest;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroupCreationLimitResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroupDetailResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroupsResponse;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import okhttp3.ResponseBody;

@SuppressWarnings( { "OverloadMethodsDeclarationOrder", "JavadocType" } )
@ApiEnvironmentKey( ApiEnvironment.DEFAULT )
public interface ZellePncApi {

    // Send Zelle Payment
    @Deprecated
    @POST( "/nonxml/mbl/massmarket/api/mbl/v1/zellepay/payment" )
    Single<ZelleSendPaymentResponse> sendZellePayment( @Body ZelleSendPaymentRequest request );

    // Zelle Request Payment
    @Deprecated
    @POST( "/nonxml/mbl/massmarket/api/mbl/v1/zellepay/payment/request" )
    Single<List<ZelleRequestPaymentResponse>> requestZellePayment( @Body ZelleRequestPaymentRequest request );

    // Cancel Zelle Payment
    @PUT( "/nonxml/mbl/massmarket/api/mbl/v1/zellepay/payment" )
    Single<ApiResponse<Void>> cancelZellePaymentRequest( @Body ZelleCancelPaymentRequest request );

    // Decline Zelle Payment
    @PUT( "/nonxml/mbl/massmarket/api/mbl/v1/zellepay/payment/request" )
    Single<ApiResponse<Void>> declineZelleRequest( @Query( "action" ) String action, @Body ZelleDeclinePaymentRequest request );

    // get Zelle Activity
    @POST( "/nonxml/mbl/massmarket/api/mbl/v1/zellepay/payment/search" )
    Single<List<ZelleActivity>> searchZelleActivity( @Query( "pageNum" ) @Nullable Integer pageNum, @Query( "pageSize" ) @Nullable Integer pageSize, @Body @Nonnull ZelleActivitySearchRequest zelleActivityRequest );

    // Get Zelle Payment Limit
    @POST( "/nonxml/mbl/massmarket/api/mbl/v1/zellepay/payment/request/limit" )
    Single<ZelleRequestPaymentLimit> getZelleRequestPaymentLimit( @Body ZelleRequestPaymentLimitRequest request );
    // Zelle activation and enrollment
    @GET( "/nonxml/mbl/massmarket/api/mbl/v1/zellepay/customer/settings" )
    Single<ZelleSettings> getSettings();

    // Sends a POST with no request body; the reply body comes back unparsed, as a ResponseBody
    // inside ApiResponse.
    @POST( "/nonxml/mbl/massmarket/api/mbl/v1/zellepay/customer/terms" )
    Single<ApiResponse<ResponseBody>> acceptZelleTerms();

    // Takes the same ZelleSubmitTokenRequest as enterZelleToken below and posts it to the activate
    // path instead of the verify path.
    @POST( "/nonxml/mbl/massmarket/api/mbl/v1/zellepay/token/activate" )
    Single<ApiResponse<ResponseBody>> zelleActivateSms( @Body ZelleSubmitTokenRequest request );

    // Posts the same request type as zelleActivateSms, but to the verify path.
    @POST( "/nonxml/mbl/massmarket/api/mbl/v1/zellepay/token/verify" )
    Single<ApiResponse<ResponseBody>> enterZelleToken( @Body ZelleSubmitTokenRequest request );

    // Zelle groups
    @GET( "/nonxml/mbl/massmarket/api/mbl/v1/zellepay/groups" )
    Single<ZelleGroupsResponse> getZelleGroupList();

    // The long groupId is written into the path segment, so 42 gives .../zellepay/groups/42; the
    // same path also takes PUT in updateZelleGroup and DELETE in deleteZelleGroup, where the
    // placeholder is named id.
    @GET( "/nonxml/mbl/massmarket/api/mbl/v1/zellepay/groups/{groupId}" )
    Single<ZelleGroupDetailResponse> getZelleGroupDetails( @Path( "groupId" ) long groupId );

    // Returns retrofit2.Response, so the caller can read the status code and headers of the delete
    // as well as any body.
    @DELETE( "/nonxml/mbl/massmarket/api/mbl/v1/zellepay/groups/{id}" )
    Single<retrofit2.Response<ResponseBody>> deleteZelleGroup( @Path( "id" ) long id );

    // A plain GET with no parameters, kept separate from the POST in createZelleGroup.
    @GET( "/nonxml/mbl/massmarket/api/mbl/v1/zellepay/groups/creation/check" )
    Single<ZelleGroupCreationLimitResponse> checkZelleCreateGroupLimitsAndProceed();

    // Uses the same groups path that getZelleGroupList reads with GET; with Void as the body type,
    // no reply body is converted, and the result carries only the status and headers.
    @POST( "/nonxml/mbl/massmarket/api/mbl/v1/zellepay/groups" )
    Single<retrofit2.Response<Void>> createZelleGroup( @Body CreateZelleGroupRequest request );

    // Reuses CreateZelleGroupRequest as the body, so create and update send the same shape; the
    // groupId path value picks which group is changed.
    @PUT( "/nonxml/mbl/massmarket/api/mbl/v1/zellepay/groups/{groupId}" )
    Single<retrofit2.Response<Void>> updateZelleGroup( @Path( "groupId" ) long groupId, @Body CreateZelleGroupRequest request );

    // With @Url, the caller supplies the whole address instead of a fixed path; it is resolved
    // against the base URL, so an absolute URL can point at another host.
    @GET
    Single<CreateGroupIconsResponse> getZelleCreateGroupIcons( @Url String url );
}
