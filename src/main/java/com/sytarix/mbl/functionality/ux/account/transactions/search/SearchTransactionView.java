/*
 * Builds and runs the transaction search screen, which has an account dropdown, a group of filter
 * rows chosen by account type, and a results list. Each user edit in those rows goes straight to
 * the presenter, one value at a time. The presenter calls back into the public methods here to set
 * hints, show range or service errors, toggle the continue button, and show or append results.
 * Filter widgets are built once by initErrorViews and cached in fields; on each account change
 * they are removed from the filter group, and the set that fits the new account type is added
 * back, reset. setPresenter must come before any input, since the text watchers and listeners call
 * the presenter directly.
 */
package com.sytarix.mbl.functionality.ux.account.transactions.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.TransactionSearchEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import SelvoFen.amount2.KeyboardUtils;
import SelvoFen.Helpers.KeyboardUtils2;
import com.sytarix.mbl.framework.util.text.SimpleTextWatcher;
import com.sytarix.mbl.framework.ux.components.AmountEntryView;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;
import SelvoFen.accordion3.AccordionCallbacks;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.ItemSelector.ItemSelectorAccordionView.Selectable;
import com.sytarix.mbl.framework.ux.components.ItemSelector.LayoutItem;
import com.sytarix.mbl.framework.ux.components.ItemSelector.TextItem;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;
import SelvoFen.widgets.ViewFactory;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.data.ServiceError;
import com.sytarix.mbl.functionality.data.account.Account;
import com.sytarix.mbl.functionality.data.account.Transaction;
import com.sytarix.mbl.functionality.data.error.ErrorDialogs;
import com.sytarix.mbl.functionality.data.transaction.TransactionFilter;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;
import com.sytarix.mbl.functionality.ux.global.CalendarDatePickerPageController;
import com.sytarix.mbl.functionality.ux.global.CalendarPickerConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.e.a.k;

/*
 * Puts together the search widgets and updates them as needed.
 */
public class SearchTransactionView extends ScrollView implements ContextColorCompat.View2
{
	/**
	 * ButterKnife fills these strings from resources when bind runs in initViews; they are null
	 * until then.
	 */
	@BindString(R.string.search_transaction_selector_search_in_label)
	String labelText;
	@BindString(R.string.search_transaction_selector_search_in_hint)
	String hintText;
	@BindString(R.string.search_transaction_date_range_error)
	String dateRangeError;
	@BindString(R.string.search_transaction_amount_range_error)
	String amountRangeError;
	@BindString(R.string.search_transaction_description_char_error)
	String descriptionCharError;
	@BindString(R.string.search_transaction_check_range_error)
	String checkRangeError;

	/**
	 * ButterKnife.bind in initViews resolves the BindView fields. The date, credit/debit, amount,
	 * check and description rows below are built in code instead and kept in plain fields.
	 */
	@BindView(R.id.account_selector_accordion_view)
	ItemSelectorAccordionView<AccountItem> accountSelectorView;
	@BindView(R.id.continueButton)
	RippleButton continueButton;
	/**
	 * Holds the filter rows. resetFilters keeps its child at index 0 and removes the rest, so the
	 * rows added by showAccountTransactions always follow that first child.
	 */
	@BindView(R.id.filter_group)
	ExpandableLinearLayout filterGroup;
	ItemSelectorAccordionView<Selectable> fromDateSelector;
	ItemSelectorAccordionView<Selectable> toDateSelector;
	ItemSelectorAccordionView creditDebitSelector;
	@BindView(R.id.search_transactions_filters)
	CardView searchTransactionsFilters;
	ScrollView rootScrollView;
	@BindView(R.id.transaction_search_title)
	TextView transactionSearchTitle;
	@BindView(R.id.results_title)
	View resultsTitle;
	@BindView(R.id.results_card)
	View resultsCard;
	@BindView(R.id.noPendingTransactions)
	TextView noPendingTransactions;
	@BindView(R.id.no_results)
	TextView noResultsView;
	@BindView(R.id.account_transaction_list)
	RecyclerView resultsListView;
	@BindView(R.id.account_hidden_disclaimer)
	AccountsHiddenDisclaimerView accountsHiddenDisclaimerView;

	/**
	 * Cached input rows and their inline error views. initErrorViews creates them, and
	 * showAccountTransactions reuses them, cleared, each time it rebuilds the rows;
	 * setupDateSelectors also replaces dateErrorView.
	 */
	AmountEntryView fromAmountView;
	AmountEntryView toAmountView;
	SidebarLinearLayout descriptionLayout;
	SidebarLinearLayout fromCheckLayout;
	SidebarLinearLayout toCheckLayout;
	InlineErrorView dateErrorView;
	InlineErrorView amountErrorView;
	InlineErrorView descriptionErrorView;
	InlineErrorView checkErrorView;

	/**
	 * The list last given to showTransactions. It is the caller's own object with pending entries
	 * removed, and appendTransactions adds onto it.
	 */
	List<Transaction> transactions;
	ContextColorCompat.Presenter presenter;
	SearchTransactionAdapter transactionAdapter;
	private Dialog2 loadingDialog;
	/**
	 * Shared by the RecyclerView and the load-more scroll listener, which asks it for the last
	 * visible and last item positions.
	 */
	LinearLayoutManager layoutManager;

	/**
	 * Service error codes that showError sends to an inline error view instead of a dialog.
	 */
	String fromDateErrorCode = "mbl.account.0012";
	String toDateErrorCode = "mbl.account.0008";
	String amountErrorCode = "mbl.account.0014";
	String checkErrorCode = "mbl.account.0013";
	String descriptionErrorCode = "mbl.account.0015";

	/**
	 * Each check field's InputFilter stops at nineteen digits. A 19-digit value above
	 * Long.MAX_VALUE (9223372036854775807) still fails to parse and reaches the presenter as null.
	 */
	private final int checkMaxLength = 19;
	private final String tag = getClass().getSimpleName();
	/**
	 * Instance initializers run in textual order, so these arrays read the code strings declared
	 * above them; moving them above those fields would put nulls into the sets. The date set holds
	 * two codes, the others one each.
	 */
	private final String[] dateErrorCodes = new String[]{toDateErrorCode, fromDateErrorCode};
	private final String[] amountErrorCodes = new String[]{amountErrorCode};
	private final String[] checkErrorCodes = new String[]{checkErrorCode};
	private final String[] descriptionErrorCodes = new String[]{descriptionErrorCode};
	private final HashSet<String> dateErrorCodeSet = new HashSet<>(Arrays.asList(dateErrorCodes));
	private final HashSet<String> amountErrorCodeSet = new HashSet<>(Arrays.asList(amountErrorCodes));
	private final HashSet<String> checkErrorCodeSet = new HashSet<>(Arrays.asList(checkErrorCodes));
	private final HashSet<String> descriptionErrorCodeSet = new HashSet<>(Arrays.asList(descriptionErrorCodes));
	private TransactionFilter transactionFilter;

	/**
	 * Bound views exist as soon as the constructor returns, because it calls initViews. Filter
	 * rows still wait for initErrorViews and an account.
	 */
	public SearchTransactionView(Context context)
	{
		super(context);
		initViews();
	}

	/**
	 * With a cached from or to selector, clears its selection, resets the hint to optional, swaps
	 * in the given listener and returns it. Otherwise builds a new selector with three items:
	 * today, select date and a clear-date layout item. The new selector is not stored here;
	 * callers assign it. initErrorViews passes a null listener, and setupDateSelectors later
	 * installs the real one through the reuse branch.
	 */
	private ItemSelectorAccordionView<Selectable> buildDateSelector(final String fromOrTo, ItemSelectorAccordionView.ItemSelectedListener<Selectable> itemSelectionListener)
	{
		if ("from".equals(fromOrTo) && fromDateSelector != null)
		{
			fromDateSelector.clearSelection();
			fromDateSelector.setHintText(getContext().getString(R.string.search_transaction_optional));
			fromDateSelector.setItemSelectedListener(itemSelectionListener);
			return fromDateSelector;
		}
		else if ("to".equals(fromOrTo) && toDateSelector != null)
		{
			toDateSelector.clearSelection();
			toDateSelector.setHintText(getContext().getString(R.string.search_transaction_optional));
			toDateSelector.setItemSelectedListener(itemSelectionListener);
			return toDateSelector;
		}

		ItemSelectorAccordionView dateSelector = new ItemSelectorAccordionView<>(getContext());
		// Any value other than "from" gets the to label.
		dateSelector.setLabelText("from".equals(fromOrTo) ? getContext().getString(R.string.search_transaction_selector_date_from_label) : getContext().getString(R.string.search_transaction_selector_date_to_label));
		dateSelector.setHintText(getContext().getString(R.string.search_transaction_optional));
		dateSelector.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		List<Selectable> dateSelectionItems = new ArrayList<>();

		// The second argument of each item is the value the selection handlers forward to
		// presenter.setDate, provided it is a String.
		dateSelectionItems.add(new TextItem(getContext().getString(R.string.search_transaction_selector_today), "today"));
		dateSelectionItems.add(new TextItem(getContext().getString(R.string.search_transaction_selector_select_date), "select date"));
		dateSelectionItems.add(new LayoutItem("clear date", R.layout.selectable_clear_date, R.layout.selectable_clear_date));

		dateSelector.setItems(dateSelectionItems);
		dateSelector.setItemSelectedListener(itemSelectionListener);

		return dateSelector;
	}

	/**
	 * On reuse, blanks the text and installs the new editor action listener; since the text
	 * watcher is already attached, setText("") also sends an empty description to the presenter. A
	 * new field is inflated without attaching, then added to a sidebar layout that the click and
	 * focus handlers expand.
	 */
	private SidebarLinearLayout buildDescriptionField(TextView.OnEditorActionListener editorActionListener)
	{
		if (descriptionLayout != null)
		{
			EditText editText = descriptionLayout.findViewById(com.pelvinex.R.id.text);
			editText.setText("");
			editText.setOnEditorActionListener(editorActionListener);
			return descriptionLayout;
		}

		SidebarLinearLayout layout = new SidebarLinearLayout(getContext());
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		View view = LayoutInflater.from(getContext()).inflate(R.layout.global_labeled_edit_textview, layout, false);
		layout.addView(view);

		TextView label = view.findViewById(R.id.label);

		EditText description = view.findViewById(com.pelvinex.R.id.text);

		// Clicking the label or the row brings up the keyboard and moves the caret to the end;
		// focusing the field only expands the sidebar.
		View.OnClickListener clickListener = v -> focusDescriptionField(description, layout, v);
		KeyboardUtils2.setOnDismissListener(description, () -> hideKeyboard(description));
		description.setOnFocusChangeListener((v, hasFocus) -> onDescriptionFocusChanged(layout, v, hasFocus));
		label.setOnClickListener(clickListener);
		layout.setOnClickListener(clickListener);

		label.setText(getContext().getString(R.string.search_transaction_selector_description_label));
		description.setInputType(InputType.TYPE_CLASS_TEXT);
		// GO pairs with onDefaultEditorAction, which reacts to that action id alone.
		description.setImeOptions(EditorInfo.IME_ACTION_GO);
		description.setHint(getContext().getString(R.string.search_transaction_optional));
		description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

		// Every edit is forwarded, programmatic clears included, so presenter must be set before
		// this field is reused or typed in.
		description.addTextChangedListener(new SimpleTextWatcher()
		{
			@Override
			public void afterTextChanged(Editable s)
			{
				presenter.setDescription(s.toString());
			}
		});
		description.setOnEditorActionListener(editorActionListener);

		return layout;
	}

	/**
	 * The three views shown or hidden together, depending on whether there are accounts to search.
	 */
	private void setSearchSectionVisibility(int visibility)
	{
		transactionSearchTitle.setVisibility(visibility);
		searchTransactionsFilters.setVisibility(visibility);
		noPendingTransactions.setVisibility(visibility);
	}

	/**
	 * Reports the click to the presenter and then reports the disclaimer as shown; this view
	 * changes nothing itself.
	 */
	private void showAccountsDisclaimer(View v)
	{
		presenter.onDisclaimerClicked(true);
		presenter.onDisclaimerShown();
	}

	/**
	 * A divider precedes each row. Selector rows are also collected so that
	 * showAccountTransactions can register them together with AccordionCallbacks; other rows are
	 * only added to the group.
	 */
	private void addFilterRow(View view, List<ItemSelectorAccordionView> itemSelectorHolder)
	{
		if (view instanceof ItemSelectorAccordionView)
		{
			itemSelectorHolder.add((ItemSelectorAccordionView) view);
		}

		filterGroup.addView(ViewFactory.createDivider(getContext()));
		filterGroup.addView(view);
	}

	private void hideKeyboard(EditText view)
	{
		KeyboardUtils.hideKeyboard(getContext(), view);
	}

	/**
	 * Focuses on the description field when clicked
	 */
	private void focusDescriptionField(EditText description, SidebarLinearLayout layout, View v)
	{
		KeyboardUtils2.showKeyboard(description, getContext());

		// The caret goes after the last character: for "coffee" the length is 6, and
		// setSelection(6) places it at the end.
		int position = description.getText().length();
		description.setSelection(position);
		layout.getSidebar().expand();
	}

	/**
	 * Updates the presenter when the amount changes
	 */
	private void onAmountChanged(AmountEntryView amountView, String criteria)
	{
		// Reads the current amount and forwards it under the "from" or "to" key fixed when the
		// field was built.
		BigDecimal amount = amountView.getAmount();
		Log.d(tag, "getFromAmountView = " + amount);
		presenter.setAmount(criteria, amount);
	}

	/**
	 * Responsible for setting the presenter's to date
	 */
	private void onToDateSelected(Selectable selectable)
	{
		Log.d(tag, "To Date Selector Selected " + selectable.getValue());
		// Only String values reach the presenter; any other value is logged and dropped.
		if (selectable.getValue() instanceof String)
		{
			presenter.setDate("to", (String) selectable.getValue());
		}
		else
		{
			Log.e(tag, "setupDateSelectors: Invalid date dropdown picked");
		}
	}

	/**
	 * Updates the presenter when the CreditDebit selector selected value changes
	 */
	private void onCreditDebitSelected(TextItem selectable)
	{
		Log.d(tag, "getCreditDebitSelector: Selected " + selectable.getStringValue());
		// Forwards the item's string value, one of "all", "debit" or "credit" as set in
		// getCreditDebitSelector.
		presenter.setDebitCredit(selectable.getStringValue());
	}

	private static void onDescriptionFocusChanged(SidebarLinearLayout layout, View v, boolean hasFocus)
	{
		// Losing focus leaves the sidebar as it is; only gaining focus expands it.
		if (hasFocus)
		{
			layout.getSidebar().expand();
		}
	}

	/**
	 * Updates the presenter when the selected account selected value changes
	 */
	private void onAccountSelected(AccountItem selectable)
	{
		// The adapter gets the same account, so its search criteria match the presenter's.
		presenter.setAccount(selectable.getAccount());
		transactionAdapter.setSearchCriteria(selectable.getAccount());
	}

	/**
	 * Shared handler behind the per-type editor actions. On GO it hides the keyboard for this view
	 * and runs the same search as the continue button; every path returns false, leaving the
	 * action unconsumed.
	 */
	private boolean onDefaultEditorAction(TextView textView, int actionId, KeyEvent event)
	{
		if (actionId == EditorInfo.IME_ACTION_GO)
		{
			KeyboardUtils.hideKeyboard(getContext(), SearchTransactionView.this);
			performSearch();
		}
		return false;
	}

	/**
	 * If the amount field was built before, it just resets it.
	 * Otherwise a new amount field is built.
	 */
	private AmountEntryView buildAmountField(final String fromOrTo)
	{
		// A reused field keeps the data listener attached when it was built, and that listener
		// already reports under the right key.
		if ("from".equals(fromOrTo) && fromAmountView != null)
		{
			fromAmountView.resetAmount();
			return fromAmountView;
		}
		else if ("to".equals(fromOrTo) && toAmountView != null)
		{
			toAmountView.resetAmount();
			return toAmountView;
		}

		AmountEntryView amountView = new AmountEntryView(getContext());
		amountView.setLabel("from".equals(fromOrTo) ? R.string.search_transaction_selector_amount_from_label : R.string.search_transaction_selector_amount_to_label);
		amountView.setAmountTextSize(16);
		amountView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// The lambda captures fromOrTo, so each field reports its own bound.
		amountView.setDataChangedListener(() -> onAmountChanged(amountView, fromOrTo));

		return amountView;
	}

	/**
	 * Continue and the GO key both end in performSearch.
	 */
	private void onContinueClicked(View view)
	{
		performSearch();
	}

	private void dismissKeyboard(EditText view)
	{
		KeyboardUtils.hideKeyboard(getContext(), view);
	}

	/**
	 * Focuses on the check field when clicked
	 */
	private void focusCheckField(EditText description, SidebarLinearLayout layout, View v)
	{
		KeyboardUtils2.showKeyboard(description, getContext());

		int position = description.getText().length();
		description.setSelection(position);
		layout.getSidebar().expand();
	}

	/**
	 * Responsible for setting the presenter's from date
	 */
	private void onFromDateSelected(Selectable selectable)
	{
		Log.d(tag, "From Date Selector Selected " + selectable.getValue());
		if (selectable.getValue() instanceof String)
		{
			presenter.setDate("from", (String) selectable.getValue());
		}
		else
		{
			Log.e(tag, "setupDateSelectors: Invalid date dropdown picked");
		}
	}

	private static void onCheckFocusChanged(SidebarLinearLayout layout, View v, boolean hasFocus)
	{
		if (hasFocus)
		{
			layout.getSidebar().expand();
		}
	}

	/**
	 * The revolving, smart access, credit card and basic editor actions all delegate to
	 * onDefaultEditorAction.
	 */
	private boolean onRevolvingEditorAction(TextView textView, int actionId, KeyEvent event)
	{
		return onDefaultEditorAction(textView, actionId, event);
	}

	/**
	 * Follows the description field's reuse pattern: clearing a cached field's text fires its
	 * watcher, which sends null for that bound. New fields take digits only, up to checkMaxLength
	 * characters.
	 */
	private SidebarLinearLayout buildCheckField(final String fromOrTo)
	{
		if ("from".equals(fromOrTo) && fromCheckLayout != null)
		{
			EditText from = fromCheckLayout.findViewById(com.pelvinex.R.id.text);
			from.setText("");
			return fromCheckLayout;
		}
		else if ("to".equals(fromOrTo) && toCheckLayout != null)
		{
			EditText to = toCheckLayout.findViewById(com.pelvinex.R.id.text);
			to.setText("");
			return toCheckLayout;
		}

		SidebarLinearLayout layout = new SidebarLinearLayout(getContext());
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		View view = LayoutInflater.from(getContext()).inflate(R.layout.global_labeled_edit_textview, layout, false);
		layout.addView(view);

		TextView label = view.findViewById(R.id.label);

		EditText description = view.findViewById(com.pelvinex.R.id.text);

		View.OnClickListener clickListener = v -> focusCheckField(description, layout, v);
		KeyboardUtils2.setOnDismissListener(description, () -> dismissKeyboard(description));
		description.setOnFocusChangeListener((v, hasFocus) -> onCheckFocusChanged(layout, v, hasFocus));
		// Unlike the description field, the edit text itself also gets the click listener, so
		// tapping it shows the keyboard again and moves the caret to the end.
		description.setOnClickListener(clickListener);
		label.setOnClickListener(clickListener);
		layout.setOnClickListener(clickListener);

		label.setText("from".equals(fromOrTo) ? getContext().getString(R.string.search_transaction_selector_check_from_label) : getContext().getString(R.string.search_transaction_selector_check_to_label));
		description.setInputType(InputType.TYPE_CLASS_NUMBER);
		description.setFilters(new InputFilter[]{new InputFilter.LengthFilter(checkMaxLength)});
		description.setHint(getContext().getString(R.string.search_transaction_optional));
		description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

		description.addTextChangedListener(new SimpleTextWatcher()
		{
			@Override
			public void afterTextChanged(Editable s)
			{
				// Empty text maps to null; otherwise the text is parsed as a long. "1024" sends
				// 1024, while "9999999999999999999" passes the length filter but overflows, throws
				// NumberFormatException and is sent as null.
				if (TextUtils.isEmpty(s))
				{
					presenter.setCheckNumber(fromOrTo, (Long) null);
				}
				else
				{
					try
					{
						presenter.setCheckNumber(fromOrTo, (Long.parseLong(s.toString())));
					}
					catch (NumberFormatException e)
					{
						Log.e(tag, "buildCheckField: check number out of range", e);
						presenter.setCheckNumber(fromOrTo, (Long) null);
					}
				}
			}
		});

		return layout;
	}

	private boolean onSmartAccessEditorAction(TextView textView, int actionId, KeyEvent event)
	{
		return onDefaultEditorAction(textView, actionId, event);
	}

	private boolean onCreditCardEditorAction(TextView textView, int actionId, KeyEvent event)
	{
		return onDefaultEditorAction(textView, actionId, event);
	}

	private boolean onBasicEditorAction(TextView textView, int actionId, KeyEvent event)
	{
		return onDefaultEditorAction(textView, actionId, event);
	}

	/**
	 * "Intializes" the CreditDebitSelector dropdown widget.
	 * If it was selected before, it clears the selection display.
	 */
	private ItemSelectorAccordionView getCreditDebitSelector()
	{
		// The first call stores the selector through the assignment in its return statement; later
		// calls only clear the selection and return the cached one.
		if (creditDebitSelector != null)
		{
			creditDebitSelector.clearSelection();
			return creditDebitSelector;
		}

		ItemSelectorAccordionView<TextItem> dropDownStringSelector = new ItemSelectorAccordionView<>(getContext());
		dropDownStringSelector.setLabelText(getContext().getString(R.string.search_transaction_selector_debit_credit_label));
		dropDownStringSelector.setHintText(getContext().getString(R.string.search_transaction_optional));
		dropDownStringSelector.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		List<TextItem> dropdownValues = new ArrayList<>();

		dropdownValues.add(new TextItem(getContext().getString(R.string.search_transaction_selector_all), "all"));
		dropdownValues.add(new TextItem(getContext().getString(R.string.search_transaction_selector_debit), "debit"));
		dropdownValues.add(new TextItem(getContext().getString(R.string.search_transaction_selector_credit), "credit"));

		dropDownStringSelector.setItems(dropdownValues);
		dropDownStringSelector.setItemSelectedListener(this::onCreditDebitSelected);
		return creditDebitSelector = dropDownStringSelector;
	}

	private void initViews()
	{
		// Inflating with this as root attaches the layout to this view and returns this, so
		// rootScrollView refers to this same object. ButterKnife.bind has to follow the inflate
		// because it looks up the bound ids among the inflated children.
		rootScrollView = (ScrollView) LayoutInflater.from(getContext()).inflate(R.layout.search_transaction_layout, this);
		ButterKnife.bind(this);

		resultsTitle.setVisibility(GONE);
		continueButton.setOnClickListener(this::onContinueClicked);

		transactionAdapter = new SearchTransactionAdapter();
		layoutManager = new LinearLayoutManager(getContext());
		resultsListView.setLayoutManager(layoutManager);
		// With nested scrolling off, the list moves with the enclosing ScrollView instead of
		// scrolling on its own.
		resultsListView.setNestedScrollingEnabled(false);

		resultsListView.setAdapter(transactionAdapter);

		transactionFilter = new TransactionFilter();
		// The last adapter position gets an empty offset, so no divider follows it. With three
		// items, positions 0 and 1 get the standard divider spacing and position 2 gets none.
		resultsListView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL)
		{
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
			{
				if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1)
				{
					outRect.setEmpty();
				}
				else
				{
					super.getItemOffsets(outRect, view, parent, state);
				}
			}
		});

		accountsHiddenDisclaimerView.setOnClickListener(this::showAccountsDisclaimer);
	}

	private void clearErrors()
	{
		// Each check covers error views that initErrorViews or setupDateSelectors have not created
		// yet.
		if (dateErrorView != null)
		{
			dateErrorView.hide();
		}

		if (amountErrorView != null)
		{
			amountErrorView.hide();
		}

		if (checkErrorView != null)
		{
			checkErrorView.hide();
		}

		if (descriptionErrorView != null)
		{
			descriptionErrorView.hide();
		}
	}

	void performSearch()
	{
		// Searches only when an account is chosen; otherwise the only effect is a log line.
		if (accountSelectorView.getSelectedItem() != null)
		{
			presenter.search(accountSelectorView.getSelectedItem().getAccount());
		}
		else
		{
			Log.d(tag, "performSearch: No item is selected!");
		}
	}

	/**
	 * Populates the filter rows based on the account type.
	 * The rows are added under the accountSelectorView dropdown selector.
	 *
	 * @param account - the account selected
	 */
	public void showAccountTransactions(Account account)
	{
		// Adds rows to filterGroup in display order; setAccount clears the group first through
		// resetFilters. Deposit-like types get credit/debit, dates, amounts and check numbers.
		// Credit cards get a description instead of check numbers, and loan, revolving and
		// SMART_ACCESS_GPR types also drop credit/debit. Each error view sits between the from and
		// to rows it belongs to, or after the description field, without a divider.
		String accountType = account.getType();
		List<ItemSelectorAccordionView> widgets = new ArrayList<>();
		widgets.add(accountSelectorView);

		if (accountType != null)
		{
			switch (accountType)
			{
			case "DEPOSIT":
			case "SAVINGS":
			case "MONEY_MARKET":
			case "VIRTUAL_WALLET":
				addFilterRow(getCreditDebitSelector(), widgets);
				setupDateSelectors(widgets);
				addFilterRow(buildAmountField("from"), widgets);
				// This error view comes from initErrorViews, so that method must have run before
				// this switch.
				filterGroup.addView(amountErrorView);
				addFilterRow(buildAmountField("to"), widgets);
				addFilterRow(buildCheckField("from"), widgets);
				filterGroup.addView(checkErrorView);
				addFilterRow(buildCheckField("to"), widgets);
				break;
			case "CREDIT_CARD":
				addFilterRow(getCreditDebitSelector(), widgets);
				setupDateSelectors(widgets);
				addFilterRow(buildAmountField("from"), widgets);
				filterGroup.addView(amountErrorView);
				addFilterRow(buildAmountField("to"), widgets);
				addFilterRow(buildDescriptionField(this::onCreditCardEditorAction), widgets);
				filterGroup.addView(descriptionErrorView);
				break;
			case "COMMERCIAL_LOAN":
			case "INSTALLMENT_LOAN":
			case "REVOLVING_CREDIT_ACCOUNT":
				setupDateSelectors(widgets);
				addFilterRow(buildAmountField("from"), widgets);
				filterGroup.addView(amountErrorView);
				addFilterRow(buildAmountField("to"), widgets);
				addFilterRow(buildDescriptionField(this::onRevolvingEditorAction), widgets);
				filterGroup.addView(descriptionErrorView);
				break;
			case "SMART_ACCESS_GPR":
				setupDateSelectors(widgets);
				addFilterRow(buildAmountField("from"), widgets);
				filterGroup.addView(amountErrorView);
				addFilterRow(buildAmountField("to"), widgets);
				addFilterRow(buildDescriptionField(this::onSmartAccessEditorAction), widgets);
				filterGroup.addView(descriptionErrorView);
				break;
			default:
				break;
			}

			// Registers the collected selectors together, starting with accountSelectorView. A
			// null type skips both the rows and this call; an unlisted type registers the account
			// selector alone.
			new AccordionCallbacks()
					.register(widgets.toArray(new ItemSelectorAccordionView[widgets.size()]));
		}
	}

	/**
	 * Assigns both selectors back to their fields, so the first call caches them if initErrorViews
	 * has not. Every call makes a new dateErrorView and places it between the two date rows,
	 * replacing the one from initErrorViews; later date errors go to this new view.
	 */
	private void setupDateSelectors(List<ItemSelectorAccordionView> widgets)
	{
		fromDateSelector = buildDateSelector("from", selectable -> onFromDateSelected(selectable));
		toDateSelector = buildDateSelector("to", selectable -> onToDateSelected((Selectable) selectable));

		addFilterRow(fromDateSelector, widgets);

		dateErrorView = new InlineErrorView(getContext());
		filterGroup.addView(dateErrorView);

		addFilterRow(toDateSelector, widgets);
	}

	/**
	 * Clears the transactions from the adapter
	 */
	@Override
	public void clearResults()
	{
		// Besides clearing the filter rows and errors, deselects the account, hides the results
		// title, card and no-results text, and hands the adapter null.
		resetFilters();
		noResultsView.setVisibility(GONE);
		accountSelectorView.clearSelection();
		resultsTitle.setVisibility(GONE);
		resultsCard.setVisibility(GONE);
		transactionAdapter.setTransactions(null);
	}

	public void resetFilters()
	{
		clearErrors();

		// Going from the end down to index 1 removes every child but the first without shifting
		// the indices still to visit. Removal also detaches the cached rows so they can be added
		// again, since a view may have only one parent.
		for (int i = filterGroup.getChildCount() - 1; i >= 1; i--)
		{
			filterGroup.removeViewAt(i);
		}
	}

	@Override
	public void showError(ServiceError error)
	{
		InlineErrorView errorView;

		// Codes are checked against the sets in this order; for example "mbl.account.0014" selects
		// amountErrorView. An unmatched code opens a dialog and returns before any inline view is
		// used.
		if (dateErrorCodeSet.contains(error.getCode()))
		{
			errorView = dateErrorView;
		}
		else if (amountErrorCodeSet.contains(error.getCode()))
		{
			errorView = amountErrorView;
		}
		else if (checkErrorCodeSet.contains(error.getCode()))
		{
			errorView = checkErrorView;
		}
		else if (descriptionErrorCodeSet.contains(error.getCode()))
		{
			errorView = descriptionErrorView;
		}
		else
		{
			ErrorDialogs.show(getContext(), error, null, null);
			return;
		}

		errorView.showErrorIfHidden(error.getMessageResId());
	}

	/**
	 * Clears the selection of a particular date selector
	 *
	 * @param itemSelectorCode the which selector to modify (from or to)
	 */
	@Override
	public void collapseDateSelector(String itemSelectorCode)
	{
		(itemSelectorCode.equals("from") ? fromDateSelector : toDateSelector).clearSelection();
	}

	/**
	 * Sets the hint text of a particular Widget
	 *
	 * @param fromOrTo - the which field to modify (from or to)
	 * @param criteria - the kind of field (date, amount or check)
	 * @param hint     - the type of hint either optional or required
	 */
	@Override
	public void setFieldHint(String fromOrTo, String criteria, String hint)
	{
		// A hint other than "required" falls back to the optional text for dates and checks, and
		// to the zero-amount string for amounts.
		Log.d(tag, "setFieldHint: Setting hint of " + criteria + " " + fromOrTo + " to " + hint);
		final String required = hint.equals("required") ? getContext().getString(R.string.search_transaction_required) : getContext().getString(R.string.search_transaction_optional);
		final String amountRequired = hint.equals("required") ? getContext().getString(R.string.search_transaction_required) : getContext().getString(R.string.zero_amount);
		switch (criteria)
		{
		case "date":
			(fromOrTo.equals("from") ? fromDateSelector : toDateSelector).setHintText(required);
			break;
		case "amount":
			if (fromOrTo.equals("from"))
			{
				fromAmountView.setHint(amountRequired);
				// A float value of zero, such as 0.00, clears the entry and sets the text size
				// back to 16, the size buildAmountField gives it.
				if (fromAmountView.getAmount().floatValue() == 0)
				{
					fromAmountView.clearAmount();
					fromAmountView.setAmountTextSize(16);
				}
			}
			else
			{
				toAmountView.setHint(amountRequired);
				if (toAmountView.getAmount().floatValue() == 0)
				{
					toAmountView.clearAmount();
					toAmountView.setAmountTextSize(16);
				}
			}
			break;
		case "check":
			EditText checkField;
			if (fromOrTo.equals("from"))
			{
				// Looks the check field up by the same id that buildCheckField inflated it with,
				// inside the cached from or to layout.
				checkField = fromCheckLayout.findViewById(com.pelvinex.R.id.text);
			}
			else
			{
				checkField = toCheckLayout.findViewById(com.pelvinex.R.id.text);
			}
			checkField.setHint(required);
			break;
		default:
			break;
		}
	}

	/**
	 * Displays the list of transactions, leaving out pending ones
	 *
	 * @param transactions - list containing the transactions
	 */
	@Override
	public void showTransactions(List<Transaction> transactions)
	{
		// Results become visible and inline errors are cleared before the list is filtered.
		resultsTitle.setVisibility(VISIBLE);
		resultsCard.setVisibility(VISIBLE);
		clearErrors();
		List<Transaction> pendingTransactions = new ArrayList<>();

		// Pending items are collected first and removed in a single call afterwards, because
		// removing from the list during a for-each loop throws ConcurrentModificationException.
		// Five items with two PENDING leave three; if all are PENDING the list ends empty and
		// noResultsView shows.
		for (Transaction transaction : transactions)
		{
			if ("PENDING".equals(transaction.getStatus()))
			{
				pendingTransactions.add(transaction);
			}
		}
		// removeAll changes the caller's list in place, and that same object is kept in
		// this.transactions for appendTransactions.
		transactions.removeAll(pendingTransactions);

		transactionAdapter.setTransactions(transactions);
		transactionAdapter.notifyDataSetChanged();
		noResultsView.setVisibility(transactions.size() == 0 ? VISIBLE : GONE);
		this.transactions = transactions;
		trackResultsShown();
	}

	/**
	 * Pulls up a calendar date picker to set the a particular Widget
	 *
	 * @param selectedDate      the currently selected date
	 * @param min               the earliest selectable date
	 * @param max               the latest selectable date
	 * @param selectionListener the listener for calendar picker
	 * @param fromOrTo          the which field to modify (from or to)
	 */
	@Override
	public void showDatePicker(k selectedDate, k min, k max, CalendarDatePickerPageController.DateSelectionListener selectionListener, String fromOrTo)
	{
		// The instruction text is picked as "to" against anything else. The three k arguments pass
		// straight to the builder as initial, minimum and maximum values, with weekend
		// highlighting off.
		final CalendarDatePickerPageController datePickerPageController = ControllerFactory.create(CalendarDatePickerPageController.class);
		final String instruction = "to".equals(fromOrTo) ? getContext().getString(R.string.search_transaction_date_picker_instruction_to) : getContext().getString(R.string.search_transaction_date_picker_instruction_from);
		datePickerPageController.setConfig(new CalendarPickerConfig.DatePickerPageDataBuilder(getContext().getString(R.string.search_transaction_date_picker_title), instruction)
				.setInitialDate(selectedDate)
				.setSelectionListener(selectionListener)
				.setMinDate(min)
				.setMaxDate(max)
				.setHighlightWeekends(false)
				.build());

		// Adding the replacement to the back stack lets back navigation return to this search
		// view.
		Navigator.getInstance().beginTransaction()
				.replace(datePickerPageController)
				.setAddToBackStack(true)
				.commit();
	}

	/**
	 * Shows or hides the dateSelector error view
	 *
	 * @param shouldShow the flag for showing or hiding the error view
	 */
	@Override
	public void showDateRangeError(boolean shouldShow)
	{
		if (shouldShow)
		{
			dateErrorView.showErrorIfHidden(dateRangeError);
		}
		else
		{
			dateErrorView.hide();
		}
	}

	/**
	 * Creates all of the input views (dropdowns, amounts, etc) and error views up front
	 */
	@Override
	public void initErrorViews()
	{
		// Builds every row once so that later calls reuse them. The date selectors get a null
		// listener here and receive their real ones from setupDateSelectors. The four error views,
		// created last, are the ones showAccountTransactions inserts.
		creditDebitSelector = getCreditDebitSelector();
		toDateSelector = buildDateSelector("to", null);
		fromDateSelector = buildDateSelector("from", null);
		toAmountView = buildAmountField("to");
		fromAmountView = buildAmountField("from");
		toCheckLayout = buildCheckField("to");
		fromCheckLayout = buildCheckField("from");
		descriptionLayout = buildDescriptionField(this::onBasicEditorAction);

		dateErrorView = new InlineErrorView(getContext());
		amountErrorView = new InlineErrorView(getContext());
		checkErrorView = new InlineErrorView(getContext());
		descriptionErrorView = new InlineErrorView(getContext());
	}

	/**
	 * Appends transactions to the existing list of transactions
	 *
	 * @param transactions the updated list of transactions
	 */
	@Override
	public void appendTransactions(List<Transaction> transactions)
	{
		// Needs an earlier showTransactions call, which sets this.transactions. New items are
		// added to that list as given, without the PENDING filter that showTransactions applies,
		// and the adapter is then refreshed with the whole list.
		this.transactions.addAll(transactions);
		transactionAdapter.setTransactions(this.transactions);
		transactionAdapter.notifyDataSetChanged();
	}

	/**
	 * Shows or hides the amount field error view
	 *
	 * @param shouldShow the flag for showing or hiding the error view
	 */
	@Override
	public void showAmountRangeError(boolean shouldShow)
	{
		if (shouldShow)
		{
			amountErrorView.showErrorIfHidden(amountRangeError);
		}
		else
		{
			amountErrorView.hide();
		}
	}

	@Override
	public void enableAccountSelector()
	{
		accountSelectorView.setEnabled(true);
	}

	/**
	 * Updates the accounts shown in the account selector, hiding the search section when there are none
	 *
	 * @param items the available accounts
	 */
	@Override
	public void updateAccountSelector(List<AccountItem> items)
	{
		// A null list changes nothing. Unlike setupAccountSelector, this leaves the label and the
		// item listener as they were.
		if (items != null)
		{
			if (items.isEmpty())
			{
				setSearchSectionVisibility(View.GONE);
			}
			else
			{
				setSearchSectionVisibility(View.VISIBLE);
				accountSelectorView.setHintText(hintText);
				// Shows all accounts at once, because items.size() becomes the number of items to
				// show.
				accountSelectorView.setNumberOfItemsToShow(items.size());
				accountSelectorView.setItems(items);
			}
		}
	}

	/**
	 * Shows or hides the check number error view
	 *
	 * @param shouldShow the flag for showing or hiding the error view
	 */
	@Override
	public void showCheckRangeError(boolean shouldShow)
	{
		if (shouldShow)
		{
			checkErrorView.showErrorIfHidden(checkRangeError);
		}
		else
		{
			checkErrorView.hide();
		}
	}

	/**
	 * Scrolls to the last filter row
	 */
	@Override
	public void scrollToResults()
	{
		// Posting to a Handler on the calling thread runs the scroll on a later pass of that
		// thread's message loop, after this call returns.
		new Handler().post(() -> scrollToLastFilter());
	}

	/**
	 * Shows or hides the fields error view
	 *
	 * @param shouldShow the flag for showing or hiding the error view
	 */
	@Override
	public void showDescriptionError(boolean shouldShow)
	{
		if (shouldShow)
		{
			descriptionErrorView.showErrorIfHidden(descriptionCharError);
		}
		else
		{
			descriptionErrorView.hide();
		}
	}

	/**
	 * Adds scroll listener so the account provides more transactions (if any) when the user scrolls to the bottom
	 */
	@Override
	public void addLoadMoreListener()
	{
		resultsListView.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy)
			{
				// Only downward scrolls (dy > 0) are checked. More is requested when the adapter
				// reports the transactions_loading layout for index size-1 of its transactions and
				// the last visible position is the layout manager's last item; with 21 items,
				// position 20 must be visible.
				if (dy > 0)
				{
					int viewType = transactionAdapter.getItemViewType(transactionAdapter.getTransactions().size() - 1);
					if (viewType == R.layout.transactions_loading && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1)
					{
						presenter.loadMore();
					}
				}
			}
		});
	}

	/**
	 * Show or hides the disclaimer regarding hidden accounts (Show/Hide visibility)
	 */
	@Override
	public void setDisclaimerVisible(boolean shouldShow)
	{
		accountsHiddenDisclaimerView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
	}

	/**
	 * Selects the first item of the To date dropdown selector
	 */
	@Override
	public void resetFromSelection()
	{
		// Selects index 0 of toDateSelector, which is the today item from buildDateSelector.
		toDateSelector.setSelection(0);
	}

	/**
	 * Displays the loading dialog
	 */
	@Override
	public void showLoading()
	{
		// Builds the loading dialog as not cancelable, and not cancelled by an outside touch, and
		// keeps it in loadingDialog for hideLoading.
		loadingDialog = new Dialog2.DialogBuilder(getContext())
				.setLoading()
				.setCancelable(false)
				.setCanceledOnTouchOutside(false)
				.build();
	}

	/**
	 * Getter for the root pageview
	 *
	 * @return the page view
	 */
	@Override
	public ViewGroup getPageView()
	{
		return this;
	}

	/**
	 * Removes the loading dialog and sets it to null
	 */
	@Override
	public void hideLoading()
	{
		// Clearing the field after dismiss makes a second call do nothing.
		if (loadingDialog != null)
		{
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	/**
	 * Sets the continue button to enabled  (Clickable)
	 */
	@Override
	public void enableContinueButton()
	{
		continueButton.setEnabled(true);
	}

	/**
	 * Sets the continue button to disabled (not Clickable)
	 */
	@Override
	public void disableContinueButton()
	{
		continueButton.setEnabled(false);
	}

	/**
	 * Rebuilds the filter rows for the given account once the filter group animation ends
	 *
	 * @param account the current account that the user is searching in
	 */
	@Override
	public void setAccount(Account account)
	{
		// The row rebuild waits for the filter group's size animation to end; only then are the
		// old rows removed and the new account's rows added. The layout listener removes itself
		// first, so setDisplayChildCount runs once, after the new rows are laid out.
		// Search-started tracking fires at once, before the animation finishes.
		ValueAnimator animator = filterGroup.createSizeAnimator(1);
		animator.addListener(new AnimatorListenerAdapter()
		{
			@Override
			public void onAnimationEnd(Animator animation)
			{
				resetFilters();
				showAccountTransactions(account);

				filterGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
				{
					@Override
					public void onGlobalLayout()
					{
						filterGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						filterGroup.setDisplayChildCount(-1, true);
					}
				});
			}
		});
		animator.start();
		trackSearchStarted();
	}

	/**
	 * Sets the value displayed in the fromDateSelector
	 *
	 * @param fromDate the from date
	 */
	@Override
	public void setFromDateDisplay(String fromDate)
	{
		// The date string is both the label and the value of a new TextItem.
		fromDateSelector.setSelectedItem(new TextItem(fromDate, fromDate));
	}

	@Override
	public void setPresenter(ContextColorCompat.Presenter presenter)
	{
		this.presenter = presenter;
	}

	/**
	 * Sets the accountSelectorView to the location that the user came from and sets the adapter's search criteria
	 *
	 * @param item the account that the user came from
	 */
	@Override
	public void setSingleAccountSelected(AccountItem item)
	{
		// Fixes the selection and disables the selector. The adapter criteria are set here
		// directly, as onAccountSelected does for a user's pick.
		accountSelectorView.setEnabled(false);
		accountSelectorView.setSelectedItem(item);
		transactionAdapter.setSearchCriteria(item.getAccount());
	}

	/**
	 * Sets the value displayed in the toDateSelector
	 *
	 * @param toDate the to date
	 */
	@Override
	public void setToDateDisplay(String toDate)
	{
		toDateSelector.setSelectedItem(new TextItem(toDate, toDate));
	}

	/**
	 * Sets the list of accounts in the account selector (shows the dropdown)
	 *
	 * @param items the available accounts
	 */
	@Override
	public void setupAccountSelector(List<AccountItem> items)
	{
		// items must be non-null, because isEmpty is called on it directly. This method also
		// installs onAccountSelected as the selection listener.
		if (items.isEmpty())
		{
			setSearchSectionVisibility(View.GONE);
		}
		else
		{
			setSearchSectionVisibility(View.VISIBLE);
			accountSelectorView.setLabelText(labelText);
			accountSelectorView.setHintText(hintText);
			accountSelectorView.setNumberOfItemsToShow(items.size());
			accountSelectorView.setItems(items);

			accountSelectorView.setItemSelectedListener(this::onAccountSelected);
		}
	}

	/**
	 * Takes filterGroup's last child, converts its drawing rectangle into this ScrollView's
	 * coordinates, and smooth-scrolls toward that rectangle's top, as far as scrolling allows.
	 */
	private void scrollToLastFilter()
	{
		Rect filterRect = new Rect();
		View view = filterGroup.getChildAt(filterGroup.getChildCount() - 1);

		view.getDrawingRect(filterRect);

		offsetDescendantRectToMyCoords(view, filterRect);

		smoothScrollTo(0, filterRect.top);
	}

	private void trackSearchStarted()
	{
		// Both analytics events are sent with a null argument.
		AnalyticsTracker.track(TransactionSearchEvents.searchStarted(null));
	}

	private void trackResultsShown()
	{
		AnalyticsTracker.track(TransactionSearchEvents.resultsShown(null));
	}
}
