/*
 * Renders the account actions card for one account: a balance title card, an account or routing
 * number row, and rows for statements, documents and linking a campus ID. It routes taps on those
 * rows to the actions presenter or to step-up dialogs. Each constructor runs initViews, which
 * caches the child views, tints the four chevrons and creates the password and OTP step-up views.
 * setPresenter must be called before any row is tapped, because the click handlers call the
 * presenter directly. The presenter then drives the view through the contract methods, with
 * setAccountInfo choosing which number row shows, which click handler it gets, and the enabled
 * flag the statements handler reads later.
 */
package com.sytarix.mbl.functionality.ux.account.numbers;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.binding3.AccountActionsPageBinding;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.otp6.DefaultOtpViewHandler;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.stepup2.AndroidStepUpView;
import SelvoFen.stepup2.OtpStepUpContract;
import SelvoFen.stepup2.PasswordInputContract;
import SelvoFen.stepup2.PasswordInputDialog;
import SelvoFen.campuscard6.CampusCardSchoolPage;
import androidx.core.content.ContextCompat;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.module.accounts.model.AccountRoutingInfo;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.sytarix.mbl.pncpay.ui.tutorial.PncpayLinkCampusIdTutorialPageController;

/**
 * The actions presenter talks to this view only through ActionsViewContract, while the public
 * fields expose the cached child views and both step-up views.
 */
public class AccountNumbersView extends LinearLayout implements AccountActionsContract.ActionsViewContract {

    /**
     * Progress dialog kept by showLoading so hideLoading can dismiss it; hideLoading resets it to
     * null, so a second hideLoading call does nothing.
     */
    public GenericDialog dialog;

    public PasswordInputContract.PasswordInputView stepUpView;
    public OtpStepUpContract.StepUpView otpStepUpView;
    public AccountActionsContract.ActionsPresenterContract presenter;

    public ImageView chevronIconOne;
    public ImageView chevronIconTwo;
    public ImageView chevronIconThree;
    public ImageView chevronIconFour;
    /**
     * Resolved once in initViews from the theme attribute, with ThemeColors.FALLBACK_COLOR used
     * when the theme does not define it.
     */
    public int chevronTintColor;
    public int greyColor;

    public String activatedText;
    public String activateTitle;

    public View statementsButton;
    public View documentsButton;
    public View documentsDivider;
    public View statementsDivider;
    public View campusIdRow;
    public View campusIdDivider;
    /**
     * Statement eligibility, stored by setAccountInfo and read by onStatementsClicked; it stays
     * false until setAccountInfo runs, so a tap before then takes the not-enabled path.
     */
    public Boolean isEnabled = false;

    public ViewGroup root;
    public TitleCardView titleCard;
    public CardView cardView;
    public RelativeLayout actionRow;
    public TextView primaryLabel;
    public TextView actionLabel;
    /**
     * Presenter of the open routing-number details; showRoutingInfo sets it and that presenter's
     * onClose clears it back to null.
     */
    public AccountNumbersContract.AccountNumbersPresenterContract detailsPresenter;

    public AccountNumbersView(Context context) {
        super(context);
        // Every constructor runs initViews right after super, so the bound views and step-up views
        // exist before any contract method is called.
        initViews();
    }

    public AccountNumbersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AccountNumbersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AccountNumbersView(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        // Formats through ViewHelper, which lets initViews read the dialog strings from this view
        // without a separate Context lookup.
        return ViewHelper.getString(this, resId, formatArgs);
    }

    public ViewGroup getRoot() {
        return root;
    }

    public void initViews() {
        // Inflating with attachToParent true makes the layout a child of this LinearLayout, so
        // every binding field below refers to a view that is already on screen.
        AccountActionsPageBinding binding = AccountActionsPageBinding.inflate(LayoutInflater.from(getContext()), this, true);
        root = binding.containerLayout;
        titleCard = binding.accountActionBalanceContainer;
        cardView = binding.accountActionsViewNumbersCard;
        actionRow = binding.accountRoutingNumberContainer;
        statementsButton = binding.onlineStatementsContainer;
        documentsButton = binding.onlineDocumentsContainer;
        documentsDivider = binding.accountDocumentDivider;
        statementsDivider = binding.accountStatementDivider;
        primaryLabel = binding.accountActionsLabel;
        actionLabel = binding.accountActionsDescription;
        campusIdRow = binding.linkCampusIdContainer;
        campusIdDivider = binding.linkCampusIdDivider;

        chevronTintColor = ThemeUtilsKt.getColorAttr(getContext(), com.sytarix.ecommerce.mobile.R.attr.chevronArrowTintColor, ThemeColors.FALLBACK_COLOR);
        greyColor = ContextCompat.getColor(getContext(), com.sytarix.ecommerce.mobile.R.color.pnc_grey_static);

        activatedText = getString(com.sytarix.ecommerce.mobile.R.string.account_statement_activated);
        activateTitle = getString(com.sytarix.ecommerce.mobile.R.string.account_statement_activate_title);

        chevronIconOne = binding.accountActionChevron;
        chevronIconTwo = binding.onlineStatementsChevron;
        chevronIconThree = binding.onlineDocumentsChevron;
        chevronIconFour = binding.linkCampusIdChevron;

        // Gives the arrow on each of the four rows the theme chevron colour resolved above.
        DrawableUtils.tintDrawable(chevronTintColor, chevronIconOne.getDrawable());
        DrawableUtils.tintDrawable(chevronTintColor, chevronIconTwo.getDrawable());
        DrawableUtils.tintDrawable(chevronTintColor, chevronIconThree.getDrawable());
        DrawableUtils.tintDrawable(chevronTintColor, chevronIconFour.getDrawable());
        // Both step-up views are created here, so getStepUpView and getOtpStepUpView return
        // non-null views once construction finishes.
        stepUpView = new PasswordInputDialog(getContext());
        otpStepUpView = new AndroidStepUpView(getContext());
        // Only the statements row gets its listener here; the documents, number and campus ID rows
        // get theirs later from setDocumentsTileVisible, setAccountInfo and
        // setCampusCardLinkVisible.
        statementsButton.setOnClickListener(this::onStatementsClicked);
    }

    private void onStatementsClicked(View view) {
        // An enabled account loads statements through the presenter. Otherwise the shared accounts
        // cache decides: a null statement-eligible list gives the generic error, and a non-null
        // list builds the activation dialog from the strings cached in initViews.
        if (isEnabled) {
            presenter.loadStatements();
        } else {
            if (AccountsCacheProvider.getAccountsCache().getStatementEligibleAccounts() == null) {
                showNoStatements();
            } else {
                new GenericDialog.Builder(getContext())
                        .setTitle(activateTitle)
                        .setTitleLayoutType(1)
                        .setMessage(activatedText)
                        .setPositiveButton(R.string.ok, null)
                        .setButtonMode(1)
                        .setCancelable2(false)
                        .setCanceledOnTouchOutside(false)
                        .build();
            }
        }
    }

    @Override
    public void showNoStatements() {
        showErrorMessage(com.sytarix.ecommerce.mobile.R.string.statements_documents_generic_error);
    }

    @Override
    public void setDocumentsTileVisible(boolean enabled) {
        // The row is shown whatever the flag is; enabled is captured in the click lambda, so
        // onDocumentsClicked chooses between loading documents and an error at tap time.
        documentsButton.setVisibility(VISIBLE);
        documentsDivider.setVisibility(VISIBLE);
        documentsButton.setOnClickListener(view -> onDocumentsClicked(enabled, view));
    }

    @Override
    public void hideDocumentsTile() {
        documentsButton.setVisibility(GONE);
        documentsDivider.setVisibility(GONE);
    }

    @Override
    public void setAccountInfo(String accountType, CharSequence title, String formattedBalance, boolean isEnabled, boolean extraFlag) {
        // Clears the title card before rebuilding it from the new account data.
        titleCard.removeAllViews();
        titleCard.getTitleView().setText(title.toString().toUpperCase());
        titleCard.getTitleView().setTypeface(Typeface.create(titleCard.getTitleView().getTypeface(), Typeface.BOLD));

        LinearLayout content = titleCard.getContentContainer();

        // CREDIT_CARD gets the plain balance label and every other type gets the available-balance
        // label; accountType must not be null, because the switch below throws
        // NullPointerException on a null string.
        String balanceLabel = "CREDIT_CARD".equals(accountType)
                ? getContext().getString(com.sytarix.ecommerce.mobile.R.string.account_detail_balance)
                : getContext().getString(com.sytarix.ecommerce.mobile.R.string.account_detail_available_balance);

        content.addView(ViewFactory.createAccountRow(content, balanceLabel, formattedBalance, false, null));

        content.setBackgroundColor(greyColor);
        content.setFocusable(true);//allow accessibility service to focus content
        this.isEnabled = isEnabled;

        // Deposit-style types (DEPOSIT, SAVINGS, MONEY_MARKET, VIRTUAL_WALLET) hide the number
        // row; any other type shows it, for example CREDIT_CARD or an unlisted type such as LOAN.
        switch (accountType) {
            case "DEPOSIT":
            case "SAVINGS":
            case "MONEY_MARKET":
            case "VIRTUAL_WALLET":
                actionRow.setVisibility(GONE);
                break;
            default:
                actionRow.setVisibility(VISIBLE);
        }

        // For CREDIT_CARD the step-up kind is fixed now from the session's OTP setting: OTP goes
        // to onOtpStepUpClicked and the password dialog otherwise. Every other type uses
        // onViewNumbersClicked, which reads the setting again at tap time.
        if ("CREDIT_CARD".equals(accountType)) {
            primaryLabel.setText(com.sytarix.ecommerce.mobile.R.string.account_number_label);
            actionLabel.setText(com.sytarix.ecommerce.mobile.R.string.account_actions_view_account_number);
            OnClickListener onClickListener;

            if (SessionStorageKt.getSessionStorage().isOtpEnabled()) {
                onClickListener = this::onOtpStepUpClicked;
            } else {
                onClickListener = this::onStepUpClicked;
            }
            actionRow.setOnClickListener(onClickListener);
        } else {
            primaryLabel.setText(com.sytarix.ecommerce.mobile.R.string.account_routing_numbers_label);
            actionLabel.setText(com.sytarix.ecommerce.mobile.R.string.account_actions_view_numbers);

            actionRow.setOnClickListener(this::onViewNumbersClicked);
        }

        // Shown on each call, which undoes an earlier hideStatementsTile.
        statementsButton.setVisibility(VISIBLE);
        statementsDivider.setVisibility(VISIBLE);
    }

    @Override
    public void showError(@NonNull String message) {
        new GenericDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    public final void onOtpStepUpClicked(View view) {
        otpStepUpView.onStepUpRequested();
    }

    @Override
    public void showRoutingInfo(AccountRoutingInfo routingInfo) {
        // Each call builds a fresh details view and an anonymous presenter whose onClose clears
        // detailsPresenter, so the field is non-null only while the details are open. The heading
        // comes from the actions presenter's title, upper-cased like the card title.
        AccountNumbersDetailsView view = new AccountNumbersDetailsView(getContext());
        detailsPresenter = new AccountNumbersPresenter(view) {
            @Override
            public void onClose() {
                AccountNumbersView.this.detailsPresenter = null;
            }
        };
        view.setPresenter(detailsPresenter);
        detailsPresenter.showAccountNumbers(routingInfo, presenter.getTitle().toString().toUpperCase());
    }

    public final void onStepUpClicked(View view) {
        stepUpView.showPasswordDialog();
    }

    @Override
    public void showLoading() {
        // Non-cancelable progress dialog stored in dialog; each call is expected to be paired with
        // hideLoading, which dismisses it.
        dialog = new GenericDialog.Builder(getContext()).asProgress()
                .setCanceledOnTouchOutside(false)
                .setCancelable2(false)
                .build();
    }

    public final void onViewNumbersClicked(View view) {
        // Unlike the credit-card path, the presenter runs the step-up itself, getting a new OTP
        // handler built from the tapped view's context and the current OTP setting.
        presenter.runStepUp(
                new OtpHandler(new DefaultOtpViewHandler(view.getContext())), SessionStorageKt.getSessionStorage().isOtpEnabled());
    }

    @Override
    public OtpStepUpContract.StepUpView getOtpStepUpView() {
        return otpStepUpView;
    }

    @Override
    public PasswordInputContract.PasswordInputView getStepUpView() {
        return stepUpView;
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void showErrorMessage(@StringRes int strResId) {
        new GenericDialog.Builder(getContext())
                .setMessageRes2(strResId)
                .setPositiveButton(R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    public final void onCampusIdClicked(View view){
        // If either preference flag is true, meaning the tutorial was completed or skipped,
        // navigation goes straight to the school page; otherwise the tutorial page comes first.
        if(PncpayPreferenceConfigRepository.getInstance(getContext()).getBoolean("HAS_COMPLETED_LINK_CAMPUS_ID_TUTORIAL") || PncpayPreferenceConfigRepository.getInstance(getContext()).getBoolean("HAS_SKIPPED_LINK_CAMPUS_ID_TUTORIAL")){
            NavigationEngine.getInstance().newAction().asForward().withToPageControllerClass(CampusCardSchoolPage.class).navigate();
        } else{
            NavigationEngine.getInstance().newAction().asForward().withToPageControllerClass(PncpayLinkCampusIdTutorialPageController.class).navigate();
        }
    }

    @Override
    public void setCampusCardLinkVisible(boolean enabled) {
        // The row shows only when both the app-wide feature flag and the caller's flag are true;
        // with the feature on and enabled false, for example, the row and its divider are hidden.
        if (AppConfigManager.getInstance().getFeatures().isLinkCampusCardEnabled() && enabled) {
            campusIdRow.setVisibility(VISIBLE);
            campusIdDivider.setVisibility(VISIBLE);
            campusIdRow.setOnClickListener(this::onCampusIdClicked);
        } else {
            campusIdRow.setVisibility(GONE);
            campusIdDivider.setVisibility(GONE);
        }
    }

    public final void onDocumentsClicked(boolean enabled, View view) {
        // Follows onStatementsClicked: a null documents-eligible list in the cache gives the
        // shared generic error, and a non-null list gives the not-enrolled message.
        if (enabled) {
            presenter.loadDocuments();
        } else {
            if (AccountsCacheProvider.getAccountsCache().getDocumentsEligibleAccounts() == null) {
                showNoStatements();
            } else {
                showErrorMessage(com.sytarix.ecommerce.mobile.R.string.not_enrolled_into_online_documents);
            }
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@NonNull AccountActionsContract.ActionsPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hideStatementsTile() {
        statementsButton.setVisibility(GONE);
        statementsDivider.setVisibility(GONE);
    }

    @Override
    public void refreshPage() {
        // Dismisses only the password step-up dialog; the OTP step-up view is left as it is.
        stepUpView.dismiss();
    }

}
