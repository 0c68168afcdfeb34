/*
 * Coordinates the split confirmation screen with its view and the Zelle API. setTransactionData
 * merges the legacy and new payment-request responses into one list and has the view render it at
 * once. The create-group path runs checkGroupLimits, then fetchGroupIcons, then openGroupReview,
 * and keeps a loading dialog open from the limit request until the icon request finishes. Both
 * requests run on the io scheduler and report on the main thread, and their errors go through
 * handleError. The stored payment eligibility gates onContinueClicked and is passed on to the
 * group review page.
 */
package SelvoFen.ZelleSplit;

import androidx.annotation.NonNull;
import SelvoFen.annotation.Marker;
import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.zelle8.ZelleEligibility;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleResponder;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateGroupIconsResponse;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateGroupReviewPageData;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroupCreationLimitResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.api.deprecated.ZellePncApi;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.features.transaction.creategroups.CreateGroupReviewFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class SplitConfirmationPresenter implements SplitConfirmationContract.Presenter
{
    public static final String ICONS_FILE_PATH = "icons.json";
    @Marker
    public ZelleEligibility paymentState;
    public ZelleTransactionData transactionData;
    @NonNull
    public final SplitConfirmationContract.View view;

    /**
     * paymentState may be null; onContinueClicked treats a null state as not blocked.
     */
    public SplitConfirmationPresenter(
            final @NonNull SplitConfirmationContract.View view,
            final @Nullable ZelleEligibility paymentState )
    {
        this.view = view;
        this.paymentState = paymentState;
    }

    @Override
    public void setPaymentState( final ZelleEligibility paymentState )
    {
        this.paymentState = paymentState;
    }

    @Override
    public void setTransactionData( final @NonNull ZelleTransactionData transactionData )
    {
        this.transactionData = transactionData;
        // The legacy list may be null, but the new list is used without a null check, so it must
        // be present even when empty.
        final List<ZelleRequestPaymentResponse> requestPaymentResponses = transactionData.getZelleRequestPaymentData()
                                                                                        .getRequestPaymentResponses();
        final List<com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentResponse.Body> newRequestPaymentList = transactionData.getZelleRequestPaymentData()
                                                                                                                                                             .getNewRequestPaymentList();
        // At least one source must hold a response. A null legacy list together with an empty new
        // list raises IllegalStateException before anything is shown.
        if ( requestPaymentResponses == null && newRequestPaymentList.size() == 0 )
        {
            throw new IllegalStateException( "`requestPaymentResponses` cannot be `null` nor `newRequestPaymentResponses` empty. " +
                                             "Ensure either list includes a Zelle Payment Request Recipient.\n" +
                                             "See com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentResponse" +
                                             ".LegacyZelleRequestPaymentResponse" );
        }

        // Both the legacy and the new request responses are shown as one list of legacy responses
        final List<com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentResponse.LegacyZelleRequestPaymentResponse> legacy = Stream.concat(
                ( requestPaymentResponses != null
                  ? requestPaymentResponses.stream()
                  : Collections.<ZelleRequestPaymentResponse>emptyList().stream() ).map( com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentResponse.LegacyZelleRequestPaymentResponse::fromLegacyResponse ),
                newRequestPaymentList.stream().map( body -> body.asLegacyZelleRequestPaymentResponse() )
                                                                                                                    )
                                                                                        .collect( Collectors.toList() );
        // Legacy responses come first, then the converted new ones, each in its original order.
        // This order sets the row order after the user's row.
        view.showSplitBreakdown( legacy, transactionData );
    }

    @Override
    public void onContinueClicked()
    {
        // With a blocked eligibility the press does nothing and the view gets no message.
        if ( paymentState == null || !paymentState.isBlocked() )
        {
            view.openGroupCreation();
        }
    }

    @Override
    public void fetchGroupIcons()
    {
        // This does not open a loading dialog itself. It closes the one opened by checkGroupLimits
        // on both success and failure.
        ApiClient.getInstance()
                 .api( ZellePncApi.class )
                 .getZelleCreateGroupIcons( SelvoFen.network6.ApiEnvironment.resolve( "https://mobile.bank.example/zelle/groups/" + ICONS_FILE_PATH ) )
                 .observeOn( AndroidSchedulers.mainThread() )
                 .subscribeOn( Schedulers.io() )
                 .subscribe( new LoggingSingleObserver<CreateGroupIconsResponse>()
                 {
                     @Override
                     public void onSuccess( final @NonNull CreateGroupIconsResponse icons )
                     {
                         view.showLoadingDialog( false );
                         openGroupReview( icons );
                     }

                     @Override
                     public void onError( final Throwable t )
                     {
                         view.showLoadingDialog( false );
                         handleError( t );
                     }
                 } );
    }

    @Override
    public void checkGroupLimits()
    {
        view.showLoadingDialog( true );
        ApiClient.getInstance()
                 .api( ZellePncApi.class )
                 .checkZelleCreateGroupLimitsAndProceed()
                 .observeOn( AndroidSchedulers.mainThread() )
                 .subscribeOn( Schedulers.io() )
                 .subscribe( new LoggingSingleObserver<ZelleGroupCreationLimitResponse>()
                 {
                     @Override
                     public void onSuccess( final ZelleGroupCreationLimitResponse response )
                     {
                         // When creation is allowed, the dialog stays open, because
                         // fetchGroupIcons closes it once the icons arrive or the request fails.
                         if ( response.groupCreationAllowed() )
                         {
                             fetchGroupIcons();
                         }
                         else
                         {
                             view.showLoadingDialog( false );
                             view.showGroupLimitExceeded();
                         }
                     }

                     @Override
                     public void onError( final Throwable t )
                     {
                         view.showLoadingDialog( false );
                         handleError( t );
                     }
                 } );
    }

    /**
     * Logs the throwable and maps it to a PncError. Only for the one code checked below is that
     * error's own message shown; every other code gets the general service-unavailable text.
     */
    public final void handleError( final Throwable throwable )
    {
        UndeliverableErrorLogger.logUndeliverable( throwable );
        final PncError error = ErrorMapper.fromThrowableDefaultContext( throwable );

        if ( "UKN010000".equals( error.getCode() ) )
        {
            view.showErrorMessage( error.getMessage() );
        }
        else
        {
            view.showErrorResource( R.string.mbl_general_service_unavailable );
        }
    }

    public final void openGroupReview( final CreateGroupIconsResponse iconsResponse )
    {
        // An empty icon list is treated as a failure and shows the general service-unavailable
        // error instead of navigating.
        if ( !iconsResponse.icons().isEmpty() )
        {
            final List<ZelleRecipient> recipients = new ArrayList<>();
            // Recipients come from every responder in the request data, not only from those whose
            // response was shown.
            for ( final ZelleResponder responder : transactionData.getZelleRequestPaymentData().getResponderList() )
            {
                recipients.add( responder.responder() );
            }
            // The review page instance is obtained from PluginRegistry and given the stored
            // eligibility before navigation.
            final CreateGroupReviewFragment grpFrag = PluginRegistry.getPlugin( CreateGroupReviewFragment.class );
            grpFrag.setZelleEligibility( paymentState );
            // Navigates forward with an enter animation, passing the recipients and icons as page
            // data.
            NavigationEngine.newAction()
                            .asForward()
                            .withToPageController( grpFrag )
                            .withPageData( CreateGroupReviewPageData.create( recipients, iconsResponse.icons(), false, null ) )
                            .withEnterAnimationFlag( true )
                            .navigate();
        }
        else
        {
            view.showErrorResource( R.string.mbl_general_service_unavailable );
        }
    }
}
