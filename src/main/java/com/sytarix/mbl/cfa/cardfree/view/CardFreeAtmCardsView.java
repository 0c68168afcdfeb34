/*
 * Lists access cards as tappable rows and turns the presenter's results into screen changes. A
 * presenter is handed in through setPresenter and then calls the contract methods. showCards
 * appends one PncpayCardInfoView per card and slides the container in. A tap sends that card's
 * details to presenter.requestFastCash. showLoading and showTermsDialog both raise the same
 * unavailable-service error through CardFreeAtmHelper and differ only in where its callback leads,
 * while showError opens a separate error page whose button opens a website. showRetry and
 * showNoCards toggle a loading bar and the container's visibility in opposite directions.
 */
package com.sytarix.mbl.cfa.cardfree.view;

import SelvoFen.accessibility.AnimationUtil;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.cardfree.AtmAccessCardContract;
import SelvoFen.cardfree.ui.CardFreeAtmCardsPage;
import androidx.core.content.ContextCompat;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.uihelpers.CardFreeAtmHelper;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.model.PncpayErrorStatus;
import com.sytarix.mbl.pncpay.ui.error.PncpayErrorPageController;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

import java.util.List;

public class CardFreeAtmCardsView extends FrameLayout implements AtmAccessCardContract.AtmAccessCardView
{
    /**
     * The three view fields are filled by ButterKnife.bind in initView, so they are null until
     * then and again after the binding is unbound.
     */
    @BindView( R.id.enrolled_cards_list )
    LinearLayout enrolledCardsList;

    @BindView( R.id.container_view )
    GlobalPage globalPage;

    @BindView( R.id.selectcard_title )
    TextView selectCardTextView;

    /**
     * Stays null until setPresenter runs; refreshCards checks for that, but onCardClicked does
     * not.
     */
    public AtmAccessCardContract.AtmAccessCardPresenter presenter;

    public CardFreeAtmCardsView( Context context )
    {
        super( context );
        initView();
    }

    public CardFreeAtmCardsView( Context context,
                                 @Nullable AttributeSet attrs )
    {
        super( context, attrs );
        initView();
    }

    public CardFreeAtmCardsView( Context context,
                                 @Nullable AttributeSet attrs,
                                 int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        initView();
    }

    private void initView()
    {
        // Inflating with this as the root attaches the layout's views directly under this
        // FrameLayout; the bind call must come after it, since the required ids are looked up in
        // these inflated views.
        LayoutInflater.from( getContext() ).inflate( R.layout.controlhub_select_card_view, this );

        ButterKnife.bind( this );

        selectCardTextView.setText(R.string.cfa_select_card);

    }

    @Override
    public void setPresenter( @NotNull final AtmAccessCardContract.AtmAccessCardPresenter presenter )
    {
        this.presenter = presenter;
    }

    /**
     * Error callback used by showLoading: reopens the card page with the back stack cleared, so
     * the error screen is not left in history.
     */
    public static void navigateToCardFreeAtm()
    {
        NavigationEngine.newAction()
                .getPendingAction()
                .to( CardFreeAtmCardsPage.class )
                .setClearStack( true )
                .navigate();
    }

    /**
     * Error callback used by showTermsDialog: starts a new flow from the PncpayFlowNavigator
     * singleton instead of returning to the card page.
     */
    public static void navigateToDashboard()
    {
        final PncpayFlowNavigator navigator = PncpayFlowNavigator.getInstance();
        navigator.newFlowBuilder().build().start();
    }

    @Override
    public void showLoading()
    {
        // The same code string is used for both the constructor and setStatus, exactly as in
        // showTermsDialog.
        final PncpayErrorStatus status = new PncpayErrorStatus( "CFA_SERVICE_UNAVAILABLE_ERROR" );
        status.setStatus( "CFA_SERVICE_UNAVAILABLE_ERROR" );

        CardFreeAtmHelper.showPncpayError( status, CardFreeAtmCardsView::navigateToCardFreeAtm );

    }

    /**
     * Appends rows without clearing first, so two calls with 3 and then 2 cards leave 5 rows
     * unless hideLoading runs in between; an empty list adds nothing.
     */
    public final void addCardViews( final List<AtmAccessCardDetails> cardDetailsList, final PageData pageData )
    {

        for ( AtmAccessCardDetails cardDetails : cardDetailsList )
        {
            final PncpayCardInfoView pncpayCardInfoView = new PncpayCardInfoView( this.getContext() );
            pncpayCardInfoView.setCardBackgroundColor( ContextCompat.getColor( getContext(),
                    R.color.pnc_white_background ) );
            pncpayCardInfoView.setCardElevation( getContext().getResources()
                    .getDimension( R.dimen.pncpay_card_no_elevation ) );

            pncpayCardInfoView.setCardInfo( cardDetails );
            // The tag carries the card details that onCardClicked reads back, so it must be set on
            // every row.
            pncpayCardInfoView.setTag( cardDetails );

            // The listener passes the captured row rather than relying only on v, so the tag
            // lookup always uses the row that was built for this card.
            pncpayCardInfoView.setOnClickListener( v -> onCardClicked( pncpayCardInfoView, pageData,
                    v ) );

            enrolledCardsList.addView( pncpayCardInfoView );
        }
    }

    @Override
    public String getFormattedString(final int id, final Object... args ) {
        return ViewHelper.getFormattedString(this, id, args );
    }

    /**
     * Asks the presenter for the cards again; nothing happens before setPresenter.
     */
    public void refreshCards()
    {
        if ( presenter != null ) {
            presenter.loadCards();
        }
    }

    @Override
    public void hideLoading()
    {
        // Removes every card row, which is the only place in this class where the list is emptied.
        enrolledCardsList.removeAllViews();
    }

    public final void onCardClicked( final PncpayCardInfoView pncpayCardInfoView, final PageData pageData,
                                final View view )
    {
        // The cast relies on addCardViews having stored an AtmAccessCardDetails as the tag.
        AtmAccessCardDetails atmAccessCardDetails = (AtmAccessCardDetails) pncpayCardInfoView.getTag();

        // Needs setPresenter to have run first, or this call fails on a null presenter.
        presenter.requestFastCash( atmAccessCardDetails, pageData );
    }

    @Override
    public void showError()
    {
        // Unlike the unavailable-service error, the code string and the status text differ here.
        final PncpayErrorStatus status = new PncpayErrorStatus( "CFA_SERVICE_GENERATE_ERROR" );
        status.setStatus( "CARD FREE ATM ACCESS" );

        // The shared controller instance is configured with page type, status, button text and
        // callback before navigation moves to its class.
        PncpayErrorPageController pncpayErrorPageController = PluginRegistry.getPlugin(
                PncpayErrorPageController.class );
        pncpayErrorPageController.setPageType( 0 );
        pncpayErrorPageController.setStatus( status );
        pncpayErrorPageController.setButtonText(
                getContext().getResources().getString( R.string.visit_pnc ) );
        pncpayErrorPageController.setCallback( this::openWebsite );

        // The stack is cleared, so going back from the error page does not return to this card
        // list.
        NavigationEngine.newAction()
                .setClearStack( true )
                .getPreviousPageControllerClass()
                .to( PncpayErrorPageController.class )
                .navigate();
    }

    public final void openWebsite()
    {
        String websiteUrl = "https://www.bank.example";
        // Opens a fixed site in a custom browser tab using this view's context.
        CustomBrowserTabs.openUrl( getContext(), websiteUrl );
    }

    @Override
    public void showTermsDialog()
    {
        final PncpayErrorStatus status = new PncpayErrorStatus( "CFA_SERVICE_UNAVAILABLE_ERROR" );
        status.setStatus( "CFA_SERVICE_UNAVAILABLE_ERROR" );

        CardFreeAtmHelper.showPncpayError( status, CardFreeAtmCardsView::navigateToDashboard );

    }

    @Override
    public void showNoCards()
    {
        // Reverses showRetry: the loading bar is removed and the container is made visible again.
        CardFreeAtmHelper.removeLoadingBar( this );
        globalPage.setVisibility( VISIBLE );

    }

    @Override
    public void showCards( final List<AtmAccessCardDetails> cardDetailsList,
                           final PageData pageData )
    {
        addCardViews( cardDetailsList, pageData );

        //Show the container
        AnimationUtil.createSlideInAnimator( globalPage, 3 ).setDuration( 300 ).start();

    }

    @Override
    public void setLoading( boolean showLoading )
    {
        ViewHelper.setViewLoading( this, showLoading );
    }

    @Override
    public void showRetry()
    {
        CardFreeAtmHelper.showLoadingBar( getContext(), this );
        // The container is made INVISIBLE rather than GONE, so it keeps its place in the layout
        // while the loading bar shows.
        globalPage.setVisibility( INVISIBLE );
    }
}
