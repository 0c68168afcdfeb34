/*
 * Shows the details of one account transaction in a scrolling view and acts as the Zelle split
 * screen's view for its presenter. Every constructor calls inflateLayout, which inflates the
 * binding and copies its child views into fields. setPresenter must run before any click or before
 * showTransactionDetails offers the Zelle button, because those paths call presenter directly.
 * showTransactionDetails picks either the ACBS commitment layout (a detail tile plus labelled
 * rows) or the standard layout, then fills the fields both share. Errors and progress appear as
 * GenericDialog instances, and progressDialog holds the open progress dialog so hideLoading can
 * dismiss it.
 */
package SelvoFen.accounttransaction;

import SelvoFen.accessibility.ThemeColors;
import SelvoFen.binding3.AccountTransactionBinding;
import SelvoFen.binding3.TransactionDetailsItemBinding;
import SelvoFen.Helpers.TextFormatter;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.AccountModelViewUtil;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.error.ErrorMessagePopupLoader;

import java.util.Locale;

public class AccountTransactionDetailView extends ScrollView implements ZelleSplitContract.View {
	public ZelleSplitContract.Presenter presenter;
	public TextView titleText;
	public ViewGroup contentContainer;
	public TextView descriptionLine1Text;
	public TextView descriptionLine2Text;
	public TextView amountText;
	public TextView mortgageInfoText;
	public TextView statusText;
	public TextView dateText;
	public TextView accountText;
	public TextView balanceText;
	public GenericDialog progressDialog;
	public TextView depositSlipText;
	public ViewGroup imageContainer;
	public RippleButton actionButton;
	public AccountTransactionBinding binding;
	public String zelleSplitText;
	public String zelleSendText;
	public View acbsDetailsView;
	public LinearLayout detailRowsContainer;
	public LinearLayout standardDetailsContainer;
	public TextView acbsChannelText;
	public TextView acbsAmountText;
	public TextView acbsDateText;
	public TextView acbsStatusText;

	public AccountTransactionDetailView(Context context) {
		super(context);
		inflateLayout();
	}

	public AccountTransactionDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflateLayout();
	}

	public AccountTransactionDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflateLayout();
	}

	public AccountTransactionDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		inflateLayout();
	}

	/**
	 * Every constructor calls this, so a subclass override runs before the subclass's own field
	 * initializers; CallSuper keeps the binding and field setup from being skipped.
	 */
	@androidx.annotation.CallSuper
	public void inflateLayout() {
		// Passing true attaches the inflated layout as this ScrollView's child, so the view
		// hierarchy exists as soon as construction ends.
		binding = AccountTransactionBinding.inflate(LayoutInflater.from(getContext()), this, true);
		bindViews();
	}

	private void bindViews() {
		titleText = binding.includedTitle.getRoot();
		contentContainer = binding.transactionLayout;
		descriptionLine1Text = binding.description1;
		descriptionLine2Text = binding.description2;
		amountText = binding.amount;
		mortgageInfoText = binding.info;
		statusText = binding.status;
		dateText = binding.date;
		accountText = binding.accountName;
		balanceText = binding.runningBalance;
		imageContainer = binding.depositCheckTile.depositSlipContainer;
		depositSlipText = binding.depositCheckTile.depositCheckImageLabel;
		// The two Zelle labels are resolved once here and chosen between later by
		// showTransactionDetails.
		zelleSplitText = getContext().getString(R.string.zelle_split_transaction);
		zelleSendText = getContext().getString(R.string.zelle_send_transaction);
		actionButton = binding.splitButton;
		acbsDetailsView = binding.detailTileLayout.getRoot();
		detailRowsContainer = binding.descriptionLayoutTable;
		standardDetailsContainer = binding.descriptionLayout;
		acbsChannelText = binding.detailTileLayout.descriptionText;
		acbsAmountText = binding.detailTileLayout.amountText;
		acbsDateText = binding.detailTileLayout.dateText;
		acbsStatusText = binding.detailTileLayout.statusText;

		titleText.setAllCaps(true);
		titleText.setTypeface(Typeface.DEFAULT_BOLD);
		titleText.setText(R.string.account_transaction_title);
		// The title is marked as an accessibility heading and made focusable, so screen-reader and
		// keyboard focus can land on it.
		ViewCompat.setAccessibilityHeading(titleText, true);
		titleText.setTextColor(ThemeUtilsKt.getColorAttr(
				getContext(),
				R.attr.title_view_text_color,
				ThemeColors.DEFAULT_TEXT_COLOR));
		titleText.setFocusable(true);
		titleText.setFocusableInTouchMode(true);

		depositSlipText.setText(R.string.deposits_slip_tile_text);

		// The slip container and the card both lead to presenter.openSplitDetails, so a presenter
		// must already be set when either is tapped.
		binding.depositCheckTile.depositSlipContainer.setOnClickListener(this::onLeftButtonClick);
		binding.depositCheckTile.depositSlipCard.setOnClickListener(this::onRightButtonClick);
	}

	public final void onLeftButtonClick(View view) {
		presenter.openSplitDetails();
	}

	public final void onRightButtonClick(View view) {
		presenter.openSplitDetails();
	}

	@Override
	public String getString(int resId, Object... args) {
		return ViewHelper.getString(this, resId, args);
	}

	@Override
	public void showErrorMessage(@StringRes int errorMessage, @Nullable GenericDialog.PositiveButtonListener callback) {
		showServiceError(getContext().getString(errorMessage), callback);
	}

	@Override
	public void showServiceError(@NonNull String errorMessage,
								 @Nullable GenericDialog.PositiveButtonListener ok) {

		// The dialog cannot be cancelled by back or an outside touch, so only the OK button closes
		// it; a null listener just closes it.
		new GenericDialog.Builder(getContext())
				.setMessage(errorMessage)
				.setPositiveButton(
						com.qualevik.fidosdklib.R.string.ok,
						ok)
				.setButtonMode(1)
				.setCancelable(false)
				.setCanceledOnTouchOutside(false)
				.build();
	}

	@Override
	public void showPncError(@NonNull PncError errorResponse) {
		// The popup is built entirely by the shared loader from the error response; both extra
		// arguments are null.
		ErrorMessagePopupLoader.createErrorPopup(
				getContext(),
				errorResponse,
				null,
				null);
	}

	@Override
	public void showLimitError(@StringRes int title, @StringRes int message) {
		new GenericDialog.Builder(getContext())
				.setTitleRes(title)
				.setTitleLayoutType(1)
				.setMessageRes(message)
				.setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
				.setButtonMode(1)
				.setCancelable(false)
				.setCanceledOnTouchOutside(false)
				.build();
	}

	@Override
	public void showError(String message) {
		// Dismiss only closes the dialog, while Settings goes through onSettingsClick to
		// presenter.openZelleHub.
		new GenericDialog.Builder(getContext())
				.setMessage(message)
				.setNegativeButton(R.string.dismiss, null)
				.setPositiveButton(R.string.settings, this::onSettingsClick)
				.setButtonMode(1)
				.setCanceledOnTouchOutside(false)
				.setCancelable(false)
				.build();
	}

	@Override
	public void hideLoading() {
		// The null check and reset make a second call, or a call with no dialog shown, do nothing.
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	public void showLoading() {
		// The dialog is kept in progressDialog so that hideLoading can dismiss this exact instance
		// later.
		progressDialog = new GenericDialog.Builder(getContext())
				.asProgress()
				.setCanceledOnTouchOutside(false)
				.setCancelable(false)
				.build();
	}

	@Override
	public void setLoading(boolean loading) {
		// This is a separate loading state handled by ViewHelper on the view itself and does not
		// touch progressDialog.
		ViewHelper.setViewLoading(this, loading);
	}

	@Override
	public void setPresenter(@NonNull ZelleSplitContract.Presenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void showTransactionDetails(@NonNull AccountDetail accountDetail,
									   @NonNull CharSequence accountSequence,
									   @NonNull AccountTransaction data) {
		// ACBS commitment accounts use the detail tile and a table of labelled rows
		if (accountDetail.isRouteACBSCommitment()) {
			// The tile shows channel, amount, date in US locale and status; the channel and status
			// strings take the raw values as format arguments.
			acbsDetailsView.setVisibility(VISIBLE);
			acbsChannelText.setText(getString(
					R.string.account_transaction_channel,
					data.deliveringSourceSystemIdentifier()
			));
			acbsAmountText.setText(ModelViewUtil.formatAmount(data.amount()));
			AccountModelViewUtil.setTextViewOffsetDateTimeValue(
					acbsDateText,
					data.date(),
					Locale.US
			);
			acbsStatusText.setText(getString(
					R.string.account_transaction_status,
					data.status()
			));
			// In ACBS mode the title and standard container are hidden, and the table of rows
			// takes their place.
			titleText.setVisibility(GONE);
			standardDetailsContainer.setVisibility(GONE);

			detailRowsContainer.setVisibility(VISIBLE);
			// Clearing first keeps rows from an earlier call from piling up. Each row is added
			// only when its value is non-empty, so with an empty reference number, for example, at
			// most three rows appear.
			detailRowsContainer.removeAllViews();
			if (!TextUtils.isEmpty(accountSequence)) {
				detailRowsContainer.addView(createDetailRow(getString(R.string.transaction_from_account), accountSequence.toString()));
			}
			if (!TextUtils.isEmpty(data.lastFourDigitDdaAccountNumber())) {
				detailRowsContainer.addView(createDetailRow(getString(R.string.transaction_to_account), data.lastFourDigitDdaAccountNumber()));
			}
			if (!TextUtils.isEmpty(data.deliveringSourceSystemIdentifier())) {
				detailRowsContainer.addView(createDetailRow(getString(R.string.transaction_channel), data.deliveringSourceSystemIdentifier()));
			}
			if (!TextUtils.isEmpty(data.referenceNumber())) {
				detailRowsContainer.addView(createDetailRow(getString(R.string.transaction_confirmation_number), data.referenceNumber()));
			}
		} else {
			// The else branch restores every visibility the ACBS branch changed, so the same view
			// can switch back to the standard layout.
			acbsDetailsView.setVisibility(GONE);
			titleText.setVisibility(VISIBLE);
			standardDetailsContainer.setVisibility(VISIBLE);
			detailRowsContainer.setVisibility(GONE);
		}
		String descriptionLine1 = data.descriptionLine1();
		String descriptionLine2 = data.descriptionLine2();
		int visibility = descriptionLine2 == null || descriptionLine2.isEmpty()
				? View.GONE
				: View.VISIBLE;

		descriptionLine1Text.setText(descriptionLine1);
		descriptionLine2Text.setText(descriptionLine2);
		descriptionLine2Text.setVisibility(visibility);

		// A null amount hides the field instead of formatting it.
		if (data.amount() == null) {
			amountText.setVisibility(GONE);
		} else {

			amountText.setVisibility(VISIBLE);
			amountText.setText(ModelViewUtil.formatAmount(data.amount()));
		}

		// Running balance needs a status of exactly "POSTED" (case-sensitive, and a null status
		// simply fails) plus a non-null balance.
		if ("POSTED".equals(data.status()) && data.currentBalance() != null) {
			balanceText.setText(getContext().getString(R.string.account_transaction_balance_title, ModelViewUtil
					.formatAmount(data.currentBalance())));
			balanceText.setVisibility(VISIBLE);
		} else {
			balanceText.setVisibility(GONE);
		}

		switch (accountDetail.type()) {
			case "MORTGAGE":
				// All four values are formatted and placed into one template in the order escrow,
				// principal, interest, otherAmount.
				String escrow = ModelViewUtil.formatAmount(data.escrow());
				String principal = ModelViewUtil.formatAmount(data.principal());
				String interest = ModelViewUtil.formatAmount(data.interest());
				String payment = ModelViewUtil.formatAmount(data.otherAmount());

				mortgageInfoText.setText(getContext().getString(R.string.account_transaction_info_mortgage,
						escrow, principal, interest, payment));
				mortgageInfoText.setVisibility(VISIBLE);
				break;

			default:
				// The text is cleared as well as hidden, so mortgage text from an earlier
				// transaction does not linger.
				mortgageInfoText.setText(null);
				mortgageInfoText.setVisibility(GONE);
		}

		// ModelViewUtil maps the raw status to a resource id, and that text is then wrapped in the
		// status template.
		String status = getContext().getString(ModelViewUtil.getStatusResId(data.status()));
		statusText.setText(getContext().getString(R.string.account_transaction_status, status));
		AccountModelViewUtil.setTextViewOffsetDateTimeValue(dateText, data.date(), Locale.US);

		// The account template is rendered as HTML, so markup in the string resource is applied.
		accountText.setText(TextFormatter.fromHtml(getContext().getString(
				R.string.account_transaction_account,
				accountSequence.toString())));

		// Boolean.TRUE.equals treats a null flag the same as false.
		if (Boolean.TRUE.equals(data.isImageAvailable())) {
			imageContainer.setVisibility(VISIBLE);
		} else {
			imageContainer.setVisibility(GONE);
		}
		// Zelle send/split is offered only for pending or posted credit card transactions
		if (("CREDIT_CARD".equalsIgnoreCase(accountDetail.type()) || "VIRTUAL_WALLET_CREDIT".equalsIgnoreCase(accountDetail.type()))
				&& (data.status().equalsIgnoreCase("PENDING") || data.status().equalsIgnoreCase("POSTED"))) {
			// Unlike the balance check, this status test ignores case. The button text and its
			// content description both follow presenter.isCreditTransaction: true gives the send
			// wording and false gives the split wording.
			actionButton.setVisibility(View.VISIBLE);
			actionButton.setAllCaps(false);
			actionButton.setText(TextFormatter.fromHtml(presenter.isCreditTransaction()
					? zelleSendText
					: zelleSplitText));
			actionButton.setContentDescription(TextFormatter.fromHtml(presenter.isCreditTransaction()
					? getContext().getString(R.string.zelle_send_transaction_accessibility)
					: getContext().getString(R.string.zelle_split_transaction_accessibility)));
			actionButton.setOnClickListener(this::onZelleActionClick);
		} else {
			// INVISIBLE keeps the button's space in the layout, unlike the GONE used elsewhere.
			actionButton.setVisibility(View.INVISIBLE);
		}

	}

	public final View createDetailRow(String label, String value) {
		// This is used as the parent only for layout parameters and the row is not attached; the
		// caller adds the returned root.
		TransactionDetailsItemBinding rowBinding = TransactionDetailsItemBinding.inflate(
				LayoutInflater.from(getContext()),
				this,
				false
		);
		rowBinding.labelTextView.setText(label);
		rowBinding.valueTextView.setText(value);
		return rowBinding.getRoot();
	}

	public final void onZelleActionClick(View view) {
		// A tap on the Zelle button only asks the presenter to check enrollment, and the presenter
		// takes it from there.
		presenter.checkEnrollment();
	}

	public final void onSettingsClick(GenericDialog dialog) {
		presenter.openZelleHub();
	}

	public ViewGroup getContentContainer() {
		return contentContainer;
	}

}
