/*
 * Renders the confirmation screen. While the payment is pending it shows a spinner over a
 * background. On success it shows an acknowledgement text, payment detail rows and an OK button.
 * On failure it shows a modal error dialog. The constructor inflates the layout and binds the
 * fields with ButterKnife, so every bound field is set before any other method runs. The presenter
 * calls hideContent, then stopLoading, then either showConfirmation or an error method.
 * showConfirmation stores the page data, which navigateBack later reads to choose where to return.
 */
package com.sytarix.mbl.functionality.ux.account.cca.ui.confirmation;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accountdetail.AccountDetailFragment;
import SelvoFen.animation.DualCircleSpinnerDrawable;
import SelvoFen.drawables.AnimatedProgressDrawable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.utilities.PaymentDetailRows;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.widgets.GenericDialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;
import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;
import com.sytarix.mbl.pncpay.model.PncPayNavigationFlowData;
import com.sytarix.mbl.pncpay.ui.cardhub.CardHubFragment;

import java.time.OffsetDateTime;

import java.util.List;

public class CcaConfirmationView implements CcaConfirmationContract.View2 {

    public Context context;

    @BindView( R.id.transfer_confirmation_contextual_buttons )
    ViewGroup contextualButtonArea;

    @BindView( R.id.transfer_confirm_success_animation_view )
    ImageView animationView;

    @BindView( R.id.blue_background )
    ViewGroup blueBackground;

    @BindView( R.id.transfer_confirmation_details )
    TransferDetailCardView detailsCard;

    @BindView( R.id.transfer_pos_ack )
    TextView acknowledgementTextView;

    @BindView( R.id.transfer_back_to_main )
    RippleButton backButton;

    @BindView( R.id.global_scroll_view )
    ScrollView scrollView;

    @BindView( R.id.transfers_page_content )
    GlobalPage globalLayout;

    @BindView( R.id.indicator_alert_button )
    View indicatorIcon;

    @BindView( R.id.footer_tooltip_view )
    RelativeLayout footerTooltipView;

    @BindView( R.id.paper_bill_timeline_text )
    TextView footerInfoTextView;

    @BindDimen( R.dimen.full_page_loading_icon_size )
    int iconSizePx;

    @BindString( R.string.from_ )
    String fromStr;
    @BindString( R.string.to )
    String toStr;
    @BindString( R.string.date_ )
    String dateStr;
    @BindString( R.string.amount )
    String amountStr;
    @BindString( R.string.frequency_ )
    String frequencyStr;

    @BindString( R.string.pay_scheduled )
    String paymentScheduledString;

    @BindString( R.string.onyx_payment_too_far )
    String paymentTooFar;

    @BindString( R.string.onyx_payment_too_early )
    String paymentTooEarly;

    /**
     * Null until startLoading first runs, and both stopLoading and isLoading check for that.
     */
    public AnimatedProgressDrawable loadingDrawable;

    /**
     * Set only by showConfirmation. After a failed payment it stays null, and navigateBack then
     * goes to the account detail plugin page.
     */
    public CcaMakePaymentPageData paymentData;
    public ViewGroup rootView;

    public CcaConfirmationView( Context context, ViewGroup babyHolder ) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from( context );
        // Passing false uses babyHolder only for layout params and does not attach the tree. The
        // fragment exposes the tree through getView.
        this.rootView = (ViewGroup) layoutInflater.inflate( R.layout.transfers_confirmation, babyHolder, false );

        // Must follow inflation, because binding looks up the ids inside rootView. backButton is
        // null until this call runs.
        ButterKnife.bind(this, rootView);

        backButton.setText( com.qualevik.fidosdklib.R.string.ok );
        backButton.setOnClickListener( this::onBackButtonClick );
    }

    public final void onBackButtonClick( View v ) {
        navigateBack();
    }

    /**
     * Undoes what hideContent or an earlier animation left behind: GONE visibility and any
     * translation offset.
     */
    public final void resetView( View view ) {
        view.setVisibility( View.VISIBLE );
        view.setTranslationX( 0f );
        view.setTranslationY( 0f );
    }

    @Override
    public void startLoading() {
        // start a loading animation inside the animationView
        loadingDrawable = new DualCircleSpinnerDrawable( iconSizePx, iconSizePx );
        // Each spin cycle lasts 500 ms. The infinite repeat count set below keeps it looping until
        // stopLoading sets the count to 0.
        loadingDrawable.getAnimator().setDuration( 500 );
        animationView.setImageDrawable( loadingDrawable );

        // ensure it's shown at the top
        scrollView.scrollTo( 0, 0 );

        // Make them visible
        animationView.setVisibility( View.VISIBLE );
        loadingDrawable.getAnimator().setRepeatCount( ValueAnimator.INFINITE );
        blueBackground.setVisibility( View.VISIBLE );

        // Change color
        loadingDrawable.setColor( ThemeUtilsKt.getColorAttr( context, R.attr.loadingAnimationColor, ThemeColors.DEFAULT_COLOR ) );
        // The colour is read from the theme attribute, with ThemeColors.DEFAULT_COLOR passed as
        // the fallback.
        loadingDrawable.getAnimator().start();
    }

    @Override
    public void stopLoading() {
        // If for whatever reason the loading never started...
        if (loadingDrawable != null) {
            // The loop is ended by dropping the repeat count instead of cancelling the animator.
            loadingDrawable.getAnimator().setRepeatCount( 0 );
        }

        // Hide the loading animation view
        animationView.setVisibility( View.GONE );

        // Animate the background
        ValueAnimator animator = AnimationUtil.createAnimator( blueBackground, true, true );
        animator.setDuration( 300 );
        animator.start();
    }

    @Override
    public boolean isLoading() {
        // False before startLoading has ever run. While this is true, the fragment ignores back
        // presses.
        return loadingDrawable != null && loadingDrawable.getAnimator().isRunning();
    }

    @Override
    public void hideContent() {
        // Hides every element that showConfirmation later restores. The toolbar and the indicator
        // icon are left as they are.
        acknowledgementTextView.setVisibility(View.GONE);
        detailsCard.setVisibility(View.GONE);
        footerTooltipView.setVisibility(View.GONE);
        contextualButtonArea.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
    }

    @Override
    public void showConfirmation( @NonNull CcaMakePaymentPageData data) {
        paymentData = data;
        // reset all of the views
        resetView( acknowledgementTextView );
        resetView( detailsCard );
        // The footer tooltip comes back only for a one-time payment dated today. Otherwise it
        // stays GONE, as hideContent left it.
        boolean isOneTimePayment = data.isOneTimePaymentToday();
        if (isOneTimePayment) {
            footerInfoTextView.setText( R.string.review_transfer_details );
            resetView( footerTooltipView );
        }
        resetView( contextualButtonArea );
        resetView( backButton );

        // Switches the toolbar title to the scheduled-payment text. showErrorDialog switches it
        // back to the processing text.
        Toolbar toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
        toolbar.transitionTo( paymentScheduledString,
                0,
                2 );
        toolbar.sendLeftIconFocusEvent();

        acknowledgementTextView.setText(R.string.payment_successful_text);

        // Old rows are cleared first, so a repeated call replaces the detail rows instead of
        // appending a second set.
        detailsCard.removeAllViews();
        List<TransferDetailCardView.DetailRow> rows = PaymentDetailRows.buildPaymentDetailRows(paymentData, context);
        detailsCard.setUpTransferView(rows);

        // Hide the indicator icon
        indicatorIcon.setVisibility( View.GONE );
    }

    @Override
    public void navigateBack() {
        NavigationEngine.NavigationAction navAction;
        // There are three destinations. If the entry page name equals CardHubFragment's simple
        // name, the user returns to the card hub. If it equals the virtual-wallet
        // AccountDetailFragment's simple name, the user returns to that page. Anything else,
        // including null payment data, goes to the registered AccountDetailFragment plugin, marked
        // refresh pending. For example, an entry value of "CardHubFragment" takes the last branch
        // below.
        if (paymentData == null || !CardHubFragment.class.getSimpleName().equals(paymentData.getEntryPageControllerToMakePayment())) {
            if (paymentData == null || !SelvoFen.VirtualWalletActivity.AccountDetailFragment.class.getSimpleName().equals(paymentData.getEntryPageControllerToMakePayment())) {
                AccountDetailFragment accountDetailFragment = PluginRegistry.getPlugin(AccountDetailFragment.class);
                accountDetailFragment.setRefreshPending(true);
                navAction = NavigationEngine.newAction().asBackward().withToPageController(accountDetailFragment).withEnterAnimationFlag(true);
            } else {
                navAction = NavigationEngine.newAction().asBackward().withToPageControllerClass(SelvoFen.VirtualWalletActivity.AccountDetailFragment.class).withEnterAnimationFlag(true);
            }
        } else {
            // The flow model is set before navigating, so the card hub can read the refresh flag
            // once it is shown.
            PncPayNavigationFlowData flowData = new PncPayNavigationFlowData();
            flowData.setRefreshNeeded(true);
            NavigationEngine.getInstance().setFlowModel(flowData);
            navAction = NavigationEngine.newAction().asBackward().withToPageControllerClass(CardHubFragment.class);
        }
        navAction.navigate();
    }

    @Override
    public void showErrorDialog(@StringRes Integer titleRes, String message) {
        // revert the toolbar title to the processing text
        Toolbar toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
        toolbar.transitionTo( context.getResources().getString( R.string.payment_processing_ ),
                0,
                2 );
        // The dialog can't be cancelled or dismissed by touching outside it. It closes only
        // through OK, which navigates back one page.
        GenericDialog.Builder b = new GenericDialog.Builder(this.context)
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, CcaConfirmationView::onDialogOk)
                .setButtonMode(1)
                .setCancelable2( false )
                .setCanceledOnTouchOutside( false );
        // With a null title the dialog keeps its default title layout. Type 1 is applied only
        // together with a title.
        if (titleRes != null) {
            b.setTitleRes(titleRes).setTitleLayoutType( 1 );
        }
        b.show();
    }

    /**
     * Ignores the dialog and the payment data. It goes back one step, unlike navigateBack, which
     * picks a specific target page.
     */
    public static void onDialogOk(GenericDialog dlg) {
        NavigationEngine.newAction().asBackward().navigate();
    }

    @Override
    public void showErrorDialogById(@StringRes Integer titleRes, @StringRes int messageRes) {
        this.showErrorDialog(titleRes, context.getString(messageRes));
    }

    @Override
    public void showFormattedError(@StringRes Integer messageRes) {
        // Today's date, formatted by DateUtils2.formatIsoDate, fills the message's format
        // placeholder. No title is shown.
        this.showErrorDialog(null,
                String.format(context.getString(messageRes), DateUtils2.formatIsoDate( OffsetDateTime.now() )));
    }

    @Override
    public ViewGroup getView() {
        return rootView;
    }
}
