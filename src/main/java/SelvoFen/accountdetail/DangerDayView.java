/*
 * A ScrollView that inflates the danger-day layout, adds Locate, Deposit and Transfer actions, and
 * renders balance rows and a clickable alert title in bindBalance. It implements the view
 * contract: the presenter calls back into showDynamicModal, hideContent and dismissView, while
 * taps here call presenter.onClose and presenter.onLinkClicked. After the first successful fetch,
 * the dynamic-modal details are cached so that later info taps skip the request. A progress dialog
 * opened through setModalVisible(true) when a fetch starts is closed by showDynamicModal. Callers
 * must call setPresenter before any tap and setFlowData before bindBalance.
 */
package SelvoFen.accountdetail;

import androidx.core.view.ViewCompat;
import androidx.core.content.ContextCompat;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.analytics.ActivityEvent;
import SelvoFen.binding3.DangerDayDetailBinding;
import SelvoFen.deposit4.DepositPage;
import SelvoFen.dialog.InfotipCard;
import SelvoFen.gs.AnimatedPage;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.Helpers.DateUtils;
import SelvoFen.navigation.PageData;
import SelvoFen.payments3.SubNavAction;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.transfer3.TransferFlowAnimationUtil;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.transfer3.TransferPage;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalDetails;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.FlowInitiator;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowInitiator;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowModel;

import java.math.BigDecimal;
import java.util.Collections;

public class DangerDayView extends ScrollView implements DangerDayContract.DangerDayViewContract {

    /**
     * Every constructor creates this through initViews, so it is non-null once construction ends.
     */
    public DangerDayDetailBinding binding;
    public DangerDayContract.DangerDayPresenterContract presenter;
    /**
     * Kept so that setModalVisible can avoid stacking a second dialog and can later dismiss this
     * one.
     */
    public GenericDialog loadingDialog;
    /**
     * Stores whatever showDynamicModal last received: real details after a good fetch, or null
     * after a fallback, which makes the next info tap fetch again.
     */
    public VWDynamicModalDetails dangerDayDetails;
    /**
     * Set only by setFlowData, and bindBalance checks it for null before building the return
     * button.
     */
    public FlowInitiators.FlowOrigin flowType;
    @Nullable
    public PageData navigationData;
    /**
     * Replaced on each use: setFlowData builds it with 3 and showTransferFlow rebuilds it with 4.
     */
    public FlowInitiator flowInitiator;

    public ImageView statusIcon;

    public DangerDayView(Context context) {
        super(context);
        initViews();
    }

    public DangerDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public DangerDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DangerDayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    @androidx.annotation.CallSuper
    public void initViews() {
        // Passing true attaches the inflated layout directly to this ScrollView.
        binding = DangerDayDetailBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.dangerDetailsContextualActions.setActionType(SubNavAction.class);

        // Clearing first ensures the three actions below are each added only once.
        binding.dangerDetailsContextualActions.clearActions();

        // Locate calls presenter.onClose, which navigates to LocatorPage; Deposit calls
        // showLoading, which navigates to DepositPage; Transfer calls hideModal, which navigates
        // to TransferLandingFragment.
        binding.dangerDetailsContextualActions.addAction(getContext().getString(R.string.locate)).setOnClickListener(this::onLocateClick);
        binding.dangerDetailsContextualActions.addAction(getContext().getString(R.string.deposit)).setOnClickListener(this::onDepositClick);
        binding.dangerDetailsContextualActions.addAction(getContext().getString(R.string.transfer_)).setOnClickListener(this::onTransferClick);

        // Marks the take-action heading as a heading for accessibility services.
        ViewCompat.setAccessibilityHeading(binding.takeActionHeading, true);
    }

    /**
     * Static, so it can be passed as the method reference that the Close button uses to dismiss
     * its own dialog.
     */
    public static void dismissDialog(Dialog d) {
        d.dismiss();
    }

    public static void trackInfoTapped() {
        AdobeAnalytics.trackAction(ActivityEvent.overdraftPolicyEvent(null));
    }

    @Override
    public void showDynamicModal(boolean success, VWDynamicModalDetails details) {
        String dialogTitle;
        String dialogBodyContent;

        // A false flag uses the bundled string resources, while a true flag needs details with a
        // non-null description and text, which the presenter checks and the cached copy already
        // has.
        if (!success) {
            dialogTitle = getContext().getString(R.string.danger_days);
            dialogBodyContent = getContext().getString(R.string.danger_day_model_text);
        } else {
            dialogTitle = details.getDescription();
            dialogBodyContent = details.getText();
        }

        dangerDayDetails = details;

        // The body is HTML loaded into a WebView with a null base URL.
        View bodyContentView = LayoutInflater.from(getContext()).inflate(R.layout.infotip_web_view_dialog_body, null);
        ((WebView) bodyContentView.findViewById(R.id.webview_body)).loadDataWithBaseURL(null, dialogBodyContent, "text/html", "UTF-8", null);

        InfotipCard infotipDialog = new InfotipCard.Builder(getContext())
            .setTitle(dialogTitle)
            .setBodyView(bodyContentView)
            .setLeftButton(R.string.close, DangerDayView::dismissDialog)
            .build();

        // Records the analytics event and closes the progress dialog opened by
        // onDangerDayInfoClick before the card appears.
        trackDialogClosed();
        setModalVisible(false);
        infotipDialog.populate().show();
    }

    @Override
    public void showLoading() {
        // The onboarding flag is cleared before navigating, so later checks of that flag see the
        // non-onboarding state.
        if (AppSessionState.getInstance().isPncpayOnboarding()) {
            AppSessionState.getInstance().setPncpayOnboarding(false);
        }
        NavigationEngine.newAction().asRoot().asForward().withToPageControllerClass(DepositPage.class).withHubModule(3).withEnterAnimationFlag(true).navigate();
    }

    public final void trackDialogClosed() {
        AdobeAnalytics.trackAction(ActivityEvent.dangerDaysEvent(null));
    }

    @Override
    public void showTransferFlow(TransferFlowModel model) {
        // The cast requires the initiator built for code 4 to be a TransferFlowInitiator, and the
        // current navigationData is attached under the key "navigation_page_data".
        flowInitiator = FlowInitiators.createInitiatorWithBackButton(this.flowType, 4);
        ((TransferFlowInitiator) flowInitiator).addData("navigation_page_data", navigationData);


        model.setFlowInitiator(flowInitiator);

        // The model carrying the new initiator is stored on the NavigationEngine before the
        // forward transition runs.
        NavigationEngine.getInstance().setFlowModel(model);

        AnimatedPage transferLandingPage = PluginRegistry.getPlugin(TransferPage.class);
        // The current page controller must be a BasePage, or this cast throws.
        BasePage fragmentState = (BasePage) NavigationEngine.getInstance().getCurrentPageController();

        TransferFlowAnimationUtil.navigateForwardSimple(fragmentState, transferLandingPage);

        // Outside onboarding, DangerDayFragment is removed from the back stack after the transfer
        // page opens.
        if (!AppSessionState.getInstance().isPncpayOnboarding()) {
            NavigationEngine.getInstance().removeFromStack(Collections.singletonList(DangerDayFragment.class));
        }
    }

    private void onLocateClick(View v) {
        presenter.onClose();
    }

    private void onDepositClick(View v) {
        showLoading();
    }

    private void onTransferClick(View v) {
        hideModal();
    }

    @Override
    public void hideModal() {
        // Uses the same pattern as showLoading, but the target is TransferLandingFragment with hub
        // module 4.
        if (AppSessionState.getInstance().isPncpayOnboarding()) {
            AppSessionState.getInstance().setPncpayOnboarding(false);
        }
        NavigationEngine.newAction().asRoot().asForward().withToPageControllerClass(TransferLandingFragment.class).withHubModule(4).withEnterAnimationFlag(true).navigate();
    }

    @Override
    public void setModalVisible(boolean isVisible) {
        if (isVisible) {
            // A new non-cancelable progress dialog is created only when none is showing, so
            // repeated show calls do not stack dialogs; hiding dismisses the dialog but keeps the
            // reference.
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                loadingDialog = new GenericDialog.Builder(getContext()).asProgress().setCancelable(false).setCanceledOnTouchOutside(false).show();
            }
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public String getString(int stringId, Object... args) {
        return ViewHelper.getString(this, stringId, args);
    }

    @Override
    public void showMessage(String message) {
        new GenericDialog.Builder(getContext()).setMessage(message).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1).show();
    }

    @Override
    public void showError() {
        // showError only closes the progress dialog, and showContent below only opens it.
        setModalVisible(false);
    }

    @Override
    public void showContent() {
        setModalVisible(true);
    }

    @Override
    public void hideContent() {
        // hideContent shows a grey circle and dismissView a blue check, and these are the two
        // states that the presenter's primary-action toggle switches between.
        statusIcon.setImageDrawable(DrawableUtils.tintResourceDrawable(getContext(), R.drawable.circle, ContextCompat.getColor(getContext(), R.color.grey_static)));
    }

    @Override
    public void dismissView() {
        statusIcon.setImageDrawable(DrawableUtils.tintResourceDrawable(getContext(), R.drawable.submit_edit_text_ic_check, ContextCompat.getColor(getContext(), R.color.pnc_blue_base)));
    }

    public final void onDangerDayInfoClick(View view) {
        // On the first tap, or after a fallback left the cache null, the view shows progress and
        // fetches from the resource path; otherwise it reopens the cached details with no request.
        if (dangerDayDetails == null) {
            setModalVisible(true);
            presenter.onLinkClicked(PNCApplication.getInstance().getString(R.string.vw_danger_days_info_url_path));
        } else {
            showDynamicModal(true, dangerDayDetails);
        }
    }

    public final void onBackClick(View view) {
        completeFlow();
    }

    public final void completeFlow() {
        // Only the checklist-setup origin posts the "FREE_BALANCE" string on the default EventBus,
        // and every origin then clears onboarding and navigates back.
        if (flowType == FlowInitiators.FlowOrigin.CHECKLIST_SETUP_ACCOUNTS) {
            org.greenrobot.eventbus.EventBus.getDefault().post("FREE_BALANCE");
        }
        AppSessionState.getInstance().setPncpayOnboarding(false);
        NavigationEngine.newAction().asBackward().navigate();
    }

    public ViewGroup getContentView() {
        return binding.contentLayout;
    }

    public void setFlowData(FlowInitiators.FlowOrigin flowType, PageData navData) {
        this.flowType = flowType;
        this.navigationData = navData;
        this.flowInitiator = FlowInitiators.createInitiatorWithBackButton(this.flowType, 3);
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@NonNull DangerDayContract.DangerDayPresenterContract presenter) {
        this.presenter = presenter;
    }

    /**
     * balanceText must be non-null because toString is called on it, and the two summaries are
     * emptied first so that rebinding does not duplicate rows.
     */
    public void bindBalance(VirtualWalletBalance balance, BigDecimal availableBalance, CharSequence balanceText) {
        binding.dangerCardviewContainer.getTitleView().setText(balanceText.toString());
        binding.dangerCardviewContainer.getTitleView().setTextColor(getContext().getColor(R.color.pnc_darker_text));
        binding.dangerCardviewContainer.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        binding.dangerCardviewContainer.getTitleView().setSingleLine();
        binding.dangerCardviewContainer.getTitleView().setEllipsize(TextUtils.TruncateAt.END);

        binding.dangerDetailSummary.removeAllViews();
        binding.dangerDaySummary.removeAllViews();

        binding.dangerDetailSummary.addView(ViewFactory.createAccountRow(this, getContext().getString(R.string.available_balance), ModelViewUtil.formatBalanceCurrency(availableBalance), false, null));
        // The plus and minus signs are plain text prefixes added to the formatted amounts.
        binding.dangerDetailSummary.addView(ViewFactory.createAccountRow(this, getResources().getString(R.string.expected_income), "+ " + ModelViewUtil.formatBalanceCurrency(balance.expectedIncome()), false, null));
        binding.dangerDetailSummary.addView(ViewFactory.createAccountRow(this, getResources().getString(R.string.scheduled_out), "- " + ModelViewUtil.formatBalanceCurrency(balance.dangerDayScheduledOut()), false, null));


        binding.dangerDaySummary.addView(ViewFactory.createAccountValueRow(this, getResources().getString(R.string.danger_day), ModelViewUtil.formatBalanceCurrency(balance.dangerDayOverdraft()), false));

        // A one-day danger period shows only its start date, and a longer one shows the from and
        // to dates, all formatted with the month-day-name formatter.
        String dangerDaySubstring = balance.isOneDayDangerDay() ? getContext().getResources().getString(R.string.same_day_danger_alert_title_2, balance.fromDangerDayDate().format(DateUtils.getMonthDayNameFormatter())) : getContext().getResources().getString(R.string.danger_alert_title_2, balance.fromDangerDayDate().format(DateUtils.getMonthDayNameFormatter()), balance.toDangerDayDate().format(DateUtils.getMonthDayNameFormatter()));
        String questionMark = getResources().getString(R.string.question_mark);
        // Width and height read the same dimension, so the question-mark icon is square.
        int width = (int) getResources().getDimension(R.dimen.tooltip_size_danger_day);
        int height = (int) getResources().getDimension(R.dimen.tooltip_size_danger_day);
        int textSpacing = (int) getResources().getDimension(R.dimen.zelle_activity_event_medium_size);
        int textColorDynamicColor = ThemeUtilsKt.getColorAttr(getContext(), R.attr.indicatorIconColor, ThemeColors.defaultIconColor);
        SpannableString iconSpan = ViewUtil.createClickableImageText(dangerDaySubstring, questionMark, width, height, textSpacing, textColorDynamicColor, null);

        // abs makes the overdraft display as a positive amount, so a dangerDayOverdraft of -125.00
        // is formatted from 125.00.
        String sentence1 = ModelViewUtil.formatBalanceCurrency(balance.dangerDayOverdraft().abs());

        SpannableString title1 = buildAlertTitle(sentence1);

        // The amount-colored title is followed by the icon text, and LinkMovementMethod is needed
        // for clickable spans, while a tap on the whole title also opens the info dialog.
        binding.dangerAlertTitle.setText(TextUtils.concat(title1, iconSpan));
        binding.dangerAlertTitle.setMovementMethod(LinkMovementMethod.getInstance());
        binding.dangerAlertTitle.setOnClickListener(this::onDangerDayInfoClick);
        // The description is the title text followed by the more-information phrase.
        binding.dangerAlertTitle.setContentDescription(String.format("%s %s", binding.dangerAlertTitle.getText(), getContext().getString(R.string.more_information_accessibility)));


        // The return button appears only during onboarding with a known flow origin, and its label
        // comes from "back_to_text" in a new initiator built with code 1.
        if (AppSessionState.getInstance().isPncpayOnboarding() && flowType != null) {
            String backText = (String) FlowInitiators.createInitiatorWithBackButton(flowType, 1).getPageData().get("back_to_text");
            binding.returnToMainButton.setText(backText);
            binding.returnToMainButton.setVisibility(VISIBLE);
            binding.returnToMainButton.setOnClickListener(this::onBackClick);
        }
    }

    public final SpannableString buildAlertTitle(String sentence1) {
        String alertTitle1 = getResources().getString(R.string.danger_alert_title_1, sentence1);
        SpannableString spanText = new SpannableString(alertTitle1);
        // The color span covers the first occurrence of the formatted amount inside the resource
        // string.
        spanText.setSpan(new ForegroundColorSpan(ThemeColors.alertTextColor), alertTitle1.indexOf(sentence1), alertTitle1.indexOf(sentence1) + sentence1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanText;
    }
}
