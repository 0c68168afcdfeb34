/*
 * Shows an account's danger-day screen: a titled card with available balance, expected income and
 * scheduled outflows, a danger-day amount row, and two alert lines, the second of which carries a
 * tappable question-mark tooltip. The view holds no business logic; taps on the Locate, Deposit
 * and Transfer buttons and on the tooltip go to a presenter set through setPresenter. The
 * presenter then calls back into the contract methods to show dialogs, toggle the progress spinner
 * or start the deposit or transfer flow. setNavigation must run before the deposit button or
 * navigateBack is used, because both read the page it resolves, and help content fetched once is
 * kept in a field and reused on later tooltip taps.
 */
package com.sytarix.mbl.functionality.ux.account;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.EventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.config.features.FeatureFlags;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.util.DateFormats;
import SelvoFen.accessibility.DrawableUtils;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.ux.components.BottomSheetFactory;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.components.ViewFactory;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Controller;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.PageResolver;
import com.sytarix.mbl.framework.ux.navigation.PageResolver.NavigationSource;
import com.sytarix.mbl.functionality.model.CurrencyFormatter;
import com.sytarix.mbl.functionality.model.TransferState;
import com.sytarix.mbl.functionality.model.account.summary.AccountSummary;
import com.sytarix.mbl.functionality.model.deposit.AccountFlowData;
import com.sytarix.mbl.functionality.model.deposit.DepositFlowState;
import com.sytarix.mbl.functionality.model.transfer.TransferFlowState;
import com.sytarix.mbl.functionality.model.transfer.TransferModel;
import com.sytarix.mbl.functionality.ux.deposit.DepositsFlowEditPageController;
import com.sytarix.mbl.functionality.ux.deposit.DepositsTsAndCsPageController;
import com.sytarix.mbl.functionality.ux.pay.actions.PayActions;
import com.sytarix.mbl.functionality.ux.transfer.TransferFlowEditPageController;
import com.sytarix.mbl.functionality.ux.transfer.TransferFlowHelper;
import com.sytarix.mbl.vwallet.dao.client.dto.VWDynamicModalDetails;
import com.sytarix.mbl.vwallet.ui.dialog.InfoDialog;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 * Also serves as the terms listener: showTermsAndConditions registers this view with the pushed
 * terms controller, so that controller's onCancel and onFinish callbacks land here.
 */
public class DangerDayView extends ScrollView implements DangerDayContract.View, DepositsTsAndCsPageController.TermsListener {
    private static final String TAG = "DangerDayView";
    private DangerDayContract.Presenter presenter;
    /**
     * Set by onImageClick to the icon tapped in the deposit services sheet; setIconChecked and
     * setIconUnselected retint this same view, so they rely on a tap having happened first.
     */
    private ImageView imageView;
    /**
     * Holds the most recent progress dialog so showProgress can avoid stacking a second one and
     * can dismiss it later.
     */
    private Dialog2 loadingDialog;

    @BindView(R.id.danger_container)
    LinearLayout danger_container;

    @BindView(R.id.danger_cardview_container)
    TitleCardView danger_cardview_container;

    @BindColor(R.color.pnc_darker_text)
    int cardViewTextColor;

    @BindView(R.id.danger_details_contextual_actions)
    HorizontalMenuBar contextualActionsView;

    @BindString(R.string.danger_day_model_text)
    String dangerDayHelpInfoBody;

    @BindString(R.string.danger_days)
    String dangerDayHelpInfoTitle;

    @BindView(R.id.danger_detail_summary)
    LinearLayout detailcardView;

    @BindView(R.id.danger_day_summary)
    LinearLayout dangerDayView;

    @BindView(R.id.danger_alert_title_1)
    TextView alertTitle1;

    @BindView(R.id.danger_alert_title_2)
    TextView alertTitle2;

    @BindColor(R.color.pnc_blue_base)
    int toolTipColor;
    @BindDimen(R.dimen.zelle_activity_event_medium_size)
    int toolTipFontSize;
    @BindDimen(R.dimen.tooltip_size_danger_day)
    int toolTipSize;
    @BindString(R.string.locate)
    String locateButtonString;
    @BindString(R.string.deposit)
    String depositButtonString;
    @BindString(R.string.transfer_)
    String transferButtonString;

    /**
     * Cached help modal content; while it is null, a tooltip tap fetches it through the presenter
     * instead of opening the dialog directly.
     */
    private VWDynamicModalDetails helpDetails;
    private NavigationSource navigationHost;
    private Page navigationPageData;
    /**
     * Page state resolved from navigationHost; it is replaced by setNavigation and by both
     * navigate-to-flow methods, and it serves as the flow origin and the back target.
     */
    private TransferState currentPage;


    public DangerDayView(@NonNull Context context) {
        super(context);
        // Inflation and binding happen in the constructor, so every bound field is populated
        // before any other method can run.
        initView();
    }


    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

     /**
      * Keeps the tapped view so later presenter callbacks can retint it, then reports the tap.
      */
     private void onImageClick(View view) {
        imageView = (ImageView) view;
         presenter.onIconClicked();
    }


    /**
     * Fills the formatted amount into the alert string and colors only that amount; for a template
     * such as "You may be short $50.00", indexOf gives start 17, so characters 17 to 23 get the
     * alert color.
     */
    private Spannable buildAlertTitle(String danger) {
        String alertTitle1String = getResources().getString(R.string.danger_alert_title_1,danger);
        SpannableString str = new SpannableString(alertTitle1String);
        int start = alertTitle1String.indexOf(danger);
        str.setSpan(new ForegroundColorSpan(Colors.ALERT), start, start + danger.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    private void onTransferClick(@NonNull View view) {
        // Nothing in this method dismisses the spinner; that is left to a later hideProgress or
        // showProgress(false) call.
        showProgress(true);
        presenter.onTransferSelected();
    }

    private void onDepositClick(@NonNull View view) {
        showProgress(true);
        // Passes the page resolved by setNavigation, which is null if setNavigation has not been
        // called.
        presenter.onDepositSelected(currentPage);
    }

    private static void onLocateClick(@NonNull View view) {
        // Opens a fixed locator page in a Custom Tab tinted with the toolbar color, then dismisses
        // the current navigation entry.
        new CustomTabsIntent.Builder().setToolbarColor(Colors.TOOLBAR).build().launchUrl(view.getContext(), Uri.parse("https://apps.bank.example/locator/?lnksrc=moba#/search"));
        Navigator.request().dismiss().commit();
    }


    private void dispatchAction() {
        // Records a help-dialog analytics event each time the help dialog is shown.
        AnalyticsTracker.track(EventFactory.helpDialogEvent(null));
    }

    private void onCancelAction() {
        // Cancel from the deposit services sheet is passed straight to the presenter.
        presenter.onDepositServicesCancelled();
    }

    @Override
    public void showTermsAndConditions() {
        // The controller is created through the factory and cast so this view can register as its
        // listener before the modal push, so the terms page's callbacks reach this view.
        Controller depositTsAndCsPageController = ControllerFactory.create(DepositsTsAndCsPageController.class);
        ((DepositsTsAndCsPageController) depositTsAndCsPageController).setListener(this);
        Navigator.request().push().modal().target(depositTsAndCsPageController).animated(true).commit();
    }

    public void setNavigation(NavigationSource navigationSource, Page navigationPageData) {
        this.navigationHost = navigationSource;
        this.navigationPageData = navigationPageData;
        // Resolves the page for this navigation source with the same argument
        // navigateToDepositFlow uses.
        TransferState page = PageResolver.resolve(navigationHost, 3);
        this.currentPage = page;
    }

    public void showDangerDaySummary(AccountSummary acctSummary, BigDecimal availableBal, CharSequence acctNickName) {

        // The account nickname is shown upper-cased and bold on a single line, with the end
        // ellipsized when it is too long.
        danger_cardview_container.getTitleView().setText(acctNickName.toString().toUpperCase());
        danger_cardview_container.getTitleView().setTextColor(cardViewTextColor);
        danger_cardview_container.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);
        danger_cardview_container.getTitleView().setSingleLine();
        danger_cardview_container.getTitleView().setEllipsize(TextUtils.TruncateAt.END);
        // Both row containers are cleared first, so calling this method again replaces the rows
        // instead of appending duplicates.
        detailcardView.removeAllViews();
        dangerDayView.removeAllViews();

        detailcardView.addView(ViewFactory.createDetailRow(this, getContext().getString(R.string.available_balance), CurrencyFormatter.format(availableBal), false, null));
        // Expected income and scheduled outflow get explicit plus and minus prefixes in front of
        // the formatted amount.
        detailcardView.addView(ViewFactory.createDetailRow(this, getResources().getString(R.string.expected_income), "+ "+CurrencyFormatter.format(acctSummary.getExpectedIncome()), false, null));
        detailcardView.addView(ViewFactory.createDetailRow(this, getResources().getString(R.string.scheduled_out), "- "+CurrencyFormatter.format(acctSummary.getScheduledOut()), false, null));

        dangerDayView.addView(ViewFactory.createSummaryRow((ViewGroup) this, (CharSequence) getResources().getString(R.string.danger_day), (CharSequence) CurrencyFormatter.format(acctSummary.getDangerDayAmount()), false));

        // The alert uses the absolute danger-day amount, so a negative amount such as -120 is
        // formatted without its sign here, while the summary row above keeps the sign.
        alertTitle1.setText(buildAlertTitle(CurrencyFormatter.format(acctSummary.getDangerDayAmount().abs())));

        // Same-day periods use a message with one date; otherwise the message takes both the start
        // and end dates, each in the display format.
        String alertTitle2String = acctSummary.isSameDay() ?
                getContext().getResources().getString(R.string.same_day_danger_alert_title_2,
                        acctSummary.getStartDate().format(DateFormats.displayFormat()))  :
                getContext().getResources().getString(R.string.danger_alert_title_2,
                        acctSummary.getStartDate().format(DateFormats.displayFormat()), acctSummary.getEndDate().format(DateFormats.displayFormat()));

        // The question mark is appended as a clickable tooltip span of fixed size, font size and
        // color.
        alertTitle2.setText(ViewUtils.withTooltip(alertTitle2String, getResources().getString(R.string.question_mark),
                toolTipSize, toolTipSize, toolTipFontSize, toolTipColor, new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Help details are fetched once, then reused for later taps
                        if(helpDetails == null) {
                            DangerDayView.this.showProgress(true);
                            DangerDayView.this.presenter.loadHelpDetails(PNCApplication.getInstance().getString(R.string.vw_danger_days_info_url_path));
                        } else {
                            DangerDayView.this.showHelpDialog(true, helpDetails);
                        }
                    }
                }));

        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        alertTitle2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void navigateToDepositFlow(AccountFlowData accountFlowData) {
        // Re-resolves the page instead of reusing setNavigation's result; only a DepositFlowState
        // gets the navigation page data in its extras, and the resolved page becomes the flow's
        // origin.
        this.currentPage = PageResolver.resolve(this.navigationHost, 3);
        if (currentPage instanceof DepositFlowState) {
            this.currentPage.getExtras().put("navigation_page_data", this.navigationPageData);
        }
        accountFlowData.setOrigin(currentPage);
        // Flow data is set on the navigator before the deposit edit page is pushed modally.
        Navigator.getInstance().setFlowData(accountFlowData);
        Navigator.request().modal().push().targetClass(DepositsFlowEditPageController.class).animated(true).commit();
    }

    @Override
    public void navigateToTransferFlow(TransferModel transferModel) {
        // Resolves the page for the transfer flow and casts it to TransferFlowState without a
        // check, so the resolver must return that type here.
        currentPage = PageResolver.resolve(navigationHost, 4);
        ((TransferFlowState) currentPage).putExtra("navigation_page_data", navigationPageData);
        transferModel.setOrigin(currentPage);
        Navigator.getInstance().setFlowData(transferModel);
        Controller editPageController = ControllerFactory.create(TransferFlowEditPageController.class);
        // The recurrence section controller is excluded on the navigator before the transfer flow
        // starts from the current controller.
        Navigator.getInstance().setExcludedControllers(Arrays.asList(new Class[]{RecurrenceSectionController.class}));
        TransferFlowHelper.start((BaseController) Navigator.getInstance().getCurrentController(), editPageController);
    }

    @Override
    public void showMessage(String message) {
        // Simple one-button alert; the OK button has no listener of its own.
        new Dialog2.DialogBuilder(getContext()).setMessage(message)
        .setPositiveButton(R.string.ok, (Dialog2.ButtonListener) null)
        .setStyle(1).show();
    }

    @Override
    public void showDepositServicesDialog(boolean informationEnabled) {
        // The sheet's cancel and icon-tap callbacks route back to onCancelAction and onImageClick,
        // and the feature flag is read again each time the sheet opens.
        BottomSheetFactory.show(getContext(),
                R.string.deposit_services,
                R.string.faq_deposit_checks,
                R.string.deposit_check_sub_title,
                informationEnabled,
                FeatureFlags.isDepositServicesEnabled(),
                this::onCancelAction,
                this::onImageClick
        );
    }

    @Override
    public void showHelpDialog(boolean vwEnabled, VWDynamicModalDetails details) {
        // When vwEnabled is true, the title and HTML body come from the fetched details; otherwise
        // the bundled strings are used.
        String headerTitle = vwEnabled ? details.description() : dangerDayHelpInfoTitle;
        String headerBody = vwEnabled ? details.text() : dangerDayHelpInfoBody;

        // Stored even when the bundled strings are used, so a null argument leaves the cache empty
        // and the next tooltip tap fetches again.
        helpDetails = details;

        View modalView = LayoutInflater.from(getContext()).inflate(R.layout.infotip_web_view_dialog_body, null);
        WebView webView = modalView.findViewById(R.id.webview_body);
        // The body is loaded as HTML with no base URL.
        webView.loadDataWithBaseURL(null, headerBody, "text/html", "UTF-8", null);

        InfoDialog dialog = new InfoDialog.Builder(getContext())
                            .setTitle(headerTitle)
                            .setContentView(modalView)
                            .setButton(R.string.close, DangerDayView::dismissDialog)
                            .build();
        // The analytics event fires and the spinner started by the tooltip tap is dismissed before
        // the dialog appears.
        dispatchAction();
        showProgress(false);
        dialog.getDialog().show();
    }

    @Override
    public void setIconUnselected() {
        // Resets the sheet icon to a circle tinted light grey.
        imageView.setImageDrawable(DrawableUtils.tint(getContext(),
                R.drawable.circle, ContextCompat.getColor(getContext(), R.color.pnc_grey_light)));
    }

    public void showProgress(boolean show) {
        if (show) {
            // A new progress dialog is created only if none exists or the last one is no longer
            // showing, so repeated show calls do not stack spinners.
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                loadingDialog = new Dialog2.DialogBuilder(getContext())
                        .asProgress()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .show();
            }
        } else {
            // Covers hiding before any spinner was ever shown.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void setIconChecked() {
        // Marks the icon selected with a check drawable tinted blue.
        imageView.setImageDrawable(DrawableUtils.tint(getContext(), R.drawable.submit_edit_text_ic_check,
                ContextCompat.getColor(getContext(), R.color.pnc_blue_base)));
    }

    @Override
    public void hideProgress() {
        this.showProgress(false);
    }

    @Override
    public void onCancel() {
        // Cancelling the terms page navigates back through the resolved page.
        this.navigateBack();
    }

    @Override
    public void onFinish() {
        // Finishing the terms page is reported to the presenter.
        this.presenter.onTermsFinished();
    }


    protected void initView() {
        // The layout is inflated into this ScrollView before ButterKnife.bind, because binding
        // looks up views and resources in it.
        LayoutInflater.from(this.getContext()).inflate(R.layout.dangerday_detail, this);
        ButterKnife.bind(this);
        // The action set is configured first, then the Locate, Deposit and Transfer buttons are
        // added in that order.
        contextualActionsView.setActions(PayActions.class);
        contextualActionsView.addButton(locateButtonString).setOnClickListener(DangerDayView::onLocateClick);
        contextualActionsView.addButton(depositButtonString).setOnClickListener(this::onDepositClick);
        contextualActionsView.addButton(transferButtonString).setOnClickListener(this::onTransferClick);
    }

    public ViewGroup getDangerContainer() {
        return this.danger_container;
    }


    public void navigateBack() {
        // Navigates with animation through the page last resolved by setNavigation or a flow
        // navigation, passing false for both flags.
        this.currentPage.navigate(Navigator.request().animated(true), false, false);
    }

    @Override
    public void setPresenter(@NonNull DangerDayContract.Presenter presenter) {
        this.presenter = presenter;
    }

}
