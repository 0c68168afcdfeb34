/*
 * Builds and runs the screen for editing an existing scheduled transfer, including transfers
 * credited toward an IRA contribution year. When the page animates forward, it takes the shared
 * flow model from the navigation engine and builds the transfer form through TransferFormHelper.
 * It then adds the disclaimer tile and the review and cancel buttons, and locks any fields the
 * model marks as unchangeable. For IRA transfers, contribution limits are fetched for each
 * destination account, cached, and used both to fill a year selector and to validate the amount.
 * Tapping review runs the validation chain, and only a model that passes it moves on to the review
 * page.
 */
package SelvoFen.transfer3;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.DateUtils;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.Interpolators;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.accordion2.AccordionState;
import SelvoFen.accordion2.BasicAccordionItem;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.api2.ApiClient;
import SelvoFen.api3.MassMarketApi;
import androidx.core.content.ContextCompat;
import SelvoFen.navigation.PageData;
import SelvoFen.PageBase.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.routes.TransferRoute;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.transfers.ui.TransferFormHelper;
import androidx.core.view.ViewCompat;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.transfer.IraContribution;
import com.sytarix.mbl.android.module.models.app.model.transfer.IraContributionLimit;
import com.sytarix.mbl.android.module.models.transfer.Frequency;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.framework.ux.components.AmountEntryView;
import com.sytarix.mbl.functionality.model.BaseTransferModel;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;
import com.sytarix.mbl.functionality.ux.transfer.TransferCancelPageController;
import com.sytarix.mbl.functionality.ux.transfer.TransferReviewPageController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields are filled in order: first by onCreateView, then by setupView. transferController and
 * both buttons stay null until setupView runs, so the methods that use them rely on that order.
 */
public class IraContributionEditFragment extends BasePage implements Page {
    /**
     * Root container returned by getPageView; setupView appends every card and button to it in
     * order.
     */
    public GlobalPage page;
    public CardView transferCard;
    public CardView recurrenceCard;
    public TransferFlowModel transferModel;
    public TransferFlowModel pendingModel;
    public RippleButton reviewButton;
    public RippleButton cancelButton;
    /**
     * Pixel sizes read once in onCreateView and used as button margins in addReviewButton and
     * addCancelButton.
     */
    public int smallMargin;
    public int largeMargin;
    /**
     * Form views built by buildView; they also carry the form's own transfer model, which the
     * validation and IRA code read.
     */
    public TransferFormHelper.TransferFormViews transferController;
    /**
     * Snapshot taken in buildView before the form is created; hasPendingChanges compares the live
     * model against these values to decide whether review is enabled.
     */
    public BigDecimal originalAmount;
    /**
     * Holds the model's end date, as assigned in buildView.
     */
    public OffsetDateTime originalStartDate;
    public OffsetDateTime originalScheduledDate;
    /**
     * Loading dialog, at most one at a time: showLoadingDialog creates it only when none is
     * showing, and dismissAlert closes and clears it.
     */
    public GenericDialog alertDialog;

    /**
     * IRA contribution data keyed by destination account id, filled by the network call in
     * loadContribution so a repeat visit for the same account skips the request.
     */
    public Map<String, IraContribution> contributionCache = new HashMap<>();

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    /**
     * Reuses the flow model held by the navigation engine so every caller on this page sees one
     * instance. When none exists, it creates one, attaches it to the form if the form is already
     * built, and registers it so later calls return the same object.
     */
    private TransferFlowModel getOrCreateTransferModel() {
        TransferFlowModel model = (TransferFlowModel) NavigationEngine.getInstance().getFlowModel();

        if(model == null) {
            model = new TransferFlowModel();

            if(transferController != null) {
                transferController.setTransferModel(model);
            }

            NavigationEngine.getInstance().setFlowModel(model);
        }

        return model;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @NonNull
    @Override
    public ViewGroup getPageView() {
        return page;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup rootView, Bundle savedViewState) {
        // Only creates the container and reads margins; the form itself is built later in
        // onAnimationPrepared, once the flow model is available.
        page = new GlobalPage(rootView.getContext());
        smallMargin = getContext().getResources().getDimensionPixelSize(R.dimen.padding_margin_8);
        largeMargin = getContext().getResources().getDimensionPixelSize(R.dimen.padding_margin_36);
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString(R.string.edit_transfer);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isGoingForward) {
        // The form is rebuilt only on forward navigation; coming back keeps the existing views and
        // the edits in them. removeAllViews runs first so a second forward pass does not append a
        // duplicate form.
        if(isGoingForward) {
            page.removeAllViews();
            transferModel = getOrCreateTransferModel();
            setupView();
        }

        // Analytics state is reported on every transition, in both directions.
        reportPendingEvent();
    }

    public final void reportPendingEvent() {
        com.sytarix.analytics.AnalyticsTracker.trackState(TransferRoute.editRoute(null));
    }

    /**
     * Order matters: buildView creates transferController and transferCard, the button methods
     * create reviewButton and cancelButton, and lockEditableFieldsIfClosed dereferences all of
     * them, so it must run last.
     */
    public void setupView() {
        buildView();
        addDisclaimerTile();
        addReviewButton();
        addCancelButton();

        lockEditableFieldsIfClosed();
    }

    private void addDisclaimerTile() {
        // The tile appears only for transfers credited toward an IRA contribution year. Inflating
        // with attachToRoot true adds it straight to page, so the returned view is page and the
        // lookups search the whole page.
        if(transferModel.getTransferredTowardsIraContributionYear() != null) {
            final View tileView = LayoutInflater.from(getContext()).inflate(R.layout.ira_inv_disclaimer_tile, page, true);
            LinearLayout tile = tileView.findViewById(R.id.ira_inv_disclaimer_tile);
            ImageView faqImage = tileView.findViewById(R.id.deposits_faq_image_icon);
            TextView labelView = tileView.findViewById(R.id.deposits_faq_image_label);

            // All three targets behave the same: they open the contribution summary once the
            // constraint is known.
            tile.setOnClickListener(this::onDisclaimerTileClick);
            faqImage.setOnClickListener(this::onDisclaimerIconClick);
            labelView.setOnClickListener(this::onDisclaimerLabelClick);
        }
    }

    public void loadContribution() {
        // Looks up cached contribution data for the destination account and falls back to the
        // network when nothing is cached.
        IraContribution contribution = contributionCache.get(transferModel.getToAccount().id());

        // The loading dialog appears when the data is missing or the session options are not
        // loaded. In the second case, with cached data, populateContributionSelector runs at once
        // and its dismissAlert closes the dialog again.
        if(contribution == null || AppSessionState.getInstance().getOptions() == null) {
            showLoadingDialog();

            if (contribution == null) {
                // The request runs on the io scheduler and both callbacks arrive on the main
                // thread, so they can touch views directly.
                ApiClient.getInstance().api(MassMarketApi.class)
                       .getIraContributions(transferModel.getToAccount().id())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribeOn(Schedulers.io())
                       .subscribe(new LoggingSingleObserver<IraContribution>() {
                           @Override
                           public void onSuccess(IraContribution contribution) {
                               // Cached before populating so a later visit for the same account
                               // takes the synchronous path.
                               contributionCache.put(transferModel.getToAccount().id(), contribution);
                               populateContributionSelector(contribution);
                           }

                           @Override
                           public void onError(Throwable e) {
                               // Every failure leads to the same unavailable dialog, whose OK
                               // button navigates back.
                               showUnavailableError();
                           }
                       });
            } else {
                populateContributionSelector(contribution);
            }
        } else {
            populateContributionSelector(contribution);
        }
    }

    public void showUnavailableError() {
        // Clears the IRA constraint and empties the selector so no stale limit is left for
        // validation or the disclaimer tile. It then closes any loading dialog and shows a
        // non-cancelable dialog whose only exit, OK, calls dismissErrorDialog and leaves the page.
        transferController.getTransferModel().setIraContributionConstraint(null);
        transferController.getIraContributionSelector().clearSelection();
        transferController.getIraContributionSelector().setItems(Collections.emptyList());
        transferController.getIraContributionSelector().setBackgroundColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncEditTextViewBackgroundColor, ThemeColors.colorWhite));
        dismissAlert();
         new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.transfer_unavailable)
                 .setTitleLayoutType(1)
                 .setMessageRes(R.string.transfer_unavailable_msg)
                 .setPositiveButton(com.qualevik.fidosdklib.R.string.ok,
                          IraContributionEditFragment::dismissErrorDialog)
                 .setButtonMode(1)
                .setCancelable(false)
                 .setCanceledOnTouchOutside(false).build();
    }

    public void populateContributionSelector(IraContribution contribution) {
        // Called only from loadContribution, which buildView calls only when the transfer has a
        // contribution year, so this value is non-null. The year must be the current or prior
        // year, and the matching side of contribution must exist; otherwise the unavailable dialog
        // appears. For example, a transfer toward last year with contribution.priorYear() null
        // takes the second branch.
        final String transferredTowardsYear = transferModel.getTransferredTowardsIraContributionYear();
        String defaultYear =  null;

        // look for mismatch between deposit year and currently open years
        if(transferredTowardsYear.equals(DateUtils.currentYear()) && contribution.currentYear() == null) {
            showUnavailableError();
        } else if(transferredTowardsYear.equals(DateUtils.getLastYearString()) && contribution.priorYear() == null) {
            showUnavailableError();
        } else if(!transferredTowardsYear.equals(DateUtils.currentYear()) && !transferredTowardsYear.equals(DateUtils.getLastYearString())) {
            showUnavailableError();
        } else {
            // The default label uses the same string resources as the items built below, so its
            // text matches the item it selects.
            if(transferredTowardsYear.equals(DateUtils.currentYear())) {
                defaultYear = getContext().getString(R.string.ira_current_year, transferredTowardsYear);
            } else {
                defaultYear = getContext().getString(R.string.ira_prior_year, transferredTowardsYear);
            }

            // Stored on the form's model, where the disclaimer tile and the prior-year
            // filing-deadline check read it.
            transferController.getTransferModel().setIraContributionConstraint(contribution);

            // At most two items, current year first. Each wraps an IraContributionModel whose last
            // argument marks whether it is the current year.
            List<BasicAccordionItem<BaseTransferModel.IraContributionModel>> items = new ArrayList<>();
            BaseTransferModel.IraContributionModel currentYearLimit = null;
            BaseTransferModel.IraContributionModel priorYearLimit = null;

            if(contribution.currentYear() != null) {
                final String currentYearLabel = getContext().getString(R.string.ira_current_year, DateUtils.currentYear());
                currentYearLimit = new BaseTransferModel.IraContributionModel(contribution.currentYear(), currentYearLabel, contribution.overAgeContribution(), true);
                items.add(new BasicAccordionItem(currentYearLabel, currentYearLimit));
            }

            if(contribution.priorYear() != null) {
                final String lastYearLabel = getContext().getString(R.string.ira_prior_year, DateUtils.getLastYearString());
                priorYearLimit = new BaseTransferModel.IraContributionModel(contribution.priorYear(), lastYearLabel, contribution.overAgeContribution(), false);
                items.add(new BasicAccordionItem(lastYearLabel, priorYearLimit));
            }

            // Clearing before setItems drops any selection left from an earlier call.
            transferController.getIraContributionSelector().clearSelection();
            transferController.getIraContributionSelector().setItems(items);

            // The model gets the limit for the year the transfer was credited to, never the other
            // year's.
            if(transferredTowardsYear.equals(DateUtils.currentYear())) {
                transferModel.setIraContribution(currentYearLimit);
            } else {
                transferModel.setIraContribution(priorYearLimit);
            }

            // A new item is built from the default label and the matching limit instead of reusing
            // an element of items.
            transferController.getIraContributionSelector().setSelectedItem(new BasicAccordionItem<>(defaultYear, transferredTowardsYear.equals(DateUtils.currentYear()) ? currentYearLimit : priorYearLimit));
            transferController.getIraContributionSelector().setBackgroundColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncTextViewBackgroundColor, ThemeColors.colorWhite));
        }

        // Runs on every branch, closing the loading dialog whether the selector was filled or the
        // error dialog took over.
        dismissAlert();
    }

    private void dismissAlert() {
        // Nulled after dismissing so the next showLoadingDialog builds a fresh dialog.
        if( alertDialog != null && alertDialog.isShowing() ) {
            alertDialog.dismiss();
            alertDialog = null;
        }
    }

    private void showLoadingDialog() {
        // Skips creation while a dialog is already showing, so repeated calls never stack
        // spinners. The user cannot cancel this dialog; it closes only through dismissAlert.
        if( alertDialog == null || !alertDialog.isShowing() ) {
            alertDialog = new GenericDialog.Builder( getContext() )
                    .asProgress()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false).build();
        }
    }

    public void styleFields() {
        // The transition name lets the card take part in shared-element transitions between pages.
        ViewCompat.setTransitionName(transferCard, "TransferCard");
        // Account selectors are read-only while editing.
        transferController.getFromAccountSelector().getItemSelectorView().setEnabled(false);
        transferController.getFromAccountSelector().setContentDescriptionForState(AccordionState.DISABLED);
        transferController.getFromAccountSelector().getItemSelectorView().setBackgroundColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncTextViewBackgroundColor, ThemeColors.colorDisabledBackground));
        transferController.getFromAccountSelector().getItemSelectorView().getLabelView().setTextColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncDarkerTextViewColor, ThemeColors.colorDarkerText));
        transferController.getToAccountSelector().getItemSelectorView().setEnabled(false);
        transferController.getToAccountSelector().setContentDescriptionForState(AccordionState.DISABLED);
        transferController.getToAccountSelector().getItemSelectorView().setBackgroundColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncTextViewBackgroundColor, ThemeColors.colorDisabledBackground));
        transferController.getToAccountSelector().getItemSelectorView().getLabelView().setTextColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncDarkerTextViewColor, ThemeColors.colorDarkerText));

        //original amount here for edit transfer.
        transferController.getAmountEntry().setValue(transferModel.getAmount() != null ? transferModel.getAmount() : BigDecimal.ZERO);
        transferController.getTransferDateValueView().setText(transferModel.getSelectedDate() != null ? DateUtils.formatDateUnlessToday(transferModel.getSelectedDate(), getContext().getString(R.string.today_txt)) : "");
    }

    public void addReviewButton() {
        reviewButton = ViewFactory.createRippleButton(getContext(), R.attr.buttonBlueRoundedStyle, getContext().getString(R.string.review_button), false);
        page.addView(reviewButton);
        // Review taps go to onReviewButtonClicked, which runs the full validation chain.
        reviewButton.setOnClickListener(this::onReviewButtonClicked);
        // Layout params are read after addView, once the parent has attached them, and are edited
        // in place.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) reviewButton.getLayoutParams();
        params.setMargins(largeMargin, largeMargin, largeMargin, smallMargin);
    }

    public void addCancelButton() {
        cancelButton = ViewFactory.createRippleButton(getContext(), R.attr.buttonLightBlueBorderStyle, getContext().getString(R.string.cancel_transfer), true);
        page.addView(cancelButton);
        // The cancel button opens the cancel-transfer sheet through onHelpClicked and
        // showHelpDialog.
        cancelButton.setOnClickListener(this::onHelpClicked);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cancelButton.getLayoutParams();
        params.setMargins(largeMargin, smallMargin, largeMargin, 0);
        // Hidden when the transfer cannot be deleted; lockEditableFieldsIfClosed applies the same
        // rule again.
        cancelButton.setVisibility(transferModel.getCanDelete()? View.VISIBLE : View.GONE);
    }

    public void buildView() {
        // Captured before the form exists, so the originals reflect the saved transfer rather than
        // user edits.
        originalAmount = transferModel.getAmount();
        originalScheduledDate = transferModel.getSelectedDate();
        originalStartDate = transferModel.getEndDate();
        // The refresh callback re-evaluates the review button whenever the form reports a change.
        transferController = TransferFormHelper.buildPlainTransferForm(getContext(), transferModel, new TransferFormHelper.RefreshCallback() {
            @Override
            public void run() {
                updateReviewEnabled();
            }
        }, null, null);
        transferCard = transferController.getRootCard();
        page.addView(transferCard);

        styleFields();

        // A frequency is shown only when it is set, is not MEMO and is not unknown. It is then
        // pre-selected and locked with disabled colours; otherwise the accordion is hidden.
        if(transferModel.getFrequency() != null && transferModel.getFrequency() != Frequency.MEMO && !transferModel.getFrequency().isUnknown()) {
            transferController.getFrequencyAccordion().setSelectedOption(transferModel.getFrequency().getValue());
            transferController.getFrequencyAccordion().setEnabled(false);
            transferController.getFrequencyAccordion().setBackgroundColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncTextViewBackgroundColor, ThemeColors.colorDisabledBackground));
            transferController.getFrequencyAccordion().getHeaderLabel().setTextColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncDarkerTextViewColor, ThemeColors.colorDarkerText));

            // The end-date row appears only when the saved transfer has an end date.
            if(transferModel.getEndDate() != null) {
                transferController.getEndDateLabel().setVisibility(View.VISIBLE);
                transferController.getEndDateLabel().getValueView().setText(DateUtils.formatDateUnlessToday(transferModel.getEndDate(), getContext().getString(R.string.today_txt)));
            }

            // Only repeating schedules get the edit-for row. Monthly ones whose bill-pay end type
            // is S or M also have their amount cleared and disabled by configureOtherAmount.
            if(!transferModel.getFrequency().isOneTime()) {
                // recurring transfers show the "edit for" option
                addRecurrenceRow();

                final String billPayType = transferModel.getRecurringBillPayEndType();

                if(Frequency.MONTHLY == transferModel.getFrequency()
                        && ("S".equals(billPayType) || "M".equals(billPayType)) ) {
                    configureOtherAmount();
                }
            }
        } else {
            transferController.getFrequencyAccordion().setVisibility(View.GONE);
        }

        // IRA transfers keep their date and hide the frequency. With cached data, loadContribution
        // fills the selector before these lines run, so the disabled colour set here is what
        // remains; a later network result restyles the selector in populateContributionSelector.
        if(transferModel.getTransferredTowardsIraContributionYear() != null) {
            loadContribution();
            transferController.getIraContributionSelector().setVisibility(View.VISIBLE);
            transferController.getIraContributionSelector().setBackgroundColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncTextViewBackgroundColor, ThemeColors.colorDisabledBackground));
            transferController.getIraContributionSelector().setEnabled(false);
            transferController.getFrequencyAccordion().setVisibility(View.GONE);
            transferController.getTransferDateLabel().setEnabled(false);
        } else {
            transferController.getTransferDateLabel().setEnabled(true);
        }
    }

    public void onContinueClicked() {
        // compareTo returns 1 only when the amount is below one. An amount of 0.50 fails with the
        // less-than-one error, while 1.00 returns 0 and goes on to full validation.
        if(BigDecimal.ONE.compareTo(transferModel.getAmount()) == 1) {
            TransferFormHelper.showFromError(transferController, getContext().getString(R.string.transfer_amount_less_than_one_error));
            showFrequencyError();
        } else {
            validateAndContinue();
        }
    }

    public final void validateAndContinue() {
        // Checks run in a fixed order and the first failure wins, so a balance error appears
        // before any IRA rule is checked. Inline amount errors use showFromError and expand the
        // amount label; IRA rule failures use a modal dialog.
        final BaseTransferModel model = transferController.getTransferModel();
        // The balance comes from the destination account; a missing balance counts as zero.
        BigDecimal funds = model.getDestination().balance();
        if(funds == null) {
            funds = BigDecimal.ZERO;
        }

        // The balance only limits same-day transfers. With a balance of 100 and an amount of 150,
        // a transfer dated today fails, while one dated on a later day passes this check.
        if(model.getAmount().compareTo(funds) > 0 && DateUtils.isToday(model.getSelectedDate())) {
            TransferFormHelper.showFromError(transferController, getContext().getString(R.string.invalid_amount_msg));
            showFrequencyError();
        } else if(model.getTransferredTowardsIraContributionYear() != null && DateUtils.isDecember31(model.getSelectedDate())) {
            showErrorDialog(R.string.ira_error_contribution_date_past_threshold);
        } else if(model.getTransferredTowardsIraContributionYear() != null &&
                model.getTransferredTowardsIraContributionYear().equals(DateUtils.getLastYearString()) &&
                model.getIraContributionConstraint() != null && model.getIraContributionConstraint().pastFilingDeadline()) {
            // Reached only for prior-year transfers whose constraint is loaded and reports the
            // filing deadline as passed; a null constraint skips this check.
            showErrorDialog(R.string.ira_error_prior_year_contribution_past_threshold);
        } else if(model.getTransferredTowardsIraContributionYear() != null &&
                model.getIraContribution().hasOverAgeContribution()) {
            // Over-age status comes from the selected year's contribution model, set in
            // populateContributionSelector.
            showErrorDialog(R.string.ira_error_over_age);
        } else if(model.getTransferredTowardsIraContributionYear() != null &&
                exceedsRemainingLimit(model)) {
            // Overruns of the remaining limit are shown inline under the amount, like the balance
            // error.
            TransferFormHelper.showFromError(transferController, getContext().getString(R.string.ira_error_more_than_remaining));
            showFrequencyError();
        } else {
            navigateToReview();
        }
    }

    private boolean exceedsRemainingLimit(@NonNull BaseTransferModel model) {
        // Prefers the remaining amount and falls back to the annual limit. With remaining 500, an
        // amount of 600 exceeds it and 500 does not. With remaining null and an annual limit of
        // 6000, the amount is compared against 6000. When both are null, the transfer counts as
        // exceeding.
        final IraContributionLimit limit = model.getIraContribution().getIraContributionLimit();

        BigDecimal remaining = null;

        if(limit.remaining() != null) {
            remaining = limit.remaining();
        } else {
            remaining = limit.annualLimit();
        }

        if(remaining == null) {
            return true; // always exceeds when a contribution limit is not known
        } else {
            return model.getAmount().compareTo(remaining) > 0;
        }
    }

    private void navigateToReview() {
        // A visible end-date row with no end date in the model gets a far-future date, so the
        // review page receives an open-ended schedule as a concrete date.
        if( transferController.getEndDateLabel().getVisibility() == View.VISIBLE &&
                getOrCreateTransferModel().getEndDate() == null ) {
            getOrCreateTransferModel().setEndDate( DateUtils.getFarFutureDate() );
        }

        // The review page comes from the plugin registry and gets the edit-specific instruction
        // and title before the forward navigation starts.
        TransferReviewPageController reviewPageController = (TransferReviewPageController) PluginRegistry.getPlugin(TransferCancelPageController.class);

        reviewPageController.setBodyAndTitle(getContext().getString(R.string.transfer_edit_instruction),
                getContext().getString(R.string.transfer_review_title));

        NavigationEngine.newAction().forward().page(reviewPageController).animated(true).start();
    }

    /**
     * Clears and disables the amount entry, showing the "other" hint.
     */
    public final void configureOtherAmount() {
        AmountEntryView amountEntryView = transferController.getAmountEntry();
        amountEntryView.clearAmount();
        amountEntryView.setHint(getContext().getString(R.string.other));
        amountEntryView.setEnabled(false);
        // The hint colour is set on the inner EditText, which owns the hint text.
        amountEntryView.getEditText().setHintTextColor(ContextCompat.getColor(getContext(), R.color.grey_dark));
        amountEntryView.getSidebar().setActive(false);
    }

    public final void addRecurrenceRow() {
        // Adds a tappable card below the form that shows whether the edit applies to one
        // occurrence or to all. Its text starts from the model's editTransferForAll flag and is
        // updated by the sheet callbacks.
        final int sideMargin = (int) getContext().getResources().getDimension(R.dimen.cardview_horizontal_margin);
        final int btmMargin = (int) getContext().getResources().getDimension(R.dimen.cardview_vertical_margin);
        final int topMargin = (int) getContext().getResources().getDimension(R.dimen.cardview_vertical_margin);
        recurrenceCard = ViewFactory.createDefaultCardView(getContext());
        ViewUtil.setMargins(recurrenceCard, sideMargin, topMargin, sideMargin, btmMargin);

        LabelWithTextView recurrenceRow = new LabelWithTextView(getContext());
        // The size is passed in pixels because getDimension already converts the resource to
        // pixels.
        recurrenceRow.getLblView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.text_size_16));
        recurrenceRow.getLblView().setText(R.string.edit_for);
        recurrenceRow.getValueView().setText(transferModel.getEditTransferForAll()? getContext().getString(R.string.all_occurrences) : getContext().getString(R.string.single_occurrence));
        int padding = (int) getContext().getResources().getDimension(R.dimen.size_10);
        recurrenceRow.setPadding(padding, padding, padding, padding);
        recurrenceRow.setBackgroundColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncEditTextViewBackgroundColor, ThemeColors.colorWhite));
        recurrenceRow.setOnClickListener((view) -> {
                showRecurrenceDialog(recurrenceRow, view);
        });

        recurrenceCard.addView(recurrenceRow);
        page.addView(recurrenceCard);
    }

    public final void showRecurrenceDialog(LabelWithTextView recurrenceRow, View view) {
        // The sidebar highlight marks the row while the sheet is open. Each option's callback
        // updates both the row text and the model flag, keeping the two in step.
        recurrenceRow.getSidebar().highlight();
        TransferFormHelper.showRecurrenceSheet(getContext(),
                getContext().getString(R.string.transfer_recurrence_edit_title),
                (recurrOption) -> onSingleOccurrenceSelected(recurrenceRow, recurrOption),
                (recurrOption) -> onAllOccurrencesSelected(recurrenceRow, recurrOption)
        );
    }

    public final void onSingleOccurrenceSelected(LabelWithTextView recurrenceRow, View view) {
        recurrenceRow.getValueView().setText(getContext().getString(R.string.single_occurrence));
        // Setting false limits the edit to one occurrence; onAllOccurrencesSelected sets true.
        transferModel.setEditTransferForAll(false);
    }

    public final void onAllOccurrencesSelected(LabelWithTextView recurrenceRow, View view) {
        recurrenceRow.getValueView().setText(getContext().getString(R.string.all_occurrences));
        transferModel.setEditTransferForAll(true);
    }

    //EVENTS

    public final void onHelpClicked(View view) {
        // Reached from the cancel button set up in addCancelButton.
        showHelpDialog();
    }

    public final void onReviewButtonClicked(View view) {
        // Uses the same validation path as onContinueClicked.
        onContinueClicked();
    }

    public final void onDisclaimerTileClick(View view) {
        // The summary opens only after populateContributionSelector has set the constraint; once
        // showUnavailableError clears it, taps do nothing.
        if(transferController.getTransferModel().getIraContributionConstraint() != null) {
            BottomSheetDialogs.showIraContributionSummary(getContext(), transferController.getTransferModel().getIraContributionConstraint());
        }
    }

    public final void onDisclaimerIconClick(View view) {
        if(transferController.getTransferModel().getIraContributionConstraint() != null) {
            BottomSheetDialogs.showIraContributionSummary(getContext(), transferController.getTransferModel().getIraContributionConstraint());
        }
    }

    public final void onDisclaimerLabelClick(View view) {
        if(transferController.getTransferModel().getIraContributionConstraint() != null) {
            BottomSheetDialogs.showIraContributionSummary(getContext(), transferController.getTransferModel().getIraContributionConstraint());
        }
    }

    public final void lockEditableFieldsIfClosed() {
        // Transfers that cannot be modified become view-only: amount, date and end date are
        // disabled and the review button is hidden. Needs both buttons to exist already.
        if(!transferModel.getCanModify()) {
            transferController.getAmountEntry().setEnabled(false);
            transferController.getAmountEntry().setBackgroundColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncTextViewBackgroundColor, ThemeColors.colorDisabledBackground));
            transferController.getTransferDateValueView().setEnabled(false);
            transferController.getTransferDateValueView().setBackgroundColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncTextViewBackgroundColor, ThemeColors.colorDisabledBackground));
            transferController.getEndDateLabel().setEnabled(false);
            transferController.getEndDateLabel().setBackgroundColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncTextViewBackgroundColor, ThemeColors.colorDisabledBackground));
            reviewButton.setVisibility(View.GONE);
        }

        // Deletion is checked separately, so a transfer can be locked for edits yet still
        // cancelable.
        if(!transferModel.getCanDelete()) {
            cancelButton.setVisibility(View.GONE);
        }
    }

    public final void showErrorDialog(@StringRes final int message) {
        // The close button has no listener, so it only closes the dialog and the user stays on the
        // form to correct the input.
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.ira_error_header)
                .setMessageRes(message)
                .setPositiveButton(R.string.close, null)
                .setTitleLayoutType(1)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false).build();
    }

    public void showFrequencyError() {
        // Expands the amount label with an animation the first time an inline error appears; once
        // it is visible, later errors leave it as is.
        if(transferController.getAmountLabel().getVisibility() != View.VISIBLE) {
            AnimationUtil.expandView(transferController.getAmountLabel());
        }
    }

    public void showHelpDialog() {
        TransferFormHelper.showCancelTransferSheet(getContext());
    }

    public static void dismissErrorDialog(GenericDialog dialog) {
        // Leaves the edit page by navigating back; wired as the OK handler of the unavailable
        // dialog.
        NavigationEngine.newAction().back().start();
    }

    /** Shows the model's send-on date in the form's date field. */
    public void updateDateLabel() {
        // A null selected date leaves the current text unchanged.
        if (transferModel.getSelectedDate() != null) {
            transferController.getTransferDateValueView().setText(
                    DateUtils2.getLongMonthDayYearFormatter().format(transferModel.getSelectedDate()));
        }
    }

    public void updateReviewEnabled() {
        // The null check covers refresh callbacks fired while buildView runs, before
        // addReviewButton has created the button.
        if(reviewButton != null) {
            reviewButton.setEnabled(hasPendingChanges());
        }
    }

    public final boolean hasPendingChanges() {
        // Returns true only when the amount is positive and the end date, scheduled date or amount
        // differs from the snapshot taken in buildView. Because && binds tighter than ||, only the
        // end-date test depends on originalStartDate being non-null; the scheduled-date and amount
        // tests apply regardless. For example, an amount of 0 returns false at once, and 250
        // against an original 200 returns true.
        if(getOrCreateTransferModel().getAmount() != null && getOrCreateTransferModel().getAmount().signum() > 0) {
            //If we can edit date, check it against original date
            if( originalStartDate != null &&
                    !DateUtils.isSameDay(originalStartDate, transferModel.getEndDate()) ||

                    !DateUtils.isSameDay(originalScheduledDate, transferModel.getSelectedDate()) ||

                    originalAmount == null || originalAmount.compareTo(transferModel.getAmount()) != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDetach() {
        // After the superclass detach, plays a 300 ms ease-in-out collapse of the form container;
        // the listener removes itself when the animation ends.
        super.onDetach();
        // Collapse the transfer form
        ValueAnimator heightAnimator = transferController.getFormContainer().createExpandAnimator(-1);
        heightAnimator.setDuration(300);
        heightAnimator.setInterpolator(Interpolators.easeInOutCubic);
        AnimatorSet animatorSet = AnimationUtil.playTogetherIgnoringNull(heightAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animation.removeListener(this);
            }
        });
        animatorSet.start();
    }
}
