/*
 * Builds and runs the edit screen for an existing scheduled transfer, whose model is read from (or
 * created in) the navigator's shared data store. On the first show of a page it clears the page,
 * and setupViews then adds the form card, an optional IRA disclaimer tile and the review and
 * cancel buttons. It finishes by locking what the model marks as not editable or not cancelable.
 * For IRA transfers the contribution limits are fetched off the main thread, cached per
 * destination account and turned into year options on the form. Pressing review checks the amount,
 * date and IRA rules, then either shows an error or pushes the review presenter.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents3;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.rx.ObserverCallback;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.util.AnimationConfig;
import SelvoFen.Animation.AnimatorUtils;
import com.sytarix.mbl.framework.util.DateFormats;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.ux.components.AccountNames;
import com.sytarix.mbl.framework.ux.components.AmountEntryView;
import com.sytarix.mbl.framework.ux.components.BottomSheetFactory;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.components.LabelWithTextView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import SelvoFen.widgets.ViewFactory;
import com.sytarix.mbl.framework.ux.components.selector.accordion.impl.AccordionItem;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.NavigationListener;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.model.IraTransfer;
import com.sytarix.mbl.functionality.model.transfer.ContributionLimit;
import com.sytarix.mbl.functionality.model.transfer.ContributionLimits;
import com.sytarix.mbl.functionality.model.transfer.TransferModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The page returned by getContentView is created in onCreateView, so every view-building method
 * here requires onCreateView to have run first.
 */
public class TransferEditPageController extends BaseController implements NavigationListener {

	static final String TAG = "TransferEditPageController";
	@BindString(R.string.edit_confirmation)
	String editConfirmationText;

	@BindString(R.string.confirmation)
	String confirmationText;

	@BindDimen(R.dimen.page_vertical_margin)
	int pageVerticalMargin;

	@BindString(R.string.back_to_transfer)
	String backToTransferText;

	@BindString(R.string.from_)
	String FROM;

	@BindString(R.string.to)
	String TO;

	@BindString (R.string.edit_transfer)
	String TITLE;

	@BindString (R.string.transfer_edit_instruction)
	protected String transferDetailsText;

	@BindString (R.string.transfer_review_title)
	protected String transferReviewText;

	@BindString (R.string.cancel_confirmation)
	String cancelConfirmationText;

	protected GlobalPage page;
	private Dialog2 loadingDialog;
	protected CardView transferCard;
	protected CardView disclaimerCard;
	/**
	 * Form section built in setupForm; most methods dereference it, so they require setupViews to
	 * have run.
	 */
	protected AccountNames.PayFlowEditSection formView;
	protected RippleButton reviewButton;
	protected RippleButton cancelButton;

	/**
	 * Button side and top margin in pixels, converted from 32dp in onCreateView.
	 */
	int pageMargin;
	protected TransferModel transferModel;
	/**
	 * Maps a destination account id to the limits from a successful fetch; failures are not
	 * stored, so a later load tries again.
	 */
	private Map<String, ContributionLimits> contributionCache = new HashMap<>();

	/**
	 * Opens a non-cancelable progress dialog only when none is showing, so repeated calls do not
	 * stack dialogs.
	 */
	private void showLoading() {
		if (loadingDialog == null || !loadingDialog.isShowing()) {
			loadingDialog = new Dialog2.DialogBuilder(getContext())
					.progress()
					.setCancelable(false)
					.setCanceledOnTouchOutside(false)
					.show();
		}
	}

	/**
	 * Drops the reference after dismissing so the next showLoading builds a new dialog; when
	 * nothing is showing this does nothing.
	 */
	private void hideLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	/**
	 * Clears the amount and leaves a disabled "other" hint in its place; setupForm uses this for
	 * monthly transfers whose monthly option is S or M.
	 */
	private void setOtherAmountHint() {
		AmountEntryView amountEntryView = formView.getAmountEntryView();
		amountEntryView.clear();
		amountEntryView.setHint(getContext().getString(R.string.other));
		amountEntryView.setEnabled(false);
		amountEntryView.getEditText().setHintTextColor(ContextCompat.getColor(getContext(), R.color.pnc_text_color_dark));
		amountEntryView.getSidebar().setActive(false);
	}

	/**
	 * Adds a tappable card that shows whether the edit applies to all occurrences or to a single
	 * one, read from the model's allOccurrences flag.
	 */
	private void addRecurrenceRow() {
		int hMarginValue = (int) getContext().getResources().getDimension(R.dimen.cardview_horizontal_margin);
		int vMarginValue = (int) getContext().getResources().getDimension(R.dimen.cardview_vertical_margin);
		disclaimerCard = ViewFactory.createCard(getContext());
		ViewUtils.setMargins(disclaimerCard, hMarginValue, vMarginValue, hMarginValue, vMarginValue);
		LabelWithTextView labelWithTextView = new LabelWithTextView(getContext());
		labelWithTextView.getLblView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.text_size_16));
		labelWithTextView.getLblView().setText(R.string.edit_for);
		labelWithTextView.getValueView().setText(transferModel.isAllOccurrences() ?
				getContext().getString(R.string.all_occurrences) : getContext().getString(R.string.single_occurrence));
		int paddingSize = (int) getContext().getResources().getDimension(R.dimen.size_10);
		labelWithTextView.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
		labelWithTextView.setOnClickListener(view -> {
			showRecurrenceChoice(labelWithTextView, view);
		});
		disclaimerCard.addView(labelWithTextView);
		page.addView(disclaimerCard);
	}

	/**
	 * Highlights the row's sidebar and opens the occurrence dialog; the first callback picks a
	 * single occurrence, the second picks all occurrences.
	 */
	private void showRecurrenceChoice(LabelWithTextView lblWithTxtView, View view) {
		lblWithTxtView.getSidebar().activate();
		AccountNames.showOccurrenceDialog(getContext(), getContext().getString(R.string.transfer_recurrence_edit_title),
				v	-> selectSingleOccurrence(lblWithTxtView, v), v -> selectAllOccurrences(lblWithTxtView, v));
	}

	/**
	 * Each choice updates both the shown text and the model flag, which keeps the two in step.
	 */
	private void selectSingleOccurrence(LabelWithTextView lblWithTxtView, View view) {
		lblWithTxtView.getValueView().setText(getContext().getString(R.string.single_occurrence));
		transferModel.setAllOccurrences(false);
	}

	private void selectAllOccurrences(LabelWithTextView lblWithTxtView, View view) {
		lblWithTxtView.getValueView().setText(getContext().getString(R.string.all_occurrences));
		transferModel.setAllOccurrences(true);
	}

	/**
	 * Returns the model held in the navigator data store, so other pages see the same instance.
	 * When none exists a new one is stored, and the form is pointed at it only if the form already
	 * exists.
	 */
	private TransferModel getOrCreateTransferModel() {
		TransferModel model = (TransferModel) Navigator.getDataStore().getTransferModel();
		if (model == null) {
			model = new TransferModel();
			if (formView != null)
				formView.setModel(model);
			Navigator.getDataStore().setTransferModel(model);
		}
		return model;
	}

	/**
	 * Greys out and disables the amount, date and end date and hides review when the model is not
	 * editable, and hides cancel when it is not cancelable. Both buttons must already exist, which
	 * is why setupViews calls this last.
	 */
	private void applyEditRestrictions() {
		if (!transferModel.isEditable()) {
			formView.getAmountEntryView().setEnabled(false);
			formView.getAmountEntryView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_light));
			formView.getDateView().setEnabled(false);
			formView.getDateView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_light));
			formView.getEndDateView().setEnabled(false);
			formView.getEndDateView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_light));
			reviewButton.setVisibility(View.GONE);
		}
		if (!transferModel.isCancelable()) {
			cancelButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Only IRA transfers, those with a non-null contribution year, get the tile.
	 */
	private void addIraDisclaimer() {
		if (transferModel.getContributionYear() != null) {
			// With attachToRoot true, inflate returns the page itself, so the lookups below search
			// the whole page.
			View iraLayout = LayoutInflater.from(getContext()).inflate(R.layout.ira_inv_disclaimer_tile, page, true);
			LinearLayout iraTile = (LinearLayout) iraLayout.findViewById(R.id.ira_inv_disclaimer_tile);
			ImageView iraIcon = (ImageView) iraLayout.findViewById(R.id.deposits_faq_image_icon);
			TextView iraDesc = (TextView) iraLayout.findViewById(R.id.deposits_faq_image_label);
			// The tile, the icon and the label each open the same IRA info bottom sheet.
			iraTile.setOnClickListener(v -> openInfoAgain(v));
			iraIcon.setOnClickListener(v -> openInfo(v));
			iraDesc.setOnClickListener(v -> openDisclaimer(v));
		}
	}

	private void trackTransferEdit() {
		AnalyticsTracker.track(AnalyticsEvents3.editTransfer(null));
	}

	@Override
	public boolean allowsBackNavigation() {
		return true;
	}

	@Override
	public int getToolbarType() {
		return 2;
	}

	@Override
	public int getNavigationMode() {
		return 2;
	}

	/**
	 * Creates the page container and binds the resource fields; the 32dp margin is converted to
	 * pixels for the buttons.
	 */
	@Override
	public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		page = new GlobalPage(viewGroup.getContext());
		ButterKnife.bind(this, page);
		pageMargin = (int) KeyboardUtils.dpToPx(getContext(), 32.0F);
	}

	@Override
	public void onPageShown(final Page p, final boolean isnew) {
		// Views are rebuilt only for a new page, after the old children are removed so that a
		// rebuild does not duplicate them; returning to an existing page keeps its views and
		// state.
		if (isnew) {
			page.removeAllViews();
			transferModel = getOrCreateTransferModel();
			setupViews();
		}
		// Tracked on every show, including returns to an existing page.
		trackTransferEdit();
	}

	/**
	 * Checks run in order: an amount under 1; then the amount may not exceed the available balance
	 * unless the transfer is dated on a day other than today; then IRA dialogs for a past
	 * contribution deadline, a prior year past its threshold or an over-age option; then an amount
	 * over the remaining limit. Dialog errors and successful navigation return early, while inline
	 * errors fall through to showErrorIfNeeded.
	 */
	protected void submitReview() {
		// compareTo returns 1 when 1 is the larger value, that is, when the amount is below 1; for
		// example 0.50 fails and 1.00 passes.
		if (BigDecimal.ONE.compareTo(transferModel.getAmount()) == 1) {
			AccountNames.showError(formView, getContext().getString(R.string.transfer_amount_less_than_one_error));
		} else {
			IraTransfer model = formView.getTransfer();
			BigDecimal availableBalance = model.getFromAccount().getAvailableBalance();
			// A missing balance counts as zero, so any positive amount dated today is rejected.
			if (availableBalance == null)
				availableBalance = BigDecimal.ZERO;

			// Example: with a balance of 100, an amount of 150 dated today fails with the invalid
			// amount message, while the same amount dated another day passes this check.
			if (model.getAmount().compareTo(availableBalance) <= 0 || !DateFormats.isToday(model.getDate())) {
				if (model.getContributionYear() != null && DateFormats.isPastContributionDeadline(model.getDate())) {
					showIraError(R.string.ira_error_contribution_date_past_threshold);
					return;
				} else if (model.getContributionYear() != null && model.getContributionYear().equals(DateFormats.getPriorYear()) &&
						model.getIraInfo().isPastPriorYearThreshold()) {
					showIraError(R.string.ira_error_prior_year_contribution_past_threshold);
					return;
				} else if (model.getContributionYear() != null && model.getSelectedOption().isOverAge()) {
					showIraError(R.string.ira_error_over_age);
					return;
				} else if (model.getContributionYear() != null && isAmountOverRemaining(model)) {
					AccountNames.showError(formView, getContext().getString(R.string.ira_error_more_than_remaining));
				} else {
					// When the end date is visible but the model has none, the default end date is
					// set before review.
					if (formView.getEndDateView().getVisibility() == View.VISIBLE && getOrCreateTransferModel().getEndDate() == null) {
						getOrCreateTransferModel().setEndDate(DateFormats.getDefaultEndDate());
					}
					// Review is handled by a new EnrollmentPresenterImpl, which gets the edit
					// instruction and review title texts and is pushed with animation.
					EnrollmentPresenterImpl eidPresenter = ControllerFactory.create(EnrollmentPresenterImpl.class);
					eidPresenter.setup(transferDetailsText, transferReviewText, false, false);
					Navigator.getInstance().navigate().push(eidPresenter).animated(true).go();
					return;
				}
			} else {
				AccountNames.showError(formView, getContext().getString(R.string.invalid_amount_msg));
			}
		}
		showErrorIfNeeded();
	}

	/**
	 * Compares against the remaining limit and falls back to the maximum; with neither present it
	 * reports the amount as over. Example: remaining 500 and amount 600 gives true; remaining
	 * null, maximum 7000 and amount 600 gives false.
	 */
	private boolean isAmountOverRemaining(IraTransfer model) {
		ContributionLimit year = model.getSelectedOption().getLimit();
		BigDecimal amount = year.getRemaining() != null ? year.getRemaining() : year.getMaximum();
		return amount == null || model.getAmount().compareTo(amount) > 0;
	}

	/**
	 * Modal dialog that closes only through its button, because touches outside it and cancelling
	 * are turned off.
	 */
	private void showIraError(int errorMsg) {
		new Dialog2.DialogBuilder(getContext())
				.setTitle(R.string.ira_error_header)
				.setMessage(errorMsg)
				.setPositiveButton(R.string.close, (Dialog2.ButtonListener) null)
				.setStyle(1)
				.setButtonLayout(1)
				.setCanceledOnTouchOutside(false)
				.setCancelable(false)
				.show();
	}

	/**
	 * Builds the form card from the model, and the card's callback refreshes the review button
	 * whenever the form reports a change. configureSelectors then locks the From and To accounts.
	 */
	protected void setupForm() {
		formView = AccountNames.createEditSection(getContext(), transferModel, new AccountNames.BillPayPresenter() {
			@Override
			public void run() {
				updateReviewButton();
			}
		}, null, null);
		transferCard = formView.getCardView();
		page.addView(transferCard);
		// Preselects the destination account, showing its number masked.
		formView.getToSelector().setSelectedItem(AccountNames.createAccountItem(transferModel.getToAccount(),
				AccountNames.maskAccountNumber(transferModel.getToAccount().getId()),
				transferModel.getToAccount().getDescription(), null));
		configureSelectors();
		// The frequency selector is hidden when there is no frequency or it is MEMO; otherwise it
		// shows the saved frequency, locked and greyed.
		if (transferModel.getFrequency() == null || transferModel.getFrequency().equals("MEMO")) {
			formView.getFrequencySelector().setVisibility(View.GONE);
		} else {
			formView.getFrequencySelector().setSelectedOption(transferModel.getFrequency());
			formView.getFrequencySelector().setEnabled(false);
			formView.getFrequencySelector().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_light));
			if (transferModel.getEndDate() != null) {
				formView.getEndDateView().setVisibility(View.VISIBLE);
				formView.getEndDateView().getValueView().setText(DateFormats.format(transferModel.getEndDate(), getContext().getString(R.string.today_txt)));
			}
			// Every frequency except FUTURE_ONETIME gets the occurrence row.
			if (!"FUTURE_ONETIME".equals(transferModel.getFrequency())) {
				addRecurrenceRow();
				String transferFrequency = transferModel.getMonthlyOption();
				if ("MONTHLY".equals(transferModel.getFrequency()) &&
						("S".equals(transferFrequency) || "M".equals(transferFrequency)))
					setOtherAmountHint();
			}
		}

		// For IRA transfers the limits load asynchronously, the year selector is shown but locked,
		// the frequency selector is hidden and details are disabled.
		if (transferModel.getContributionYear() != null) {
			loadContributionLimits();
			formView.getYearSelector().setVisibility(View.VISIBLE);
			formView.getYearSelector().setEnabled(false);
			formView.getFrequencySelector().setVisibility(View.GONE);
			formView.getDetailsView().setEnabled(false);
		} else {
			formView.getDetailsView().setEnabled(true);
		}
	}

	/**
	 * Uses the cached limits for the destination account when they exist. The spinner appears when
	 * a fetch is needed or no customer profile is loaded, and showIraLimits or
	 * showContributionUnavailable hides it.
	 */
	protected void loadContributionLimits() {
		ContributionLimits fetchedLimits = contributionCache.get(transferModel.getToAccount().getId());
		if (fetchedLimits == null || SessionManager.getInstance().getCustomerProfile() == null) {
			showLoading();
			if (fetchedLimits == null) {
				// The request runs on the io scheduler and results arrive on the main thread,
				// since both callbacks touch views.
				ServiceLocator.getInstance().api().getIraContributionConstraints(transferModel.getToAccount().getId())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribeOn(Schedulers.io())
						.subscribe(new ObserverCallback<ContributionLimits>() {
							@Override
							public void onError(Throwable e) {
								showContributionUnavailable();
							}

							@Override
							public void onSuccess(ContributionLimits limits) {
								// Only successful results are cached.
								contributionCache.put(transferModel.getToAccount().getId(), limits);
								showIraLimits(limits);
							}
						});
			} else {
				showIraLimits(fetchedLimits);
			}
		} else {
			showIraLimits(fetchedLimits);
		}
	}

	/**
	 * Clears the limits and the year options, then shows a modal notice whose OK button navigates
	 * home.
	 */
	protected void showContributionUnavailable() {
		formView.getTransfer().setContributionLimits((ContributionLimits) null);
		formView.getYearSelector().clearSelection();
		formView.getYearSelector().setItems(Collections.emptyList());
		hideLoading();

		new Dialog2.DialogBuilder(getContext())
				.setTitle(R.string.transfer_unavailable)
				.setStyle(1)
				.setMessage(R.string.transfer_unavailable_msg)
				.setPositiveButton(R.string.ok, (Dialog2.ButtonListener) () -> {
					goToHome();
				})
				.setButtonLayout(1)
				.setCanceledOnTouchOutside(false)
				.setCancelable(false)
				.show();
	}

	private static void goToHome() {
		Navigator.getInstance().home().go();
	}

	/**
	 * Locks both account selectors and fills the amount (zero when missing) and the date (empty
	 * when missing).
	 */
	protected void configureSelectors() {
		// Gives the card a transition name so that transitions can match it.
		com.transitionseverywhere.TransitionManager.setTransitionName(transferCard, "TransferCard");

		formView.getFromSelector().getItemSelectorView().setEnabled(false);
		formView.getFromSelector().getItemSelectorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_light));
		formView.getToSelector().getItemSelectorView().setEnabled(false);
		formView.getToSelector().getItemSelectorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_light));

		formView.getAmountEntryView().setValue(transferModel.getAmount() != null ? transferModel.getAmount() : BigDecimal.ZERO);
		formView.getDateView().setText(transferModel.getDate() != null ? DateFormats.format(transferModel.getDate(),
				getContext().getString(R.string.today_txt)) : "");
	}

	/**
	 * Enables review only for a non-null, positive amount; the null check covers calls made before
	 * addReviewButton has run.
	 */
	protected void updateReviewButton() {
		if (reviewButton != null)
			reviewButton.setEnabled(getOrCreateTransferModel().getAmount() != null &&
					getOrCreateTransferModel().getAmount().signum() > 0);
	}

	/**
	 * Expands the error view only while it is hidden, so repeated errors do not replay the
	 * animation.
	 */
	protected void showErrorIfNeeded() {
		if(formView.getErrorView().getVisibility() != View.VISIBLE) {
			AnimatorUtils.expand(formView.getErrorView());
		}
	}

	/**
	 * Order matters: the form must exist before the tile and buttons are added below it, and
	 * applyEditRestrictions needs both buttons to exist.
	 */
	protected void setupViews() {
		setupForm();
		addIraDisclaimer();
		addReviewButton();
		addCancelButton();
		applyEditRestrictions();
	}

	protected void addReviewButton() {
		reviewButton = new RippleButton(getContext(), null, R.attr.buttonBlueRoundedStyle);
		reviewButton.setText(R.string.review_button);
		reviewButton.setEnabled(true);
		page.addView(reviewButton);

		reviewButton.setOnClickListener(this::onReviewClicked);

		// Layout params are assigned only by addView, so the margins are set after adding; the
		// cast needs the page to supply params that support margins.
		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) reviewButton.getLayoutParams();
		params.setMargins(pageMargin, pageMargin, pageMargin, pageVerticalMargin);

		// enabled only while a positive amount is present
		updateReviewButton();
	}

	private void onReviewClicked(View view) {
		submitReview();
	}

	protected void addCancelButton() {
		cancelButton = new RippleButton(getContext(), null, R.attr.buttonLightBlueBorderStyle);
		cancelButton.setText(R.string.cancel_transfer);
		cancelButton.setEnabled(true);
		page.addView(cancelButton);

		cancelButton.setOnClickListener(this::onCancelClicked);

		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cancelButton.getLayoutParams();
		params.setMargins(pageMargin, pageVerticalMargin, pageMargin, 0);
		// Cancel is hidden here for transfers that cannot be cancelled, and applyEditRestrictions
		// repeats the same check.
		cancelButton.setVisibility(transferModel.isCancelable() ? View.VISIBLE : View.GONE);
	}

	private void onCancelClicked(View view) {
		cancelTransfer();
	}

	private void openInfo(View view) {
		BottomSheetFactory.showIraInfo(getContext(), formView.getTransfer().getIraInfo());
	}

	private void openInfoAgain(View view) {
		BottomSheetFactory.showIraInfo(getContext(), formView.getTransfer().getIraInfo());
	}

	private void openDisclaimer(View view) {
		BottomSheetFactory.showIraInfo(getContext(), formView.getTransfer().getIraInfo());
	}

	@Override
	public ViewGroup getContentView() {
		return page;
	}

	@Override
	public String getTitle() {
		return TITLE;
	}

	protected void cancelTransfer(){
		AccountNames.confirmCancel(getContext());
	}

	/**
	 * Animates the header over 300 ms each time the page appears; the listener removes itself once
	 * the animation ends.
	 */
	@Override
	public void onPageAppear() {
		super.onPageAppear();

		ValueAnimator anim = formView.getHeaderView().createAnimator(-1);
		anim.setDuration(300);
		anim.setInterpolator(AnimationConfig.STANDARD_INTERPOLATOR);
		AnimatorSet visibleSet = AnimatorUtils.playTogether(new Animator[]{anim});

		visibleSet.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				animation.removeListener(this);
			}
		});
		visibleSet.start();
	}

	/**
	 * Accepts the limits only when the saved contribution year is the current or prior year and
	 * the limits hold data for that year. For example, a prior-year transfer with no prior-year
	 * limit, or a year two back, goes to showContributionUnavailable. Each year that has data
	 * becomes an option, and the one matching the saved year is selected and stored on the model.
	 */
	protected void showIraLimits(final ContributionLimits limits) {
		final String iraType = transferModel.getContributionYear();
		final boolean currentYear = iraType.equals(DateFormats.getCurrentYear());
		final boolean priorYear = iraType.equals(DateFormats.getPriorYear());
		if (!(currentYear && limits.getCurrentYear() == null) &&
				!(priorYear && limits.getPriorYear() == null) &&
				(currentYear || priorYear)) {
			String message;
			if (currentYear) {
				message = getContext().getString(R.string.ira_current_year, iraType);
			} else {
				message = getContext().getString(R.string.ira_prior_year, iraType);
			}
			formView.getTransfer().setContributionLimits(limits);
			List<AccordionItem<IraTransfer.Option>> options = new ArrayList<>();
			IraTransfer.Option current = null, prior = null;
			if (limits.getCurrentYear() != null) {
				String currentYearMsg = getContext().getString(R.string.ira_current_year, DateFormats.getCurrentYear());
				current = new IraTransfer.Option(limits.getCurrentYear(), currentYearMsg, limits.getEligibility(), true);
				options.add(new AccordionItem<>(currentYearMsg, current));
			}
			if (limits.getPriorYear() != null) {
				String priorYearMsg = getContext().getString(R.string.ira_prior_year, DateFormats.getPriorYear());
				prior = new IraTransfer.Option(limits.getPriorYear(), priorYearMsg, limits.getEligibility(), false);
				options.add(new AccordionItem<>(priorYearMsg, prior));
			}

			formView.getYearSelector().clearSelection();
			formView.getYearSelector().setItems(options);
			IraTransfer.Option selected = currentYear ? current : prior;
			transferModel.setContributionOption(selected);
			formView.getYearSelector().setSelectedItem(new AccordionItem<>(message, selected));
		} else {
			showContributionUnavailable();
		}
		// Reached on both paths, so the spinner closes even when the unavailable dialog was shown.
		hideLoading();
	}
}
