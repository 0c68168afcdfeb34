/*
 * Shows the result screen for a CCA transfer and sends the user on from it. The constructor
 * inflates the layout and binds the views. `hideContent` hides the result views, and
 * `showTransfer` brings them back and fills them from a `TransferDetails`.
 * `startProgressAnimation` runs a looping spinner over a blue background, and
 * `stopProgressAnimation` lets it end and animates the background. `showTransfer` also stores the
 * transfer, which `navigateBack` reads later to choose between the card hub and the accounts page.
 */
package com.sytarix.mbl.functionality.ux.account.cca.confirmation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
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
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.ux.drawable.AnimatedDrawable;
import com.sytarix.mbl.framework.ux.drawable.progress.CircleProgressDrawable;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.model.transfer.details.TransferDetails;
import com.sytarix.mbl.functionality.ux.account.AccountsPage;
import com.sytarix.mbl.functionality.ux.account.cca.CcaTransferMapper;
import com.sytarix.mbl.pncpay.model.PncPayNavigationFlowData;
import com.sytarix.mbl.pncpay.ui.cardhub.PncpayCardHubPageController;

import java.util.List;

public class CcaConfirmationView implements ChangeUserIdContract.ConfirmationView {
    @BindView(R.id.transfer_confirmation_contextual_buttons) ViewGroup contextualButtonArea;
    @BindView(R.id.transfer_confirm_success_animation_view) ImageView animationView;
    @BindView(R.id.blue_background) ViewGroup blueBackground;
    @BindView(R.id.transfer_confirmation_details) TransferDetailCardView detailsCard;
    @BindView(R.id.transfer_pos_ack) TextView acknowledgementTextView;
    @BindView(R.id.transfer_back_to_main) RippleButton backButton;
    @BindView(R.id.global_scroll_view) ScrollView scrollView;
    @BindView(R.id.transfers_page_content) GlobalPage globalLayout;
    @BindView(R.id.indicator_alert_button) View indicatorIcon;
    /**
     * Hidden by `hideContent`, and made visible again by `showTransfer` only for one-time
     * transfers.
     */
    @BindView(R.id.footer_tooltip_view)
    RelativeLayout footerTooltipView;
    @BindView(R.id.paper_bill_timeline_text)
    TextView footerInfoTextView;

    /**
     * One pixel size serves as both the width and the height of the spinner drawable.
     */
    @BindDimen(R.dimen.full_page_loading_icon_size) int iconSizePx;

    @BindString(R.string.from_) String fromStr;
    @BindString(R.string.to) String toStr;
    @BindString(R.string.date_) String dateStr;
    @BindString(R.string.amount) String amountStr;
    @BindString(R.string.frequency_) String frequencyStr;
    /**
     * Used as the toolbar title once a transfer is shown.
     */
    @BindString(R.string.pay_scheduled) String paymentScheduledString;

    /**
     * Null until `startProgressAnimation` first runs, which is why `stopProgressAnimation` and
     * `isAnimating` check it.
     */
    private AnimatedDrawable animationDrawable;

    private Context context;
    private ViewGroup rootView;

    /**
     * Set by `showTransfer`; while it is still null, `navigateBack` falls through to the accounts
     * page.
     */
    private TransferDetails transfer;

    CcaConfirmationView(final Context context, final ViewGroup container) {
        this.context = context;
        // With attachToRoot set to false, the inflated root is returned but not added to
        // `container`; callers reach it through `getRootView`.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.transfers_confirmation, container, false);

        // Binding has to come before the `backButton` calls below, which would otherwise act on a
        // null field.
        ButterKnife.bind(this, rootView);
        backButton.setText(R.string.ok);
        backButton.setOnClickListener(this::onBackClicked);
    }

    /**
     * Undoes `hideContent`'s GONE and clears any translation offset, so the view shows at its
     * layout position.
     */
    private void resetViewState(final View view) {
        view.setVisibility(View.VISIBLE);
        view.setTranslationX(0);
        view.setTranslationY(0);
    }

    private void onBackClicked(final View v) {
        navigateBack();
    }

    /**
     * Sends a router request with no target or stack flag set; the error dialog's OK button uses
     * it.
     */
    private static void navigateHome() {
        Navigator.getRouter().newRequest().execute();
    }

    @Override
    public void navigateBack() {
        Navigator.NavigationListener navigationListener;

        // Return to the card hub when the transfer was started there
        if(transfer != null && PncpayCardHubPageController.class.getSimpleName().equals(transfer.getSourcePage())) {
            PncPayNavigationFlowData pncPayNavigationFlowData = new PncPayNavigationFlowData();
            pncPayNavigationFlowData.setRefreshNeeded(true);
            Navigator.getInstance().setFlowData(pncPayNavigationFlowData);
            navigationListener = Navigator.getRouter().newRequest().target(PncpayCardHubPageController.class);
        }
        else {
           // Clearing the stack means the accounts page replaces the pages behind this one.
           navigationListener = Navigator.getRouter().newRequest().target(AccountsPage.class).setClearStack(true);
        }
        navigationListener.execute();
    }

    @Override
    public void showTransfer(final TransferDetails transfer) {
        this.transfer = transfer;

        resetViewState(acknowledgementTextView);
        resetViewState(detailsCard);

        // The match is exact and case-sensitive. "one time" shows the footer text, while "weekly"
        // or "One Time" leaves the footer as `hideContent` left it. The transfer must not be null
        // here.
        if ("one time".equals(this.transfer.getFrequency())) {
            footerInfoTextView.setText(R.string.review_transfer_details);
            resetViewState(footerTooltipView);
        }

        resetViewState(contextualButtonArea);
        resetViewState(backButton);
        // The title goes to whichever page the Navigator holds as current, not to a view inside
        // `rootView`.
        Navigator.getInstance().getCurrentPage().getToolbar().setTitle(paymentScheduledString, 0, 2);
        acknowledgementTextView.setText(R.string.payment_successful_text);

        // Clears the card's existing children before the new rows are set up, so a repeated call
        // does not keep the old rows.
        detailsCard.removeAllViews();

        // The mapper builds the rows from the transfer and uses the context for its text.
        final List<TransferDetailCardView.DetailRow> detailRows = CcaTransferMapper.toDetailRows(this.transfer, context);
        detailsCard.setUpTransferView(detailRows);
        indicatorIcon.setVisibility(View.GONE);
    }

    /**
     * A null title id shows the dialog without a title; the text is resolved from its id first.
     */
    public void showErrorResId(final Integer errorTitleResId, final int errorTextResId) {
        showErrorDialog(errorTitleResId, context.getString(errorTextResId));
    }

    public void showErrorDialog(final Integer errorTitleResId, final String errorStr) {
        final Resources rsrcs = context.getResources();

        // Even on error, the toolbar gets the processing title rather than the success title.
        Navigator.getInstance().getCurrentPage().getToolbar().setTitle(rsrcs.getString(R.string.payment_processing_), 0, 2);
        final Dialog2.DialogBuilder dialogBuilder = new Dialog2.DialogBuilder(context)
                .setMessage(errorStr)
                .setPositiveButton(R.string.ok, () -> navigateHome())
                .setButtonStyle(1)
                .setCancelable(false).setCanceledOnTouchOutside(false);

        // Unboxing happens only after the null check, so a null title cannot throw here.
        if(errorTitleResId != null) {
            dialogBuilder.setTitle(errorTitleResId.intValue()).setTitleStyle(1);
        }

        dialogBuilder.show();

    }

    @Override
    public void showFailure(final String errorStr) {
        // The int id is boxed to match `showErrorDialog`'s Integer parameter, so this dialog
        // always has a title.
        showErrorDialog(R.string.transfer_service_failed, errorStr);
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public void hideContent() {
        // Undone by `showTransfer`, except `footerTooltipView`, which comes back only for one-time
        // transfers.
        acknowledgementTextView.setVisibility(View.GONE);
        detailsCard.setVisibility(View.GONE);
        footerTooltipView.setVisibility(View.GONE);
        contextualButtonArea.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
    }

    @Override
    public void startProgressAnimation() {
        // Each call builds a new drawable, replacing any earlier one in `animationDrawable`.
        animationDrawable = new CircleProgressDrawable(iconSizePx, iconSizePx);
        animationDrawable.getAnimator().setDuration(500);
        animationView.setImageDrawable(animationDrawable);

        scrollView.scrollTo(0, 0);
        animationView.setVisibility(View.VISIBLE);
        // Infinite repeat keeps the 500 ms cycle looping until `stopProgressAnimation` sets the
        // repeat count to zero.
        animationDrawable.getAnimator().setRepeatCount(ValueAnimator.INFINITE);
        blueBackground.setVisibility(View.VISIBLE);
        animationDrawable.getAnimator().start();
    }

    @Override
    public void stopProgressAnimation() {
        // The repeat count is set to zero instead of cancelling the animator, which lets it end by
        // itself. A stop that comes before any start skips this and still hides the view and
        // animates the background.
        if (animationDrawable != null) {
            animationDrawable.getAnimator().setRepeatCount(0);
        }

        animationView.setVisibility(View.GONE);

        // The animation runs for 300 ms on `blueBackground`, which `startProgressAnimation` made
        // visible.
        final ValueAnimator backgroundAnimation = AnimatorUtils.createBackgroundAnimator(blueBackground, true, true);
        backgroundAnimation.setDuration(300);
        backgroundAnimation.start();
    }

    @Override
    public boolean isAnimating() {
        // This is false before the first start, and becomes false again once the animator has
        // wound down after a stop.
        return animationDrawable != null && animationDrawable.getAnimator().isRunning();
    }

    @Override
    public void showInsufficientFunds() {
        // Passing null gives an untitled dialog that holds only the insufficient-funds message.
        showErrorResId(null, R.string.transfer_cc_insufficient_funds);
    }
}
