/*
 * Static helpers that start the messaging chat. They initialize the messaging SDK, fetch an auth
 * token for the current user, optionally register push with that token, and then open either the
 * chat page or the error page. startChatFlow shows the welcome screen until it has been shown, and
 * after that requests a token and opens the chat. launchChatWithDialog can initialize the SDK
 * first. startChatIfEnabled logs out of the SDK, then runs onLogoutResult, which reinitializes,
 * fetches the token, registers push and opens the chat when asked. Two static fields are shared:
 * currentDialog, which the push path dismisses, and conversationViewParams, which every chat
 * launch carries and which SDK initialization fills with campaign info.
 */
package SelvoFen.evdedex3;

import SelvoFen.crypto2.HashUtils;
import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.Infra.CampaignException;
import SelvoFen.Infra.CampaignInfo;
import SelvoFen.Infra.DisplayFilter;
import SelvoFen.Infra.InitParams;
import SelvoFen.Infra.MutableString;
import SelvoFen.api2.ApiClient;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.callback.EngagementCallback;
import SelvoFen.callback.ErrorType;
import SelvoFen.callback.MonitoringCallback;
import SelvoFen.callbacks7.OperationCallback;
import SelvoFen.engagement.ConsumerInfo;
import SelvoFen.engagement.EngagementDetails;
import SelvoFen.engagement2.BaseEngagement;
import SelvoFen.engagement2.PageEngagementWithDetails;
import SelvoFen.lpconfig.LpMessagingSdk;
import SelvoFen.monitoring2.MonitoringParams;
import SelvoFen.device4.DeviceSession;
import SelvoFen.evdedex2.ApiBasePathProvider;
import SelvoFen.evdedex2.EvdeDexRepositoryImpl;
import SelvoFen.evdedex2.EvdeDexTokenService;
import SelvoFen.evdedex6.EvdeDexFragment;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.security2.RsaEncryptor;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;

import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.evdedex.model.EvdeDexAuthToken;
import com.sytarix.mbl.evdedex.ux.controller.EvdeDexErrorController;
import com.sytarix.mbl.evdedex.ux.controller.EvdeDexWelcomeScreenController;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvdeDexUtil
{
    public static final String TAG = "EvdeDexUtil";

    /**
     * initEvdeDex wraps this in a MutableString and passes it to InitParams as the app id.
     */
    public static final String APP_ID = "YOUR_EVDEDEX_APP_INSTALLATION_ID";

    public static final String MOBILE_QA_BASE_URL = "https://mobile-qa.bank.example/";

    public static final String MOBILE_PROD_BASE_URL = "https://mobile-prod.bank.example";

    /**
     * Appended to the customer value before hashing, so a key of "1234" is hashed as "1234CIF2".
     */
    public static final String CIF_VERSION_SUFFIX = "CIF2";

    /**
     * buildChatParams stores the token under this key.
     */
    public static final String AUTH_TOKEN_KEY = "auth_token";

    /**
     * buildChatParams stores the shared conversationViewParams under this key.
     */
    public static final String CONVERSATION_VIEW_PARAMS_KEY = "conversation_view_params";

    /**
     * Shared by every chat launch: buildChatParams puts this same instance into each chat page's
     * data. Its campaign info is set after engagement attributes succeed, and set to null when the
     * supplier given to initEvdeDex returns false.
     */
    public static DisplayFilter conversationViewParams = new DisplayFilter( false );


    /**
     * Returns the static field itself, so calling setCampaignInfo on the result changes what later
     * chat launches carry.
     */
    public static DisplayFilter getConversationViewParams()
    {
        return conversationViewParams;
    }

    /**
     * Only startChatIfEnabled assigns this, and only when isDialogShown is true. Otherwise it
     * keeps its earlier value, which may be null. onLogoutResult dismisses it on every path that
     * ends the flow.
     */
    public static GenericDialog currentDialog;

    public static GenericDialog getCurrentDialog()
    {
        return currentDialog;
    }

    /**
     * Fetches the token and opens the chat without initializing the SDK. The dialog is dismissed
     * on both outcomes.
     */
    public static void startEvdeDex( Context context, GenericDialog dialog )
    {
        loadJwtAndOpenChat( context, dialog );
    }

    /**
     * When shouldExitChat is false this does nothing, not even dismissing the dialog.
     */
    public static void handleSessionFailure( GenericDialog dialog, boolean shouldExitChat )
    {
        dismissDialogAndShowError( dialog, shouldExitChat );
    }

    /**
     * Passes its arguments to onLogoutResult unchanged. registerPusher carries the logout outcome
     * from initPushAndRegister.
     */
    public static void startEvdeDexSession( final Context context,
                                               final boolean showChatScreen, final boolean registerPusher, final Supplier configChangeRunnable )
    {
        onLogoutResult( context, showChatScreen, registerPusher, configChangeRunnable );
    }


    /**
     * With showErrorDialog false, the token is requested directly without initializing the SDK.
     * With true, the SDK is initialized first, and the chat opens only after the onSuccess override
     * runs.
     */
    public static void launchChatWithDialog( final Context context,
                                             final boolean showErrorDialog, final Supplier<Boolean> configChangeRunnable )
    {
        // Built here and dismissed by whichever path ends the flow: loadJwtAndOpenChat or the init
        // failure branch below.
        GenericDialog dialogIndicator = new GenericDialog.Builder( context )
                .asProgress()
                .setCanceledOnTouchOutside( false )
                .setCancelable( false )
                .build();

        if ( !showErrorDialog )
        {
            loadJwtAndOpenChat( context, dialogIndicator );


        }
        else
        {

            OperationCallback initEvdeDexSdkCallback = new OperationCallback()
            {
                @Override
                public void onSuccess()
                {
                    // Runs from initEvdeDex's success handler after the app is marked ready, and
                    // before engagement attributes are sent.
                    startEvdeDex( context, dialogIndicator );
                }

                @Override
                public void onFailure( final Exception e )
                {
                    // Init failed, so no token is requested. The dialog closes and the error
                    // screen replaces the stack.
                    dialogIndicator.dismiss();
                    NavigationEngine.newAction()
                            .forward()
                            .clearTop( true )
                            .target( EvdeDexErrorController.class )
                            .start();
                }
            };

            initEvdeDex( initEvdeDexSdkCallback, context, configChangeRunnable );
        }
    }

    /**
     * For each fetchJwtToken call, at most one of these methods runs. Neither runs when the
     * listener is null or when the request succeeds with a null token.
     */
    public interface EvdeDexCallback
    {
        void onFailure();

        void onSuccess( EvdeDexAuthToken token );
    }


    public static void fetchJwtToken( final Context context,
                                      final EvdeDexCallback listener )
    {
        // If the encryptor returns null, onFailure is reported without any request being made.
        String encryptedUserId = RsaEncryptor.encryptSafely( context, DeviceSession.FACTORY.getCurrent().getUserId() );
        if ( encryptedUserId != null )
        {
            EvdeDexTokenService evdeDexTokenService = ApiClient.getInstance().api( EvdeDexTokenService.class );
            // The override only delegates to the interface's default getBasePath, so the
            // repository uses the default base path.
            ApiBasePathProvider basePathProvider = new ApiBasePathProvider()
            {
                @Override
                public String getBasePath( final boolean itpContextRequired, final kotlin.jvm.functions.Function0 s3BucketNameFunction )
                {
                    return ApiBasePathProvider.super.getBasePath( itpContextRequired, s3BucketNameFunction );
                }
            };

            final EvdeDexRepositoryImpl evdeDexRepository = new EvdeDexRepositoryImpl( evdeDexTokenService
                    , basePathProvider );
            // The encrypted user id, not the plain one, is what the token request sends.
            evdeDexRepository.requestAuthToken( encryptedUserId )
                    .subscribe( new LoggingSingleObserver<EvdeDexAuthToken>()
                    {

                        @Override
                        public void onSuccess( final EvdeDexAuthToken evdeDexAuthToken )
                        {
                            // A null token is dropped here, so a successful response with no body
                            // calls neither listener method.
                            if ( listener != null && evdeDexAuthToken != null )
                            {
                                listener.onSuccess( evdeDexAuthToken );
                            }

                        }

                        @Override
                        public void onError( final Throwable throwable )
                        {
                            if ( listener != null )
                            {
                                listener.onFailure();
                            }

                        }
                    } );
        }
        else
        {
            if ( listener != null )
            {
                listener.onFailure();
            }
        }
    }


    /**
     * Each bundle gets the same static conversationViewParams instance, together with the given
     * token.
     */
    public static PageDataBundle buildChatParams( final EvdeDexAuthToken authToken )
    {
        PageDataBundle chatParams = new PageDataBundle();
        chatParams.putObject( AUTH_TOKEN_KEY, authToken );
        chatParams.putObject( CONVERSATION_VIEW_PARAMS_KEY, conversationViewParams );

        return chatParams;
    }

    /**
     * The dialog is dismissed before navigating on both outcomes, so it must be non-null.
     */
    public static void loadJwtAndOpenChat( @NonNull final Context context,
                                           @NonNull final GenericDialog dialog )
    {
        fetchJwtToken( context, new EvdeDexCallback()
        {
            @Override
            public void onFailure()
            {
                dialog.dismiss();
                NavigationEngine.newAction()
                        .forward()
                        .clearTop( true )
                        .target( EvdeDexErrorController.class )
                        .start();
            }

            @Override
            public void onSuccess( final EvdeDexAuthToken authToken )
            {
                dialog.dismiss();
                openChatScreen( authToken );
            }
        } );
    }

    /**
     * Four cases. Messaging enabled, chat page not current and welcome shown: logout and restart
     * with isDialogShown as showChatScreen. Messaging disabled and welcome shown: the same with
     * false, so failures never navigate and the chat never opens, but push is still registered.
     * Messaging enabled but the chat page is current: nothing. Welcome not shown: nothing.
     */
    public static void startChatIfEnabled( Context context, boolean isDialogShown, final Supplier<Boolean> configChangeRunnable )
    {
        if ( isMessagingEnabled() )
        {
            if ( !( NavigationEngine.getInstance().getCurrentPageController() instanceof EvdeDexFragment ) )
            {
                if ( AppPreferences.isLpWelcomeShown() )
                {
                    if ( isDialogShown )
                    {
                        // A new dialog replaces any earlier one held in currentDialog.
                        currentDialog = new GenericDialog.Builder( context )
                                .asProgress()
                                .setCanceledOnTouchOutside( false )
                                .setCancelable( false )
                                .build();
                    }
                    initPushAndRegister( context, isDialogShown, configChangeRunnable );
                }
            }
        }
        else if ( AppPreferences.isLpWelcomeShown() )
        {
            initPushAndRegister( context, false, configChangeRunnable );
        }
    }

    /**
     * The wrapper callback updates the app-ready flag before forwarding to the caller's callback,
     * which may be null. configChangeRunnable must be non-null and must return non-null, because
     * its result is unboxed on success.
     */
    public static void initEvdeDex( @Nullable final OperationCallback callback, final Context context,
                                       final Supplier<Boolean> configChangeRunnable )
    {
        final MutableString appId = new MutableString( APP_ID );

        final InitParams initParams = new InitParams( "YOUR_EVDEDEX_ACCOUNT_ID", context.getPackageName(), appId, new OperationCallback()
        {
            @Override
            public void onSuccess()
            {
                // Marked ready before the caller's callback runs, so that callback already sees
                // the ready state.
                AppSessionState.getInstance().setAppReady( true );
                if ( callback != null )
                {
                    // The caller's success runs before the supplier is checked and before
                    // engagement attributes are sent. The chat can therefore open before campaign
                    // info is set.
                    callback.onSuccess();

                }

                // Engagement attributes are sent only when the supplier allows it; otherwise the campaign info is cleared
                if ( configChangeRunnable.get() )
                {

                    try
                    {
                        // A JSONException from building the consumer JSON stops the method before
                        // either SDK call is made.
                        sendEngagementAttributes( context );
                    }
                    catch ( JSONException e )
                    {
                        SelvoFen.zM.b.q( EvdeDexUtil.TAG )
                                .f( e, "Device doesn't support Spanish language" );
                    }
                }
                else
                {
                    // Clearing it means later chat launches carry no campaign from an earlier
                    // engagement.
                    getConversationViewParams().setCampaignInfo( null );
                }
            }

            @Override
            public void onFailure( final Exception e )
            {
                // A failed init leaves the app marked not ready.
                AppSessionState.getInstance().setAppReady( false );
                if ( callback != null )
                {
                    callback.onFailure( e );
                }
            }
        } );
        // The application context is passed, not the caller's context.
        LpMessagingSdk.initialize( context.getApplicationContext(), initParams );
    }

    public static boolean isMessagingEnabled()
    {
        // Feature switch read from the app config. startChatIfEnabled uses it to choose between
        // opening the chat and only registering push.
        return AppConfigManager.getInstance().getFeatures().isMessagePNCEnabled();
    }

    public static void openChatScreen( final EvdeDexAuthToken authToken )
    {
        // clearTop makes the chat page replace whatever navigation was above it.
        NavigationEngine.newAction()
                .forward()
                .clearTop( true )
                .pageData( buildChatParams( authToken ) )
                .target( EvdeDexFragment.class )
                .start();
    }

    /**
     * Both outcomes continue through startEvdeDexSession. Only the onLogoutSucceed override passes
     * registerPusher true, after marking the app not ready. The onLogoutFailed override therefore always ends
     * in the error path when showChatScreen is true.
     */
    public static void initPushAndRegister( final Context context, final boolean showChatScreen,
                                            final Supplier<Boolean> configChangeRunnable )
    {
        // Logs out with the same account id and package name pair that initialization and push
        // registration use.
        LpMessagingSdk.logOut( context, "YOUR_EVDEDEX_ACCOUNT_ID", context.getPackageName(), new LpMessagingSdk.LogoutCallback()
        {
            @Override
            public void onLogoutSucceed()
            {
                // Marked not ready before reinitializing. The init in onLogoutResult sets it back
                // to true on success.
                AppSessionState.getInstance().setAppReady( false );
                startEvdeDexSession( context, showChatScreen, true, configChangeRunnable );
            }

            @Override
            public void onLogoutFailed()
            {
                // Passing false for registerPusher sends onLogoutResult straight to its error
                // branch.
                startEvdeDexSession( context, showChatScreen, false, configChangeRunnable );
            }
        } );
    }

    /**
     * Acts only when shouldExitChat is true. A null dialog is tolerated, and navigation to the
     * error screen still happens.
     */
    public static void dismissDialogAndShowError( GenericDialog dialog, final boolean shouldExitChat )
    {
        if ( shouldExitChat )
        {
            if ( dialog != null )
            {
                dialog.dismiss();
            }
            NavigationEngine.newAction()
                    .forward()
                    .clearTop( true )
                    .target( EvdeDexErrorController.class )
                    .start();
        }
    }

    public static void openWelcomeScreen()
    {
        // The controller instance comes from the plugin registry and is passed through
        // controller() rather than as a target class.
        EvdeDexWelcomeScreenController welcomeScreenController = PluginRegistry.getPlugin( EvdeDexWelcomeScreenController.class );
        NavigationEngine.newAction()
                .forward()
                .clearTop( true )
                .controller( welcomeScreenController )
                .start();
    }

    /**
     * Once the welcome has been shown, this calls launchChatWithDialog with false, which skips SDK
     * initialization and only fetches the token.
     */
    public static void startChatFlow( final Context context,
                                      final Supplier<Boolean> configChangeRunnable )
    {
        if ( AppPreferences.isLpWelcomeShown() )
        {
            launchChatWithDialog( context, false, configChangeRunnable );
        }
        else
        {
            openWelcomeScreen();
        }
    }

    /**
     * registerPusher false means the logout failed: no init is attempted, and the error path
     * depends only on showChatScreen.
     */
    public static void onLogoutResult( final Context context, boolean showChatScreen, boolean registerPusher,
                                       final Supplier<Boolean> configChangeRunnable )
    {
        if ( !registerPusher )
        {
            SelvoFen.zM.b.q( TAG )
                    .d( "onLogoutFailed" );
            // Uses the static currentDialog because this path receives no dialog of its own.
            dismissDialogAndShowError( currentDialog, showChatScreen );
        }
        else
        {
            SelvoFen.zM.b.q( TAG )
                    .a( "onLogoutSuccess" );
            // The pusher is registered only after the SDK initialization succeeds
            OperationCallback initEvdeDexCallback = new OperationCallback()
            {
                @Override
                public void onSuccess()
                {
                    SelvoFen.zM.b.q( TAG )
                            .a( "onInitSucceed" );
                    AppSessionState.getInstance().setAppReady( true );
                    // The token fetch uses the application context.
                    fetchJwtToken( context.getApplicationContext(), new EvdeDexCallback()
                    {
                        @Override
                        public void onFailure()
                        {
                            SelvoFen.zM.b.q( TAG )
                                    .a( "onJwtError" );
                            dismissDialogAndShowError( getCurrentDialog(), showChatScreen );
                        }

                        @Override
                        public void onSuccess( final EvdeDexAuthToken authToken )
                        {
                            SelvoFen.zM.b.q( TAG )
                                    .a( "onJwtSuccess" );
                            AuthenticationParams authenticationParams = new AuthenticationParams();
                            // The token's id_token becomes the push access token, and the token's
                            // device id identifies the device being registered.
                            authenticationParams.setAccessToken( authToken.getId_token() );
                            LpMessagingSdk.registerPusher( "YOUR_EVDEDEX_ACCOUNT_ID", context.getPackageName(),
                                    authToken.getDeviceId(), authenticationParams, null );
                            SelvoFen.zM.b.q( TAG )
                                    .a( "registerLPPusher" );

                            // With showChatScreen false, push is registered but the dialog is left
                            // open and no page is opened.
                            if ( showChatScreen )
                            {
                                if ( getCurrentDialog() != null )
                                {
                                    getCurrentDialog().dismiss();
                                }
                                openChatScreen( authToken );
                            }
                        }
                    } );
                }

                @Override
                public void onFailure( final Exception exception )
                {
                    SelvoFen.zM.b.q( TAG )
                            .a( "onInitFailed" );
                    // SDK init failed after a successful logout. The app-ready flag set false
                    // during logout stays false.
                    dismissDialogAndShowError( getCurrentDialog(), showChatScreen );
                }
            };

            initEvdeDex( initEvdeDexCallback, context, configChangeRunnable );
        }
    }

    /**
     * Sends engagement attributes for monitoring.
     */
    public static void sendEngagementAttributes( final Context context ) throws JSONException
    {

        //Sending only the values in the respective array and setting the type of the array as the name
        JSONArray device = new JSONArray(); //Array to send device type
        // Device entries are sent as fixed strings in this array.
        device.put( "sec://android_spanish_mobile_app" );

        device.put( "lang://Sp" );

        CustomerInfoResponse customerInfo = AppSessionState.getInstance()
                .getCustomerInfo();
        // Without customer info nothing is sent, so neither SDK call is made and campaign info
        // keeps its previous value.
        if ( customerInfo != null )
        {
            String userCIF;
            // The session setting decides whether the preferred name or the permanent customer key
            // is hashed.
            if ( SessionStorageKt.getSessionStorage()
                    .usePreferredName() )
            {
                userCIF = AppSessionState.getInstance()
                        .getPreferredName();
            }
            else
            {
                userCIF = customerInfo.getCifPermKey();
            }

            userCIF += CIF_VERSION_SUFFIX;

            // This one salted hash is used both as the JSON consumer ID and as the ConsumerInfo
            // id.
            final String piiData = new HashUtils().hashWithSalt( userCIF );

            // Sending only the values in the respective array and setting the type of the array as the name
            JSONArray consumerInfo = new JSONArray(); // Array to send consumer ID
            // The double-brace initializer creates an anonymous JSONObject subclass.
            // JSONObject.put can throw JSONException, which is why the method declares it.
            consumerInfo.put( new JSONObject()
            {{
                put( "type", "ctmrinfo" );
                put( "consumerID", piiData );
                put( "language", "es" );
            }} );

            // The same params object and consumer list feed both SDK calls below.
            MonitoringParams params = new MonitoringParams( "", device, consumerInfo );
            // Create the consumer identity list
            ArrayList<ConsumerInfo> infoList = new ArrayList<>();
            // The list holds exactly one consumer, built from the hashed value.
            ConsumerInfo info = new ConsumerInfo( piiData, MOBILE_PROD_BASE_URL );
            infoList.add( info );

            // The SDE send and the engagement request run independently. Only the engagement
            // result changes campaign info.
            LpMessagingSdk.sendSde( context.getApplicationContext(), infoList, params, new MonitoringCallback()
            {
                @Override
                public void onError( @NonNull final ErrorType errorType, @Nullable final Exception e )
                {
                    SelvoFen.zM.b.q( TAG )
                            .f( e, "Error in Sde Response" );
                }

                @Override
                public void onSuccess( @NonNull final BaseEngagement baseEngagement )
                {
                    SelvoFen.zM.b.q( TAG )
                            .j( "Received Sde response" );
                }
            } );

            LpMessagingSdk.getEngagement( context.getApplicationContext(), infoList, params, new EngagementCallback()
            {
                @Override
                public void onError( @NonNull final ErrorType errorType, @Nullable final Exception e )
                {
                    SelvoFen.zM.b.q( TAG )
                            .f( e, "Error in sending engagement attributes" );
                }

                @Override
                public void onSuccess( @NonNull final PageEngagementWithDetails pageEngagementWithDetails )
                {
                    // A null or empty details list leaves campaign info as it was.
                    if ( pageEngagementWithDetails.getEngagementDetails() == null || pageEngagementWithDetails.getEngagementDetails()
                            .isEmpty() )
                    {
                        SelvoFen.zM.b.q( TAG )
                                .d( "Engagement Details List is Invalid" );

                        return;
                    }

                    // Only the first engagement in the list is used, and any others are ignored.
                    EngagementDetails engagementDetails = pageEngagementWithDetails.getEngagementDetails()
                            .get( 0 );
                    // The ids arrive as strings and are parsed into Longs, so "42" becomes 42L.
                    Long campaignId = Long.parseLong( engagementDetails.getCampaignId() );
                    Long engagementId = Long.parseLong( engagementDetails.getEngagementId() );

                    try
                    {
                        // If CampaignInfo rejects the values, the exception is caught and the
                        // earlier campaign info stays in place.
                        CampaignInfo campaignInfo = new CampaignInfo( campaignId, engagementId, engagementDetails.getContextId(), null, null );
                        getConversationViewParams().setCampaignInfo( campaignInfo );
                    }
                    catch ( CampaignException e )
                    {
                        SelvoFen.zM.b.q( TAG )
                                .f( e, "Cannot initialize Campaign Info" );
                    }
                }
            } );
        }
    }

}
