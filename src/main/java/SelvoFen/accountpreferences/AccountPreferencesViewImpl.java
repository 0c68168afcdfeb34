/*
 * Builds and runs the screen where the user picks, for each account, one of three display choices,
 * and reports each pick to the presenter. The constructor inflates the layout and wires the header
 * and confirm button. showAccounts then sorts the accounts into virtual wallet, digital advisor,
 * investment and standard groups and builds one accordion selector per account, or one shared
 * selector for all investment accounts. Every selector is kept in selectionViews so that the
 * accordion and resetAccountList can act on all of them. The presenter must be set through
 * setPresenter before showAccounts, showHideMoreHint or finishEditing run, since they call it.
 */
package SelvoFen.accountpreferences;

import androidx.appcompat.content.res.AppCompatResources;
import SelvoFen.accessibility.FocusHighlight;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accordion.AccountPreferenceItem;
import SelvoFen.accordion2.ItemConsumer;
import SelvoFen.binding3.DisplayOrHideAccountsBinding;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDisplayPreference;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionSelectorView;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;
import com.sytarix.mbl.framework.ux.components.selector.accordion.impl.AccountPreferenceSelectionView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.controlhub.DisplayPreferenceModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AccountPreferencesViewImpl implements HideMoreContract.View {
    /**
     * Created in the constructor; every layout lookup below goes through it.
     */
    public DisplayOrHideAccountsBinding binding;
    /**
     * Non-null only between showProgress and the next hideProgress.
     */
    public GenericDialog loadingDialog;
    /**
     * Kept so that showAlert can tell whether an alert is already on screen.
     */
    public GenericDialog alertDialog;

    public final Context context;
    /**
     * Null until setPresenter is called; most handlers here dereference it without a check.
     */
    public HideMoreContract.Presenter presenter;
    /**
     * Set to the binding's root in the constructor, so getView returns the inflated layout, not
     * the parent passed in.
     */
    public ViewGroup rootView;

    /**
     * Each add method appends the selector it builds, so the list grows in the order showAccounts
     * meets the accounts.
     */
    public List<AccordionGroup.AccordionComponent2> selectionViews = new ArrayList<>();
    public AccordionGroup accordion = new AccordionGroup();
    /**
     * Investment accounts are gathered here during the showAccounts loop and handled together once
     * the loop ends.
     */
    public List<Account> investmentAccounts = new ArrayList<>();

    public AccountPreferencesViewImpl(Context context, ViewGroup rootView) {
        this.context = context;
        // With attachToRoot false the given parent only supplies layout params; the caller must
        // add getView() to a parent itself.
        this.binding = DisplayOrHideAccountsBinding.inflate(LayoutInflater.from(context), rootView, false);
        this.rootView = binding.getRoot();
        // The title resource is parsed as HTML, so markup in the string is rendered rather than
        // shown literally.
        binding.title.setText(TextFormatter.fromHtml(context.getString(R.string.account_preferences_da)));
        binding.learnMoreDisclaimer.setOnClickListener(this::onShowDisclaimerClick);
        binding.confirmButton.setOnClickListener(this::onDoneClick);
    }

    private void onShowDisclaimerClick(View unused) {
        showHideMoreHint();
    }

    private void onDoneClick(View unused) {
        finishEditing();
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public String getString(int stringID, Object... args) {
        return ViewHelper.getString(this, stringID, args);
    }

    @Override
    public void showHideMoreHint() {
        // Tracking runs before the dialog opens, each time the hint is shown.
        presenter.trackScreenView();
        // The checkbox starts from the stored do-not-show flag, and its click listener keeps that
        // flag and the box in step.
        BottomSheetDialogs.showDepositServicesDialog(context,
                R.string.display_or_hide_accounts,
                R.string.profile_and_settings_disclaimer_dialog_message,
                R.string.profile_and_settings_disclaimer_dialog_donotshow_message,
                true,
                AppPreferences.isDoNotShowDisclaimerChecked(),
                null,
                view -> {
                    // The cast assumes the clicked view is the dialog's checkbox.
                    AppCompatCheckBoxA11y cb = (AppCompatCheckBoxA11y) view;
                    // Each branch toggles the stored flag and leaves the box matching it: false
                    // becomes true and the box is checked; true makes the box unchecked, then the
                    // flag becomes false.
                    if(!AppPreferences.isDoNotShowDisclaimerChecked()) {
                        AppPreferences.setDoNotShowDisclaimerChecked(true);
                        cb.setChecked(AppPreferences.isDoNotShowDisclaimerChecked());
                    } else {
                        cb.setChecked(!AppPreferences.isDoNotShowDisclaimerChecked());
                        AppPreferences.setDoNotShowDisclaimerChecked(false);
                    }
                });
    }

    @Override
    public void setPresenter(@NonNull HideMoreContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ViewGroup getView() {
        return rootView;
    }

    @Override
    public void showError(@StringRes int resId) {
        // Back press and outside taps are disabled, so the OK button is the only way out of the
        // error dialog.
        new GenericDialog.Builder(context)
                .setMessageRes(resId)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        // The confirm button triggers finishEditing, so disabling it blocks saving.
        binding.confirmButton.setEnabled(enabled);
    }

    @Override
    public void showPreferenceSaved() {
        new GenericDialog.Builder(context)
                .setTitle(context.getString(R.string.success))
                .setTitleLayoutType(1)
                .setMessage(context.getString(R.string.account_preferences_saved_changes))
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void closeScreen() {
        // Nothing closes here directly: only Yes reaches onDiscardConfirmed and presenter.goBack,
        // while No just leaves the screen open.
        new GenericDialog.Builder(context)
                .setMessage(context.getString(R.string.account_preferences_discard_changes))
                .setNegativeButton(com.qualevik.fidosdklib.R.string.no, null)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.yes, this::onDiscardConfirmed)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    public final void onDiscardConfirmed(GenericDialog genericDialog) {
        presenter.goBack();
    }

    @Override
    public void showProgress() {
        // The dialog is stored so that hideProgress can dismiss it later.
        loadingDialog =
                new GenericDialog.Builder(context)
                        .asProgress()
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .show();
    }

    @Override
    public void hideProgress() {
        // The null check makes hideProgress a no-op when no progress dialog is held, and clearing
        // the field makes a repeated call harmless.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void resetAccountList() {
        // Clears the edit state: the save button is disabled, attention sidebars are hidden, and
        // each changed selector takes its current choice as its new starting point.
        binding.confirmButton.setEnabled(false);
        for(AccordionGroup.AccordionComponent2 view : selectionViews) {
            // The cast holds because every add method stores an AccordionSelectorView in
            // selectionViews.
            AccordionSelectorView accordionSelectorView = (AccordionSelectorView) view;
            FocusHighlight borderDrawable = accordionSelectorView.getSidebar();

            if (borderDrawable.isVisible()) {
                borderDrawable.hide();
            }

            if (accordionSelectorView.hasSelectionChanged()) {
                // The new initial index is the selected item's position; for example, after
                // picking the second choice, indexOf returns 1, so hasSelectionChanged compares
                // against 1 from now on.
                accordionSelectorView.setInitiallySelectedItem(accordionSelectorView.getSelectableItems().indexOf(accordionSelectorView.getSelectedItem()));
            }
        }
    }

    @Override
    public void showAccounts(List<Account> accounts) {
        // With a null list no selectors are built, but the accordion is still given the current
        // list and trackDismiss still runs.
        if(accounts != null) {
            for(Account account: accounts) {
                // Accounts that fail the eligibility check under the card-switch feature flag get
                // no selector at all.
                if (!account.onyxIsEligibleToDisplay(AppConfigManager.getInstance().getFeatures().isOnyxCardSwitchEnabledOnAccounts())) {
                    continue;
                }

                // The wallet test comes first, so a virtual wallet never reaches the type checks;
                // the literal-first equalsIgnoreCase stays false when accountType is null.
                if(account.isVirtualWallet()) {
                    addVirtualWalletAccount(account);
                } else if ("DIGITAL_ADVISOR".equalsIgnoreCase(account.accountType())) {
                    addDigitalAdvisorAccount(account);
                } else if("INVESTMENTS".equalsIgnoreCase(account.accountType())) {
                    investmentAccounts.add(account);
                } else {
                    addStandardAccount(account);
                }
            }

            // Called once after the loop, so all investment accounts share one selector; it does
            // nothing when none were found.
            addInvestmentAccounts(investmentAccounts);
        }

        // The accordion receives every selector so that collapseAll in finishEditing reaches each
        // of them.
        accordion.setItems(selectionViews.toArray(new AccordionGroup.AccordionComponent2[selectionViews.size()]));

        // Runs whether or not any accounts were given.
        presenter.trackDismiss();
    }

    /**
     * One selector stands for every investment account: its items and starting choice come from
     * the first account, and a pick is applied to all of them.
     */
    public final void addInvestmentAccounts(List<Account> investmentAccounts) {
        if (!investmentAccounts.isEmpty()) {
            // The inner container is looked up by id inside the investment section rather than
            // taken from the binding.
            LinearLayout selectableAccountsContainer = binding.investmentAccountsContainer.findViewById(R.id.selectable_accounts_container);

            // The section is made visible only when there is at least one investment account to
            // show.
            if (binding.investmentAccountsContainer.getVisibility() != View.VISIBLE) {
                binding.investmentAccountsContainer.setVisibility(View.VISIBLE);
            }

            // The general accounts container is passed only for layout params; the view is added
            // to the investment section further down.
            AccordionSelectorView accountPreferenceSelectionView =(AccordionSelectorView)LayoutInflater.from(context)
                    .inflate(R.layout.account_preference_selection_view, binding.accountPreferenceSelector.accountsContainer,false );
            AccountPreferenceSelectionView selectionView = accountPreferenceSelectionView.findViewById(R.id.account_preferences_accordion_selection_view);
            // A fixed investment label replaces an account name because the selector covers
            // several accounts, and the item description is hidden.
            selectionView.setProductDescription(context.getString(R.string.investment_account_text));
            selectionView.setItemDescriptionVisible(false);

            accountPreferenceSelectionView.setItems(buildPreferenceItems(investmentAccounts.get(0)));
            // toPreferenceCode yields the position in the three items from buildPreferenceItems,
            // which both the starting and the current choice use.
            accountPreferenceSelectionView.setInitiallySelectedItem(presenter.toPreferenceCode(investmentAccounts.get(0).getDisplayPreference()));
            accountPreferenceSelectionView.setSelection(
                    presenter.toPreferenceCode(investmentAccounts.get(0).displayPreference()));

            accountPreferenceSelectionView.setItemSelectedListener((ItemConsumer<DisplayPreferenceModel, AccountPreferenceItem>) item -> {
                onInvestmentPreferenceSelected(investmentAccounts, accountPreferenceSelectionView, item);
            });

            setupAccordionListeners(accountPreferenceSelectionView, selectionView);

            selectableAccountsContainer.addView(accountPreferenceSelectionView);
            selectionViews.add(accountPreferenceSelectionView);
        }
    }

    /**
     * Each digital advisor account gets its own selector in the digital advisor section, which is
     * made visible on first use.
     */
    public final void addDigitalAdvisorAccount(Account account) {
        LinearLayout selectableAccountsContainer = binding.digitalAdvisorAccountsContainer.findViewById(R.id.selectable_accounts_container);

        if (binding.digitalAdvisorAccountsContainer.getVisibility() != View.VISIBLE) {
            binding.digitalAdvisorAccountsContainer.setVisibility(View.VISIBLE);
        }

        AccordionSelectorView accountPreferenceSelectionView =(AccordionSelectorView) LayoutInflater.from(context)
                .inflate(R.layout.account_preference_selection_view, binding.accountPreferenceSelector.accountsContainer,false );
        accountPreferenceSelectionView.setItems(buildPreferenceItems(account));
        AccountPreferenceSelectionView selectionView = accountPreferenceSelectionView.findViewById(R.id.account_preferences_accordion_selection_view);
        selectionView.setProductDescription(ModelViewUtil.getAccountNameAndSecondary(account));
        // Only the current choice is set here; setInitiallySelectedItem is not called for these
        // selectors.
        accountPreferenceSelectionView.setSelection(presenter.toPreferenceCode(account.displayPreference()));

        accountPreferenceSelectionView.setItemSelectedListener((ItemConsumer<DisplayPreferenceModel, AccountPreferenceItem>) item -> {
            onDigitalAdvisorPreferenceSelected(accountPreferenceSelectionView, account, item);
        });

        setupAccordionListeners(accountPreferenceSelectionView, selectionView);

        selectableAccountsContainer.addView(accountPreferenceSelectionView);
        selectionViews.add(accountPreferenceSelectionView);
    }

    /**
     * Standard accounts go straight into the general accounts container; accounts the presenter
     * reports as hidden get no selection listener and no accordion listeners.
     */
    public final void addStandardAccount(Account account) {
        AccordionSelectorView accountPreferenceSelectionView =  (AccordionSelectorView)LayoutInflater.from(context)
                .inflate(R.layout.account_preference_selection_view, binding.accountPreferenceSelector.accountsContainer,false );
        accountPreferenceSelectionView.setItems(buildPreferenceItems(account));
        AccountPreferenceSelectionView selectionView = accountPreferenceSelectionView.findViewById(R.id.account_preferences_accordion_selection_view);
        selectionView.setProductDescription(ModelViewUtil.getAccountNameAndSecondary(account));

        if (presenter.isAccountHidden(account.id())) {
            // the preference can't be changed here: show the first item with the attention icon,
            // tapping it explains the needed funds
            accountPreferenceSelectionView.setSelection(0);
            setupAttentionAccount(selectionView);
        } else {
            // The starting choice is recorded before the current one so that hasSelectionChanged
            // starts out false.
            accountPreferenceSelectionView.setInitiallySelectedItem(presenter.toPreferenceCode(account.getDisplayPreference()));
            accountPreferenceSelectionView.setSelection(
                    presenter.toPreferenceCode(account.getDisplayPreference()));

            accountPreferenceSelectionView.setItemSelectedListener(
                    (ItemConsumer<DisplayPreferenceModel, AccountPreferenceItem>) item -> {
                        onAccountPreferenceSelected(accountPreferenceSelectionView, account, item);
                    }
            );

            setupAccordionListeners(accountPreferenceSelectionView, selectionView);
        }

        binding.accountPreferenceSelector.accountsContainer.addView(accountPreferenceSelectionView);
        selectionViews.add(accountPreferenceSelectionView);
    }

    /**
     * A virtual wallet is wrapped in its own card, which is added to the selectable accounts
     * container rather than the general list.
     */
    public final void addVirtualWalletAccount(Account account) {
        // The cast requires the root of this layout to be a CardView.
        ViewGroup accountPreferenceSelectorView = (CardView) LayoutInflater.from(context)
                .inflate(R.layout.account_preference_selector_view, binding.selectableAccountsContainer, false);

        AccordionSelectorView accountPreferenceSelectionView =(AccordionSelectorView)LayoutInflater.from(context)
                .inflate(R.layout.account_preference_selection_view, binding.accountPreferenceSelector.accountsContainer,false );
        accountPreferenceSelectionView.setItems(buildPreferenceItems(account));
        AccountPreferenceSelectionView walletSelectionView = accountPreferenceSelectionView.findViewById(R.id.account_preferences_accordion_selection_view);
        walletSelectionView.setProductDescription(presenter.getAccountDisplayName(account));
        walletSelectionView.setItemDescriptionVisible(true);

        // The hidden check uses the spend sub-account's id, not the wallet's own id.
        if(presenter.isAccountHidden(account.spend().id())) {
            accountPreferenceSelectionView.setSelection(0);
            setupAttentionAccount(walletSelectionView);
        } else {
            // When the wallet has a suppression value its own preference is used; when it is null,
            // the spend account's preference decides the choice.
            accountPreferenceSelectionView.setInitiallySelectedItem(presenter.toPreferenceCode(account.suppressionValue() != null ? account.getDisplayPreference() :
                    account.spend().getDisplayPreference()));
            accountPreferenceSelectionView.setSelection(presenter.toPreferenceCode(account.suppressionValue() != null ? account.getDisplayPreference() :
                    account.spend().getDisplayPreference()));

            accountPreferenceSelectionView.setItemSelectedListener(
                    (ItemConsumer<DisplayPreferenceModel, AccountPreferenceItem>) item -> {
                        onWalletPreferenceSelected(accountPreferenceSelectionView, account, item);
                    }
            );

            setupAccordionListeners(accountPreferenceSelectionView, walletSelectionView);
        }

        accountPreferenceSelectorView.addView(accountPreferenceSelectionView);
        binding.selectableAccountsContainer.addView(accountPreferenceSelectorView);
        selectionViews.add(accountPreferenceSelectionView);
    }

    /**
     * Gives the accordion a spoken description and keeps it and the arrow icon current as the
     * accordion collapses or expands.
     */
    public final void setupAccordionListeners(@NonNull AccordionSelectorView<DisplayPreferenceModel, AccountPreferenceItem, AccountPreferenceSelectionView<AccountPreferenceItem>> accordionSelectorView,
                                         @NonNull AccountPreferenceSelectionView selectionView){
        // the accordion carries the accessibility description, not its selection view
        accordionSelectorView.getSelectionView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // The item description is added only when its text view is visible; otherwise it is empty,
        // giving a text such as "name, label, , state".
        CharSequence description = "";
        if (accordionSelectorView.getSelectionView().getItemDescriptionTextView().getVisibility() == View.VISIBLE) {
            description = accordionSelectorView.getSelectionView().getItemDescription();
        }

        setAccessibilityDescription(accordionSelectorView,
                accordionSelectorView.getSelectionView().getItemName(),
                accordionSelectorView.getSelectedItem().getLabelText(),
                description,
                context.getString(R.string.collapsed));

        // The description is captured once here, so later changes to the item description do not
        // reach the listener.
        final CharSequence finalDescription = description;
        accordionSelectorView.setStateChangeListener(new AccordionSelectorView.StateChangeListener() {
            @Override
            public void onCollapsed() {
                setAccessibilityDescription(accordionSelectorView,
                        accordionSelectorView.getSelectionView().getItemName(),
                        accordionSelectorView.getSelectedItem().getLabelText(),
                        finalDescription,
                        context.getString(R.string.collapsed));
                // Collapsed shows the down arrow and expanded the up arrow, matching the state
                // word spoken.
                selectionView.getIconImageView().setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_more_tools_down_arrow));
            }

            @Override
            public void onExpanded() {
                setAccessibilityDescription(accordionSelectorView,
                        accordionSelectorView.getSelectionView().getItemName(),
                        accordionSelectorView.getSelectedItem().getLabelText(),
                        finalDescription,
                        context.getString(R.string.expanded));
                selectionView.getIconImageView().setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_more_tools_up_arrow));
            }
        });
    }

    public final void setAccessibilityDescription(@NonNull View view, @Nullable CharSequence itemName,
                                             @Nullable String itemDescription, CharSequence description,
                                             @Nullable String announceMyDescription){
        // Joins four parts with ", ", replacing a null name, label or state with an empty string;
        // description has no null guard, so String.format would print "null" for it.
        view.setContentDescription(String.format("%s, %s, %s, %s",
                itemName == null ? "" : itemName,
                itemDescription == null ? "" : itemDescription,
                description,
                announceMyDescription == null ? "" : announceMyDescription));
    }

    /**
     * The order fixes the positions: 0 displays everywhere with no suppressions, 1 hides from
     * accounts, and 2 hides more; setSelection(0) and the check for code 2 rely on it.
     */
    public final List<AccountPreferenceItem> buildPreferenceItems(Account account) {
        return Arrays.asList(
                new AccountPreferenceItem(context.getString(R.string.display_everywhere),
                DisplayPreferenceModel.create(account, Collections.<String>emptyList())),
                new AccountPreferenceItem(context.getString(R.string.hide_from_accounts),
                DisplayPreferenceModel.create(account, Collections.singletonList("ACCOUNTS"))),
                new AccountPreferenceItem(context.getString(R.string.hide_more),
                DisplayPreferenceModel.create(account, Collections.<String>singletonList("ALL")))
        );
    }

    public final void onInvestmentPreferenceSelected(List<Account> investmentAccounts, AccordionSelectorView accountPreferenceSelectionView, AccountPreferenceItem item){
        // A pick that maps back to code 2, the hide-more item, opens an attention alert, but the
        // choice is still applied below.
        if(presenter.toPreferenceCode(AccountDisplayPreference.fromLegacySuppressionValue(((DisplayPreferenceModel)item.getValue()).getSuppressionValue())) == 2) {
            showAlert(context.getString(R.string.hide_more_attention_modal_title_text),
                    context.getString(R.string.hide_more_investment_account_attention_modal_text));
        }

        // Every investment account gets the same suppression value and the same changed flag from
        // the shared selector.
        for(Account account : investmentAccounts) {
            presenter.updatePreference(accountPreferenceSelectionView.hasSelectionChanged(), account, ((DisplayPreferenceModel)item.getValue()).getSuppressionValue());
        }
    }

    public final void onDigitalAdvisorPreferenceSelected(AccordionSelectorView accountPreferenceSelectionView, Account account, AccountPreferenceItem item){
        // The flag tells the presenter whether the current choice differs from the selector's
        // starting one.
        presenter.updatePreference(accountPreferenceSelectionView.hasSelectionChanged(), account, ((DisplayPreferenceModel)item.getValue()).getSuppressionValue());
    }

    public final void onAccountPreferenceSelected(AccordionSelectorView accountPreferenceSelectionView, Account account, AccountPreferenceItem item){
        // Same call as the digital advisor handler, kept separate per account group.
        presenter.updatePreference(accountPreferenceSelectionView.hasSelectionChanged(), account, ((DisplayPreferenceModel)item.getValue()).getSuppressionValue());
    }

    public final void onWalletPreferenceSelected(AccordionSelectorView accountPreferenceSelectionView, Account account, AccountPreferenceItem item) {
            // Passes the wallet account itself, even when its displayed preference came from the
            // spend account.
            presenter.updatePreference(accountPreferenceSelectionView.hasSelectionChanged(), account, ((DisplayPreferenceModel)item.getValue()).getSuppressionValue());
    }

    public void finishEditing(){
        // Collapsing first closes any open accordion before the presenter saves.
        accordion.collapseAll();
        presenter.saveChanges();
    }

    /**
     * Marks an account whose choice can't be changed: the edit icon becomes an attention icon and
     * a tap opens the need-funds alert.
     */
    public final void setupAttentionAccount(AccountPreferenceSelectionView accountPreferenceSelectionView) {
        accountPreferenceSelectionView.setEditIconDrawable(R.drawable.ic_attention_icon);
        accountPreferenceSelectionView.setOnClickListener(this::onNeedFundsClicked);
    }

    public final void onNeedFundsClicked(View view){
        // Tracking runs before the alert is shown.
        presenter.trackCancel();
        showAlert(context.getString(R.string.account_preferences_need_funds_title),
                  context.getString(R.string.account_preferences_need_funds_message));
    }

    public final void showAlert(String title, String message){
        // A new alert is built only when none exists or the last one is no longer showing;
        // otherwise the call is dropped, and its title and message are never shown.
        if (alertDialog == null || (alertDialog!= null && !alertDialog.isShowing())) {
            alertDialog = new GenericDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.close, this::onAlertDismissed)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
        }
    }

    public final void onAlertDismissed(GenericDialog genericDialog) {
        // Dismisses through the stored field, which holds the alert that showAlert built last.
        alertDialog.dismiss();
    }
}
