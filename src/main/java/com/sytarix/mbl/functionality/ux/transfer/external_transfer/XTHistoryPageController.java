/*
 * Lists external transfers for one tab type, scheduled or recent, in a paginated list, and routes
 * a tapped transfer to its detail page, first showing a risk or account hold dialog when the
 * flow's XT model calls for one. setupRecyclerView shows the transfers already held in the XT
 * model, registers view holders for transfer cards and the loading row, and hooks
 * FetchMoreListener. That listener fetches further pages and hands them through
 * ActivityLoadCallback to sortAndDisplayActivity. The flow model is shared state: a tap copies the
 * chosen transfer and type into it before navigating. The latest risk dialog is kept so a flow
 * change can dismiss it.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.adapter.ListItem;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.externaltransfer3.ExternalTransferActivityApi;
import SelvoFen.externaltransfer3.ExternalTransferActivityRepository;
import SelvoFen.transferactivity.ExternalTransferCardItem;
import SelvoFen.routes.TransferRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.transfer3.InternalTransferFragment;
import SelvoFen.transfer3.RiskHoldDialogs;
import SelvoFen.transfer3.RiskMitigationHandler;
import SelvoFen.viewholder2.ExternalTransferViewHolder;
import SelvoFen.viewholder2.PlaceholderViewHolder;

import android.content.Context;
import android.view.View;

import butterknife.BindString;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.risk_mitigation.RiskStatus;
import com.sytarix.mbl.framework.ux.recyclerview.PaginatedRecyclerView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XTModel;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferActivityModel;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.transferactivity.model.ExternalTransferModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XTHistoryPageController extends InternalTransferFragment
{
    /**
     * Filled with the external transfer string by XTHistoryPageController_ViewBinding;
     * getTitleText returns it.
     */
    @BindString( R.string.external_transfer )
    String titleExternal;

    /**
     * The dialog set built by the latest showRiskDialog call, or null before any; onFlowChanged
     * dismisses its main dialog.
     */
    private RiskHoldDialogs riskDialog;

    @Override
    public void setupRecyclerView( final PaginatedRecyclerView recyclerView, final String transferType )
    {
        // Items already held in the XT model are appended before paging starts, and
        // FetchMoreListener later appends further pages after them.
        displayTransfers( recyclerView, transferListFor( transferType ) );
        recyclerView.getAdapter()
            .registerFactory( R.layout.transfer_detail_transaction_card, view -> createTransferViewHolder( transferType, view ) );
        recyclerView.getAdapter().registerFactory( R.layout.transactions_loading, XTHistoryPageController::createLoadingViewHolder );
        // The listener keeps transferType so that every fetched page uses the same tab's query and
        // sort direction.
        recyclerView.setFetchMoreItemsRunnable( new FetchMoreListener( this, recyclerView, transferType ) );
    }

    @Override
    public void openTransferDetails( final String transferType )
    {
        final XTDetailPageController xtDetailPageController = PluginRegistry.getPlugin( XTDetailPageController.class );
        // The type reaches the detail page only through the flow model, because the navigation
        // action carries just the controller instance.
        getFlowModel().setType( transferType );
        NavigationEngine.newAction()
                        .asForward()
                        .withToPageController( xtDetailPageController )
                        .navigate();
    }

    @Override
    public void updateAnalyticsPage( final int tabId )
    {
        // Tab 0 reports the scheduled external route; any other id reports the recent route.
        AdobeAnalytics.trackState(
            tabId == 0 ?
                TransferRoute.scheduledExternalRoute( null ) :
                TransferRoute.recentExternalRoute( null ) );
    }

    private void cancelRiskDialog()
    {
        // Null until showRiskDialog has run, so a flow change before any risky tap does nothing
        // here.
        if( riskDialog != null )
        {
            riskDialog.dismissMainDialog();
        }
    }

    private boolean showRiskDialog(
        @NonNull
        final Context context,
        @NonNull
        final ExternalTransferModel transferModel,
        final String transferType )
    {
        // A new dialog set replaces the stored one on each call, so cancelRiskDialog reaches only
        // the latest.
        riskDialog = new RiskHoldDialogs();

        // A risk mitigation response takes precedence over the account hold flag; when neither
        // applies, false tells handleTransferClick to open the details directly.
        if( xtModel().getXtRiskMitigationResponse() != null )
        {
            return riskDialog.showRiskHold( context, 3, xtModel().getXtRiskMitigationResponse().getRiskStatus(),
                createRiskCallback( transferModel, transferType ) );
        }
        else if( xtModel().isTransferHold() )
        {
            return riskDialog.showAccountHoldDialog( context, createRiskCallback( transferModel, transferType ) );
        }
        return false;
    }

    private List<ExternalTransferModel> transferListFor( final String transferType )
    {
        // Matching ignores case, so "scheduled" also picks the scheduled list; any other value,
        // null included, gives the recent list.
        return "SCHEDULED".equalsIgnoreCase( transferType ) ?
            xtModel().getScheduledXTs() :
            xtModel().getRecentXTs();
    }

    private String sortDirection( final String transferType )
    {
        // Kept in step with sortAndDisplayActivity: the scheduled tab requests oldest first, every
        // other type newest first.
        return "SCHEDULED".equalsIgnoreCase( transferType ) ? "ASC" : "DESC";
    }

    private XTModel xtModel()
    {
        return getFlowModel().getXtModel();
    }

    @NonNull
    private RiskHoldDialogs.HoldDialogCallback createRiskCallback(
        @NonNull
        final ExternalTransferModel transferModel,
        final String transferType )
    {
        return new RiskHoldDialogs.HoldDialogCallback()
        {
            @Override
            public void onPrimary()
            {
                // Primary and cancel both lead to the details page, so for those choices the
                // dialog only comes before it.
                showTransferDetails( transferModel, transferType );
            }

            @Override
            public void onSecondary( @Nullable
                                     final RiskStatus riskStatus )
            {
                // A null status does nothing; otherwise its id is stored as the XT model's
                // transaction id before the mitigation handler runs.
                if( riskStatus != null )
                {
                    xtModel().setTransactionId( riskStatus.getId() );
                    final RiskMitigationHandler riskMitigationHandler = new RiskMitigationHandler( getContext(), riskStatus );
                    riskMitigationHandler.handleRiskMitigation();
                }
            }

            @Override
            public void onCancel()
            {
                showTransferDetails( transferModel, transferType );
            }
        };
    }

    private void handleTransferClick( final String type, final ExternalTransferModel transfer )
    {
        // Only transfers that can be modified or deleted are checked for risk. With both flags
        // false, the short-circuit skips showRiskDialog and details open at once. Example:
        // canModify false and canDelete true, with no risk response and no hold, makes
        // showRiskDialog return false, so details are shown.
        final boolean shouldRequestRiskDetails = ( transfer.getCanModify() || transfer.getCanDelete() );
        if( !shouldRequestRiskDetails || !showRiskDialog( getContext(), transfer, type ) )
        {
            showTransferDetails( transfer, type );
        }
    }

    private BaseViewHolder createTransferViewHolder( final String type, final View view )
    {
        final ExternalTransferViewHolder viewHolder = new ExternalTransferViewHolder( view );
        // Each holder captures its tab's type, so a tap opens the details with that type.
        viewHolder.setOnItemClickListener( transfer -> handleTransferClick( type, transfer ) );
        return viewHolder;
    }

    private void showTransferDetails(
        @NonNull
        final ExternalTransferModel externalTransferModel, final String type )
    {
        ModelViewUtil.populateExternalTransferModel( externalTransferModel, getFlowModel() );
        // Navigation happens only when populating the flow model set both the to and the from
        // account; otherwise the tap has no visible effect.
        if( xtModel().getToAccountXT() != null && xtModel().getFromAccountXT() != null )
        {
            openTransferDetails( type );
        }
    }

    private void displayTransfers(
        final PaginatedRecyclerView recyclerView, final List<ExternalTransferModel> transfersList )
    {
        // A null list, such as a response without the list for that tab, adds nothing.
        if( transfersList != null )
        {
            final List<ListItem> listItems = new ArrayList<>();
            for( final ExternalTransferModel transfer : transfersList )
            {
                // Each transfer takes the model-wide hold flag before it is wrapped in a card, so
                // every card in one call carries the same value.
                transfer.setTransferHold( xtModel().isTransferHold() );
                listItems.add( new ExternalTransferCardItem( transfer ) );
            }
            // Items are appended, not replaced, so pages build up in the order they arrive.
            recyclerView.appendItems( listItems );
        }
    }

    /**
     * Shows or hides the loading row, the last item of the list (as InternalTransferFragment does);
     * a row not laid out is left as it is.
     */
    public void showLoading( final PaginatedRecyclerView recyclerView, final int visibility )
    {
        if( !recyclerView.getAdapter().getItems().isEmpty() )
        {
            final int lastPosition = recyclerView.getAdapter().getItems().size() - 1;
            // The cast relies on the last adapter item being the loading row created by
            // createLoadingViewHolder.
            final PlaceholderViewHolder loadingViewHolder =
                ( PlaceholderViewHolder ) recyclerView.findViewHolderForAdapterPosition( lastPosition );
            if( loadingViewHolder != null && loadingViewHolder.view != null )
            {
                loadingViewHolder.view.setVisibility( visibility );
            }
        }
    }

    private static BaseViewHolder createLoadingViewHolder( final View view )
    {
        final PlaceholderViewHolder loadingViewHoler = new PlaceholderViewHolder( view );
        // Starts hidden; fetchMore shows it, and the load callback hides it again.
        loadingViewHoler.view.setVisibility( View.GONE );
        return loadingViewHoler;
    }

    private void sortAndDisplayActivity(
        final PaginatedRecyclerView recyclerView, final ExternalTransferActivityModel activity, final String type )
    {
        List<ExternalTransferModel> transfers;

        // Sorting is done in place on the response's lists and per page only. Dates A < B < C give
        // A, B, C for scheduled and C, B, A for recent; rows from earlier pages are not re-sorted.
        if( "SCHEDULED".equalsIgnoreCase( type ) )
        {
            transfers = activity.getScheduledTransferList();
            if( transfers != null )
            {
                Collections.sort( transfers, ( lhs, rhs ) -> lhs.getDate().compareTo( rhs.getDate() ) );
            }
        }
        else
        {
            transfers = activity.getRecentTransferList();
            if( transfers != null )
            {
                Collections.sort( transfers, ( lhs, rhs ) -> rhs.getDate().compareTo( lhs.getDate() ) );
            }
        }
        displayTransfers( recyclerView, transfers );
    }

    // Loads the next page of transfers for the given type, sorted by date
    private static class FetchMoreListener extends PaginatedRecyclerView.FetchMoreItemsRunnable
    {
        /**
         * The controller is held so that this listener and ActivityLoadCallback can reach its list
         * helpers and flow model.
         */
        private final XTHistoryPageController controller;

        private final PaginatedRecyclerView recyclerView;

        private final String transferType;

        FetchMoreListener(
            final XTHistoryPageController controller, final PaginatedRecyclerView recyclerView, final String transferType )
        {
            this.controller = controller;
            this.recyclerView = recyclerView;
            this.transferType = transferType;
        }

        @Override
        public void fetchMore( final int page )
        {
            // The loading flag and the visible row are set before the request;
            // ActivityLoadCallback clears both on success and on error.
            recyclerView.setLoading( true );
            controller.showLoading( recyclerView, View.VISIBLE );

            // A repository is built per fetch over the shared ApiClient. The flow model's isReady
            // state, not transferType, picks the scheduled or the general endpoint. Both get the
            // same "DATE" sort field, direction, page and fixed 44. Results are observed on the
            // Android main thread, so the callback may update views.
            final ExternalTransferActivityApi transferActivityApi = new ExternalTransferActivityRepository( ApiClient.getInstance() );
            ( controller.getFlowModel().isReady() ?
                transferActivityApi.fetchScheduledActivities(
                    transferType,
                    "DATE",
                    controller.sortDirection( transferType ),
                    page,
                    44 ) :
                transferActivityApi.fetchActivities(
                    transferType,
                    "DATE",
                    controller.sortDirection( transferType ),
                    page,
                    44 ) )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new ActivityLoadCallback( this ) );
        }
    }

    /**
     * Reaches the controller, list and type through the listener that started the fetch.
     */
    private static class ActivityLoadCallback extends LoggingSingleObserver<ExternalTransferActivityModel>
    {
        private final FetchMoreListener listener;

        ActivityLoadCallback( final FetchMoreListener listener )
        {
            this.listener = listener;
        }

        @Override
        public void onSuccess( ExternalTransferActivityModel model )
        {
            // The row is hidden and the flag cleared before the new items are appended.
            listener.controller.showLoading( listener.recyclerView, View.GONE );
            listener.recyclerView.setLoading( false );
            listener.controller.sortAndDisplayActivity( listener.recyclerView, model, listener.transferType );
        }

        @Override
        public void onError( Throwable e )
        {
            UndeliverableErrorLogger.logUndeliverable( e );
            // On error the indicator is hidden here, as on the success path.
            listener.controller.showLoading( listener.recyclerView, View.GONE );
            listener.recyclerView.setLoading( false );
        }
    }

    @Override
    public void onFlowChanged( final NavigationEngine.NavigationAction flowChangeAction )
    {
        super.onFlowChanged( flowChangeAction );

        // Dismisses a risk dialog left open when the flow moves on.
        cancelRiskDialog();
    }

    @Override
    public String getTitleText()
    {
        return titleExternal;
    }
}
