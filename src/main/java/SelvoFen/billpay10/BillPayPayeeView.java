/*
 * Shows the bill-pay management screen: a card listing payees with an "add payee" button at its
 * end, and an accordion selector for the preferred account. It acts as the view half of
 * BillPayContract. A presenter must be set through setPresenter before refresh, the selector
 * callbacks or showErrorMessageRes run, because all of them call it. showPayees rebuilds the payee
 * card from a list, and refresh reloads selector items and the preferred destination from the
 * presenter and the shared accounts cache. Clicks on tiles, the add button and selector rows go
 * straight back to the presenter.
 */
package SelvoFen.billpay10;

import SelvoFen.view.ViewUtils2;
import javax.annotation.Nonnull;
import androidx.annotation.StringRes;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accordion2.AccordionState;
import SelvoFen.accountselector.SelectableAccountRow;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.binding3.ManageBillPayBinding;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup.GroupStateListener;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorWithLoaderAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

import java.util.ArrayList;
import java.util.List;

public class BillPayPayeeView extends ScrollView implements BillPayContract.View2 {
    /**
     * Inflated in init and attached to this view; every other view field is read from it in
     * bindViews.
     */
    public ManageBillPayBinding binding;
    public TitleCardView titleCard;
    public TextView titleView;
    public AccountsHiddenDisclaimerView disclaimerView;
    /**
     * Only the progress dialog from showLoading is kept here, so hideLoading can dismiss it; the
     * other dialogs are not stored.
     */
    public GenericDialog dialog;
    public BillPayContract.Presenter presenter;
    public AccountSelectorWithLoaderAccordionView accountSelector;
    public int greyTextColor;
    public String successTitle;
    public String successMessage;
    public BillPayPayeeView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflation must come first, because bindViews reads its fields and the heading call below
        // needs titleView to be assigned.
        binding = ManageBillPayBinding.inflate(LayoutInflater.from(getContext()), this, true);
        bindViews();
        ViewUtils2.setAccessibilityHeading(titleView, true);
    }

    @Override
    public String getString(int stringId, Object... args) {
        // Delegates to ViewHelper using this view, so format arguments are passed through
        // unchanged.
        return ViewHelper.getString10(this, stringId, args);
    }

    public final void bindViews() {
        titleCard = binding.manageBillPayContainer;
        accountSelector = binding.preferredAccountSelector;
        disclaimerView = binding.accountsHiddenDisclaimer;
        titleView = binding.preferredAccountTitle;
        // The color and both success strings are resolved once here, then reused by showPayees and
        // finishWithSuccess.
        greyTextColor = getContext().getColor(R.color.pnc_grey_text);
        successTitle = getContext().getString(R.string.success);
        successMessage = getContext().getString(R.string.bill_pay_success_message);
    }

    @Override
    public void showPayees(@Nonnull List<BillPayPayee> payees) {
        // Clearing first lets repeated calls rebuild the card instead of appending duplicate
        // tiles.
        titleCard.getContentContainer().removeAllViews();
        titleCard.getTitleView().setSingleLine();
        titleCard.getTitleView().setEllipsize(TextUtils.TruncateAt.END);
        titleCard.getTitleView().setTextColor(greyTextColor);
        //Maps BillPayPayee to display Views
        for (int i = 0; i < payees.size(); i++) {
            BillPayPayee payee = payees.get(i);
            ActionTile tile = new ActionTile(getContext());
            // The nickname is preferred; the payee name is the fallback only when the nickname is
            // null, and an empty nickname is still shown.
            tile.setTitleText(payee.nickname() != null ? payee.nickname() : payee.payeeName());
            tile.setSubTitleText(ModelViewUtil.joinNameAndMask(payee.payeeName(), payee.maskedPayeeAccountNumber()));
            tile.setAttentionIconVisibility(View.GONE);
            tile.setStatusTextVisibility(View.GONE);
            tile.setChevronIconColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.chevronArrowTintColor, ThemeColors.defaultChevronArrowTint));
            setupTile(tile, payee);
            titleCard.getContentContainer().addView(tile);
            // Padded dividers go only between tiles, so n payees get n-1. For 3 payees the order
            // is tile, divider, tile, divider, tile, and then the full divider and button below.
            // With an empty list the card holds only the divider and the button.
            if (i < payees.size() - 1) {
                titleCard.getContentContainer().addView(ViewFactory.createPaddedDivider(getContext()));
            }

            NavigationEngine.getInstance().getCurrentHubPage().getToolbar().refresh();
        }
        // Inflated without attaching so it can be added after the closing divider and so stay last
        // in the container.
        final View addAccountButton = LayoutInflater.from(getContext()).inflate(R.layout.add_external_account_button, titleCard.getContentContainer(), false);
        final RippleButton rippleButton = (RippleButton) addAccountButton.findViewById(R.id.add_external_account_button);
        rippleButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        rippleButton.setText(getContext().getString(R.string.add_payee));
        rippleButton.setOnClickListener(this::onAddAccountClicked);

        titleCard.getContentContainer().addView(ViewFactory.createDivider(getContext()));
        titleCard.getContentContainer().addView(addAccountButton);
    }

    public final void setupTile(ActionTile tile, BillPayPayee payee) {
        // Each tile's lambda captures its own payee, so a click starts payment for that payee.
        tile.setTileClickListener(() -> {
                    onPayeeClicked(payee);
                });
        }

    @Override
    public void refresh() {
        List<BaseSelectorItem> accounts = presenter.getSelectorItems();
        // The button is enabled first so a previous disable does not persist; the checks below may
        // turn it off again.
        accountSelector.enableButton();
        // Every item is shown at once, with no truncated list.
        accountSelector.setNumberOfItemsToShow(accounts.size());
        accountSelector.setItems(accounts);
        accountSelector.accountSelectorView.setState(1, false);
        accountSelector.setLabelText(String.format("%s,", getContext().getString(R.string.bill_pay_preferred_account)));
        final TransferDestination destination = presenter.getPreferredDestination();

        if (destination != null) {
            String title = destination.transfersDisplayName();

            // Accounts hidden everywhere keep their selection, but their real display name is
            // replaced by the hidden-account label.
            if (AccountsCacheProvider.getAccountsCache().getHiddenEveryWhere().contains(destination.id())) {
                title = getContext().getString(R.string.hidden_account);
            }

            accountSelector.setSelectedItem(presenter.createSelectorItem(destination, title));
            styleSelectedItem(accounts);
            // Disable preferred account section if there are no other accounts to select from
            List<TransferDestination> otherDestinations = new ArrayList<>();
            // Collects eligible accounts that are not hidden everywhere, whether or not one of
            // them is the preferred account.
            for (TransferDestination accountDestination : presenter.getFlowModel().getEligibleAccounts().values()) {
                if (!AccountsCacheProvider.getAccountsCache().getHiddenEveryWhere().contains(accountDestination.id())) {
                    otherDestinations.add(accountDestination);
                }
            }

            // The match uses display names, not ids. Example: eligible A and B, with B hidden and
            // A preferred, leaves [A]; the names are equal, so the button is disabled. If A and B
            // are both visible, the list has two entries and the button stays enabled.
            if (otherDestinations.isEmpty() || (otherDestinations.size() == 1 && otherDestinations.get(0).transfersDisplayName().equals(destination.transfersDisplayName()))) {
                accountSelector.disableButton();
            }
        } else {
            // With no preferred destination, nothing is selected and only the accessibility
            // description for the collapsed state is set.
            accountSelector.setContentDescriptionForState(AccordionState.COLLAPSED);
        }

        accountSelector.setItemSelectedListener(this::onAccountSelected);
        accountSelector.setAccordionStateListener(new GroupStateListener(null){
            @Override
            public void onStateChanged() {
                presenter.openAddPayee();
            }
        });
    }

    public final void onAccountSelected(BaseSelectorItem selector){
        // The cast assumes every selector item wraps a TransferDestination. The callback lets the
        // presenter reapply selected styling to the row afterwards.
        presenter.setPreferredAccount((TransferDestination) selector.getItem(), () -> {
            onItemRestored(selector);
        });
    }

    public final void onAddAccountClicked(View view) {
        presenter.continueAfterAuthCheck();
    }

    public final void onPayeeClicked(BillPayPayee payee) {
        presenter.startPayment(payee);
    }

    public final void onItemRestored(BaseSelectorItem item) {
        styleSelectedRow(item.getItemView());
    }

    public final void styleSelectedItem(List<BaseSelectorItem> accounts) {
        for (int i = 0; i < accounts.size(); ++i) {
            BaseSelectorItem item = accounts.get(i);
            View itemView = item.getItemView();
            // Rows whose views have not been created yet are skipped, and only the item equal to
            // the current selection is styled.
            if (itemView != null && item.equals(accountSelector.getSelectedItem())) {
                styleSelectedRow(itemView);
            }
        }
    }

    public final void styleSelectedRow(View selected) {
        // The row layout must contain this id, or the lookup returns null and the calls below
        // throw.
        final EllipsizeAccountTextView title = selected.findViewById(R.id.selector_row_selectable_account);
        title.setTypeface(null, Typeface.ITALIC);
        title.setTextColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncDarkerTextViewColor, ThemeColors.defaultDarkerTextColor));
    }

    @Override
    public void setContentEnabled(boolean enabled) {
        // Assumes the selected item is a non-null SelectableAccountRow; setProgressVisible makes
        // the same assumption.
        SelectableAccountRow selectedRow = (SelectableAccountRow) accountSelector.getSelectedItem();
        selectedRow.setAccountVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(@Nonnull String message) {
        new GenericDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void hideError() {
        // The selector is checked for null, so this is a no-op if called before bindViews.
        if (accountSelector != null) {
            accountSelector.hideRowLoaders();
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@Nonnull BillPayContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setAccountsSectionVisible(boolean visible) {
        disclaimerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void enableActions() {
        if (accountSelector != null) {
            accountSelector.enableButton();
            // Re-enabling is followed by showing the selector's sidebar through showContent.
            showContent();
        }
    }

    @Override
    public void showLoading() {
        // A second call replaces the stored reference, and hideLoading then dismisses only the
        // newest dialog.
        dialog = new GenericDialog.Builder(getContext()).asProgress().setCanceledOnTouchOutside(false).setCancelable2(false).build();
    }

    @Override
    public void showErrorMessageRes(@StringRes int stringRes) {
        if (accountSelector != null) {
            // Resets the selector to the presenter's preferred destination before the error dialog
            // appears, using its plain display name without the hidden-account label that refresh
            // applies. The preferred destination must be non-null here.
            accountSelector.setSelectedItem(presenter.createSelectorItem(presenter.getPreferredDestination(), presenter.getPreferredDestination().transfersDisplayName()));
        }
        new GenericDialog.Builder(getContext())
                .setMessageRes2(stringRes)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void hideLoading() {
        if(dialog!=null) {
            dialog.dismiss();
            // Clearing the reference makes repeated hideLoading calls no-ops.
            dialog = null;
        }
    }

    @Override
    public void finishWithSuccess() {
        new GenericDialog.Builder(getContext())
                .setTitle(successTitle)
                .setTitleLayoutType(1)
                .setMessage(successMessage)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }


    @Override
    public void showContent() {
        // Reveals the selector's sidebar, the same step enableActions takes after re-enabling the
        // button.
        accountSelector.getSidebar().show();
    }

    @Override
    public void setProgressVisible(boolean visible) {
        SelectableAccountRow row = (SelectableAccountRow) accountSelector.getSelectedItem();
        // Toggles the loading indicator on the selected row only, leaving other rows unchanged.
        row.setLoadingVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
