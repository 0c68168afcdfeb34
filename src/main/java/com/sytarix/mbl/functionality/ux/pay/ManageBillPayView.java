/*
 * Shows the bill-pay screen in a scroll view: a selector of funding accounts supplied by the
 * presenter, a card of payee tiles followed by an add-payee button, and modal dialogs for errors,
 * progress and success. The constructor inflates the layout and runs ButterKnife binding, so every
 * bound field is set before the presenter calls in. setPresenter must come before populateAccounts
 * or any tap, because those paths read presenter without a null check. Taps on accounts, payees
 * and the add button go to the presenter, which answers by calling this view's contract methods.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.ux.components.ActionTile;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.ItemSelector.AccordionCallbacks;
import com.sytarix.mbl.framework.ux.components.ItemSelector.AccountItem;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorWithLoaderAccordionView;
import com.sytarix.mbl.framework.ux.components.ItemSelector.SelectableItemView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.functionality.common.CurrencyFormatter;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.common.payment.Payee;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

import java.util.ArrayList;
import java.util.List;

public class ManageBillPayView extends ScrollView implements BillPayContract.BillPayView
{
	private BillPayContract.BillPayPresenter presenter;
	/**
	 * Holds only the progress dialog from showProgress so hideProgress can dismiss it; error and
	 * success dialogs are built and not kept.
	 */
	private Dialog2 dialog;

	@BindView(R.id.manage_bill_pay_container)
	TitleCardView billPayContainer;

	/**
	 * Applied to the payee card's title in showPayees.
	 */
	@BindColor(R.color.pnc_grey_text)
	int textColor;

	@BindView(R.id.preferred_account_selector)
	AccountSelectorWithLoaderAccordionView itemSelectorAccordionView;

	@BindView(R.id.accounts_hidden_disclaimer)
	AccountsHiddenDisclaimerView accountsHiddenDisclaimerView;

	@BindString(R.string.success)
	String successTitle;

	@BindString(R.string.bill_pay_success_message)
	String successMessage;

	public ManageBillPayView(final Context context)
	{
		super(context);
		initView();
	}

	/**
	 * Italicises the account label in a selector row; the row must contain that text view, or the
	 * call on the null lookup result throws NullPointerException.
	 */
	private void styleSelectedAccount(final View view)
	{
		((EllipsizeAccountTextView)view.findViewById(R.id.selector_row_selectable_account)).setTypeface(null, Typeface.ITALIC);
	}

	private void initView()
	{
		// Inflation must come first because ButterKnife.bind looks the ids up among the inflated
		// children; the required views would not be found otherwise.
		inflate(getContext(), R.layout.manage_bill_pay_view, this);
		ButterKnife.bind(this);
	}

	@Override
	public void setPresenter(final BillPayContract.BillPayPresenter presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public void populateAccounts()
	{
		// Rebuilds the selector from scratch: old items are cleared, the number to show is the
		// full list size, and the display child count is set to 1.
		final List<AccountItem> itemData = presenter.getItems();
		itemSelectorAccordionView.clearItems();
		itemSelectorAccordionView.setNumberOfItemsToShow(itemData.size());
		itemSelectorAccordionView.setItems(itemData);
		itemSelectorAccordionView.setDisplayChildCount(1, false);
		final Account selectedAccount = presenter.getSelectedAccount();
		// With no selected account, the selected row, its styling and the button check are skipped
		// and only the listeners are attached.
		if (selectedAccount != null)
		{
			String label = selectedAccount.getDisplayName();
			// An account whose id is in the session's hidden set is labelled with the generic
			// hidden-account string instead of its name.
			if (SessionManager.getInstance().getHiddenAccountIds().contains(selectedAccount.getId()))
			{
				label = getContext().getString(R.string.hidden_account);
			}
			itemSelectorAccordionView.setSelectedItem(presenter.createAccountItem(selectedAccount, label));
			styleSelectedAccountItems(itemData);

			// Keeps the flow's accounts that are not hidden; if none remain, or the only one has
			// the selected account's display name, the selector button is hidden. Example: flow
			// accounts A (hidden) and B with B selected leaves [B], size 1 with matching names, so
			// the button is hidden.
			final List<Account> internalAccounts = new ArrayList<>();
			for (final Account flowAccount : presenter.getPaymentFlow().getAccounts().values())
			{
				if(!SessionManager.getInstance().getHiddenAccountIds().contains(flowAccount.getId()))
				{
					internalAccounts.add(flowAccount);
				}
			}
			if (internalAccounts.isEmpty() || (internalAccounts.size() == 1 && internalAccounts.get(0).getDisplayName().equals(selectedAccount.getDisplayName())))
			{
				itemSelectorAccordionView.hideButton();
			}
		}

		itemSelectorAccordionView.setItemSelectedListener(item -> onItemSelected(item));

		// Every accordion state change is reported to the presenter as a collapse; the listener
		// does not check which state was entered.
		itemSelectorAccordionView.setAccordionStateListener(new AccordionCallbacks.AccordionStateListener(null)
		{
			@Override
			public void onAccordionStateChanged()
			{
				presenter.onAccordionCollapsed();
			}
		});
	}

	@Override
	public void showErrorMessage(final int resId)
	{
		// Before the dialog, puts the selected row back to the presenter's selected account with
		// its plain display name; this label ignores the hidden-account set, and
		// getSelectedAccount must not be null here.
		if (itemSelectorAccordionView != null)
		{
			itemSelectorAccordionView.setSelectedItem(presenter
					.createAccountItem(presenter.getSelectedAccount(), presenter.getSelectedAccount().getDisplayName()));
		}

		// The dialog cannot be cancelled by back or an outside touch and closes only through OK,
		// which has no listener; the built dialog is not kept.
		new Dialog2.DialogBuilder(getContext())
				.setMessage(resId)
				.setPositiveButton(R.string.ok, (Dialog2.ButtonClickListener) null)
				.setStyle(1)
				.setCancelable(false)
				.setCanceledOnTouchOutside(false)
				.build();
	}

	@Override
	public void showErrorMessage(final String msg)
	{
		new Dialog2.DialogBuilder(getContext())
				.setMessage(msg)
				.setPositiveButton(R.string.ok, (Dialog2.ButtonClickListener) null)
				.setStyle(1)
				.setCancelable(false)
				.setCanceledOnTouchOutside(false)
				.build();
	}

	private void onItemSelected(final AccountItem item)
	{
		// The presenter decides first; the italic styling runs only if the presenter invokes the
		// callback.
		presenter.onAccountSelected((Account)item.getAccount(), () -> onAccountItemSelected(item));
	}

	private void onAccountItemSelected(AccountItem item)
	{
		styleSelectedAccount(item.getView());
	}

	/**
	 * Italicises the row of each item equal to the selector's current selection; items whose view
	 * does not exist yet are skipped.
	 */
	private void styleSelectedAccountItems(final List<AccountItem> itemData)
	{
		for (int i = 0; i < itemData.size(); i++)
		{
			final AccountItem item = itemData.get(i);
			final View itemView = item.getView();
			if (itemView != null && item.equals(itemSelectorAccordionView.getSelectedItem()))
			{
				styleSelectedAccount(itemView);
			}
		}
	}

	@Override
	public void showPayees(final List<Payee> payees)
	{
		// Clearing first means repeated calls replace the tiles rather than append. Each payee's
		// title is its nickname, or its name when the nickname is null; the add-payee button is
		// added last, so with an empty list it is the only child.
		billPayContainer.getContentContainer().removeAllViews();
		billPayContainer.getTitleView().setSingleLine();
		billPayContainer.getTitleView().setEllipsize(TextUtils.TruncateAt.END);
		billPayContainer.getTitleView().setTextColor(textColor);

		for (final Payee payee : payees)
		{
			final ActionTile actionTile = new ActionTile(getContext());
			actionTile.setTitleText(payee.getNickname() != null ? payee.getNickname() : payee.getName());
			actionTile.setSubTitleText(CurrencyFormatter.formatWithAccountNumber((CharSequence)payee.getName(), payee.getAccountNumber()));
			actionTile.setAttentionIconVisibility(View.GONE);
			actionTile.setStatusTextVisibility(View.GONE);
			actionTile.setTileClickListener(() -> onPayeeClicked(payee));
			billPayContainer.getContentContainer().addView(actionTile);
		}
		// Inflated with the container as parent but not attached, so it gets the container's
		// layout params and addView attaches it after the tiles.
		final View addExternalAccountBtn = LayoutInflater.from(getContext())
				.inflate(R.layout.add_external_account_button, billPayContainer.getContentContainer(), false);
		final RippleButton addExternalAccountContent = (RippleButton)addExternalAccountBtn.findViewById(R.id.add_external_account_button);
		addExternalAccountContent.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
		addExternalAccountContent.setText(getContext().getString(R.string.add_payee));
		addExternalAccountContent.setOnClickListener(v -> onAddPayeeClicked(v));
		billPayContainer.getContentContainer().addView(addExternalAccountBtn);
	}

	private void onPayeeClicked(final Payee payee)
	{
		presenter.selectPayee(payee);
	}

	private void onAddPayeeClicked(final View view)
	{
		presenter.addPayee();
	}

	/**
	 * The selected item must be a SelectableItemView; another type throws ClassCastException and
	 * no selection throws NullPointerException.
	 */
	@Override
	public void setSelectedItemActionVisible(final boolean visible)
	{
		((SelectableItemView)itemSelectorAccordionView.getSelectedItem()).setActionVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showSuccess()
	{
		new Dialog2.DialogBuilder(getContext())
				.setTitle(successTitle)
				.setTitleStyle(1)
				.setMessage(successMessage)
				.setPositiveButton(R.string.ok, (Dialog2.ButtonClickListener) null)
				.setStyle(1)
				.setCancelable(false)
				.setCanceledOnTouchOutside(false)
				.build();
	}

	@Override
	public void setSelectedItemSecondaryVisible(final boolean visible)
	{
		((SelectableItemView)itemSelectorAccordionView.getSelectedItem()).setSecondaryVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void collapseAccordion()
	{
		// The sidebar is collapsed only together with the accordion; collapseSidebar, also public,
		// needs the selector to be bound.
		if(itemSelectorAccordionView != null)
		{
			itemSelectorAccordionView.collapse();
			collapseSidebar();
		}
	}

	@Override
	public void setAccountsHiddenDisclaimerVisible(final boolean visible)
	{
		accountsHiddenDisclaimerView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void resetItemViews()
	{
		if (itemSelectorAccordionView != null)
		{
			itemSelectorAccordionView.resetItemViews();
		}
	}

	@Override
	public void showProgress()
	{
		// Only the newest progress dialog is kept, so hideProgress dismisses that one.
		dialog = new Dialog2.DialogBuilder(this.getContext())
				.setProgress()
				.setCanceledOnTouchOutside(false)
				.setCancelable(false)
				.build();
	}

	@Override
	public void hideProgress()
	{
		// Clearing the field makes a repeated hideProgress do nothing.
		if (dialog != null)
		{
			dialog.dismiss();
			dialog = null;
		}
	}

	public void collapseSidebar()
	{
		itemSelectorAccordionView.getSidebar().collapse();
	}
}
