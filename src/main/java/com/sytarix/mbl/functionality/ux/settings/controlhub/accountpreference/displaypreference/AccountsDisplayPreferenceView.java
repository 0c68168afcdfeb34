/*
 * Renders each account's display preference as a three-option accordion selector and forwards
 * every user choice to a bound presenter, which decides when to enable confirm, show dialogs or
 * reset. A presenter must be bound before showAccounts runs. That method filters accounts by type
 * and sorts them into selectable, digital-advisor, investment and remaining groups, inflating one
 * selector per account, except that all investment accounts share a single selector added after
 * the loop. Every selector is kept in one list, which is handed to the shared accordion helper and
 * walked again by resetSelections.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub.accountpreference.displaypreference;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.data.preferences.FeatureFlags;
import SelvoFen.accessibility.DrawableUtils;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import SelvoFen.accessibility.FocusHighlight;
import com.sytarix.mbl.framework.ux.components.BottomSheetFactory;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.ItemSelector;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.selector.accordion.AccordionSelectorView;
import SelvoFen.locatorfilter.SelectionListener;
import com.sytarix.mbl.framework.ux.components.selector.accordion.impl.AccountPreferenceSelectionView;
import com.sytarix.mbl.framework.ux.components.selector.accordion.impl.SelectorItem;
import com.sytarix.mbl.functionality.data.CurrencyFormatter;
import com.sytarix.mbl.functionality.data.account.Account;
import com.sytarix.mbl.functionality.data.preference.AccountSelectionData;
import com.sytarix.mbl.functionality.ux.account.TermsContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Passive view for the confirmation contract; the constructor is package-private, and almost every
 * method reads the presenter, so nothing but construction and getView works before bindPresenter
 * or setPresenter.
 */
public class AccountsDisplayPreferenceView
    implements ChangeUserIdContract.ConfirmationView
{

    /**
     * Used for every inflation, color lookup and dialog built by this view.
     */
    private final Context context;

    @BindString(R.string.account_preferences_da)
    String accountPreferencesDa;

    @BindString(R.string.account_preferences_discard_changes)
    String discardChanges;

    @BindString(R.string.display_everywhere)
    String displayEverywhere;

    @BindString(R.string.hide_from_accounts)
    String hideFromAccounts;

    @BindString(R.string.hide_more)
    String hideMore;

    @BindString(R.string.success)
    String successTitle;

    @BindString(R.string.account_preferences_saved_changes)
    String successMessage;

    @BindString(R.string.investment_account_text)
    String investmentAccountsText;

    /**
     * Title and message of the notice shown when the shared investment selector moves to its third
     * item.
     */
    @BindString(R.string.hide_more_investment_account_attention_modal_text)
    String hideMoreInvestmentAccountAttentionModalText;

    @BindString(R.string.hide_more_attention_modal_title_text)
    String hideMoreInvestmentModalTitleText;

    /**
     * Title and message of the notice shown when an account's selection view is clicked in the
     * display-everywhere case.
     */
    @BindString(R.string.account_preferences_need_funds_title)
    String accountPreferencesNeedsFundsTitleText;

    @BindString(R.string.account_preferences_need_funds_message)
    String accountPreferencesNeddsFundsMessageText;

    /**
     * Receives the CardView-wrapped selectors for accounts flagged selectable.
     */
    @BindView(R.id.vw_selectable_accounts_container)
    LinearLayout vwSelectableAccountsContainer;
    @BindView(R.id.digital_advisor_accounts_container)
    LinearLayout daAccountsContainer;
    @BindView(R.id.investment_accounts_container)
    LinearLayout investmentAccountsContainer;
    /**
     * Receives unwrapped selectors for accounts outside the other groups; the same id also names
     * the inner containers looked up inside the digital-advisor and investment groups.
     */
    @BindView(R.id.selectable_accounts_container)
    LinearLayout selectableAccountsContainer;
    @BindView(R.id.account_preferences_confirm_button)
    RippleButton confirmButton;

    @BindColor(R.color.pnc_grey_light)
    int pncGreyLight;

    @BindView(R.id.da_title)
    TextView daTitle;

    /**
     * Inflated once in the constructor and returned by getView; the host attaches it.
     */
    private ViewGroup rootView;
    private ChangeUserIdContract.Presenter presenter;
    /**
     * Every selector added by showAccounts, in insertion order; passed to itemSelector and
     * iterated by resetSelections.
     */
    private List<ItemSelector.AccordionCallbacks.AccordionView> selectors = new ArrayList<>();
    /**
     * Shared accordion helper that gets the selector array at the end of showAccounts and is
     * dismissed before submit.
     */
    private ItemSelector.AccordionCallbacks itemSelector = new ItemSelector.AccordionCallbacks();
    /**
     * Held so hideLoading can dismiss the dialog built by showLoading.
     */
    private Dialog2 loadingDialog;
    /**
     * Collects investment accounts during showAccounts so they can be shown together as one
     * selector after the loop.
     */
    private List<Account> investmentAccounts = new ArrayList<>();
    /**
     * Last notice dialog, kept so showDialog avoids building a second one while it is still
     * showing and so dismissDialog can close it.
     */
    private Dialog2 dialog;

    AccountsDisplayPreferenceView(final Context context, final ViewGroup parent)
    {
        this.context = context;

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false, so parent only supplies layout params and the host must add
        // rootView itself.
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.display_or_hide_accounts_view, parent, false);

        // Must come before the next line, because the bound fields and strings are unset until
        // binding runs.
        ButterKnife.bind(this, rootView);

        daTitle.setText(KeyboardUtils.format(accountPreferencesDa));
    }

    /**
     * Reports the request to the presenter first, then shows the needs-funds notice.
     */
    private void onNeedsFundsClicked(View v)
    {
        presenter.onNeedsFundsRequested();
        showDialog(accountPreferencesNeedsFundsTitleText, accountPreferencesNeddsFundsMessageText);
    }

    /**
     * Listener target for digital-advisor selectors: passes whether the selector's selection
     * changed, the account, and the value carried by the chosen item.
     */
    private void applySelection(AccordionSelectorView v, Account a, SelectorItem selectorItem)
    {
        boolean preferenceChanged = v.hasSelectionChanged();
        presenter.onAccountSelected(preferenceChanged, a, ((AccountSelectionData) selectorItem.getData()).getValue());
    }

    /**
     * Used only for accounts in the display-everywhere state; a click on the selection view then
     * opens the needs-funds notice instead of changing anything.
     */
    private void configureEditIcon(final AccountPreferenceSelectionView splv)
    {
        splv.setEditIconDrawable(R.drawable.ic_attention_icon);
        splv.setOnClickListener(view -> onNeedsFundsClicked(view));
    }

    /**
     * Builds a selector for a selectable account, wraps it in a card and adds the card to the
     * outer container. The state comes from the account's preference object.
     */
    private void addAccountSelector(Account a)
    {
        CardView cardView = (CardView) LayoutInflater
                                          .from(context)
                                          .inflate(R.layout.account_preference_selector_view, vwSelectableAccountsContainer, false);
        AccordionSelectorView selectorView = (AccordionSelectorView) LayoutInflater.from(context)
                                                 .inflate(R.layout.account_preference_selection_view, selectableAccountsContainer, false);
        // Items come from buildSelectorItems, so index 0 is display everywhere, 1 is hide from
        // accounts and 2 is hide more.
        selectorView.setItems(buildSelectorItems(a));

        AccountPreferenceSelectionView accountPreferenceSelectionView = selectorView.findViewById(R.id.account_preferences_accordion_selection_view);
        accountPreferenceSelectionView.setProductDescription(presenter.getProductDescription(a));
        accountPreferenceSelectionView.setEditable(true);

        // In this branch no item listener is attached, so the only reaction left is the edit-icon
        // click set by configureEditIcon.
        if (presenter.isDisplayEverywhere(a.getPreference().getDisplayOption()))
        {
            selectorView.setSelection(0);
            configureEditIcon(accountPreferenceSelectionView);
        }
        else
        {
            // The same saved index is set as both the initial and the current selection. The
            // listener is attached only after that, so presetting does not go through it.
            selectorView.setInitiallySelectedItem(presenter.getSelectionIndex(a.getPreference().getSelectionKey()));
            selectorView.setSelection(presenter.getSelectionIndex(a.getPreference().getSelectionKey()));
            // Reuses the digital-advisor handler; it does the same as the other apply methods.
            selectorView.setItemSelectedListener((SelectionListener<Object, SelectorItem>) selectorItem -> applyDigitalAdvisorSelection(
                selectorView,
                a,
                selectorItem));
        }

        // The selector goes into the card first, and the card into the container; the selector,
        // not the card, is tracked in selectors.
        cardView.addView(selectorView);
        vwSelectableAccountsContainer.addView(cardView);
        selectors.add(selectorView);
    }

    /**
     * Builds a notice with a single close button that cannot be cancelled by back or an outside
     * touch; it builds nothing while the previous notice is still showing.
     */
    private void showDialog(String title, String msg)
    {
        if (dialog == null || !dialog.isShowing())
        {
            dialog = new Dialog2.DialogBuilder(context)
                         .setTitle(title)
                         .setMessage(msg)
                         .setPositiveButton(R.string.close,
                             this::dismissDialog)
                         .setCancelable(false)
                         .setCanceledOnTouchOutside(false)
                         .build();
        }
    }

    /**
     * Handles a choice on the shared investment selector by applying it to every account in the
     * group, so they all stay on the same option.
     */
    private void onInvestmentSelected(List<Account> list,
                                      AccordionSelectorView selectorView,
                                      SelectorItem selectorItem)
    {
        int selectionIndex = presenter.getSelectionIndex(((AccountSelectionData) selectorItem.getData()).getValue());
        // Index 2 is the position of the third item built by buildSelectorItems; on that choice
        // the investment notice is shown before the presenter is updated.
        if (selectionIndex == 2)
        {
            showDialog(hideMoreInvestmentModalTitleText, hideMoreInvestmentAccountAttentionModalText);
        }

        // One presenter call per account, all with the same changed flag and chosen value; an
        // empty list makes no calls.
        for (Account a : list)
        {
            boolean preferenceChanged = selectorView.hasSelectionChanged();
            presenter.onAccountSelected(preferenceChanged, a, ((AccountSelectionData) selectorItem.getData()).getValue());
        }
    }

    /**
     * Toggles the global don't-show flag and swaps the check icon to match: a checked flag becomes
     * a grey circle and is cleared, and an unchecked flag is set and shown as a blue check. The
     * view passed in must be an ImageView.
     */
    private void updateCheckIcon(View view)
    {
        ImageView iv = (ImageView) view;
        if (FeatureFlags.isDoNotShowChecked())
        {
            iv.setImageDrawable(DrawableUtils.tint(context, R.drawable.circle,
                ContextCompat.getColor(context, R.color.pnc_grey_light)));
            FeatureFlags.setDoNotShowChecked(false);
        }
        else
        {
            FeatureFlags.setDoNotShowChecked(true);
            iv.setImageDrawable(DrawableUtils.tint(context, R.drawable.submit_edit_text_ic_check,
                ContextCompat.getColor(context, R.color.pnc_blue_base)));
        }
    }

    /**
     * Listener target for selectors of remaining accounts; same contract as applySelection.
     */
    private void applyAccountSelection(AccordionSelectorView v, Account a, SelectorItem selectorItem)
    {
        boolean preferenceChanged = v.hasSelectionChanged();
        presenter.onAccountSelected(preferenceChanged, a, ((AccountSelectionData) selectorItem.getData()).getValue());
    }

    /**
     * Builds a selector for an account outside the other groups. Unlike addAccountSelector, it
     * reads the display option and key straight from the account, uses a formatted description,
     * adds no card and does not set the view editable.
     */
    private void addSelectableAccount(Account a)
    {
        AccordionSelectorView selectorView = (AccordionSelectorView) LayoutInflater.from(context)
                                                 .inflate(R.layout.account_preference_selection_view, selectableAccountsContainer, false);
        selectorView.setItems(buildSelectorItems(a));
        AccountPreferenceSelectionView accountPreferenceSelectionView = selectorView.findViewById(R.id.account_preferences_accordion_selection_view);
        String description = CurrencyFormatter.formatDescription(a);
        accountPreferenceSelectionView.setProductDescription(description);

        if (presenter.isDisplayEverywhere(a.getDisplayOption()))
        {
            selectorView.setSelection(0);
            configureEditIcon(accountPreferenceSelectionView);
        }
        else
        {
            selectorView.setInitiallySelectedItem(presenter.getSelectionIndex(a.getSelectionKey()));
            selectorView.setSelection(presenter.getSelectionIndex(a.getSelectionKey()));
            selectorView.setItemSelectedListener((SelectionListener<Object, SelectorItem>) selectorItem -> applyAccountSelection(
                selectorView,
                a,
                selectorItem));
        }

        selectableAccountsContainer.addView(selectorView);
        selectors.add(selectorView);
    }

    /**
     * Shows all investment accounts as one selector, non-editable and with fixed text. Its items
     * and preset index come from the first account, so the list must be non-empty, which the guard
     * checks.
     */
    private void addInvestmentAccounts(List<Account> list)
    {
        if (!list.isEmpty())
        {
            // Looks up the inner container inside the investment group, not the top-level one with
            // the same id.
            LinearLayout innerInvestmentAccountsContainer = (LinearLayout) investmentAccountsContainer.findViewById(R.id.selectable_accounts_container);
            if (investmentAccountsContainer.getVisibility() != View.VISIBLE)
            {
                // The group is only made visible once there is something to show.
                investmentAccountsContainer.setVisibility(View.VISIBLE);
            }

            AccordionSelectorView selectorView = (AccordionSelectorView) LayoutInflater.from(context)
                                                     .inflate(R.layout.account_preference_selection_view, selectableAccountsContainer, false);
            AccountPreferenceSelectionView accountPreferenceSelectionView = selectorView.findViewById(R.id.account_preferences_accordion_selection_view);
            accountPreferenceSelectionView.setProductDescription(investmentAccountsText);
            accountPreferenceSelectionView.setEditable(false);

            selectorView.setItems(buildSelectorItems(list.get(0)));
            selectorView.setInitiallySelectedItem(presenter.getSelectionIndex(list.get(0).getSelectionKey()));
            selectorView.setSelection(presenter.getSelectionIndex(list.get(0).getSelectionKey()));
            selectorView.setItemSelectedListener((SelectionListener<Object, SelectorItem>) selectorItem -> onInvestmentSelected(list, selectorView, selectorItem));

            innerInvestmentAccountsContainer.addView(selectorView);
            selectors.add(selectorView);
        }
    }

    /**
     * Handler used by addAccountSelector's listener; forwards the changed flag, account and chosen
     * value.
     */
    private void applyDigitalAdvisorSelection(AccordionSelectorView v, Account a, SelectorItem selectorItem)
    {
        boolean selectionChanged = v.hasSelectionChanged();
        presenter.onAccountSelected(selectionChanged, a, ((AccountSelectionData) selectorItem.getData()).getValue());
    }

    /**
     * Adds a digital-advisor account to its own group, revealing the group on first use. There is
     * no display-everywhere branch here, so the saved selection index is always preset and a
     * listener is always attached.
     */
    private void addDigitalAdvisorAccount(Account a)
    {
        LinearLayout innerDaAccountsContainer = (LinearLayout) daAccountsContainer.findViewById(R.id.selectable_accounts_container);
        if (daAccountsContainer.getVisibility() != View.VISIBLE)
        {
            daAccountsContainer.setVisibility(View.VISIBLE);
        }

        AccordionSelectorView selectorView = (AccordionSelectorView) LayoutInflater.from(context)
                                                 .inflate(R.layout.account_preference_selection_view, selectableAccountsContainer, false);

        selectorView.setItems(buildSelectorItems(a));
        AccountPreferenceSelectionView accountPreferenceSelectionView = selectorView.findViewById(R.id.account_preferences_accordion_selection_view);
        String description = CurrencyFormatter.formatDescription(a);
        accountPreferenceSelectionView.setProductDescription(description);

        selectorView.setInitiallySelectedItem(presenter.getSelectionIndex(a.getSelectionKey()));
        selectorView.setSelection(presenter.getSelectionIndex(a.getSelectionKey()));
        selectorView.setItemSelectedListener((SelectionListener<Object, SelectorItem>) selectorItem -> applySelection(selectorView,
            a,
            selectorItem));

        innerDaAccountsContainer.addView(selectorView);
        selectors.add(selectorView);
    }

    /**
     * The item order fixes the indices used elsewhere: 0 hides nowhere, 1 hides with the ACCOUNTS
     * key and 2 with ALL. Each item's data carries the account, so a selector's items belong to
     * the account passed in.
     */
    private List<SelectorItem> buildSelectorItems(final Account a)
    {
        return Arrays.asList(new SelectorItem(displayEverywhere,
                                 AccountSelectionData.buildSelection(a, Collections.emptyList())),
            new SelectorItem(hideFromAccounts,
                AccountSelectionData.buildSelection(a, Collections.singletonList("ACCOUNTS"))),
            new SelectorItem(hideMore,
                AccountSelectionData.buildSelection(a, Collections.singletonList("ALL"))));
    }

    /**
     * Close-button action of the notice built by showDialog.
     */
    private void dismissDialog()
    {
        dialog.dismiss();
    }

    @Override
    public ViewGroup getView()
    {
        return rootView;
    }

    /**
     * Non-cancellable error dialog with a single OK button that has no listener.
     */
    @Override
    public void showError(final int errorResId)
    {
        new Dialog2.DialogBuilder(context)
            .setMessage(errorResId)
            .setPositiveButton(R.string.ok, (Dialog2.DialogButtonListener) null)
            .setStyle(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build();
    }

    /**
     * Must run before showAccounts and any click handler, all of which call the presenter.
     */
    public void bindPresenter(final ChangeUserIdContract.Presenter presenter)
    {
        this.presenter = presenter;
    }

    /**
     * The loop order matters: the type filter runs first, and isSelectable wins over category, so
     * a selectable digital-advisor account gets a card selector. With null accounts no selectors
     * are added, but the helper is still reset and the presenter is still told loading finished.
     */
    @Override
    public void showAccounts(List<Account> accounts)
    {
        if (accounts != null)
        {
            for (Account a : accounts)
            {
                // Accounts whose type is not in the allowed set are skipped entirely.
                if (!TermsContract.accountTypes.contains(a.getAccountType()))
                {
                    continue;
                }

                if (a.isSelectable())
                {
                    addAccountSelector(a);
                }
                else if ("DIGITAL_ADVISOR".equalsIgnoreCase(a.getCategory()))
                {
                    addDigitalAdvisorAccount(a);
                }
                else if ("INVESTMENTS".equalsIgnoreCase(a.getCategory()))
                {
                    investmentAccounts.add(a);
                }
                else
                {
                    addSelectableAccount(a);
                }
            }
            // Runs after the loop because the group selector needs every investment account
            // collected first.
            addInvestmentAccounts(investmentAccounts);
        }

        // The array holds every selector added so far, in insertion order.
        itemSelector.setItems(selectors.toArray(new ItemSelector.AccordionCallbacks.AccordionView[selectors.size()]));
        presenter.onAccountsLoaded();
    }

    @Override
    public void setConfirmEnabled(boolean enable)
    {
        confirmButton.setEnabled(enable);
    }

    @Override
    public void showDiscardDialog()
    {
        // The method reference captures the current presenter when the dialog is built, so a
        // presenter must already be bound; No has no listener.
        new Dialog2.DialogBuilder(context)
            .setMessage(discardChanges)
            .setNegativeButton(R.string.no, (Dialog2.NegativeListener) null)
            .setPositiveButton(R.string.yes, presenter::onDiscardConfirmed)
            .setStyle(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build();
    }

    @Override
    public void showSuccess()
    {
        new Dialog2.DialogBuilder(context)
            .setTitle(successTitle)
            .setTitleStyle(1)
            .setMessage(successMessage)
            .setPositiveButton(R.string.ok, (Dialog2.DialogButtonListener) null)
            .setStyle(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build();
    }

    /**
     * The reference is kept so hideLoading can dismiss it; a second call replaces the reference
     * without dismissing the first dialog.
     */
    @Override
    public void showLoading()
    {
        loadingDialog = new Dialog2.DialogBuilder(context)
                            .setLoading()
                            .setCanceledOnTouchOutside(false)
                            .setCancelable(false)
                            .build();
    }

    @Override
    public void hideLoading()
    {
        // The null check and reset make repeated or unmatched calls do nothing.
        if (loadingDialog != null)
        {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Disables confirm, collapses any expanded sidebar, and for each changed selector sets its
     * initial item to the current selection's index in its selectable items. Every tracked
     * selector must be an AccordionSelectorView, since the cast has no check.
     */
    @Override
    public void resetSelections()
    {
        confirmButton.setEnabled(false);
        for (ItemSelector.AccordionCallbacks.AccordionView selector : selectors)
        {
            AccordionSelectorView selectorView = (AccordionSelectorView) selector;
            FocusHighlight sb = selectorView.getSidebar();
            if (sb.isExpanded())
            {
                sb.collapse();
            }
            if (selectorView.hasSelectionChanged())
            {
                selectorView.setInitiallySelectedItem(selectorView.getSelectableItems().indexOf(selectorView.getSelectedItem()));
            }
        }
    }

    /**
     * Casts the generic presenter; any other type throws ClassCastException.
     */
    @Override
    public void setPresenter(final Object presenter)
    {
        this.bindPresenter((ChangeUserIdContract.Presenter) presenter);
    }

    /**
     * Notifies the presenter, then opens the bottom sheet with the current don't-show state;
     * tapping the checkbox view runs updateCheckIcon.
     */
    @Override
    @OnClick(R.id.learn_more_disclaimer_view)
    public void showDisclaimerPopUp()
    {
        presenter.onDisclaimerClicked();
        BottomSheetFactory.show(context, R.string.display_or_hide_accounts,
            R.string.profile_and_settings_disclaimer_dialog_message,
            R.string.profile_and_settings_disclaimer_dialog_donotshow_message,
            true, FeatureFlags.isDoNotShowChecked(), null, view1 -> updateCheckIcon(view1));
    }

    /**
     * The accordion helper is dismissed before the presenter handles the submit.
     */
    @OnClick(R.id.account_preferences_confirm_button)
    void submitPreferences()
    {
        itemSelector.dismiss();
        presenter.onSubmit();
    }
}
