/*
 * Edits an existing bill payment. initPage builds the form on a global page from the current
 * payment state, snapshots that state, locks the source selector and any non-empty memo, shows a
 * message matching the edit scope and fills the recurrence fields. Every form update runs
 * updateButtonState, which enables the review button only when the flow has all required fields
 * and differs from the snapshot. onPageShown refills the account selector, date, amount and
 * disclaimer each time the page appears. getPageView builds the page on first request, so the
 * snapshot reflects the state at that moment.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.util.DateFormats;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.ux.components.AccountNames;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.components.ItemSelector.AccountItem;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.common.IraTransfer;
import com.sytarix.mbl.functionality.common.CurrencyFormatter;
import com.sytarix.mbl.functionality.common.payment.PaymentFlow;
import com.sytarix.mbl.functionality.common.payment.RecurrenceOption;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;
import com.sytarix.mbl.ui.MainActivity;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

public class ModifyPaymentPage extends BasePayFlowEditPage implements PayFlowEditView
{
	@BindString(R.string.edit_payment)
	String title;
	
	/**
	 * Used by refreshRecurrenceSection, which is passed to setupCancelButton.
	 */
	private final RecurrenceSectionController recurrenceSection = new RecurrenceSectionController(this);

	private GlobalPage globalPage;

	/**
	 * Inflated in initPage; onPageShown toggles its visibility, so initPage must have run before
	 * the page is shown.
	 */
	private AccountsHiddenDisclaimerView toDoView;

	/**
	 * Baseline for isFlowChanged, taken after the draft flag is cleared and a missing recurrence
	 * type is defaulted, so an untouched one-time payment does not count as changed.
	 */
	private PaymentFlow.Snapshot onFinallyAction;

	/*
	 * Adds the disclaimer that is shown when some of the accounts are hidden.
	 */
	private void addHiddenDisclaimerView()
	{
		// Inflated with globalPage as parent but not attached, then added so it follows the form
		// root on the page.
		toDoView = (AccountsHiddenDisclaimerView) LayoutInflater.from(getContext())
				.inflate(R.layout.accounts_hidden_disclaimer_view, globalPage, false);
		globalPage.addView(toDoView);
	}

	/**
	 * Adds a centered multi-line text below the disclaimer, using its own dimension for horizontal
	 * margins and the page horizontal margin for vertical ones; formViews must already exist
	 * because prepareView runs before the view is added, and showButtons runs afterwards.
	 */
	private void addMessageView(final Context context, final String messageText, final GlobalPage globalPage)
	{
		final TextView messageView = new AppCompatTextView(context);
		messageView.setSingleLine(false);
		ViewUtils.setTextSize(messageView, R.dimen.bill_pay_edit_message_text_size);
		messageView.setTextColor(Colors.MESSAGE_TEXT);
		messageView.setText(messageText);
		messageView.setGravity(Gravity.CENTER);
		messageView.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
		messageView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
		final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		final int marginHorizontal = context.getResources()
				.getDimensionPixelSize(R.dimen.bill_pay_edit_message_horizontal_margin);
		final int marginVertical = context.getResources()
				.getDimensionPixelSize(R.dimen.page_horizontal_margin);
		params.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
		formViews.prepareView(messageView);
		globalPage.addView(messageView, params);
		showButtons();
	}

	private static void goBack(final View v)
	{
		// Goes back from whatever page the navigator reports as current; being static lets it
		// serve as the toolbar's method reference.
		Navigator.getInstance().getCurrentPage().goBack();
	}

	private void populateForm(final AccountNames.RecurrenceForm methodsSelector, final PaymentFlow flow)
	{
		// Always sets the manual method, then returns early for one-time payments and leaves the
		// recurrence selectors untouched; for recurring flows it selects the stored frequency and
		// end option, writes their labels, and fills end details for any end type except the
		// indefinite one.
		methodsSelector.getFlow().setMethod(IraTransfer.PayFlowMethod.MANUAL);

		// an existing payment without a recurrence type is treated as a one-time payment
		if(flow.getRecurrenceType() == null)
		{
			flow.setRecurrenceType("FUTURE_ONETIME");
		}
		if (TextUtils.equals(flow.getRecurrenceType(), "FUTURE_ONETIME"))
		{
			return;
		}
		final String frequency = flow.getRecurrenceType();
		methodsSelector.getFrequencySelector().setSelectedOption(frequency);
		methodsSelector.getFrequencySelector().getHeaderValueTextView().setText(RecurrenceLabels.getRecurrenceLabel(frequency, getContext()));
		methodsSelector.getEndSelector().setSelectedOption(RecurrenceLabels.getEndLabel(flow.getEndType(), getContext()));
		methodsSelector.getEndSelector().getHeaderValueTextView().setText(RecurrenceLabels.getEndLabel(flow.getEndType(), getContext()));
		if (!TextUtils.equals(flow.getEndType(), "Indefinitely, until I cancel"))
		{
			methodsSelector.getAmountField().setValue(flow.getEndAmount());
			final String endDate = flow.getEndDate() != null ?
					DateFormats.getDisplayFormat().format(flow.getEndDate()) : null;
			methodsSelector.getStartDateField().getValueView().setText(endDate);
			methodsSelector.getAmountField().setValue(flow.getEndAmount());
			methodsSelector.getCountField().getEditText().setText(String.valueOf(flow.getPaymentCount()));
		}
	}

	/**
	 * Two nulls are equal and one null is not; otherwise accounts match by id, so distinct objects
	 * for the same account count as unchanged.
	 */
	private static boolean isSameAccount(final Account account1, final Account account2)
	{
		if (account2 == null)
		{
			return account1 == null;
		}
		return account1 != null && account2.getId().equals(account1.getId());
	}

	/**
	 * compareTo compares values, so two distinct Integer objects holding the same number match.
	 */
	private static boolean isSameInteger(final Integer int1, final Integer int2)
	{
		if (int2 == null)
		{
			return int1 == null;
		}
		return int1 != null && int2.compareTo(int1) == 0;
	}

	/**
	 * compareTo ignores scale, so 10.0 and 10.00 count as the same amount, which BigDecimal.equals
	 * would reject.
	 */
	private static boolean isSameAmount(final BigDecimal amount1, final BigDecimal amount2)
	{
		if (amount2 == null)
		{
			return amount1 == null;
		}
		return amount1 != null && amount2.compareTo(amount1) == 0;
	}

	/**
	 * Uses the same null rules as the other helpers; otherwise the dates match when the call on
	 * date2 returns zero.
	 */
	private static boolean isSameDate(final org.e.a.k date1, final org.e.a.k date2)
	{
		if (date2 == null)
		{
			return date1 == null;
		}
		return date1 != null && date2.a(date1) == 0;
	}

	/**
	 * Picks the recurring or one-time layout from the state's recurring flag; the view argument is
	 * not used.
	 */
	private void refreshRecurrenceSection(final View view)
	{
		LayoutInflater inflater = LayoutInflater.from(getContext());
		if (getPaymentState().isRecurring())
		{
			recurrenceSection.showRecurringOptions(inflater);
		} else
		{
			recurrenceSection.showOneTimeOptions(inflater);
		}

	}

	void updateButtonState()
	{
		// Both must hold: a valid but unchanged edit, or a changed but incomplete one, keeps
		// review disabled.
		getPrimaryButton().setEnabled(isFlowValid() && isFlowChanged());
	}

	/**
	 * Requires account, reference id, amount, start date and recurrence type. A recurring flow
	 * also needs an end type; 'On Date' adds end amount and end date, 'After number of payments'
	 * adds end amount and payment count, and any other end type needs nothing more. Example: 'On
	 * Date' with an end amount but no end date is invalid.
	 */
	protected boolean isFlowValid()
	{
		PaymentFlow flowData = (PaymentFlow) formViews.getFlow();
		Log.d(TAG, "isValid flowData = " + flowData);
		boolean valid = (flowData.getAccount() != null) &&
				(flowData.getReferenceId() != null) &&
				(flowData.getAmount() != null) &&
				(flowData.getStartDate() != null) &&
				(flowData.getRecurrenceType() != null);

		if (valid && (!TextUtils.equals(flowData.getRecurrenceType(), "FUTURE_ONETIME")))
		{
			valid = (flowData.getEndType() != null);
			if (valid)
			{
				if (TextUtils.equals(flowData.getEndType(), "On Date"))
				{
					valid = (flowData.getEndAmount() != null) && (flowData.getEndDate() != null);
				} else if (TextUtils.equals(flowData.getEndType(), "After number of payments"))
				{
					valid = (flowData.getEndAmount() != null) && (flowData.getPaymentCount() != null);
				}
			}
		}
		return valid;
	}

	/**
	 * True when any of eight fields differs from the init snapshot; the null-aware helpers are
	 * symmetric, so the order of their arguments does not change the result.
	 */
	protected boolean isFlowChanged()
	{
		PaymentFlow flowData = (PaymentFlow) formViews.getFlow();

		BigDecimal amount = flowData.getAmount();
		Account account = flowData.getAccount();
		org.e.a.k startDate = flowData.getStartDate();
		BigDecimal endAmount = flowData.getEndAmount();
		Integer paymentCount = flowData.getPaymentCount();
		org.e.a.k endDate = flowData.getEndDate();
		String recurrenceType = flowData.getRecurrenceType();
		String endType = flowData.getEndType();

		return !isSameAmount(amount, onFinallyAction.getAmount())
				|| !isSameAccount(account, onFinallyAction.getAccount())
				|| !isSameDate(startDate, onFinallyAction.getStartDate())
				|| !isSameDate(onFinallyAction.getEndDate(), endDate)
				|| !TextUtils.equals(onFinallyAction.getEndType(), endType)
				|| !TextUtils.equals(onFinallyAction.getRecurrenceType(), recurrenceType)
				|| !isSameAmount(endAmount, onFinallyAction.getEndAmount())
				|| !isSameInteger(onFinallyAction.getPaymentCount(), paymentCount);
	}

	@Override
	public PaymentFlow updateFlow(boolean isDraft)
	{
		// Sets the editing flag on the payment state to isDraft and returns the state object from
		// getPaymentState.
		getPaymentState().setEditing(isDraft);

		return getPaymentState();
	}

	@Override
	public void setupToolbar(final Toolbar toolbar, final Page page)
	{
		// Only the left icon's click behaviour is set here; the title comes from initPage.
		toolbar.getLeftIconView().setOnClickListener(ModifyPaymentPage::goBack);
	}

	@Override
	public void onPageShown(final Page page, final boolean animated)
	{
		// Runs on every show: the selector is refilled from the state's accounts, with the number
		// to show set to the full list size. A hidden account is selected in its plain item form
		// and any other with label and display name; the local title holds only that label.
		super.onPageShown(page, animated);

		final String title;

		Account account = getPaymentState().getAccount();
		final Collection<Account> fromAccounts = getPaymentState().getAccounts().values();
		final List<AccountItem> items = AccountNames.toAccountItems(fromAccounts, null);
		formViews.getAccountSelector().setNumberOfItemsToShow(items.size());
		formViews.getAccountSelector().setItems(items);
		formViews.getAccountSelector().setDisplayChildCount(1, false);

		if (account != null)
		{
			title = AccountNames.getAccountLabel(account.getId());
			if (SessionManager.getInstance().getHiddenAccountIds().contains(account.getId()))
			{
				formViews.getAccountSelector().setSelectedItem(AccountNames.toAccountItem(account));
			} else
			{
				formViews.getAccountSelector()
						.setSelectedItem(AccountNames.toAccountItem(account, title, account.getDisplayName(), this));
			}

		}
		final String startDate = getPaymentState().getStartDate() != null ?
				DateFormats.getDisplayFormat().format(getPaymentState().getStartDate()) : null;
		formViews.getDateField().setText(startDate);
		formViews.getAmountView().getEditText().setText(CurrencyFormatter.formatAmount(getPaymentState().getAmount()));

		// The disclaimer is shown only when hasHiddenAccounts reports true for the state's account
		// ids.
		toDoView.setVisibility(!CurrencyFormatter.hasHiddenAccounts(getPaymentState().getAccounts().keySet()) ? View.GONE : View.VISIBLE);
	}

	@Override
	public void initPage(MainActivity activity)
	{
		super.initPage(activity);
		globalPage = new GlobalPage(activity);
		// Binds the title string onto this page using globalPage's context.
		ButterKnife.bind(this, globalPage);
		// Clearing the draft flag and defaulting the recurrence type happen before the snapshot,
		// so both are part of the baseline.
		getPaymentState().setDraft(false);
		// an existing payment without a recurrence type is treated as a one-time payment
		if (getPaymentState().getRecurrenceType() == null)
		{
			getPaymentState().setRecurrenceType("FUTURE_ONETIME");
		}
		onFinallyAction = getPaymentState().createSnapshot();

		Account account = getPaymentState().getAccount();
		String memo = getPaymentState().getMemo();
		PaymentFlow paymentState = getPaymentState();

		// Every form update recalculates whether review is enabled.
		AccountNames.UpdateListener updater = new AccountNames.UpdateListener()
		{
			@Override
			public void run()
			{
				updateButtonState();
			}
		};

		formViews = AccountNames.createFormView(activity, paymentState, updater, this, null);

		globalPage.addView(formViews.getRootView());
		setGlobalPage(globalPage);
		// This is the bound title field; the local title below exists only inside the account
		// branch.
		Navigator.getNavigation().getGlobalPage().getToolbar().setTitle(title);

		addHiddenDisclaimerView();
		setupPrimaryButton(R.string.review_button, false);

		formViews.getFromSelector().setBackgroundColor(Colors.SELECTOR_BACKGROUND);
		// Removing both click listeners and then disabling the from-selector keeps an existing
		// payment's source account fixed.
		formViews.getFromSelector().getItemSelectorView().setOnClickListener(null);
		formViews.getFromSelector().getItemSelectorView().getButtonView().setOnClickListener(null);
		if (formViews.getSecondaryView() != null)
		{
			formViews.getSecondaryView().setBackgroundColor(Colors.SELECTOR_BACKGROUND);
		}

		// Writes the account into the form's flow and fills date, amount and selection the same
		// way onPageShown does.
		if (account != null)
		{
			formViews.getFlow().setAccount(account);
			final String startDate = getPaymentState().getStartDate() != null ?
					DateFormats.getDisplayFormat().format(getPaymentState().getStartDate()) : null;
			formViews.getDateField().setText(startDate);
			formViews.getAmountView().getEditText().setText(CurrencyFormatter.formatAmount(getPaymentState().getAmount()));

			final String title = AccountNames.getAccountLabel(account.getId());
			if (SessionManager.getInstance().getHiddenAccountIds().contains(account.getId()))
			{
				formViews.getAccountSelector().setSelectedItem(AccountNames.toAccountItem(account));
			} else
			{
				formViews.getAccountSelector()
						.setSelectedItem(AccountNames.toAccountItem(account, title, account.getDisplayName(), this));
			}
		}
		formViews.getFromSelector().setEnabled(false);

		final EditText memoEditText = formViews.getMemoField();
		// A non-empty memo is shown and made unfocusable so it cannot be edited; an empty memo
		// stays editable.
		if (!TextUtils.isEmpty(memo))
		{
			memoEditText.setText(memo);
			memoEditText.setFocusable(false);
		}

		setupCancelButton(this::refreshRecurrenceSection);

		final String messageText;
		// A recurring series edit gets one of two texts depending on whether it runs indefinitely;
		// any other edit, including one occurrence of a series, gets the single-payment text.
		if (getPaymentState().isSeriesEdit() && getPaymentState().isRecurring())
		{
			if(TextUtils.equals(getPaymentState().getEndType(), "Indefinitely, until I cancel"))
			{
				messageText = getContext().getString(R.string.bill_pay_edit_all_message_for_pay_indefinitely);
			}
			else
			{
				messageText = getContext().getString(R.string.bill_pay_edit_all_message_for_pay_end_on_a_date);
			}
		} else
		{
			messageText = getContext().getString(R.string.bill_pay_edit_single_message);
		}
		addMessageView(getContext(), messageText, globalPage);
		// Runs last, after the form and message exist, and may set the recurrence type on the
		// state.
		populateForm(formViews, getPaymentState());
	}

	@Override
	public ViewGroup getPageView()
	{
		// Builds the page on the first request and returns the same instance afterwards.
		if (globalPage == null)
		{
			initPage(getActivity());
		}
		return globalPage;
	}

	@Override
	public RecurrenceOption getSelectedRecurrenceOption()
	{
		// Returns the first option whose key equals the selected key, or null when none match.
		for (RecurrenceOption option : getPaymentState().getRecurrenceOptions())
		{
			if (TextUtils.equals(option.getKey(), getPaymentState().getSelectedRecurrenceKey()))
			{
				return option;
			}
		}
		return null;
	}

	@Override
	public String getTitle()
	{
		return title;
	}

}
