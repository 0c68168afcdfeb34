/*
 * Runs an Android settings screen where the user picks an account, turns overdraft protection on
 * or off, chooses up to two protecting accounts, and opts in or out of overdraft coverage through
 * a terms or confirmation dialog. The view keeps almost no business state; each switch change and
 * dropdown selection is written to the presenter and read back from it when lists are rebuilt.
 * Control enters through hideErrors, which fills the account dropdown; selecting an account runs
 * updateProtectionState; showProtectingAccounts then fills the primary and secondary selectors.
 * Code that sets a switch or selection detaches the listener first, or sets selectionFromCode, so
 * the change is not handled as a user action. A session flag for the new overdraft flow makes
 * saved accounts match by account id instead of equals, and changes when protecting accounts are
 * loaded.
 */
package com.sytarix.mbl.functionality.ux.settings.overdraftsolutions.protection;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.accordion.AccordionDualSelectableItem;
import SelvoFen.accordion.AccordionSelectableItem;
import SelvoFen.animation.RotatingArcDrawable;
import SelvoFen.binding3.DepositServicesDialogBinding;
import SelvoFen.binding3.OverdraftCoverageOptOutFlowBinding;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.overdraftsolutions.model.OverdraftProtectionAccount;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.selector.accordion.impl.AccordionDefaultAccountSelectionView;
import com.sytarix.mbl.framework.ux.components.selector.accordion.impl.OverdraftProtectingAccountSelectionView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.overdraftsolution.OverdraftProtectingAccount;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every handler reads presenter without a null check, so setPresenter must run before the user can
 * touch a switch, button or dropdown; the listeners are already attached in the constructor.
 */
public class OverdraftProtectionPageView extends ScrollView implements OverdraftProtectionContract.View {
    /**
     * Holds the selected account, the primary and secondary protecting accounts and the opt-out
     * flag; the view reads these back from here instead of keeping its own copies.
     */
    public OverdraftProtectionContract.Presenter presenter;

    /**
     * Shown only by showProtectingAccounts; every path that resets protection (switch turned on,
     * switch turned off, account changed, page reloaded) hides it again.
     */
    @BindView(R.id.overdraft_protection_account_views_container)
    LinearLayout overdraftProtectionAccountViewsContainer;

    @BindView(R.id.overdraft_protection_tile_switch)
    SwitchCompat overdraftProtectionTileSwitch;

    @BindView(R.id.overdraft_coverage_tile_switch)
    SwitchCompat overdraftCoverageTileSwitch;

    @BindView(R.id.overdraft_protection_tile_title)
    TextView overdraftProtectionTileTitle;

    @BindView(R.id.overdraft_coverage_tile_title)
    TextView overDraftCoverageTileTitle;

    @BindView(R.id.overdraft_protection_enroll_info_tile)
    LinearLayout overdraftProtectionEnrollInfoTile;

    /**
     * Row inside the protecting section that repeats the selected account's name;
     * populateSelectedAccountTile fills it and hides its edit icon.
     */
    @BindView(R.id.selected_protection_account_tile)
    ViewGroup selectedProtectionAccountTile;

    /**
     * Top dropdown that chooses which account the page manages; its items carry
     * OverdraftProtectionAccount values.
     */
    @BindView(R.id.protection_account_selection_view)
    AccordionSelectorView<OverdraftProtectionAccount, AccordionSelectableItem<OverdraftProtectionAccount>, AccordionDefaultAccountSelectionView<OverdraftProtectionAccount>> protectionAccountSelectionView;

    @BindView(R.id.protection_account_selection_error_view)
    InlineErrorView protectionAccountSelectionErrorView;

    /**
     * Primary protecting-account dropdown; while no primary is chosen the secondary dropdown below
     * is disabled.
     */
    @BindView(R.id.primary_protection_selection_view)
    AccordionSelectorView<OverdraftProtectingAccount, AccordionDualSelectableItem<OverdraftProtectingAccount>, OverdraftProtectingAccountSelectionView<OverdraftProtectingAccount>> primaryProtectionSelectionView;

    @BindView(R.id.secondary_protection_selection_view)
    AccordionSelectorView<OverdraftProtectingAccount, AccordionDualSelectableItem<OverdraftProtectingAccount>, OverdraftProtectingAccountSelectionView<OverdraftProtectingAccount>> secondaryProtectionSelectionView;

    /**
     * Shown after the user picks an account whose type is CREDIT_CARD or VIRTUAL_WALLET_CREDIT;
     * any rebuild of the dropdown hides it again.
     */
    @BindView(R.id.primary_protection_cc_warning)
    TextView primaryProtectionCCWarning;

    @BindView(R.id.secondary_protection_cc_warning)
    TextView secondaryProtectionCCWarning;

    /**
     * Shown when there are no protecting accounts to offer, either when the list arrives empty or
     * when an empty secondary dropdown is opened.
     */
    @BindView(R.id.no_additional_account_inline_error)
    InlineErrorView noAdditionalAccountInlineError;

    @BindView(com.qualtrics.R.id.cancel_button)
    RippleButton cancelButton;

    @BindView(R.id.submit_button)
    RippleButton submitButton;

    @BindView(R.id.view_container)
    LinearLayout viewsContainer;

    /**
     * Submit and cancel row; after a user change it is shown only while presenter.hasChanges() is
     * true, and it is hidden whenever protection state is reset.
     */
    @BindView(R.id.button_container)
    LinearLayout buttonContainer;

    @BindView(R.id.overdraft_protection_error_view)
    TextView overdraftProtectionErrorView;

    @BindView(R.id.overdraft_coverage_error_view)
    TextView overdraftCoverageErrorView;
    /**
     * Kept so that a second show request while this dialog is up is ignored, and so its OK handler
     * can dismiss it.
     */
    public GenericDialog protectionInfoDialog;
    /**
     * The coverage terms or opt-out dialog; showProtectionSwitchMessage opens no second one while
     * it shows, and the checkbox handler toggles its positive button.
     */
    public GenericDialog activeDialog;
    /**
     * Set by showLoading and dismissed by clearAccountSelection; a later showLoading call replaces
     * the reference.
     */
    public GenericDialog loadingDialog;
    /**
     * True only around a selection made by code in populateProtectionAccounts, so
     * onProtectionAccountSelected does not report it to the presenter as a dropdown change.
     */
    public boolean selectionFromCode;
    /**
     * Lets only the first accordion expanded after each account selection move screen-reader
     * focus; it starts true so the first expansion on the page also does.
     */
    public boolean a11yFocusPending = true;

    public OverdraftProtectionPageView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Order matters: the layout must be inflated into this view before ButterKnife binds the
     * annotated fields, and the fields must be bound before any listener or accessibility setting
     * touches them.
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.overdraft_protection_screen_layout, this);
        ButterKnife.bind(this);
        // Tints the clear-icon drawable with the subtitle grey; the same resource is later shown
        // as the clear button of an expanded protecting-account dropdown.
        DrawableUtils.tintDrawable(ContextCompat.getColor(getContext(), R.color.pnc_grey_sub_title_text), ContextCompat.getDrawable(getContext(), R.drawable.submit_edit_text_ic_clear));
        bindProtectionSwitchListener();
        bindCoverageSwitchListener();
        this.overdraftProtectionEnrollInfoTile.setOnClickListener(view -> onEnrollInfoClicked(view));
        // Typeface.defaultFromStyle(0) is the NORMAL style, so both buttons show plain, non-bold
        // text.
        this.cancelButton.setTextStyle(Typeface.defaultFromStyle(0));
        this.cancelButton.setOnClickListener(view -> onCancelClicked(view));
        this.submitButton.setTextStyle(Typeface.defaultFromStyle(0));
        this.submitButton.setOnClickListener(view -> onSubmitClicked(view));
        ViewCompat.setAccessibilityHeading(this.overdraftProtectionTileTitle, true);
        ViewCompat.setAccessibilityHeading(this.overDraftCoverageTileTitle, true);
        // setLabelFor links each tile title to its switch, so a screen reader announces the title
        // as the switch's label.
        this.overdraftProtectionTileTitle.setLabelFor(R.id.overdraft_protection_tile_switch);
        this.overDraftCoverageTileTitle.setLabelFor(R.id.overdraft_coverage_tile_switch);
        this.primaryProtectionCCWarning.setContentDescription(getWarningContentDesc());
        this.secondaryProtectionCCWarning.setContentDescription(getWarningContentDesc());
        // Registers the three dropdowns in one AccordionGroup; the group is held only in this
        // local variable.
        AccordionGroup accordionGroup = new AccordionGroup();
        accordionGroup.setItems(this.protectionAccountSelectionView, this.primaryProtectionSelectionView, this.secondaryProtectionSelectionView);
    }

    /**
     * Puts the visible credit-card warning text into a format string meant for screen readers;
     * both warning views get the same description.
     */
    private String getWarningContentDesc() {
        return getString(R.string.overdraft_protection_cc_warning_message_for_content_description, getString(R.string.overdraft_protection_cc_warning_message));
    }

    private void onEnrollInfoClicked(View view) {
        showProtectionInfoDialog(true);
    }

    private void onCancelClicked(View view) {
        showUnsavedChangesDialog();
    }

    private void onSubmitClicked(View view) {
        this.presenter.submitChanges();
    }

    /**
     * Handles a user toggle of the protection switch; z is the new checked state. Code changes go
     * through setProtectionSwitchEnabled, which detaches this listener, so only real toggles
     * arrive here.
     */
    public final void onProtectionSwitchChanged(CompoundButton button, boolean z) {
        if (this.presenter.getSelectedAccount() != null) {
            // Turning on resets both protecting selections and hides the buttons before asking the
            // presenter for protecting accounts; passing true here, unlike updateProtectionState's
            // false, marks a load started by the switch.
            if (z) {
                this.overdraftProtectionAccountViewsContainer.setVisibility(View.GONE);
                this.primaryProtectionSelectionView.clearSelection();
                this.secondaryProtectionSelectionView.clearSelection();
                this.noAdditionalAccountInlineError.hideError();
                this.buttonContainer.setVisibility(View.GONE);
                this.presenter.loadProtectingAccounts(true);
            } else if (this.presenter.getSelectedAccount().isVwBundle()) {
                setProtectionSwitchEnabled(true);
            } else {
                this.overdraftProtectionAccountViewsContainer.setVisibility(View.GONE);
                this.primaryProtectionSelectionView.clearSelection();
                this.secondaryProtectionSelectionView.clearSelection();
                this.noAdditionalAccountInlineError.hideError();
                // Turning off clears both protecting accounts and records an opt-out; the buttons
                // then appear only if this differs from the saved state.
                this.presenter.setPrimaryProtectingAccount(null);
                this.presenter.setSecondaryProtectingAccount(null);
                this.presenter.setProtectionOptOut(true);
                // 0 is View.VISIBLE and 8 is View.GONE: if hasChanges() returns true, i stays 0
                // and the button row shows; otherwise it is hidden.
                int i = 0;
                LinearLayout linearLayout = this.buttonContainer;
                if (!this.presenter.hasChanges()) {
                    i = 8;
                }
                linearLayout.setVisibility(i);
            }
        } else {
            // With no account selected the toggle is reverted: a switch turned on (z true) is set
            // back to false, and the account dropdown shows a prompt to pick an account first.
            setProtectionSwitchEnabled(!z);
            this.protectionAccountSelectionErrorView.showErrorResource(R.string.please_select_an_account);
        }
    }

    /**
     * Hands the new coverage state to the presenter when an account is selected; otherwise reverts
     * the toggle the same way as the protection switch and shows the same prompt.
     */
    public final void onCoverageSwitchChanged(CompoundButton button, boolean z) {
        if (this.presenter.getSelectedAccount() != null) {
            this.presenter.onCoverageSwitchChanged(z);
        } else {
            setCoverageSwitchEnabled(!z);
            this.protectionAccountSelectionErrorView.showErrorResource(R.string.please_select_an_account);
        }
    }

    @Override
    public void setPresenter(@NonNull OverdraftProtectionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ViewGroup getPageView() {
        return this;
    }

    @Override
    public ViewGroup getPageViewChild() {
        return this.viewsContainer;
    }

    @Override
    public void setLoading(boolean loading) {
        // Both setLoading and getString delegate to ViewHelper with this view as the anchor.
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        return ViewHelper.getString(this, resId, formatArgs);
    }

    @Override
    public void showProtectingAccounts(@NonNull List<OverdraftProtectingAccount> secondaryAccounts, boolean isCCEnrollmentSuccessful) {
        if (isCCEnrollmentSuccessful && !secondaryAccounts.isEmpty()) {
            showProtectionInfoDialog(false);
        }
        this.overdraftProtectionAccountViewsContainer.setVisibility(View.VISIBLE);
        populateSelectedAccountTile();
        if (secondaryAccounts.isEmpty()) {
            // Outside the new overdraft flow, an empty list also turns the protection switch off
            // without firing its listener; the new flow leaves the switch on.
            if (!SessionStorageKt.getSessionStorage().isNewOverdraftFlowEnabled()) {
                setProtectionSwitchEnabled(false);
            }
            this.noAdditionalAccountInlineError.showErrorResource(R.string.od_no_additional_account_error_message);
            // With nothing to offer, both protecting dropdowns are hidden and the presenter is
            // told; the method returns before populating them.
            this.presenter.onNoAdditionalAccounts();
            this.primaryProtectionSelectionView.setVisibility(View.GONE);
            this.secondaryProtectionSelectionView.setVisibility(View.GONE);
            return;
        }
        // Primary comes first because populateSecondaryAccounts reads the presenter's primary to
        // decide whether the secondary dropdown is enabled and filled.
        populatePrimaryAccounts();
        populateSecondaryAccounts();
    }

    /**
     * fromNavBar is true when opened from the enroll info tile and false after enrollment; it only
     * reaches the presenter through the show listener.
     */
    public final void showProtectionInfoDialog(final boolean fromNavBar) {
        GenericDialog genericDialog = this.protectionInfoDialog;
        if (genericDialog != null && genericDialog.isShowing()) {
            return;
        }
        // The dialog cannot be cancelled by back or an outside touch, so the OK button, which also
        // notifies the presenter, is the only way to close it.
        this.protectionInfoDialog = new GenericDialog.Builder(getContext()).setTitleRes(R.string.overdraft_protection)
                .setMessageRes(R.string.overdraft_protection_info_dialog_message)
                .setPositiveButton(R.string.overdraft_email_and_text_alert_ok, dialog -> onProtectionInfoOkClicked(dialog))
                .setCancelable(false).setCanceledOnTouchOutside(false)
                .setShowListener(dialog -> onProtectionInfoDialogShown(fromNavBar, dialog)).show();
    }

    public final void onProtectionInfoOkClicked(GenericDialog genericDialog) {
        this.presenter.onProtectionInfoAcknowledged();
        this.protectionInfoDialog.dismiss();
    }

    public final void onProtectionInfoDialogShown(boolean z, GenericDialog genericDialog) {
        this.presenter.onProtectionInfoDialogShown(z);
    }

    public final void populateSelectedAccountTile() {
        // Assumes an account is selected: requireNonNull throws NullPointerException otherwise,
        // which cannot happen from onProtectionSwitchChanged because it checks first.
        OverdraftProtectionAccount overdraftProtectionAccount = this.presenter.getSelectedAccount();
        Objects.requireNonNull(overdraftProtectionAccount);
        // Prefers the display name; without one it builds the name from nickname and masked
        // account number, the same rule populateProtectionAccounts uses.
        String displayName = overdraftProtectionAccount.getDisplayName() != null ? overdraftProtectionAccount.getDisplayName() : ModelViewUtil.formatAccountName(overdraftProtectionAccount.getNickname(), overdraftProtectionAccount.getMaskedAccNum());
        EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) this.selectedProtectionAccountTile.findViewById(R.id.title_textview);
        ellipsizeAccountTextView.setText(displayName);
        // Forces the node to report not-selected so a screen reader reads the tile title as plain
        // text rather than as a selected item.
        ellipsizeAccountTextView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setSelected(false);
            }
        });
        ((TextView) this.selectedProtectionAccountTile.findViewById(R.id.subtitle_textview)).setText(R.string.overdraft_protected_account);
        this.selectedProtectionAccountTile.findViewById(R.id.edit_icon).setVisibility(View.GONE);
    }

    public final void bindProtectionSwitchListener() {
        // Both bind methods are called again after every code-driven setChecked to restore the
        // listener that was detached.
        this.overdraftProtectionTileSwitch.setOnCheckedChangeListener((compoundButton, z) -> onProtectionSwitchChanged(compoundButton, z));
    }

    public final void bindCoverageSwitchListener() {
        this.overdraftCoverageTileSwitch.setOnCheckedChangeListener((compoundButton, z) -> onCoverageSwitchChanged(compoundButton, z));
    }

    /**
     * Positive-button handler of the terms dialog; termsAccepted is the checkbox state shared with
     * onTermsCheckBoxClicked, and z chooses the option sent.
     */
    public final void onCoverageTermsSubmitClicked(AtomicBoolean termsAccepted, boolean z, RelativeLayout relativeLayout, TextView textView, GenericDialog genericDialog) {
        if (termsAccepted.get()) {
            this.activeDialog.dismiss();
            // z true sends "OPT_IN" and false sends "OPT_OUT"; the terms dialog is only built with
            // z true, so this path sends "OPT_IN".
            this.presenter.submitCoverageOption(z ? "OPT_IN" : "OPT_OUT");
        } else {
            // If terms are not accepted, the checkbox row and its title turn red and the dialog
            // stays open; onTermsCheckBoxClicked restores the colours once the box is ticked.
            relativeLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_red_light));
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_red_text));
        }
    }

    /**
     * Runs as the OK listener of the must-read-first alert; event type 128 is
     * AccessibilityEvent.TYPE_VIEW_HOVER_ENTER, sent to the terms checkbox.
     */
    public static void focusTermsCheckBox(DepositServicesDialogBinding depositServicesDialogBinding, GenericDialog genericDialog) {
        depositServicesDialogBinding.secondCheckBox.sendAccessibilityEvent(128);
    }

    @Override
    public boolean getOverdraftProtectionSwitchState() {
        return this.overdraftProtectionTileSwitch.isChecked();
    }

    @Override
    public void resetViews() {
        // Only sends event type 128 (TYPE_VIEW_HOVER_ENTER) to the account dropdown; it changes no
        // selection, text or visibility.
        this.protectionAccountSelectionView.sendAccessibilityEvent(128);
    }

    @Override
    public void showErrorMessage(@NonNull String str) {
        // Shown as an untitled modal dialog with an OK button, not as an inline error.
        showAccountSelection(null, str, null);
    }

    @Override
    public void setTitleResource(@StringRes int i) {
        // The resource string becomes the message of an untitled modal dialog; nothing is set as a
        // title.
        showAccountSelection(null, getContext().getString(i), null);
    }

    @Override
    public void setProtectionSwitchEnabled(boolean z) {
        // The listener is detached before setChecked so this change does not reach
        // onProtectionSwitchChanged; without this, reverting a toggle inside that handler would
        // call it again.
        this.overdraftProtectionTileSwitch.setOnCheckedChangeListener(null);
        this.overdraftProtectionTileSwitch.setChecked(z);
        bindProtectionSwitchListener();
    }

    @Override
    public void setCoverageSwitchEnabled(boolean z) {
        // Same detach, set, rebind order as setProtectionSwitchEnabled, so code-driven coverage
        // changes do not reach onCoverageSwitchChanged or the presenter.
        this.overdraftCoverageTileSwitch.setOnCheckedChangeListener(null);
        this.overdraftCoverageTileSwitch.setChecked(z);
        bindCoverageSwitchListener();
    }

    /**
     * Resets and redraws both tiles for a newly selected account. Protection is handled only if
     * the presenter says it is available, then coverage likewise; each tile either shows its
     * switch at the saved state or hides it and shows an ineligible message.
     */
    public final void updateProtectionState(@NonNull OverdraftProtectionAccount overdraftProtectionAccount) {
        if (this.presenter.isProtectionAvailable()) {
            this.overdraftProtectionAccountViewsContainer.setVisibility(View.GONE);
            this.primaryProtectionSelectionView.clearSelection();
            this.secondaryProtectionSelectionView.clearSelection();
            this.noAdditionalAccountInlineError.hideError();
            this.buttonContainer.setVisibility(View.GONE);
            if (overdraftProtectionAccount.getEligibleForProtection()) {
                this.overdraftProtectionTileSwitch.setVisibility(View.VISIBLE);
                this.overdraftProtectionErrorView.setVisibility(View.GONE);
                // The switch starts on when getOverdraftProtectByPrimary is non-empty: for example
                // "" or null gives off, any account reference gives on.
                setProtectionSwitchEnabled(!TextUtils.isEmpty(overdraftProtectionAccount.getOverdraftProtectByPrimary()));
                // The new flow always loads protecting accounts; the old flow loads them only when
                // the account already has a primary protector, so an unprotected account shows
                // just the switch.
                if (SessionStorageKt.getSessionStorage().isNewOverdraftFlowEnabled() || !TextUtils.isEmpty(overdraftProtectionAccount.getOverdraftProtectByPrimary())) {
                    this.presenter.loadProtectingAccounts(false);
                }
            } else {
                this.overdraftProtectionTileSwitch.setVisibility(View.GONE);
                this.overdraftProtectionErrorView.setText(R.string.account_not_eligible_for_overdraft_protection);
                this.overdraftProtectionErrorView.setVisibility(View.VISIBLE);
                // An ineligible account also clears both protecting accounts in the presenter, so
                // nothing selected for an earlier account is carried over.
                this.presenter.onProtectionNotEligible();
                this.presenter.setPrimaryProtectingAccount(null);
                this.presenter.setSecondaryProtectingAccount(null);
            }
        }
        if (this.presenter.isCoverageAvailable()) {
            if (overdraftProtectionAccount.getEligibleForCoverage()) {
                this.overdraftCoverageTileSwitch.setVisibility(View.VISIBLE);
                // Only the exact value "OPT_IN" checks the switch; any other value, including
                // null, leaves it unchecked.
                setCoverageSwitchEnabled("OPT_IN".equals(overdraftProtectionAccount.getCoverageOpt()));
                this.overdraftCoverageErrorView.setVisibility(View.GONE);
                // Returning here skips the ineligible branch below; it is the last step of the
                // method.
                return;
            }
            this.overdraftCoverageTileSwitch.setVisibility(View.GONE);
            this.overdraftCoverageErrorView.setText(R.string.account_not_eligible_for_overdraft_coverage);
            this.overdraftCoverageErrorView.setVisibility(View.VISIBLE);
            this.presenter.onCoverageNotEligible();
        }
    }

    public final void populateProtectionAccounts() {
        // With no accounts, the dropdown and both switches are hidden and both tiles show the
        // no-eligible-accounts text instead.
        List<OverdraftProtectionAccount> accounts = this.presenter.getProtectionAccounts();
        if (accounts.isEmpty()) {
            this.protectionAccountSelectionView.setVisibility(View.GONE);
            this.overdraftProtectionTileSwitch.setVisibility(View.GONE);
            this.overdraftCoverageTileSwitch.setVisibility(View.GONE);
            this.overdraftProtectionErrorView.setText(R.string.no_eligible_accounts_overdraft_protection_message);
            this.overdraftProtectionErrorView.setVisibility(View.VISIBLE);
            this.overdraftCoverageErrorView.setText(R.string.no_eligible_accounts_overdraft_coverage_message);
            this.overdraftCoverageErrorView.setVisibility(View.VISIBLE);
            return;
        }
        this.protectionAccountSelectionView.setVisibility(View.VISIBLE);
        // Each account becomes one item labelled by its display name, falling back to nickname
        // plus masked number; requireNonNull throws if that fallback also yields null.
        List arrayList = new ArrayList<>();
        for (OverdraftProtectionAccount overdraftProtectionAccount : accounts) {
            String displayName = overdraftProtectionAccount.getDisplayName() != null ? overdraftProtectionAccount.getDisplayName() : ModelViewUtil.formatAccountName(overdraftProtectionAccount.getNickname(), overdraftProtectionAccount.getMaskedAccNum());
            Objects.requireNonNull(displayName);
            arrayList.add(new AccordionSelectableItem(displayName, overdraftProtectionAccount));
        }
        this.protectionAccountSelectionView.setItems(arrayList, arrayList.size());
        // The chevron is a 24-pixel-dimension arc drawn at 180 degrees while collapsed; the
        // listener below turns it to 0 on expand and back to 180 on collapse over 150 ms.
        RotatingArcDrawable rotatingArcDrawable = new RotatingArcDrawable(getContext().getResources().getDimensionPixelSize(R.dimen.width_height_24), getContext().getResources().getDimensionPixelSize(R.dimen.width_height_24));
        rotatingArcDrawable.setRotation(180.0f);
        this.protectionAccountSelectionView.getSelectionView().setChevronIcon(rotatingArcDrawable);
        // On each state change the content description is rebuilt from the current label and an
        // expanded or collapsed word; expanding also hides the pick-an-account error.
        this.protectionAccountSelectionView.setStateChangeListener(new AccordionSelectorView.StateChangeListener() {
            @Override
            public void onCollapsed() {
                OverdraftProtectionPageView.this.protectionAccountSelectionView.setContentDescription(OverdraftProtectionPageView.this.getString(R.string.accessibility_dropdown_state, OverdraftProtectionPageView.this.protectionAccountSelectionView.getSelectionView().getLabelText(), OverdraftProtectionPageView.this.getString(R.string.collapsed)));
                rotatingArcDrawable.animateToWithDuration(180.0f, 150L);
            }

            @Override
            public void onExpanded() {
                rotatingArcDrawable.animateToWithDuration(0.0f, 150L);
                OverdraftProtectionPageView.this.protectionAccountSelectionErrorView.hideError();
                OverdraftProtectionPageView.this.protectionAccountSelectionView.setContentDescription(OverdraftProtectionPageView.this.getString(R.string.accessibility_dropdown_state, OverdraftProtectionPageView.this.protectionAccountSelectionView.getSelectionView().getLabelText(), OverdraftProtectionPageView.this.getString(R.string.expanded)));
                OverdraftProtectionPageView.this.setA11yFocusToRespectiveAccordionView(OverdraftProtectionPageView.this.protectionAccountSelectionView);
            }
        });
        this.protectionAccountSelectionView.setItemSelectedListener(item -> onProtectionAccountSelected(item));
        // Restores the presenter's selection, if any, as a code selection so that
        // onProtectionAccountSelected does not report BY_CHANGING_ACCOUNT_FROM_DROPDOWN.
        OverdraftProtectionAccount selectedAccount = this.presenter.getSelectedAccount();
        if (selectedAccount != null) {
            this.selectionFromCode = true;
            int index;
            // The new flow matches by account id and skips setSelection when no id matches (index
            // -1); the old flow passes List.indexOf, which relies on equals, straight to
            // setSelection.
            if (SessionStorageKt.getSessionStorage().isNewOverdraftFlowEnabled()) {
                index = indexOfProtectionAccount(accounts, selectedAccount);
            } else {
                index = accounts.indexOf(this.presenter.getSelectedAccount());
            }
            if (SessionStorageKt.getSessionStorage().isNewOverdraftFlowEnabled()) {
                if (index != -1) {
                    this.protectionAccountSelectionView.setSelection(index);
                }
            } else {
                this.protectionAccountSelectionView.setSelection(accounts.indexOf(this.presenter.getSelectedAccount()));
            }
        }
    }

    /**
     * Re-arms the one-time accessibility focus, stores the account in the presenter and rebuilds
     * both tiles through updateProtectionState before any analytics call.
     */
    public final void onProtectionAccountSelected(AccordionSelectableItem accordionSelectableItem) {
        this.a11yFocusPending = true;
        this.presenter.setSelectedAccount((OverdraftProtectionAccount) accordionSelectableItem.getValue());
        updateProtectionState((OverdraftProtectionAccount) accordionSelectableItem.getValue());
        this.protectionAccountSelectionErrorView.hideError();
        // Only a user pick reports BY_CHANGING_ACCOUNT_FROM_DROPDOWN; the flag is then cleared so
        // the next selection counts as a user pick unless code sets it again.
        if (!this.selectionFromCode) {
            this.presenter.onAccountChanged("BY_CHANGING_ACCOUNT_FROM_DROPDOWN");
        }
        this.selectionFromCode = false;
    }

    /**
     * Rebuilds the primary dropdown from the presenter's list, restores any saved primary and
     * reattaches its listeners; called from showProtectingAccounts.
     */
    public final void populatePrimaryAccounts() {
        List<OverdraftProtectingAccount> accounts = this.presenter.getPrimaryProtectingAccounts();
        this.primaryProtectionSelectionView.setVisibility(View.VISIBLE);
        List<AccordionDualSelectableItem<OverdraftProtectingAccount>> accountSelectionItems = toAccountSelectionItems(accounts);
        this.primaryProtectionSelectionView.setItems(accountSelectionItems, accountSelectionItems.size());
        final ImageView iconView = this.primaryProtectionSelectionView.getSelectionView().getEditIcon();
        iconView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_more_tools_down_arrow));
        iconView.setVisibility(View.VISIBLE);
        if (this.presenter.getPrimaryProtectingAccount() != null) {
            // The item listener is removed before restoring the saved primary, so restoring it
            // does not run onPrimaryAccountSelected (which would show the warning and redraw the
            // secondary list).
            this.primaryProtectionSelectionView.setItemSelectedListener(null);
            int i = SessionStorageKt.getSessionStorage().isNewOverdraftFlowEnabled() ? indexOfPrimaryAccount(accounts, this.presenter.getPrimaryProtectingAccount()) : accounts.indexOf(this.presenter.getPrimaryProtectingAccount());
            this.primaryProtectionSelectionView.setSelection(i);
            // When isVwBundle is true the saved primary is fixed: the arrow is hidden, the
            // dropdown is made non-clickable and the description carries no expanded or collapsed
            // word.
            if (this.presenter.getSelectedAccount() != null && this.presenter.getSelectedAccount().isVwBundle()) {
                iconView.setVisibility(View.GONE);
                AccordionSelectorView<OverdraftProtectingAccount, AccordionDualSelectableItem<OverdraftProtectingAccount>, OverdraftProtectingAccountSelectionView<OverdraftProtectingAccount>> accordionSelectorView = this.primaryProtectionSelectionView;
                setAccessibilityDescription(accordionSelectorView, accordionSelectorView.getSelectionView().getLabelText(), this.primaryProtectionSelectionView.getSelectionView().getHintText(), null);
                this.primaryProtectionSelectionView.setClickable(false);
            } else {
                AccordionSelectorView<OverdraftProtectingAccount, AccordionDualSelectableItem<OverdraftProtectingAccount>, OverdraftProtectingAccountSelectionView<OverdraftProtectingAccount>> accordionSelectorView = this.primaryProtectionSelectionView;
                setAccessibilityDescription(accordionSelectorView, accordionSelectorView.getSelectionView().getLabelText(), this.primaryProtectionSelectionView.getSelectionView().getHintText(), getString(R.string.collapsed));
            }
        }
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so the inner selection view is skipped and the
        // dropdown's own combined description is read instead.
        this.primaryProtectionSelectionView.getSelectionView().setImportantForAccessibility(2);
        this.primaryProtectionSelectionView.setItemSelectedListener(item -> onPrimaryAccountSelected(item));
        // Each call replaces the earlier state listener; collapsing shows the down arrow and makes
        // it non-clickable, so the clear action exists only while expanded.
        this.primaryProtectionSelectionView.setStateChangeListener(new AccordionSelectorView.StateChangeListener() {
            @Override
            public void onCollapsed() {
                OverdraftProtectionPageView.this.primaryProtectionSelectionView.getSidebar().hide();
                iconView.setImageDrawable(AppCompatResources.getDrawable(OverdraftProtectionPageView.this.getContext(), R.drawable.ic_more_tools_down_arrow));
                iconView.setClickable(false);
                OverdraftProtectionPageView.this.setAccessibilityDescription(OverdraftProtectionPageView.this.primaryProtectionSelectionView, OverdraftProtectionPageView.this.primaryProtectionSelectionView.getSelectionView().getLabelText(), OverdraftProtectionPageView.this.primaryProtectionSelectionView.getSelectionView().getHintText(), OverdraftProtectionPageView.this.getString(R.string.collapsed));
            }

            @Override
            public void onExpanded() {
                // A virtual wallet bundle keeps its primary protecting account, so the list stays closed
                if (OverdraftProtectionPageView.this.presenter.getSelectedAccount() != null && OverdraftProtectionPageView.this.presenter.getSelectedAccount().isVwBundle() && OverdraftProtectionPageView.this.presenter.getPrimaryProtectingAccount() != null) {
                    OverdraftProtectionPageView.this.primaryProtectionSelectionView.getSidebar().hide();
                    OverdraftProtectionPageView.this.primaryProtectionSelectionView.collapse();
                    return;
                }
                // Expanding swaps the arrow for the clear icon, which becomes clickable only if an
                // item is already selected; with no selection there is nothing to clear.
                iconView.setImageDrawable(ContextCompat.getDrawable(OverdraftProtectionPageView.this.getContext(), R.drawable.submit_edit_text_ic_clear));
                if (OverdraftProtectionPageView.this.primaryProtectionSelectionView.getSelectedItem() != null) {
                    iconView.setClickable(true);
                }
                iconView.setContentDescription(OverdraftProtectionPageView.this.getString(R.string.clear_text, OverdraftProtectionPageView.this.primaryProtectionSelectionView.getSelectionView().getHintText()));
                OverdraftProtectionPageView.this.setAccessibilityDescription(OverdraftProtectionPageView.this.primaryProtectionSelectionView, OverdraftProtectionPageView.this.primaryProtectionSelectionView.getSelectionView().getLabelText(), OverdraftProtectionPageView.this.primaryProtectionSelectionView.getSelectionView().getHintText(), OverdraftProtectionPageView.this.getString(R.string.expanded));
                OverdraftProtectionPageView.this.setA11yFocusToRespectiveAccordionView(OverdraftProtectionPageView.this.primaryProtectionSelectionView);
            }
        });
        // The icon doubles as the clear button; it starts non-clickable and only onExpanded
        // enables it.
        iconView.setOnClickListener(view -> onPrimaryClearClicked(iconView, view));
        iconView.setClickable(false);
        // The warning is hidden on every rebuild, even when a credit-card primary was restored,
        // because the restore ran without the item listener.
        this.primaryProtectionCCWarning.setVisibility(View.GONE);
    }

    public final void onPrimaryAccountSelected(AccordionDualSelectableItem<OverdraftProtectingAccount> accordionDualSelectableItem) {
        // Stores the pick, then shows the credit-card warning for CREDIT_CARD or
        // VIRTUAL_WALLET_CREDIT and tells the presenter when it is shown.
        this.presenter.setPrimaryProtectingAccount(accordionDualSelectableItem.getValue());
        int i2 = 0;
        this.primaryProtectionCCWarning.setVisibility(("CREDIT_CARD".equals(accordionDualSelectableItem.getValue().getAccountType()) || "VIRTUAL_WALLET_CREDIT".equals(accordionDualSelectableItem.getValue().getAccountType())) ? 0 : 8);
        if (this.primaryProtectionCCWarning.getVisibility() == 0) {
            this.presenter.onCreditCardWarningShown();
        }
        // In the old flow, choosing as primary the account already set as secondary (same account
        // id) clears the secondary; the new flow leaves that to the lists the presenter returns.
        if (this.presenter.getSecondaryProtectingAccount() != null && !SessionStorageKt.getSessionStorage().isNewOverdraftFlowEnabled() && this.presenter.getSecondaryProtectingAccount().getAccountId().equals(accordionDualSelectableItem.getValue().getAccountId())) {
            this.secondaryProtectionSelectionView.clearSelection();
            this.presenter.setSecondaryProtectingAccount(null);
        }
        // The secondary list is rebuilt because it is enabled and filled only once a primary
        // exists.
        populateSecondaryAccounts();
        LinearLayout linearLayout = this.buttonContainer;
        if (!this.presenter.hasChanges()) {
            i2 = 8;
        }
        linearLayout.setVisibility(i2);
    }

    /**
     * Clearing the primary collapses the dropdown, hides the buttons without consulting
     * hasChanges, and drops the primary from the presenter.
     */
    public final void onPrimaryClearClicked(ImageView imageView, View view) {
        imageView.setClickable(false);
        this.primaryProtectionSelectionView.clearSelection();
        this.primaryProtectionSelectionView.collapse();
        this.buttonContainer.setVisibility(View.GONE);
        this.presenter.setPrimaryProtectingAccount(null);
        this.primaryProtectionCCWarning.setVisibility(View.GONE);
        // 64 is AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, moving screen-reader focus back
        // to the cleared dropdown.
        this.primaryProtectionSelectionView.performAccessibilityAction(64, null);
        // With the primary now null, populateSecondaryAccounts disables the secondary dropdown and
        // returns early, leaving its items as they were.
        populateSecondaryAccounts();
    }

    public final void populateSecondaryAccounts() {
        // The list is captured once here; the state listener below keeps using this list until the
        // next call replaces the listener.
        final List<OverdraftProtectingAccount> accounts = this.presenter.getSecondaryProtectingAccounts();
        this.secondaryProtectionSelectionView.setVisibility(View.VISIBLE);
        updateSecondaryEnabledState();
        // Without a primary the dropdown stays disabled, only its label is set as description, and
        // items, selection and listeners are not refreshed.
        if (this.presenter.getPrimaryProtectingAccount() == null) {
            AccordionSelectorView<OverdraftProtectingAccount, AccordionDualSelectableItem<OverdraftProtectingAccount>, OverdraftProtectingAccountSelectionView<OverdraftProtectingAccount>> accordionSelectorView = this.secondaryProtectionSelectionView;
            accordionSelectorView.setContentDescription(accordionSelectorView.getSelectionView().getLabelText());
            return;
        }
        List<AccordionDualSelectableItem<OverdraftProtectingAccount>> accountSelectionItems = toAccountSelectionItems(accounts);
        this.secondaryProtectionSelectionView.setItems(accountSelectionItems, accountSelectionItems.size());
        if (this.presenter.getSecondaryProtectingAccount() != null) {
            // As with the primary, the item listener is removed while the saved secondary is
            // restored so the restore does not run onSecondaryAccountSelected.
            this.secondaryProtectionSelectionView.setItemSelectedListener(null);
            int index;
            if (SessionStorageKt.getSessionStorage().isNewOverdraftFlowEnabled()) {
                // indexOfPrimaryAccount only compares account ids, so it serves the secondary list
                // as well.
                index = indexOfPrimaryAccount(accounts, this.presenter.getSecondaryProtectingAccount());
            } else {
                index = accounts.indexOf(this.presenter.getSecondaryProtectingAccount());
            }
            if (SessionStorageKt.getSessionStorage().isNewOverdraftFlowEnabled()) {
                if (index != -1) {
                    this.secondaryProtectionSelectionView.setSelection(index);
                }
            } else {
                this.secondaryProtectionSelectionView.setSelection(accounts.indexOf(this.presenter.getSecondaryProtectingAccount()));
            }
        }
        this.secondaryProtectionSelectionView.getSelectionView().setImportantForAccessibility(2);
        AccordionSelectorView<OverdraftProtectingAccount, AccordionDualSelectableItem<OverdraftProtectingAccount>, OverdraftProtectingAccountSelectionView<OverdraftProtectingAccount>> accordionSelectorView2 = this.secondaryProtectionSelectionView;
        setAccessibilityDescription(accordionSelectorView2, accordionSelectorView2.getSelectionView().getLabelText(), this.secondaryProtectionSelectionView.getSelectionView().getHintText(), getString(R.string.collapsed));
        this.secondaryProtectionSelectionView.setItemSelectedListener(item -> onSecondaryAccountSelected(item));
        final ImageView iconView = this.secondaryProtectionSelectionView.getSelectionView().getEditIcon();
        iconView.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_more_tools_down_arrow));
        // An empty list hides the arrow and makes the dropdown non-clickable; opening it still
        // runs updateSecondaryAccountList, which shows the no-additional-account error.
        if (accounts.isEmpty()) {
            iconView.setVisibility(View.GONE);
            AccordionSelectorView<OverdraftProtectingAccount, AccordionDualSelectableItem<OverdraftProtectingAccount>, OverdraftProtectingAccountSelectionView<OverdraftProtectingAccount>> accordionSelectorView3 = this.secondaryProtectionSelectionView;
            setAccessibilityDescription(accordionSelectorView3, accordionSelectorView3.getSelectionView().getLabelText(), this.secondaryProtectionSelectionView.getSelectionView().getHintText(), null);
            this.secondaryProtectionSelectionView.setClickable(false);
        } else {
            iconView.setVisibility(View.VISIBLE);
        }
        this.secondaryProtectionSelectionView.setStateChangeListener(new AccordionSelectorView.StateChangeListener() {
            @Override
            public void onCollapsed() {
                OverdraftProtectionPageView.this.secondaryProtectionSelectionView.getSidebar().hide();
                // Collapsing a non-empty list restores the arrow; collapsing an empty one clears
                // the no-additional-account error that opening it showed.
                if (!accounts.isEmpty()) {
                    iconView.setImageDrawable(AppCompatResources.getDrawable(OverdraftProtectionPageView.this.getContext(), R.drawable.ic_more_tools_down_arrow));
                    iconView.setClickable(false);
                    OverdraftProtectionPageView.this.setAccessibilityDescription(OverdraftProtectionPageView.this.secondaryProtectionSelectionView, OverdraftProtectionPageView.this.secondaryProtectionSelectionView.getSelectionView().getLabelText(), OverdraftProtectionPageView.this.secondaryProtectionSelectionView.getSelectionView().getHintText(), OverdraftProtectionPageView.this.getString(R.string.collapsed));
                } else {
                    OverdraftProtectionPageView.this.noAdditionalAccountInlineError.hideError();
                }
            }

            @Override
            public void onExpanded() {
                // Expanding first defers to updateSecondaryAccountList, which collapses again when
                // no primary is set and otherwise sets the clear icon or the empty-list error.
                OverdraftProtectionPageView.this.updateSecondaryAccountList(accounts, iconView);
                iconView.setContentDescription(OverdraftProtectionPageView.this.getString(R.string.clear_text, OverdraftProtectionPageView.this.secondaryProtectionSelectionView.getSelectionView().getHintText()));
                OverdraftProtectionPageView.this.setAccessibilityDescription(OverdraftProtectionPageView.this.secondaryProtectionSelectionView, OverdraftProtectionPageView.this.secondaryProtectionSelectionView.getSelectionView().getLabelText(), OverdraftProtectionPageView.this.secondaryProtectionSelectionView.getSelectionView().getHintText(), OverdraftProtectionPageView.this.getString(R.string.expanded));
                OverdraftProtectionPageView.this.setA11yFocusToRespectiveAccordionView(OverdraftProtectionPageView.this.secondaryProtectionSelectionView);
            }
        });
        // The clear button starts non-clickable; updateSecondaryAccountList enables it when
        // expanded with a selection.
        iconView.setOnClickListener(view -> onSecondaryClearClicked(iconView, view));
        iconView.setClickable(false);
        this.secondaryProtectionCCWarning.setVisibility(View.GONE);
    }

    public final void onSecondaryAccountSelected(AccordionDualSelectableItem<OverdraftProtectingAccount> accordionDualSelectableItem) {
        // Mirrors onPrimaryAccountSelected for the secondary: store, show the credit-card warning
        // for the same two types, then show the buttons only if hasChanges() is true.
        this.presenter.setSecondaryProtectingAccount(accordionDualSelectableItem.getValue());
        int i2 = 0;
        this.secondaryProtectionCCWarning.setVisibility(("CREDIT_CARD".equals(accordionDualSelectableItem.getValue().getAccountType()) || "VIRTUAL_WALLET_CREDIT".equals(accordionDualSelectableItem.getValue().getAccountType())) ? 0 : 8);
        if (this.secondaryProtectionCCWarning.getVisibility() == 0) {
            this.presenter.onCreditCardWarningShown();
        }
        LinearLayout linearLayout = this.buttonContainer;
        if (!this.presenter.hasChanges()) {
            i2 = 8;
        }
        linearLayout.setVisibility(i2);
    }

    /**
     * Unlike clearing the primary, clearing the secondary recomputes button visibility from
     * hasChanges, since the primary choice may still be a change.
     */
    public final void onSecondaryClearClicked(ImageView imageView, View view) {
        imageView.setClickable(false);
        this.secondaryProtectionSelectionView.clearSelection();
        this.secondaryProtectionSelectionView.collapse();
        this.presenter.setSecondaryProtectingAccount(null);
        this.secondaryProtectionCCWarning.setVisibility(View.GONE);
        LinearLayout linearLayout = this.buttonContainer;
        boolean hasChanges = this.presenter.hasChanges();
        int i = 0;
        if (!hasChanges) {
            i = 8;
        }
        linearLayout.setVisibility(i);
        this.secondaryProtectionSelectionView.performAccessibilityAction(64, null);
    }

    public final void updateSecondaryEnabledState() {
        // The dropdown is disabled whenever there is no primary; enabling it also sets a white
        // background, which the disabled path does not reset.
        if (this.presenter.getPrimaryProtectingAccount() == null) {
            this.secondaryProtectionSelectionView.setEnabled(false);
            return;
        }
        this.secondaryProtectionSelectionView.setEnabled(true);
        this.secondaryProtectionSelectionView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_white));
    }

    @NonNull
    public final List<AccordionDualSelectableItem<OverdraftProtectingAccount>> toAccountSelectionItems(@NonNull List<OverdraftProtectingAccount> list) {
        ArrayList arrayList = new ArrayList();
        for (OverdraftProtectingAccount overdraftProtectingAccount : list) {
            if (overdraftProtectingAccount != null) {
                arrayList.add(new AccordionDualSelectableItem(ModelViewUtil.formatAccountName(overdraftProtectingAccount.getNickName(), overdraftProtectingAccount.getMaskedAccountNumber()), ModelViewUtil.formatBalance(overdraftProtectingAccount.getBalance()) + " " + ModelViewUtil.formatAccountType(overdraftProtectingAccount.getAccountType()), overdraftProtectingAccount));
            }
        }
        return arrayList;
    }

    // Returns the position of the account with the same id, or -1 when none matches
    public final int indexOfPrimaryAccount(List<OverdraftProtectingAccount> list, OverdraftProtectingAccount overdraftProtectingAccount) {
        // i starts at -1 and is incremented before the comparison, so the first element yields 0;
        // for ids [A, B, C] and B the result is 1.
        int i = -1;
        for (OverdraftProtectingAccount account : list) {
            i++;
            // equals is called on each list element's id, so every list element must have a
            // non-null account id.
            if (account.getAccountId().equals(overdraftProtectingAccount.getAccountId())) {
                return i;
            }
        }
        return -1;
    }

    // Returns the position of the account with the same id, or -1 when none matches
    public final int indexOfProtectionAccount(List<OverdraftProtectionAccount> list, OverdraftProtectionAccount overdraftProtectionAccount) {
        // Same counting as indexOfPrimaryAccount: for ids [X, Y] and Y the result is 1, for an
        // absent id -1.
        int i = -1;
        for (OverdraftProtectionAccount account : list) {
            i++;
            if (account.getAccountId().equals(overdraftProtectionAccount.getAccountId())) {
                return i;
            }
        }
        return -1;
    }

    /** The coverage change went through (the presenter calls this once the new coverage is applied). */
    @Override
    public void hideLoading() {
        // Throws if no account is selected; otherwise writes the presenter's selected account into
        // the current dropdown item so the item holds the same account object.
        Objects.requireNonNull(this.presenter.getSelectedAccount());
        if (this.protectionAccountSelectionView.getSelectedItem() != null) {
            this.protectionAccountSelectionView.getSelectedItem().setValue(this.presenter.getSelectedAccount());
        }
        // Shows a success dialog naming the account by getDisplayName only, without the nickname
        // fallback used elsewhere.
        showInlineError(R.string.overdraft_email_and_text_alert_success_title, getString(R.string.overdraft_coverage_success_message, this.presenter.getSelectedAccount().getDisplayName()));
    }

    @Override
    public void setEnrollInfoVisible(boolean enrollInfoVisible) {
        // enrollInfoVisible picks the message: true uses the text for a credit-card protecting
        // account, false the text for savings-only protection or opt-out; both open a modal
        // success dialog.
        Objects.requireNonNull(this.presenter.getSelectedAccount());
        showInlineError(R.string.overdraft_email_and_text_alert_success_title, enrollInfoVisible
                ? getString(R.string.overdraft_protection_success_message_with_cc_protecting_account, this.presenter.getSelectedAccount().getDisplayName())
                : getString(R.string.overdraft_protection_with_svg_protecting_account_only_or_opt_out_success_message, this.presenter.getSelectedAccount().getDisplayName()));
    }

    @Override
    public void showProtectionSwitchMessage(boolean shouldShowTermsAndConditions, @NonNull String htmlContent) {
        GenericDialog genericDialog = this.activeDialog;
        if (genericDialog != null && genericDialog.isShowing()) {
            return;
        }
        if (shouldShowTermsAndConditions) {
            // atomicBoolean records that the terms were scrolled to the end and atomicBoolean2
            // whether the checkbox is ticked; lambdas below share them, so they must be final
            // objects.
            final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
            final AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
            final DepositServicesDialogBinding inflate = DepositServicesDialogBinding.inflate(LayoutInflater.from(getContext()));
            inflate.globalHelpTitleMessageContainer.setVisibility(View.GONE);
            inflate.globalHelpTitleMessageContainerWebview.setVisibility(View.VISIBLE);
            inflate.globalHelpTitleMessageContainerWebview.resetMeasurement();
            // The HTML is Base64-encoded with flag 1 (Base64.NO_PADDING) and passed to loadData
            // with the "base64" encoding, so characters in the markup need no escaping.
            inflate.globalHelpTitleMessageWebview.loadData(Base64.encodeToString(htmlContent.getBytes(), 1), "text/html; charset=utf-8", "base64");
            // Caps the terms area at half the screen height; on a 2400-pixel-tall display the
            // limit is 1200 pixels, and longer content scrolls.
            int i = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.5);
            inflate.globalHelpTitleMessageContainerWebview.setMaxHeight(i);
            // Scrolling updates the read flag through onTermsScrollChanged; the checkbox stays
            // unusable until that flag is set.
            inflate.globalHelpTitleMessageContainerWebview.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> onTermsScrollChanged(atomicBoolean, inflate, view, scrollX, scrollY, oldScrollX, oldScrollY));
            inflate.doNotDisplayCheck.setVisibility(View.VISIBLE);
            inflate.doNotDisplayCheckSubParent.setVisibility(View.GONE);
            // Switches the dialog layout to the terms checkbox row; the checkbox starts unticked.
            inflate.doNotDisplayCheckSubParent2.setVisibility(View.VISIBLE);
            inflate.secondTitle.setText(getString(R.string.overdraft_coverage_dialog_terms_and_condition_title));
            inflate.disclaimerSubtitleText.setText(getString(R.string.overdraft_coverage_opt_in_out_disclaimer));
            inflate.disclaimerSubtitleText.setVisibility(View.VISIBLE);
            inflate.secondCheckBox.setChecked(false);
            inflate.secondCheckBox.setContentDescription(getString(R.string.overdraft_coverage_dialog_terms_and_condition_title));
            inflate.secondCheckBox.setOnClickListener(view -> onTermsCheckBoxClicked(atomicBoolean, inflate, atomicBoolean2, view));
            // shouldShowTermsAndConditions is true on this path, so the terms dialog gets the
            // opt-in title and a successful submit sends "OPT_IN".
            showCoverageTermsDialog(shouldShowTermsAndConditions, atomicBoolean2, inflate.getRoot().getRootView(), inflate.doNotDisplayCheckSubParent2, inflate.secondTitle);
        } else {
            OverdraftCoverageOptOutFlowBinding inflate2 = OverdraftCoverageOptOutFlowBinding.inflate(LayoutInflater.from(getContext()));
            inflate2.image.setImageResource(R.drawable.overdraft_solutions_overdraft_coverage_opt_out_flow_icon);
            // Passes false: confirming sends "OPT_OUT", and cancelling sets the coverage switch
            // back to true.
            showCoverageOptOutDialog(shouldShowTermsAndConditions, inflate2.getRoot().getRootView());
        }
    }

    // Marks the terms as fully read once the scroll container reaches the bottom of the web content
    public static void onTermsScrollChanged(AtomicBoolean atomicBoolean, DepositServicesDialogBinding depositServicesDialogBinding, View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (!atomicBoolean.get()) {
            // For example scrollY 600 with a 400-pixel container gives visibleBottom 1000; a
            // 1000-pixel web view leaves 0, so the terms count as read. Once set, the flag never
            // returns to false.
            int visibleBottom = scrollY + depositServicesDialogBinding.globalHelpTitleMessageContainerWebview.getHeight();
            if (depositServicesDialogBinding.globalHelpTitleMessageWebview.getHeight() - visibleBottom <= 0) {
                atomicBoolean.set(true);
            }
        }
    }

    /**
     * Enforces read-then-accept: before the terms are read, a tap is undone and an alert explains
     * why. Afterwards each tap toggles the accepted flag and the submit button follows it.
     */
    public final void onTermsCheckBoxClicked(AtomicBoolean atomicBoolean, DepositServicesDialogBinding depositServicesDialogBinding, AtomicBoolean atomicBoolean2, View view) {
        if (!atomicBoolean.get()) {
            depositServicesDialogBinding.secondCheckBox.setChecked(false);
            // The alert's OK sends a hover event to the checkbox through focusTermsCheckBox.
            showAccountSelection(getString(R.string.overdraft_coverage_terms_full_read_title), getString(R.string.overdraft_coverage_terms_full_read_message), genericDialog -> focusTermsCheckBox(depositServicesDialogBinding, genericDialog));
            return;
        }
        if (!atomicBoolean2.get()) {
            depositServicesDialogBinding.secondCheckBox.setChecked(true);
            atomicBoolean2.set(true);
            // Ticking clears the red error colours that onCoverageTermsSubmitClicked may have
            // applied; unticking does not reapply them.
            depositServicesDialogBinding.doNotDisplayCheckSubParent2.setBackgroundColor(ContextCompat.getColor(getContext(), com.qualevik.fidosdklib.R.color.transparent));
            depositServicesDialogBinding.secondTitle.setTextColor(ContextCompat.getColor(getContext(), com.qualevik.fidosdklib.R.color.black));
        } else {
            depositServicesDialogBinding.secondCheckBox.setChecked(false);
            atomicBoolean2.set(false);
        }
        // activeDialog is this terms dialog here, since showCoverageTermsDialog stored it before
        // any tap could happen.
        this.activeDialog.getPositiveButton().setEnabled(atomicBoolean2.get());
    }

    public final void showCoverageTermsDialog(final boolean z, final AtomicBoolean atomicBoolean, View view, final RelativeLayout relativeLayout, final TextView textView) {
        // z chooses the title (opt-in when true) and is passed to both button handlers; the shown
        // dialog is stored in activeDialog before its positive button is touched.
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        this.activeDialog = builder.setTitleRes(z ? R.string.overdraft_coverage_opt_in_dialog_title : R.string.overdraft_coverage_opt_out_dialog_title).setCustomView(view).setCancelable(false).setCanceledOnTouchOutside(false)
                .setContentMarginStartRes(R.dimen.padding_margin_0).setContentMarginEndRes(R.dimen.padding_margin_0).setButtonOrientation(0)
                .setNegativeButton(R.string.overdraft_protection_cancel, genericDialog -> onCoverageTermsCancelClicked(z, genericDialog))
                .setPositiveButton(R.string.overdraft_protection_submit, genericDialog -> onCoverageTermsSubmitClicked(atomicBoolean, z, relativeLayout, textView, genericDialog))
                .setShowListener(genericDialog -> onCoverageTermsDialogShown(z, genericDialog)).show();
        // atomicBoolean is still false when the dialog opens, so submit starts disabled until the
        // checkbox is ticked.
        this.activeDialog.getPositiveButton().setEnabled(atomicBoolean.get());
    }

    public final void onCoverageTermsCancelClicked(boolean z, GenericDialog genericDialog) {
        // Cancelling reverts the switch: for an opt-in request (z true) the coverage switch is set
        // to false without calling its listener.
        this.activeDialog.dismiss();
        setCoverageSwitchEnabled(!z);
    }

    public final void onCoverageTermsDialogShown(boolean z, GenericDialog genericDialog) {
        this.presenter.onCoverageDialogShown(z);
    }

    public final void showCoverageOptOutDialog(final boolean z, View view) {
        // Unlike the terms dialog, this confirmation needs no reading or checkbox, so its positive
        // button is enabled straight away.
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        this.activeDialog = builder.setTitleRes(R.string.overdraft_coverage_opt_out_dialog_title).setCustomView(view).setCancelable(false).setCanceledOnTouchOutside(false)
                .setContentMarginStartRes(R.dimen.padding_margin_0).setContentMarginEndRes(R.dimen.padding_margin_0).setButtonOrientation(0)
                .setNegativeButton(R.string.overdraft_protection_cancel, genericDialog -> onCoverageOptOutCancelClicked(z, genericDialog))
                .setPositiveButton(R.string.overdraft_coverage_opt_out, genericDialog -> onCoverageOptOutConfirmClicked(z, genericDialog))
                .setShowListener(genericDialog -> onCoverageOptOutDialogShown(z, genericDialog)).show();
        this.activeDialog.getPositiveButton().setEnabled(true);
    }

    public final void onCoverageOptOutCancelClicked(boolean z, GenericDialog genericDialog) {
        // z is false from showProtectionSwitchMessage, so cancelling sets the coverage switch back
        // to checked.
        this.activeDialog.dismiss();
        setCoverageSwitchEnabled(!z);
    }

    public final void onCoverageOptOutConfirmClicked(boolean z, GenericDialog genericDialog) {
        // Dismisses first, then sends "OPT_OUT" for z false or "OPT_IN" for z true.
        this.activeDialog.dismiss();
        this.presenter.submitCoverageOption(z ? "OPT_IN" : "OPT_OUT");
    }

    public final void onCoverageOptOutDialogShown(boolean z, GenericDialog genericDialog) {
        this.presenter.onCoverageDialogShown(z);
    }

    @Override
    public void showInlineError(@StringRes int i, @NonNull String str) {
        showAccountSelection(getContext().getString(i), str, null);
    }

    @Override
    public void clearErrors() {
        this.protectionAccountSelectionErrorView.hideError();
        this.noAdditionalAccountInlineError.hideError();
    }

    @Override
    public void showLoading() {
        this.loadingDialog = new GenericDialog.Builder(getContext()).asProgress().setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    @Override
    public void showUnsavedChangesDialog() {
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.unsaved_changes).setTitleAlignment(1).setMessageRes(R.string.unsaved_changes_confirmation_message).setMessageAlignment(1)
                .setCancelable(false).setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.overdraft_protection_yes, genericDialog -> onDiscardChangesConfirmed(genericDialog))
                .setNegativeButton(R.string.overdraft_protection_no, null)
                .setShowListener(genericDialog -> onUnsavedChangesDialogShown(genericDialog))
                .setDismissListener(genericDialog -> onUnsavedChangesDialogDismissed(genericDialog)).show();
    }

    public final void onDiscardChangesConfirmed(GenericDialog genericDialog) {
        this.presenter.discardChanges();
    }

    public final void onUnsavedChangesDialogShown(GenericDialog genericDialog) {
        this.presenter.setUnsavedChangesDialogVisible(true);
    }

    public final void onUnsavedChangesDialogDismissed(GenericDialog genericDialog) {
        this.presenter.setUnsavedChangesDialogVisible(false);
    }

    @Override
    public void clearAccountSelection() {
        GenericDialog genericDialog = this.loadingDialog;
        if (genericDialog != null) {
            genericDialog.dismiss();
        }
    }

    @Override
    public void showAccountSelection(@Nullable String str, @NonNull String str2, @Nullable GenericDialog.PositiveButtonListener positiveButtonListener) {
        new GenericDialog.Builder(getContext()).setTitle(str).setTitleAlignment(1).setMessage(str2).setMessageAlignment(1).setCancelable(false).setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.overdraft_email_and_text_alert_ok, positiveButtonListener).show();
    }

    /**
     * Runs when the secondary dropdown expands; list is the list captured when it was last
     * populated.
     */
    public final void updateSecondaryAccountList(List<OverdraftProtectingAccount> list, ImageView imageView) {
        // Without a primary the secondary list is closed again at once.
        if (this.presenter.getPrimaryProtectingAccount() == null) {
            this.secondaryProtectionSelectionView.collapse();
            return;
        }
        if (!list.isEmpty()) {
            // The clear icon appears only for an account whose isVwBundle is false, and becomes
            // clickable only with a selection to clear.
            if (this.presenter.getSelectedAccount() != null && !this.presenter.getSelectedAccount().isVwBundle()) {
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.submit_edit_text_ic_clear));
                if (this.secondaryProtectionSelectionView.getSelectedItem() != null) {
                    imageView.setClickable(true);
                }
            }
        } else {
            // An empty list hides the sidebar, shows the no-additional-account error and notifies
            // the presenter; onCollapsed later hides that error.
            this.secondaryProtectionSelectionView.getSidebar().hide();
            this.noAdditionalAccountInlineError.showErrorResource(R.string.od_no_additional_account_error_message);
            this.presenter.onNoAdditionalAccounts();
        }
    }

    /**
     * Sends focus to the newly expanded accordion once per account selection; the 500 ms delay
     * lets the expansion happen before the event fires on the main looper.
     */
    private void setA11yFocusToRespectiveAccordionView(@NonNull final View view) {
        if (this.a11yFocusPending) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> sendAccessibilityFocusEvent(view), 500L);
            // Cleared at once, not when the delayed event fires, so further expansions within the
            // delay do not queue more events.
            this.a11yFocusPending = false;
        }
    }

    /**
     * Sends event type 128, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER, to the view.
     */
    public static void sendAccessibilityFocusEvent(View view) {
        view.sendAccessibilityEvent(128);
    }

    public final void setAccessibilityDescription(@NonNull View view, @Nullable CharSequence charSequence, CharSequence charSequence2, @Nullable String str) {
        // Joins label, hint and state with commas; a null label or state becomes empty, so label
        // "Primary", hint "Choose", state null yields "Primary, Choose, ".
        view.setContentDescription(String.format("%s, %s, %s", charSequence == null ? "" : charSequence, charSequence2, str == null ? "" : str));
    }

    /**
     * The accounts are loaded (the presenter calls this after the page data and the relationship
     * arrive): lists the accounts and shows which of the two features each can have.
     */
    @Override
    public void hideErrors() {
        // Both the protecting section and the buttons are hidden first, so a reload starts with no
        // protecting dropdowns on screen.
        this.overdraftProtectionAccountViewsContainer.setVisibility(View.GONE);
        this.buttonContainer.setVisibility(View.GONE);
        populateProtectionAccounts();
        // Neither feature available: both switches are hidden and each tile shows the text written
        // for that combination.
        if (!this.presenter.isProtectionAvailable() && !this.presenter.isCoverageAvailable()) {
            this.overdraftProtectionErrorView.setText(R.string.overdraft_protection_not_available_message_if_coverage_not_available);
            this.overdraftProtectionErrorView.setVisibility(View.VISIBLE);
            this.overdraftProtectionTileSwitch.setVisibility(View.GONE);
            this.overdraftCoverageErrorView.setText(R.string.overdraft_coverage_not_available_message_if_protection_not_available);
            this.overdraftCoverageErrorView.setVisibility(View.VISIBLE);
            this.overdraftCoverageTileSwitch.setVisibility(View.GONE);
        } else if (!this.presenter.isProtectionAvailable()) {
            this.overdraftProtectionErrorView.setText(R.string.overdraft_protection_not_available_message);
            this.overdraftProtectionErrorView.setVisibility(View.VISIBLE);
            this.overdraftProtectionTileSwitch.setVisibility(View.GONE);
        } else if (this.presenter.isCoverageAvailable()) {
            // Both available: the new flow forces both switches visible and both error texts
            // hidden; the old flow changes nothing here.
            if (SessionStorageKt.getSessionStorage().isNewOverdraftFlowEnabled()) {
                this.overdraftCoverageErrorView.setVisibility(View.GONE);
                this.overdraftProtectionErrorView.setVisibility(View.GONE);
                this.overdraftCoverageTileSwitch.setVisibility(View.VISIBLE);
                this.overdraftProtectionTileSwitch.setVisibility(View.VISIBLE);
            }
        } else {
            // Only coverage missing: its switch is hidden and the coverage tile shows its
            // not-available message.
            this.overdraftCoverageErrorView.setText(R.string.overdraft_coverage_not_available_message);
            this.overdraftCoverageErrorView.setVisibility(View.VISIBLE);
            this.overdraftCoverageTileSwitch.setVisibility(View.GONE);
        }
    }
}
