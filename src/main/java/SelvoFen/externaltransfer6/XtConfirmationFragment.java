/*
 * Runs a transfer review page that first verifies the transfer and then shows its details. When
 * the page animates in, onAnimationPrepared captures the flow model and the hub toolbar and calls
 * startVerification. That method hides the page contents behind an endlessly repeating spinner and
 * subscribes to a confirmation fetch from one of two actions. On success, any returned dates are
 * copied into the flow model and the filled-in review is revealed. On failure, the error is mapped
 * and the page navigates backward to a page that carries it. The isExternal flag, set through
 * initArguments, decides the fetch action, error page, disclaimer, status row, title and submit
 * loader.
 */
package SelvoFen.externaltransfer6;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.analytics.ExternalTransferRoutes;
import SelvoFen.animation.DualCircleSpinnerDrawable;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.binding3.AnimateProcessViewBinding;
import SelvoFen.drawables.AnimatedProgressDrawable;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.routes.ExternalTransferRoute;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.theme2.ThemeUtilsKt;
import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.externaltransfer10.EditTransferAction;
import SelvoFen.transferservice.TransferServiceAction;
import SelvoFen.widgets.BottomSheetDialogs;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CompoundButton;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer.XtConfirmationModel;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.ux.transfer.TransferReviewPageController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.ExternalTransferFlowEditPageController;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.XTConfirmationPageController;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Verification page for external transfers.
 */
public class XtConfirmationFragment extends TransferReviewPageController {

    /**
     * The transfer under review, taken from getTransferModel in onAnimationPrepared. The fetch,
     * applyDates and updateContent all read it, so it must be set before startVerification runs.
     */
    public TransferFlowModel flowModel;
    /**
     * Toolbar of the current hub page, also captured in onAnimationPrepared; startVerification and
     * showResults switch its text.
     */
    public Toolbar toolbar;
    /**
     * Null until startVerification runs, which is why onBackPressed checks it before use.
     */
    public AnimatedProgressDrawable loadingDrawable;
    /**
     * Spinner overlay layout inflated by startVerification. It hides the parent's field of the
     * same name, so the review layout is reached through super.binding.
     */
    public AnimateProcessViewBinding binding;
    /**
     * True selects TransferServiceAction, the ExternalTransferFlowEditPageController error page,
     * the disclaimer and the status row. False selects EditTransferAction and ConfirmTransferPage.
     */
    public boolean isExternal;

    /**
     * Initialize arguments
     *
     * @param headerLabel the header label
     * @param title       the toolbar title shown once verification finishes
     */
    public void initArguments(final String headerLabel, final String title, boolean isExternal) {
        setBodyAndTitle(headerLabel, title);
        this.isExternal = isExternal;
    }

    // Tracks the disclaimer being shown
    public final void trackDisclaimerShown() {
        AnalyticsTracker.trackAction(ExternalTransferRoutes.disclosures(null));
    }

    /**
     * Expects flowModel and toolbar to be set already, as onAnimationPrepared does just before
     * calling it.
     */
    public final void startVerification() {
        // Shows the verifying text while the spinner runs; showResults later switches the toolbar
        // to titleText.
        toolbar.transitionTo(getContext().getString(R.string.verifying_transfer), 3, 2);
        // Made invisible rather than gone, and made visible again in showResults once the details
        // are built.
        super.binding.pageContents.setVisibility(View.INVISIBLE);
        // Inflated without attaching to pageRoot, so it is added explicitly below once the spinner
        // is configured.
        binding = AnimateProcessViewBinding.inflate(LayoutInflater.from(getContext()), pageRoot, false);
        binding.animationView.setVisibility(View.VISIBLE);
        // Both sides use the same dimension, giving a square spinner.
        loadingDrawable = new DualCircleSpinnerDrawable(
                getContext().getResources().getDimensionPixelSize(R.dimen.full_page_loading_icon_size),
                getContext().getResources().getDimensionPixelSize(R.dimen.full_page_loading_icon_size));
        loadingDrawable.setColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.loadingAnimationColor,
                ThemeColors.defaultLoadingColor));
        // Each spin cycle lasts 500 ms. With the infinite repeat count set below, it keeps cycling
        // until showResults or showError sets the repeat count to 0.
        loadingDrawable.getAnimator().setDuration(500);
        binding.animationView.setImageDrawable(loadingDrawable);
        loadingDrawable.getAnimator().setRepeatCount(ValueAnimator.INFINITE);
        binding.getRoot().setVisibility(View.VISIBLE);
        pageRoot.addView(binding.getRoot());
        loadingDrawable.getAnimator().start();

        final Single<XtConfirmationModel> single;
        final SingleObserver<XtConfirmationModel> observer;
        // Both branches handle results in the same way. They differ only in the action that loads
        // the model and in the observer base class. The true argument here contrasts with
        // submitTransfer, which builds the same action with false.
        if (isExternal) {
            single = new TransferServiceAction(true).fetchFlow(flowModel);
            observer = new LoggingSingleObserver<XtConfirmationModel>() {
                @Override
                public void onSuccess(XtConfirmationModel value) {
                    // A null model skips the date copy but still reveals the page, which then uses
                    // the dates already on the flow model.
                    if (value != null) {
                        applyDatesFor(XtConfirmationFragment.this,
                                value.expectedDeliveryDate(),
                                value.expectedSendOnDate());
                    }
                    showResultsFor(XtConfirmationFragment.this);
                }

                @Override
                public void onError(Throwable t) {
                    UndeliverableErrorLogger.logUndeliverable(t);
                    showErrorFor(XtConfirmationFragment.this, t);
                }
            };
        } else {
            single = new EditTransferAction(true).fetchFlow(flowModel);
            observer = new DisposableSingleObserver<XtConfirmationModel>() {
                @Override
                public void onSuccess(XtConfirmationModel value) {
                    if (value != null) {
                        applyDatesFor(XtConfirmationFragment.this,
                                value.expectedDeliveryDate(),
                                value.expectedSendOnDate());
                    }
                    showResultsFor(XtConfirmationFragment.this);
                }

                @Override
                public void onError(Throwable t) {
                    UndeliverableErrorLogger.logUndeliverable(t);
                    showErrorFor(XtConfirmationFragment.this, t);
                }
            };
        }

        // Subscribing starts the fetch; from then on the observer callbacks above drive the rest
        // of the page.
        single.subscribe(observer);
    }

    /**
     * Static forwarders used by the anonymous observers, which pass the fragment in as
     * XtConfirmationFragment.this.
     */
    public static void applyDatesFor(final XtConfirmationFragment fragment,
                                     final OffsetDateTime deliveryDate,
                                     final OffsetDateTime sendOnDate) {
        fragment.applyDates(deliveryDate, sendOnDate);
    }

    public static void showResultsFor(final XtConfirmationFragment fragment) {
        fragment.showResults();
    }

    public static void showErrorFor(final XtConfirmationFragment fragment, final Throwable t) {
        fragment.showError(t);
    }

    /**
     * Copies only non-null dates, so a missing date keeps the flow model's earlier value. For
     * example, a null delivery date with a send-on date updates only the selected date. Any
     * exception is logged and swallowed, so showResults still runs afterwards.
     */
    public final void applyDates(OffsetDateTime deliveryDate, OffsetDateTime sendOnDate) {
        try {
            if (deliveryDate != null) {
                flowModel.getXtModel().setDeliveryDate(deliveryDate);
            }
            if (sendOnDate != null) {
                flowModel.setSelectedDate(sendOnDate);
            }
        } catch (Exception exception) {
            UndeliverableErrorLogger.logUndeliverable(exception);
        }
    }
    
    private void showResults() {
        // Setting the repeat count to 0 ends the infinite loop. The animation view is hidden at
        // once, and the overlay root is then revealed over 300 ms.
        loadingDrawable.getAnimator().setRepeatCount(0);
        binding.animationView.setVisibility(View.GONE);
        final ValueAnimator resultAnimation = AnimationUtil.revealAnimator(
                binding.getRoot(), true, true);
        resultAnimation.setDuration(300L);
        resultAnimation.start();

        toolbar.transitionTo(titleText, 2, 2);
        toolbar.getLeftIconView().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        super.binding.pageContents.setVisibility(View.VISIBLE);

        // Rows are built only after verification, so they include any dates that applyDates copied
        // in.
        updateContent();

        // The disclaimer opens on its own only for external transfers, and only while the stored
        // preference is false.
        if (!AppPreferences.isXtDisclaimerDisplay() && isExternal) {
            showDisclaimerDialog();
        }
    }

    /**
     * Stops the spinner but, unlike showResults, leaves the page contents invisible, because the
     * page navigates away.
     */
    public final void showError(final Throwable t) {
        loadingDrawable.getAnimator().setRepeatCount(0);
        binding.animationView.setVisibility(View.GONE);
        final PncError pncError = ErrorMapper.fromThrowableDefaultContext(t);

        // The pending action value is cleared before navigating backward to the error page for
        // this flow type, which receives the mapped PncError.
        NavigationEngine.getInstance().setPendingActionValue(null);
        final BasePage nextPage;
        if (isExternal) {
            final ExternalTransferFlowEditPageController errorPage = PluginRegistry.getPlugin(ExternalTransferFlowEditPageController.class);
            nextPage = errorPage;
            errorPage.setPncError(pncError);
        } else {
            final ConfirmTransferPage errorPage = PluginRegistry.getPlugin(ConfirmTransferPage.class);
            nextPage = errorPage;
            errorPage.setPncError(pncError);
        }

        NavigationEngine.newAction().backward().setPage(nextPage).start();
    }

    @Override
    public void showDisclaimerDialog() {
        trackDisclaimerShown();
        BottomSheetDialogs.showDepositServicesDialog(getContext(),
                R.string.transfer_review_title,
                R.string.xt_disclaimer_txt,
                R.string.transfer_disclaimer_sub_txt,
                true,
                AppPreferences.isXtDisclaimerDisplay(),
                null,
                view -> toggleAcknowledgement(view));
    }

    /**
     * Flips the stored preference and leaves the checkbox matching its new value: true becomes
     * false with the box unchecked, and false becomes true with the box checked. The view must be
     * an AppCompatCheckBoxA11y, or the cast throws ClassCastException.
     */
    public static void toggleAcknowledgement(View view) {
        CompoundButton acknowledgedCheckbox = (AppCompatCheckBoxA11y) view;
        if (AppPreferences.isXtDisclaimerDisplay()) {
            acknowledgedCheckbox.setChecked(!AppPreferences.isXtDisclaimerDisplay());
            AppPreferences.resetXtDisclaimerDisplay(false);
        } else {
            AppPreferences.resetXtDisclaimerDisplay(true);
            acknowledgedCheckbox.setChecked(AppPreferences.isXtDisclaimerDisplay());
        }
    }

    public final void onDisclaimerClicked(View v) {
        showDisclaimerDialog();
    }

    @Override
    public void updateContent() {
        final List<TransferDetailCardView.DetailRow> detailRows = new ArrayList<>();

        // The helper must return at least two entries, because indexes 0 and 1 become the row's
        // two texts.
        final String[] accountDisplayLines = ModelViewUtil.getTransferDisplayLines(flowModel.getXtModel().getFromAccount(),
                isExternal);
        detailRows.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.from_),
                accountDisplayLines[0], accountDisplayLines[1]));

        final String[] payeeDisplayLines = ModelViewUtil.getTransferDisplayLines(flowModel.getXtModel().getToAccount(),
                isExternal);
        detailRows.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.to_),
                payeeDisplayLines[0], payeeDisplayLines[1]));

        detailRows.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.amount),
                ModelViewUtil.formatBalanceCurrency(flowModel.getAmount()), null));

        detailRows.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.send_on),
                DateUtils2.getLongMonthDayYearFormatter().format(
                        flowModel.getSelectedDate()), null));

        if (flowModel.getXtModel().getDeliveryDate() != null) {
            detailRows.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.delivery_on),
                    DateUtils2.getLongMonthDayYearFormatter().format(
                            flowModel.getXtModel().getDeliveryDate()), null));
        }

        if (!TextUtils.isEmpty(flowModel.getMemo())) {
            detailRows.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.memo_),
                    flowModel.getMemo(), null));
        }

        if (isExternal && !TextUtils.isEmpty(flowModel.getTransferStatus())) {
            detailRows.add(new TransferDetailCardView.DetailRow(getContext().getString(R.string.status_),
                    ModelViewUtil.getXtTransactionStatusLabel(getContext(), flowModel.getTransferStatus()), null));
        }

        super.binding.reviewContents.setUpTransferView(detailRows);

        // The disclaimer link is visible only for external transfers and tapping it reopens the
        // disclaimer dialog; the negative button is always hidden.
        super.binding.disclaimerView.setVisibility(isExternal ? View.VISIBLE : View.GONE);
        super.binding.reviewButtonBar.getNegativeButton().setVisibility(View.GONE);
        super.binding.disclaimerView.setOnClickListener(this::onDisclaimerClicked);
    }

    @Override
    public String getTitleText() {
        // External transfers keep the verifying text as their title; all others use titleText.
        return isExternal ? getContext().getString(R.string.verifying_transfer) : titleText;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only while the spinner animator is running, and false before
        // startVerification has created it.
        return loadingDrawable != null && loadingDrawable.getAnimator().isRunning();
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData pageData, final boolean shouldAnimateIn) {
        // Review is tracked on every call, but the model, the toolbar and a fresh verification are
        // set up only when animating in.
        trackTransferReview();
        if (shouldAnimateIn) {
            resetViews();
            flowModel = (TransferFlowModel) getTransferModel();
            toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
            startVerification();
        }
    }

    @Override
    public void trackTransferReview() {
        AnalyticsTracker.trackState(ExternalTransferRoute.review(null));
    }

    @Override
    public void submitTransfer() {
        final XTConfirmationPageController confirmationPage = PluginRegistry.getPlugin(XTConfirmationPageController.class);
        confirmationPage.setConfirmationLoader(!isExternal
                ? new EditTransferAction(false)
                : new TransferServiceAction(false));
        NavigationEngine.newAction().forward().setPage(confirmationPage).start();
    }

}
