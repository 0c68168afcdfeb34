/*
 * Lets the user turn quick balance on or off and pick up to five accounts to include. The main
 * switch does one of three things: it runs an enrollment dialog, reveals the account list, or asks
 * the presenter to remove quick balance. Each account row's switch updates selectedAccounts, and
 * the continue button turns that selection into ids that the presenter saves or updates.
 * FeatureFlags set the starting state and decide which presenter call is made. When quick balance
 * is already enabled, renderAccounts reads selectedAccountIds, which setAccounts fills from saved
 * data, so setAccounts must run first in that case.
 */
package com.sytarix.mbl.functionality.ux.quickbalance.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents2;
import com.sytarix.analytics.screens.AnalyticsScreens2;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.animation.AnimatorUtils;
import com.sytarix.mbl.framework.core.session.FeatureFlags;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.functionality.core.CurrencyFormatter;
import com.sytarix.mbl.functionality.core.account.Account;
import com.sytarix.mbl.functionality.core.quickbalance.QuickBalanceAccountsData;
import com.sytarix.mbl.functionality.ux.quickbalance.accounts.QuickBalanceAccountsPresenter;
import com.sytarix.mbl.functionality.ux.quickbalance.accounts.QuickBalanceAccountsView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class QuickBalanceView extends LinearLayout implements QuickBalanceAccountsView {
    private static final String TAG = "QuickBalanceView";

    /**
     * loadSelectedAccounts, renderAccounts and the continue button all call into the presenter, so
     * it must be set before any of them run.
     */
    private QuickBalanceAccountsPresenter presenter;
    /**
     * Full account list from the presenter. setAccounts fills it eagerly, and renderAccounts fills
     * it only if it is still null.
     */
    private List<Account> accounts;
    /**
     * Accounts whose row switches are on, at most five. Its size decides whether continue is
     * enabled.
     */
    private List<Account> selectedAccounts;
    /**
     * Ids of the chosen accounts, using the linked id for linked accounts. Both
     * loadSelectedAccounts and getSelectedAccountIds replace it with a new list.
     */
    private ArrayList<String> selectedAccountIds;
    /**
     * The row that renderAccounts built last. clearRowSwitch acts on this row.
     */
    private QuickBalanceAccountsRow row;
    /**
     * The row currently showing the over-limit inline error, or null if none is.
     */
    private QuickBalanceAccountsRow errorRow;
    private Dialog2 loadingDialog;

    @BindView(R.id.qb_enable_switch)
    Switch qbSwitch;

    @BindView(R.id.qb_continue_button)
    RippleButton continueButton;

    @BindView(R.id.accounts_container)
    LinearLayout accountsContainer;

    @BindView(R.id.qb_accounts_list)
    LinearLayout accountsList;

    @BindView(R.id.info_text_view)
    TextView infoText;

    /**
     * Shared by every account row switch. The click has already flipped the switch, so isChecked
     * reports the new state.
     */
    View.OnClickListener accountSwitchListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(v instanceof Switch) {
                Switch switchView = (Switch)v;
                if(switchView.isChecked()) {
                    // At most five accounts can be selected; flag the row that tried to exceed it
                    if (selectedAccounts.size() >= 5) {
                        // An earlier flagged row whose switch is now off loses its error before
                        // the new row is flagged.
                        if (errorRow != null && !errorRow.getEnableSwitch().isChecked()) {
                            errorRow.setInLineError(false);
                            errorRow = null;
                        }
                        // The row is the switch's great-grandparent in the row layout. If the
                        // hierarchy differs, no error is shown, but the switch is still turned
                        // back off. For example, a sixth tap with five selected flags that row,
                        // unchecks it, and the selection stays at five.
                        if (switchView.getParent().getParent().getParent() instanceof QuickBalanceAccountsRow) {
                            errorRow = ((QuickBalanceAccountsRow) ((switchView).getParent().getParent().getParent()));
                            errorRow.setInLineError(true);
                        }
                        switchView.setChecked(false);
                    } else {
                        // renderAccounts stored the account as this switch's tag.
                        selectedAccounts.add((Account) switchView.getTag());
                        continueButton.setEnabled(true);
                    }
                } else {
                    // Unchecking removes the tagged account and clears any error, since there is
                    // now room for another pick. Continue stays enabled only while an account
                    // remains: two selected, uncheck one, one remains, so continue stays enabled.
                    if (selectedAccounts.contains(switchView.getTag())) {
                        selectedAccounts.remove(switchView.getTag());

                    }

                    if (errorRow != null) {
                        errorRow.setInLineError(false);
                        errorRow = null;
                    }
                    if (selectedAccounts.size() == 0) {
                        continueButton.setEnabled(false);
                    } else {
                        continueButton.setEnabled(true);
                    }
                }
            }
        }
    };

    public QuickBalanceView(Context context) {
        super(context);
        initViews();
    }

    /**
     * When quick balance is not yet enabled, this saves a new selection; otherwise it updates the
     * existing one. Both calls take ids rebuilt from selectedAccounts.
     */
    @OnClick(R.id.qb_continue_button)
    void onContinue() {
        if (!FeatureFlags.isQuickBalanceEnabled()) presenter.saveAccounts(getContext(), getSelectedAccountIds());
        else {
            presenter.updateAccounts(getContext(), getSelectedAccountIds());
        }
    }

    /**
     * Builds a row with its switch off. A balance that formats to exactly "$0.00" makes the
     * balance text INVISIBLE, so it keeps its space. Otherwise the text is the account type label,
     * a colon, and the formatted amount.
     */
    public static QuickBalanceAccountsRow createAccountRow(Context context, CharSequence formattedAccountName, BigDecimal balance, Account account) {
        QuickBalanceAccountsRow accountsRow = new QuickBalanceAccountsRow(context);
        TextView accountName = accountsRow.getAccountName();
        accountName.setAllCaps(false);
        TextView accountBalance = accountsRow.getAccountBalance();
        accountBalance.setAllCaps(false);
        accountsRow.getEnableSwitch().setChecked(false);
        accountName.setText(formattedAccountName);
        String stringBalance = CurrencyFormatter.format(balance);
        if (stringBalance.equalsIgnoreCase("$0.00")) {
            accountBalance.setVisibility(View.INVISIBLE);
        } else {
            accountBalance.setText(String.format("%s: %s", context.getString(CurrencyFormatter.getAccountTypeLabelRes(account.getType())), stringBalance));
        }
        accountsRow.setAccount(account);

        return accountsRow;
    }

    /**
     * Click handler for the main switch, where isChecked holds the new state. Turning it on shows
     * the accounts right away for enrolled users and asks for consent first for everyone else.
     * Turning it off while quick balance is enabled leaves teardown to the presenter; otherwise
     * the list is hidden and every row switch is reset here.
     */
    private void onSwitchToggled(View view) {
        if(view instanceof Switch) {
            if (((Switch) view).isChecked()) {
                if(FeatureFlags.hasCompletedEnrollment()) {
                    showAccounts();
                } else {
                    showEnrollmentDialog();
                }
            } else {
                if(FeatureFlags.isQuickBalanceEnabled()) {
                    presenter.removeQuickBalance(getContext());
                } else {
                    hideAccounts();
                    continueButton.setEnabled(false);
                    continueButton.setVisibility(View.GONE);
                    for (int i = 0; i < accountsList.getChildCount(); i++) {
                        View child = accountsList.getChildAt(i);
                        if (child instanceof QuickBalanceAccountsRow) ((QuickBalanceAccountsRow) child).getEnableSwitch().setChecked(false);
                    }
                }
                // The selection may not be loaded yet, hence the null check. Whichever branch ran,
                // the in-memory selection ends up empty.
                if (selectedAccounts != null) selectedAccounts.clear();
            }
        }
    }

    /**
     * Copies the saved ids, then rebuilds selectedAccounts by matching each account's id, using
     * the linked id for linked accounts. A saved id with no matching account stays in
     * selectedAccountIds but adds no account.
     */
    private void loadSelectedAccounts(QuickBalanceAccountsData accountsData) {
        selectedAccountIds = new ArrayList<>();
        selectedAccountIds.addAll(accountsData.getAccountIds());
        selectedAccounts = new ArrayList<>();
        accounts = presenter.getAccounts();
        for(Account account : accounts) {
            String accountId = account.isLinked() ? account.getLinkedAccount().getLinkedAccountId() : account.getAccountId();
            if(selectedAccountIds.contains(accountId)) selectedAccounts.add(account);
        }
    }

    /**
     * Binding must come first, because updateInitialState and bindListeners both use bound views.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.quick_balance_page, this);
        ButterKnife.bind(this);
        updateInitialState();
        bindListeners();
    }

    /**
     * When quick balance is enabled, the account list appears at once, without the animation that
     * showAccounts plays.
     */
    private void updateInitialState() {
        if (FeatureFlags.isQuickBalanceEnabled()) {
            qbSwitch.setChecked(true);
            accountsContainer.setVisibility(View.VISIBLE);
            continueButton.setVisibility(View.VISIBLE);
            infoText.setVisibility(View.GONE);
        } else {
            infoText.setVisibility(View.VISIBLE);
            continueButton.setVisibility(View.GONE);
        }
    }

    private void bindListeners() {
        qbSwitch.setOnClickListener(QuickBalanceView.this::onSwitchToggled);
    }

    /**
     * Rebuilds the id list from the current selection on every call and replaces the field. This
     * way, accounts the user unchecked are not sent.
     */
    private List<String> getSelectedAccountIds() {
        selectedAccountIds = new ArrayList<>();
        for(Account account : selectedAccounts) {
            String accountId = account.isLinked() ? account.getLinkedAccount().getLinkedAccountId() : account.getAccountId();
            selectedAccountIds.add(accountId);
        }
        return selectedAccountIds;
    }

    private void trackAccountsView() {
        AnalyticsTracker.track(AnalyticsScreens2.quickBalanceAccounts(null));
    }

    private void trackEnrollmentStart() {
        AnalyticsTracker.track(AnalyticsEvents2.quickBalanceEnrollmentStart(null));
    }

    private void trackDialogShown() {
        AnalyticsTracker.track(AnalyticsEvents2.quickBalanceDialogShown(null));
    }

    private void uncheckSwitch() {
        qbSwitch.setChecked(false);
    }


    /**
     * Positive action of the enrollment dialog. It records enrollment for the current session's
     * user id, then reveals the accounts.
     */
    private void enableAndSave() {
        FeatureFlags.enableQuickBalanceFor(SessionManager.getInstance().getUserId());
        showAccounts();
        trackEnrollmentStart();
    }

    /**
     * Fades the account list out while the info text slides in. The visibility swap waits until
     * the fade ends, so neither view disappears while the animation is still running.
     */
    @Override
    public void hideAccounts() {
        ValueAnimator fadeOutAnimation = AnimatorUtils.fade((View) accountsContainer, 3);
        Animator animator = AnimatorUtils.playTogether(fadeOutAnimation, AnimatorUtils.slide(infoText, 1));
        animator.setDuration(300);
        fadeOutAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                accountsContainer.setVisibility(View.GONE);
                infoText.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    /**
     * Called with saved enrollment data so that renderAccounts can pre-check the matching rows.
     */
    public void setAccounts(QuickBalanceAccountsData enrollmentData) {
        loadSelectedAccounts(enrollmentData);
    }

    @Override
    public void showLoading() {
        loadingDialog = new Dialog2.DialogBuilder(getContext())
                                  .withDefaults()
                                  .setCancelable(false)
                                  .setCanceledOnTouchOutside(false)
                                  .build();
    }

    @Override
    public void hideLoading() {
        if(loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Acts only on the row that renderAccounts created last.
     */
    @Override
    public void clearRowSwitch() {
        row.getEnableSwitch().setChecked(false);
    }

    @Override
    public void checkEnableSwitch() {
        qbSwitch.setChecked(true);
    }

    /**
     * Rebuilds every row from scratch on each call. Linked accounts use their linked mask, balance
     * and id. Unlinked COMMERCIAL_LOAN accounts get no row, because the linked check runs first.
     * When quick balance is enabled, each row starts checked if its id is in selectedAccountIds.
     */
    public void renderAccounts() {
        String accountName;
        String id;
        if(accounts == null) accounts = presenter.getAccounts();
        if(selectedAccounts == null) selectedAccounts = new ArrayList<>();
        accountsList.removeAllViews();
        for(int i = 0; i < accounts.size(); i++) {
            Account acct = accounts.get(i);
            if(acct.isLinked()) {
                accountName = CurrencyFormatter.formatAccountName((CharSequence) acct.getDisplayName(), acct.getLinkedAccount().getLinkedMask());
                row = createAccountRow(getContext(), accountName, acct.getLinkedAccount().getLinkedBalance(), acct);
                id = acct.getLinkedAccount().getLinkedAccountId();
            } else if(acct.getType().equalsIgnoreCase("COMMERCIAL_LOAN")) {
                continue;
            } else {
                accountName = CurrencyFormatter.formatAccountName((CharSequence) acct.getDisplayName(), acct.getAccountMask());
                row = createAccountRow(getContext(), accountName, acct.getBalance(), acct);
                id = acct.getAccountId();
            }
            // The switch listener finds its account through this tag.
            row.getEnableSwitch().setTag(acct);
            if(FeatureFlags.isQuickBalanceEnabled()) row.getEnableSwitch().setChecked(selectedAccountIds.contains(id));
            accountsList.addView(row);
            row.getEnableSwitch().setOnClickListener(accountSwitchListener);
        }

    }

    /**
     * Reverses hideAccounts and also reveals the continue button once the fade ends. The screen
     * view is tracked as soon as the animation starts.
     */
    public void showAccounts() {
        ValueAnimator fadeOutAnimation = AnimatorUtils.fade(infoText, 1);
        Animator animator = AnimatorUtils.playTogether(fadeOutAnimation, AnimatorUtils.slide(accountsContainer, 3));
        animator.setDuration(300);
        fadeOutAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                infoText.setVisibility(View.GONE);
                accountsContainer.setVisibility(View.VISIBLE);
                continueButton.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
        trackAccountsView();
    }

    /**
     * Neither back nor an outside touch closes this dialog, so the user must choose. The positive
     * button enrolls, and the negative one turns the main switch back off.
     */
    public void showEnrollmentDialog() {
        trackDialogShown();
        new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.qb_dialog_title)
                .setStyle(1)
                .setMessage(R.string.qb_dialog_msg)
                .setPositiveButton(R.string.fingerprint_save_userid_button_text,() -> enableAndSave())
                .setNegativeButton(R.string.fingerprint_no_thanks_button_text, () -> uncheckSwitch())
                .setGravity(Gravity.CENTER_HORIZONTAL)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .build();

    }

    @Override
    public void setPresenter(QuickBalanceAccountsPresenter presenter) {
        this.presenter = presenter;
    }
}
