/*
 * An Android page that shows eligible accounts as checkable rows, two entry fields for the campus
 * card number, and submit and cancel buttons. It leaves decisions to its own presenter while
 * reading and writing flow data on a separately supplied page model. setPresenter stores that
 * model and wires the text watcher and buttons. setLoading(true) then feeds the model's accounts,
 * ids and step into the presenter and fills the school name and both fields from the stored
 * student id. Row tags built from a prefix plus an index let the limit error find the row to
 * uncheck.
 */
package SelvoFen.campus.link;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.campusschool.CampusSchoolView;
import SelvoFen.binding3.CampusCardSelectAccountBinding;
import SelvoFen.pncpay.campuscard.CampusCardPageView;
import SelvoFen.selection.AccountOption;
import SelvoFen.view.ViewUtils;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import java.util.List;

public class CampusCardLinkView extends GlobalPage implements CampusCardPageView, CampusCardLinkContract.View2 {

	/**
	 * Each row gets this prefix plus its list index, for example "ACC_VIEW_ITEM:2", so
	 * findViewWithTag can locate it later.
	 */
	public static final String TAG_PREFIX = "ACC_VIEW_ITEM:";
	public CampusCardLinkContract.Presenter      presenter;
	public CampusCardSelectAccountBinding        binding;
	public Context                               context;
	/**
	 * The page model passed to setPresenter. It supplies the eligible accounts, stored ids, step,
	 * school and student id, and it receives the submitted selection and the navigation calls.
	 */
	public SelvoFen.pncpay.campuscard.CampusCardLinkPresenter model;
	public GenericDialog                         dialog;

	/**
	 * Both entry fields share this watcher. Each change pushes both current texts to the
	 * presenter, and after the edit the submit state is checked again, so the stored fields are
	 * already current when that check runs.
	 */
	public final TextWatcher textWatcher = new TextWatcher() {
		public void afterTextChanged(final Editable editable) {
			presenter.updateSubmitState();
		}

		public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
		}

		public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
			String fieldOne = binding.campusCardEnterNumber.getText().toString();
			String fieldTwo = binding.campusCardConfirmNumber.getText().toString();

			presenter.onFieldsChanged(fieldOne, fieldTwo);
		}
	};

	public CampusCardLinkView(final Context context) {
		super(context);
		initView(context);

	}

	public CampusCardLinkView(final Context context, @Nullable final AttributeSet attrs) {
		super(context, attrs);
		initView(context);

	}

	private void initView(final Context context) {
		this.context = context;
		// The screen's own presenter is built here with this view; the page model only arrives
		// later through setPresenter.
		this.presenter = new CampusCardLinkPresenter(this);

		binding = CampusCardSelectAccountBinding.inflate(LayoutInflater.from(context), this, true);

		ViewUtils.setAccessibilityHeading(binding.selectAccountTitle, true);
		binding.viewMoreAccounts.setOnClickListener(this::onExpandClicked);
	}

	private void onExpandClicked(View view) {
		this.onToggleClicked();
	}

	/**
	 * The selection is updated before the submit state is recomputed, so unchecking the last
	 * chosen row disables submit right away.
	 */
	public final void onAccountToggled(final String viewTag, final boolean isChecked, final String accountId) {
		presenter.onAccountSelectionChanged(isChecked, accountId, viewTag);
		presenter.updateSubmitState();
	}

	@Override
	public void showExpandedAccounts(final int size) {
		binding.accountListContainer.setDisplayChildCount(size, true);
		binding.viewMoreAccounts.setText(R.string.account_detail_view_less);
		// The scroll runs only while an accessibility service is on. It is posted so it happens
		// after the expanded rows are laid out and the toggle has its new bottom.
		if (AccessibilityUtils.isAccessibilityServiceEnabled(getContext())) {
			binding.getRoot().getScrollView().post(this::scrollToBottom);
		}
		// Accessibility focus moves to the toggle, whose text now reads view less.
		binding.viewMoreAccounts.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
	}

	@Override
	public void showMaxAccountsError(final int max, final String viewTag) {
		// The limit value is formatted into the dialog title.
		String title = context.getString(R.string.pncpay_link_campus_id_link_account_max_acc_title, max);
		dialog = new GenericDialog.Builder(context).setTitle(title)
				.setMessageRes(R.string.pncpay_link_campus_id_link_account_max_acc_message)
				.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::onDismissAlert)
				.setTitleLayoutType(1)
				.setButtonMode(1)
				.setCancelable(false)
				.setCanceledOnTouchOutside(false)
				.build();

		// remove checked state in the View.
		CampusSchoolView view = this.findViewWithTag(viewTag);
		// The row is found by the tag that the presenter passed back, so the screen stops showing
		// a check for an id the presenter did not add.
		view.clearChecked();
	}

	@Override
	public void disableSubmit() {
		binding.campusCardSelectAccountBtnContainer.getPositiveButton().setEnabled(false);
	}

	public final void onSubmitClicked(View view) {
		// Submission reads the live field texts rather than the presenter's stored copies.
		String fieldOne = binding.campusCardEnterNumber.getText().toString();
		String fieldTwo = binding.campusCardConfirmNumber.getText().toString();
		presenter.submitIfMatching(fieldOne, fieldTwo);
	}

	/**
	 * Builds a data-loss warning. Its confirm button runs onDiscardConfirmed with the same model,
	 * and its dismiss button only closes the warning; neither back nor an outside touch closes it.
	 */
	public final void onCancelClicked(final SelvoFen.pncpay.campuscard.CampusCardLinkPresenter model, View view) {
		dialog = new GenericDialog.Builder(context).setTitleRes(R.string.pncpay_link_campus_id_data_loss_warning_title)
				.setMessage(context.getString(R.string.pncpay_link_campus_id_data_loss_warning_msg))
				.setPositiveButton(R.string.confirm_cancellation, genericDialog -> onDiscardConfirmed(model, genericDialog))
				.setNegativeButton(R.string.pncpay_dismiss, this::onDismissWarning)
				.setTitleLayoutType(1)
				.setButtonMode(1)
				.setCancelable(false)
				.setCanceledOnTouchOutside(false)
				.build();
	}

	public final void onDiscardConfirmed(final SelvoFen.pncpay.campuscard.CampusCardLinkPresenter model, final GenericDialog dialog) {
		this.dialog.dismiss();
		// The model is reset before submit is called on it, in that order, after the warning
		// closes.
		model.reset();
		model.submit();
	}

	public final void onDismissWarning(final GenericDialog dialog) {
		this.dialog.dismiss();
	}

	@Override
	public void showExpandToggle() {
		binding.viewMoreAccounts.setVisibility(View.VISIBLE);
	}

	public final void onDismissAlert(final GenericDialog dialog) {
		this.dialog.dismiss();
	}

	public void onToggleClicked() {
		presenter.toggleExpanded();
	}

	@Override
	public void enableSubmit() {
		binding.campusCardSelectAccountBtnContainer.getPositiveButton().setEnabled(true);
	}

	@Override
	public void showAccountList(List<AccountOption> accountItems) {
		// Old rows are removed first so that repeated calls replace the list instead of adding
		// duplicate rows.
		binding.accountListContainer.removeAllViews();

		for (int i = 0; i < accountItems.size(); i++) {
			AccountOption accountItem = accountItems.get(i);
			binding.accountListContainer.addView(createAccountView(accountItem, i));
		}
	}

	public final View createAccountView(@NonNull final AccountOption accountItem, final int i) {
		CampusSchoolView campusSchoolView = new CampusSchoolView(this.context);
		String           tag              = CampusCardLinkView.TAG_PREFIX + i;
		campusSchoolView.setTag(tag);
		// The listener captures this row's tag, so each toggle reports which row changed along
		// with the account id.
		campusSchoolView.bindSchool(accountItem, (isChecked, accountId) -> {
			onAccountToggled(tag, isChecked, accountId);
		});
		return campusSchoolView;
	}

	@Override
	public void showMismatchError() {
		// Both fields lose focus before the error view is made visible.
		binding.campusCardEnterNumber.setFocus(false);
		binding.campusCardConfirmNumber.setFocus(false);

		binding.pncpayCampusCardErrorView.setVisibility(VISIBLE);
	}

	@Override
	public void showCollapsedAccounts(int maxOptions) {
		// Only the first maxOptions rows stay shown, which is 3 when called by the presenter.
		binding.accountListContainer.setDisplayChildCount(maxOptions, true);
		binding.viewMoreAccounts.setText(R.string.account_detail_view_more);
		binding.viewMoreAccounts.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
	}

	@Override
	public void hideError() {
		binding.pncpayCampusCardErrorView.setVisibility(GONE);

	}

	@Override
	public boolean isPageValid() {
		// Always returns true, after calling goBack on the model.
		model.goBack();
		return true;
	}

	/**
	 * Presenter-View binding is initiated from this method.
	 */
	@Override
	public void setPresenter(@NonNull final SelvoFen.pncpay.campuscard.CampusCardLinkPresenter model) {
		this.model = model;
		// This runs before any text is entered, so both stored fields are null and submit starts
		// disabled.
		presenter.updateSubmitState();

		binding.campusCardEnterNumber.getEditText().addTextChangedListener(textWatcher);
		binding.campusCardConfirmNumber.getEditText().addTextChangedListener(textWatcher);

		binding.campusCardSelectAccountBtnContainer.getPositiveButton()
				.setOnClickListener(this::onSubmitClicked);

		binding.campusCardSelectAccountBtnContainer.getNegativeButton()
				.setOnClickListener(view -> onCancelClicked(model, view));
	}

	@Override
	public void setLoading(boolean loading) {
		// Only a true value fills the page; false leaves it unchanged.
		if (loading) {
			presenter.showAccounts(model.getEligibleAccounts(), model.getAccountIds(), model.getStep());
			binding.campusNameText.setText(model.getSchool().schoolName());
			// Once setPresenter has attached the watchers, setting this text fires them, so the
			// presenter's stored fields and the submit state follow the prefilled student id.
			binding.campusCardEnterNumber.getEditText().setText(model.getStudentId());
			binding.campusCardConfirmNumber.getEditText().setText(model.getStudentId());
		}
	}

	@Override
	public void hideExpandToggle() {
		binding.viewMoreAccounts.setVisibility(View.GONE);
	}


	public final void scrollToBottom() {
		// Scrolls vertically to the toggle's bottom edge while keeping x at 0.
		binding.getRoot().getScrollView()
				.scrollTo(0, binding.viewMoreAccounts.getBottom());
	}

	@Override
	public void submitAccounts(final List<String> accountIds, final String studentId) {
		// The ids and student id are stored on the model before goNext, so they are set when the
		// flow moves on.
		model.setAccountIds(accountIds);
		model.setStudentId(studentId);
		model.goNext();
	}

}
