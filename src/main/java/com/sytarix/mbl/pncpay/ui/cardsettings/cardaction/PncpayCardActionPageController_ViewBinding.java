/*
 * Connects the page controller to its inflated layout in the ButterKnife binding style, and is
 * created when onCreateView calls ButterKnife.bind. The constructor looks up each required view by
 * id, casts it and stores it on the controller. For the eleven clickable tiles it also keeps its
 * own reference and installs a debouncing listener that calls the matching controller handler.
 * unbind nulls the controller's bound fields, then removes those listeners, and may run only once.
 */
package com.sytarix.mbl.pncpay.ui.cardsettings.cardaction;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

/**
 * Holds the controller from construction until unbind. The View fields keep the clickable tiles so
 * their listeners can still be removed after the controller's fields are nulled.
 */
public class PncpayCardActionPageController_ViewBinding implements Unbinder {
    public PncpayCardActionPageController controller;

    public View lostOrStolenTileView;

    public View travelNotificationTileView;

    public View changeCardArtTileView;

    public View manageCreditLimitTileView;

    public View addAuthUserTileView;

    public View replaceCardTileView;

    public View balanceTransferTileView;

    public View incomeCaptureTileView;

    public View linkAccountTileView;

    public View disputeTransactionTileView;

    public View changeDueDateTileView;

    /**
     * ButterKnife's Utils throws if an id is missing from the layout or the view has the wrong
     * type, so every id here must exist in the inflated layout. The description strings appear
     * only in those exception messages.
     */
    @UiThread
    public PncpayCardActionPageController_ViewBinding( final PncpayCardActionPageController target, View source ) {
        this.controller = target;

        View view;
        // The card header has no click handler, so it is found and cast in one step.
        target.cardInfoView = Utils.findRequiredViewAsType( source, R.id.pncpay_card_actions_card_info_view, "field 'cardInfoView'", PncpayCardInfoView.class );

        // Found and cast as separate steps because the same view serves as the typed controller
        // field and as the click source kept in lostOrStolenTileView.
        view = Utils.findRequiredView( source, R.id.pncpay_tile_lost_or_stolen, "field 'lostOrStolenCardTile' and method 'onLostOrStolen'" );
        target.lostOrStolenCardTile = Utils.castView( view, R.id.pncpay_tile_lost_or_stolen, "field 'lostOrStolenCardTile'", ViewGroup.class );
        lostOrStolenTileView = view;
        // The debouncing listener ignores further clicks until its re-enable has been posted to
        // the main thread, so a fast double tap calls the handler once.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onLostOrStolen();
            }
        } );
        target.lostOrStolenTitle = Utils.findRequiredViewAsType( source, R.id.lost_stolen_tile_title, "field 'lostOrStolenTitle'", TextView.class );

        view = Utils.findRequiredView( source, R.id.pncpay_tile_travel_notification, "field 'travelNotificationTile' and method 'onTravelHome'" );
        target.travelNotificationTile = Utils.castView( view, R.id.pncpay_tile_travel_notification, "field 'travelNotificationTile'", ViewGroup.class );
        travelNotificationTileView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onTravelHome();
            }
        } );
        target.travelNotificationTitle = Utils.findRequiredViewAsType( source, R.id.travel_notification_tile_title, "field 'travelNotificationTitle'", TextView.class );

        view = Utils.findRequiredView( source, R.id.pncpay_tile_change_card_art, "field 'changeCardArtTile' and method 'onClickChangeCardDesign'" );
        target.changeCardArtTile = Utils.castView( view, R.id.pncpay_tile_change_card_art, "field 'changeCardArtTile'", ViewGroup.class );
        changeCardArtTileView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onClickChangeCardDesign();
            }
        } );

        view = Utils.findRequiredView( source, R.id.pncpay_tile_manage_credit_limit, "field 'manageCreditLimit' and method 'onManageCreditLimit'" );
        target.manageCreditLimit = Utils.castView( view, R.id.pncpay_tile_manage_credit_limit, "field 'manageCreditLimit'", ViewGroup.class );
        manageCreditLimitTileView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onManageCreditLimit();
            }
        } );

        view = Utils.findRequiredView( source, R.id.pncpay_tile_add_auth_user, "field 'addAuthUserTile' and method 'onAddAuthorizedUser'" );
        target.addAuthUserTile = Utils.castView( view, R.id.pncpay_tile_add_auth_user, "field 'addAuthUserTile'", ViewGroup.class );
        addAuthUserTileView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onAddAuthorizedUser();
            }
        } );

        view = Utils.findRequiredView( source, R.id.pncpay_tile_replace_card, "field 'replaceCardTile' and method 'onReplacementCard'" );
        target.replaceCardTile = Utils.castView( view, R.id.pncpay_tile_replace_card, "field 'replaceCardTile'", ViewGroup.class );
        replaceCardTileView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onReplacementCard();
            }
        } );

        view = Utils.findRequiredView( source, R.id.pncpay_tile_balance_transfer, "field 'balanceTransferTile' and method 'onBalanceTranfer'" );
        target.balanceTransferTile = Utils.castView( view, R.id.pncpay_tile_balance_transfer, "field 'balanceTransferTile'", ViewGroup.class );
        balanceTransferTileView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onBalanceTranfer();
            }
        } );

        view = Utils.findRequiredView( source, R.id.pncpay_tile_income_capture, "field 'incomeCaptureTile' and method 'onUpdateIncomeInformation'" );
        target.incomeCaptureTile = Utils.castView( view, R.id.pncpay_tile_income_capture, "field 'incomeCaptureTile'", ViewGroup.class );
        incomeCaptureTileView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onUpdateIncomeInformation();
            }
        } );

        view = Utils.findRequiredView( source, R.id.pncpay_tile_link_account, "field 'linkAccountTile' and method 'onLinkAccount'" );
        target.linkAccountTile = Utils.castView( view, R.id.pncpay_tile_link_account, "field 'linkAccountTile'", ViewGroup.class );
        linkAccountTileView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onLinkAccount();
            }
        } );

        // The dispute and change-due-date tiles both route to onUCRNavigation with the clicked
        // view, and the controller reads that view's id to choose the reason code.
        view = Utils.findRequiredView( source, R.id.pncpay_dispute_container, "field 'disputeTransactionTile' and method 'onUCRNavigation'" );
        target.disputeTransactionTile = Utils.castView( view, R.id.pncpay_dispute_container, "field 'disputeTransactionTile'", ViewGroup.class );
        disputeTransactionTileView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onUCRNavigation( clickedView );
            }
        } );

        view = Utils.findRequiredView( source, R.id.pncpay_change_due_date_container, "field 'changeDueDateTile' and method 'onUCRNavigation'" );
        target.changeDueDateTile = Utils.castView( view, R.id.pncpay_change_due_date_container, "field 'changeDueDateTile'", ViewGroup.class );
        changeDueDateTileView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView ) {
                target.onUCRNavigation( clickedView );
            }
        } );

        // The last three fields are bound without listeners, so they need no kept reference for
        // unbind.
        target.cardComingSoon = Utils.findRequiredViewAsType( source, R.id.card_coming_soon, "field 'cardComingSoon'", TextView.class );
        target.cardActionsSection = Utils.findRequiredViewAsType( source, R.id.pncpay_card_settings_manage_card_section, "field 'cardActionsSection'", LinearLayout.class );
        target.progressBar = Utils.findRequiredViewAsType( source, R.id.pncpay_card_settings_progress, "field 'progressBar'", ProgressBar.class );
    }

    /**
     * Clears controller first, so a second call throws "Bindings already cleared." before anything
     * else changes. It then nulls the controller's bound fields so the views can be released from
     * it.
     */
    @Override
    @CallSuper
    public void unbind() {
        PncpayCardActionPageController target = controller;
        if ( target == null ) {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        controller = null;

        target.cardInfoView = null;
        target.lostOrStolenCardTile = null;
        target.lostOrStolenTitle = null;
        target.travelNotificationTile = null;
        target.travelNotificationTitle = null;
        target.changeCardArtTile = null;
        target.manageCreditLimit = null;
        target.addAuthUserTile = null;
        target.replaceCardTile = null;
        target.balanceTransferTile = null;
        target.incomeCaptureTile = null;
        target.linkAccountTile = null;
        target.disputeTransactionTile = null;
        target.changeDueDateTile = null;
        target.cardComingSoon = null;
        target.cardActionsSection = null;
        target.progressBar = null;

        // Removing listeners relies on this binding's own references, not the nulled controller
        // fields. Each anonymous listener captures the controller, so leaving it set would keep
        // the controller reachable from the view.
        lostOrStolenTileView.setOnClickListener( null );
        lostOrStolenTileView = null;

        travelNotificationTileView.setOnClickListener( null );
        travelNotificationTileView = null;

        changeCardArtTileView.setOnClickListener( null );
        changeCardArtTileView = null;

        manageCreditLimitTileView.setOnClickListener( null );
        manageCreditLimitTileView = null;

        addAuthUserTileView.setOnClickListener( null );
        addAuthUserTileView = null;

        replaceCardTileView.setOnClickListener( null );
        replaceCardTileView = null;

        balanceTransferTileView.setOnClickListener( null );
        balanceTransferTileView = null;

        incomeCaptureTileView.setOnClickListener( null );
        incomeCaptureTileView = null;

        linkAccountTileView.setOnClickListener( null );
        linkAccountTileView = null;

        disputeTransactionTileView.setOnClickListener( null );
        disputeTransactionTileView = null;

        changeDueDateTileView.setOnClickListener( null );
        changeDueDateTileView = null;
    }
}
