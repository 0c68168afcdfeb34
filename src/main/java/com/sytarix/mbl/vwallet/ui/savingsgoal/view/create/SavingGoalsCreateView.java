/*
 * Hosts the form for creating a savings goal: a name, a total amount needed, an amount already
 * saved and an optional date, with a loading overlay and cancel and save buttons. Construction
 * inflates the layout, binds fields and builds two presenters, each given this view as its
 * Display; the caller must then run initialize, which seeds the presenters, stores the callback
 * and wires listeners. About 300 ms later the form expands and the callback receives onFormShown.
 * Save shows the overlay and hands a VWSavingsGoal to CreateGoalPresenter, whose success or
 * failure callback hides the overlay and collapses the form; success also notifies the callback
 * and resets the fields.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.create;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents4;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.util.text.SimpleTextWatcher;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.HorizontalButtonBar;
import com.sytarix.mbl.framework.ux.components.LabelWithTextView;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.remainingcount.RemainingCountContract;
import com.sytarix.mbl.vwallet.ui.savingsgoal.view.remainingcount.RemainingCountPresenter;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWSimpleEntryEditText;

import java.math.BigDecimal;

import org.e.a.k;
import org.e.a.p;

/**
 * Class for creating the create saving goal view
 */
public class SavingGoalsCreateView extends FrameLayout implements RemainingCountContract.Display, CreateGoalContract.Display {

    /**
     * Applied to the name field once, in initView; changing it changes the allowed name length.
     */
    private final int maxGoalNameLength = 60;

    /**
     * Bound fields are package-private because the generated SavingGoalsCreateView_ViewBinding
     * assigns them directly; making them private would break that binding.
     */
    @BindView(R.id.vw_goal_date_needed)
    LabelWithTextView dateNeededDataView;
    @BindView(R.id.vw_goal_name_text)
    VWSimpleEntryEditText goalNameEditTextView;
    @BindView(R.id.vw_goal_total_amount_needed)
    VWAmountEntryView totalAmountNeedDataView;
    @BindView(R.id.vw_goal_amount_saved)
    VWAmountEntryView savedAmountDataView;
    @BindView(R.id.vw_horizontal_btn_bar)
    HorizontalButtonBar horizontalButtonBar;
    @BindView(R.id.vw_create_goal_holder)
    ExpandableLinearLayout createGoalView;
    @BindView(R.id.create_goal_loading)
    View loadingView;

    /**
     * String fields are filled by the same binding, before initView builds the presenters, so
     * remainingCharacterCountString is already set when RemainingCountPresenter receives it.
     */
    @BindString(R.string.vw_create_goal_calendar_instruction)
    String savingsGoalCalendarInstruction;
    @BindString(R.string.vw_create_goal_calendar_header)
    String savingsGoalCalendarHeader;
    @BindString(R.string.vw_err_txt_goal_name)
    String goalNameError;
    @BindString(R.string.vw_err_txt_total_amount_needed)
    String totalAmountNeededError;
    @BindString(R.string.vw_characters_remaining)
    String remainingCharacterCountString;
    @BindString(R.string.vw_warning_txt_total_amount_needed)
    String totalAmountNeededWarning;
    @BindString(R.string.vw_err_create_goal)
    String createGoalErrorMsg;
    @BindString(R.string.vw_savings_goals_output_date_format)
    String savingsGoalDateFormat;
    @BindString(R.string.vw_form_hint_optional)
    String optionHintString;

    /**
     * Set only by setSelectedDate and cleared by resetForm; it stays null when no date is picked
     * and is passed as-is to VWSavingsGoal.create.
     */
    private k selectedDate;
    /**
     * Assigned in initialize; the delayed form reveal, the cancel path and the success path call
     * it with no null check, so initialize must run before any of them fires.
     */
    private CreateGoalCallback goalCallback;
    private CreateGoalContract.Presenter createPresenter;
    private RemainingCountContract.Presenter remainingCountPresenter;

    /**
     * onFormShown follows the delayed expansion, onGoalCreated carries the presenter's result on
     * success, and onCreateCancelled follows the cancel button.
     */
    public interface CreateGoalCallback {
        void onFormShown();
        void onGoalCreated(VWSavingsGoal goal, BigDecimal remainingCount);
        void onCreateCancelled();
    }


    /**
     * Only the code-construction form exists, so initView always gets a null AttributeSet, which
     * it does not use.
     */
    public SavingGoalsCreateView(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind can find its ids, and
     * binding must finish before the presenters and the character limit use bound fields and
     * strings.
     */
    private void initView(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.vw_goal_create_view, this);
        ButterKnife.bind(this);
        createPresenter = new CreateGoalPresenter(this);
        remainingCountPresenter = new RemainingCountPresenter(this, remainingCharacterCountString);
        goalNameEditTextView.setMaximumCharacterLimit(maxGoalNameLength);
    }

    /**
     * Opening the picker is left to the presenter; the only place shown here that fills
     * selectedDate is setSelectedDate.
     */
    private void onDateNeededClicked(View view) {
        createPresenter.showCalendar(savingsGoalCalendarHeader, savingsGoalCalendarInstruction);
    }

    /**
     * The overlay stays up until the presenter calls onCreateGoalSuccess or onCreateGoalFailed,
     * both of which hide it.
     */
    private void onSaveClicked(View view) {
        showLoading();
        // The name is trimmed, so "  Car  " becomes "Car"; amounts come from the entry views, and
        // the date is whatever selectedDate holds, possibly null.
        VWSavingsGoal newGoal = VWSavingsGoal.create(
                "",
                goalNameEditTextView.getEditText().getText().toString().trim(),
                totalAmountNeedDataView.getAmount(),
                savedAmountDataView.getAmount(),
                createPresenter.getRecurringCategoryTransactionId(),
                selectedDate);
        createPresenter.createGoal(newGoal);
    }

    /**
     * The values 6 and 0 go straight to ExpandableLinearLayout with animation on; the analytics
     * event is tracked only on the show path.
     */
    private void animateCreateState(boolean show){
        if(show){
            createGoalView.setExpandState(6, true);
            AnalyticsTracker.trackEvent(AnalyticsEvents4.createGoalShown());
        }else{
            createGoalView.setExpandState(0, true);
        }
    }

    /**
     * The form collapses and the host is notified before resetForm, so the old values are still in
     * the fields when onCreateCancelled runs.
     */
    private void onCancelClicked(View view) {
        animateCreateState(false);
        goalCallback.onCreateCancelled();
        resetForm();
    }

    private void onSavedAmountErrorClicked(View view) {
        // Acts only when the message text is black; otherwise the tap does nothing. When it acts,
        // for example with 500 saved, the total needed becomes 500 and the saved-amount error is
        // cleared.
        if (savedAmountDataView.getErrorTextView().getCurrentTextColor() == Color.BLACK) {
            totalAmountNeedDataView.setValue(savedAmountDataView.getAmount());
            clearSavedAmountError();
        }
    }

    private void setupListeners() {
        // Also restores full opacity, so the form starts out undimmed whether or not the overlay
        // was showing.
        hideLoading(); // Will hide if already showing

        // Allow view to display before showing the create view.
        new Handler().postDelayed(this::showFormAndNotify, 300);

        totalAmountNeedDataView.setHint(optionHintString);
        // Setup on text change listener for amount text views.
        totalAmountNeedDataView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both amount watchers send the same pair, saved first and total second, so an
                // edit to either field re-evaluates both values together.
                remainingCountPresenter.onAmountsChanged(savedAmountDataView.getAmount(), totalAmountNeedDataView.getAmount());
            }
        });
        savedAmountDataView.setHint(optionHintString);
        savedAmountDataView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                remainingCountPresenter.onAmountsChanged(savedAmountDataView.getAmount(), totalAmountNeedDataView.getAmount());
            }
        });
        // Setup click listener on the savedAmountView error
        savedAmountDataView.getErrorTextView().setOnClickListener(this::onSavedAmountErrorClicked);
        // Setup button bar callbacks
        horizontalButtonBar.getNegativeButton().setOnClickListener(this::onCancelClicked);
        horizontalButtonBar.getPositiveButton().setOnClickListener(this::onSaveClicked);

        dateNeededDataView.getValueView().setHint(optionHintString);
        // Apply the value text size to the date value view
        ViewUtils.setTextSize(dateNeededDataView.getValueView(), R.dimen.value_text_size);
        dateNeededDataView.setOnClickListener(this::onDateNeededClicked);

        // Seeds the counter with an empty name before the watcher exists, so the remaining-count
        // text shows before the first keystroke.
        remainingCountPresenter.updateRemainingCount("");
        goalNameEditTextView.getEditText().addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Reports the full current text on every change, including the clear done by
                // resetForm.
                remainingCountPresenter.updateRemainingCount(s);
            }
        });
    }

    private void showCreateError() {
        // The dialog cannot be dismissed by back or by an outside touch, and its OK button is
        // given no listener.
        new Dialog2.DialogBuilder(getContext())
            .setMessage(createGoalErrorMsg)
            .setPositiveButton(R.string.ok, (Dialog2.OnButtonClickListener) null)
            .setType(1)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show();
        // The form collapses while the dialog shows, and resetForm is not called, so the entered
        // values remain in the fields.
        animateCreateState(false);
    }

    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        // Dims the form to 30% opacity while the overlay shows; hideLoading restores it to 1.0.
        createGoalView.setAlpha(0.3f);
    }

    private void hideLoading() {
        loadingView.setVisibility(View.GONE);
        createGoalView.setAlpha(1.0f);
    }

    /**
     * Clearing the goal name fires its text watcher, so the character counter resets too.
     * selectedDate is cleared as well.
     */
    private void resetForm() {
        selectedDate = null;
        goalNameEditTextView.getEditText().setText(null);
        totalAmountNeedDataView.clearAmount();
        savedAmountDataView.clearAmount();
        dateNeededDataView.getValueView().setText(null);
    }

    /**
     * Runs from the delayed post in setupListeners.
     */
    private void showFormAndNotify() {
        animateCreateState(true);
        goalCallback.onFormShown();
    }

    /*****************************************************
     * CreateGoalContract.Display Methods Implementation
     *****************************************************/

    @Override
    public void onCreateGoalFailed() {
        hideLoading();
        showCreateError();
    }

    @Override
    public void onCreateGoalSuccess(VWSavingsGoal newGoal, BigDecimal remainingCount) {
        // The callback receives the goal and count straight from the presenter; resetForm runs
        // after it, so the host is notified before the fields clear.
        hideLoading();
        animateCreateState(false);
        goalCallback.onGoalCreated(newGoal, remainingCount);
        resetForm();
    }

    /*****************************************************
     * Public Methods
     *****************************************************/

    /**
     * Method to initialize the view.
     *
     * @param goalNameText        The text for the goal name
     * @param totalAmountNeededValue    The value of the total amount the user needs.
     * @param alreadySavedAmountValue   The value of the amount the user has already saved.
     * @param notifyCallback Fragment or View that will handle the notification.
     */
    public void initialize(String goalNameText, BigDecimal totalAmountNeededValue,
                           BigDecimal alreadySavedAmountValue, int recurringCategoryTransactionId,
                           CreateGoalCallback notifyCallback) {
        // Presenters are seeded before the listeners are added, so the first watcher-driven update
        // sees the values given here; each call to initialize adds another set of text watchers.
        createPresenter.setGoalName(goalNameText);
        // The total goes to the remaining-count presenter, while name, saved amount and
        // transaction id go to the create presenter.
        remainingCountPresenter.setTotalAmountNeeded(totalAmountNeededValue);
        createPresenter.setAlreadySavedAmount(alreadySavedAmountValue);
        createPresenter.setRecurringCategoryTransactionId(recurringCategoryTransactionId);

        // Must be set before setupListeners, whose delayed post calls goalCallback.onFormShown.
        goalCallback = notifyCallback;
        setupListeners();
    }


    @Override
    public void setGoalNameText(String goalName, boolean isEnabled) {
        // The name is placed with Gravity.END, and isEnabled then decides whether the user may
        // edit it.
        goalNameEditTextView.setEntryText(goalName, Gravity.END);
        if(isEnabled){
            goalNameEditTextView.enableEditing();
        }else {
            goalNameEditTextView.disableEditing();
        }
    }

    @Override
    public void showSavedAmountError(BigDecimal totalNeeded) {
        // Error style is applied before the message, and the message embeds totalNeeded through
        // String.format, so a totalNeeded of 1000 fills the format's placeholder with 1000.
        savedAmountDataView.applyErrorStyle();
        savedAmountDataView.showMessage(
                String.format(totalAmountNeededError, totalNeeded),
                3);
    }

    @Override
    public void setSaveEnabled(boolean saveEnabled) {
        // The ternary yields saveEnabled unchanged.
        horizontalButtonBar.getPositiveButton().setEnabled(saveEnabled ? true : false);
    }

    @Override
    public void showGoalNameError() {
        goalNameEditTextView.showError(goalNameError, 3);
    }

    @Override
    public void clearGoalNameError() {
        // Passing null removes the name error shown by showGoalNameError.
        goalNameEditTextView.setError(null);
    }

    @Override
    public void clearSavedAmountError() {
        savedAmountDataView.setError(null);
    }

    @Override
    public void showSavedAmountWarning() {
        // Unlike the error, the warning text is formatted with the saved amount read from the
        // field, not with a passed value.
        savedAmountDataView.applyWarningStyle();
        savedAmountDataView.showMessage(
                String.format(totalAmountNeededWarning, savedAmountDataView.getAmount()),
                Gravity.END);

    }

    @Override
    public void setSelectedDate(k date) {
        // The shown text uses savingsGoalDateFormat, while selectedDate keeps a separately
        // converted value; only selectedDate reaches VWSavingsGoal.create on save.
        String formattedDateNeeded = date.a(org.e.a.b.b_2.a(savingsGoalDateFormat));
        selectedDate = date.h().a(p.d);

        dateNeededDataView.getValueView().setText(formattedDateNeeded);
    }

}
