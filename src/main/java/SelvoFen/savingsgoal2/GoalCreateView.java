/*
 * Expandable form for creating a savings goal, wired to a GoalCreatePresenter for saving and to a
 * CharacterCounterPresenter for name-length and amount checks. Every constructor inflates the
 * layout and builds both presenters. setup then passes in the account data and the listener,
 * attaches the field listeners, and expands the form after a short delay. Save dims the form,
 * builds a goal from the fields and hands it to the presenter; the result calls showGoal,
 * showCreateError and showServiceError undim the form and report to the GoalCreateListener.
 * Cancel, success and create failure each collapse and clear the form.
 */
package SelvoFen.savingsgoal2;

import SelvoFen.accessibility.AccessibilityUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.analytics.SavingsGoalsEvent;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.GoalCreateViewBinding;
import SelvoFen.charactercount.CharacterCounterContract;
import SelvoFen.charactercount.CharacterCounterPresenter;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.savingsgoals.SavingsGoalsRepository;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.GenericDialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWSimpleEntryEditText;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;
import java.util.Locale;

public class GoalCreateView extends FrameLayout implements GoalCreateContract.GoalCreateViewApi, CharacterCounterContract.CharacterCountAware, View.OnFocusChangeListener {

    /**
     * Number of child rows shown when the form is expanded; collapsing shows 0.
     */
    public static final int EXPANDED_ROWS = 6;
    public static final int MAX_NAME_LENGTH = 60;

    public View overlay;
    public ExpandableLinearLayout expandableLayout;
    public GoalCreateListener listener;

    public VWSimpleEntryEditText nameEntry;
    public VWAmountEntryView amountEntry;
    public VWAmountEntryView targetEntry;
    public LabelWithTextView dateField;
    public HorizontalButtonBar buttonBar;

    public GoalCreateContract.GoalCreatePresenterApi presenter;
    public CharacterCounterContract.CharacterCounter entryPresenter;
    /**
     * Set only by setSelectedDate and cleared by clearForm, so it is null at save when no date was
     * picked.
     */
    public Instant selectedDate;

    public GoalCreateView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public GoalCreateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GoalCreateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Dims the form to 30% opacity while the loading overlay shows.
     */
    private void showOverlay() {
        overlay.setVisibility(View.VISIBLE);
        expandableLayout.setAlpha(0.3f);
    }

    private void hideOverlay() {
        overlay.setVisibility(View.GONE);
        expandableLayout.setAlpha(1);
    }

    /**
     * Only expanding records an analytics event.
     */
    private void setExpanded(boolean isExpanded) {
        if (isExpanded) {
            expandableLayout.setDisplayChildCount(EXPANDED_ROWS, true);
            AdobeAnalytics.trackAction(SavingsGoalsEvent.manageAddWorksheet());
        } else {
            expandableLayout.setDisplayChildCount(0, true);
        }
    }

    public final void onErrorClick(View view) {
        // Copy the saved amount into the total only when the error text shows in black
        if (targetEntry.getErrorTextView().getCurrentTextColor() == Color.BLACK) {
            amountEntry.setValue(targetEntry.getAmount());
            // After the copy, the error is cleared and save is re-enabled immediately.
            clearTargetError();
            setSaveEnabled(true);
        }
    }

    public final void onCancelClick(View view) {
        // The view's context must be an Activity, or this cast throws.
        PhoneUtils.hideKeyboard((Activity) getContext());
        setExpanded(false);
        listener.onCancel();
        clearForm();
    }

    public final void onSaveClick(View view) {
        PhoneUtils.hideKeyboard((Activity) getContext());
        entryPresenter.validateTotalAmount(amountEntry.getAmount());
        showOverlay();
        // The goal takes the trimmed name, the amount from the total-needed field, the amount from
        // the saved field and the picked instant. The presenter saves it under the name given in
        // setup.
        presenter.createGoal(new VWSavingsGoal("", nameEntry.getEditText().getText().toString().trim(), amountEntry.getAmount(), null, targetEntry.getAmount(), selectedDate, null));
    }

    public final void onDateClick(View view) {
        final String header = this.getContext().getString(R.string.vw_create_goal_calendar_header);
        final String calendarInstructions = this.getContext().getString(R.string.vw_create_goal_calendar_instruction);
        presenter.showDatePicker(header, calendarInstructions);
    }

    /**
     * Must run after construction and before the form is used: it feeds both presenters and
     * attaches the field listeners.
     */
    public void setup( String accountName,
                          BigDecimal goalAmount,
                          BigDecimal amountSaved,
                          VirtualWalletAccount.Type accountType,
                          GoalCreateListener listener) {

        presenter.setGoalName(accountName);
        entryPresenter.setGoalAmount(goalAmount);
        entryPresenter.setAmountSaved(amountSaved);
        // The presenter's base for the displayed amount is amountSaved, not goalAmount;
        // calculateTarget adds the created goal's saved-so-far amount to it.
        presenter.setTargetAmount(amountSaved);
        presenter.setAccountType(accountType);
        // Set before initListeners because the delayed expandForm calls the listener.
        this.listener = listener;
        initListeners();
    }

    public final void initListeners() {

        hideOverlay();

        // After 300 ms, expandForm opens the form on the current thread's looper.
        new Handler().postDelayed(this::expandForm, 300);

        amountEntry.setHint(getContext().getString(R.string.vw_form_hint_optional));
        targetEntry.setHint(getContext().getString(R.string.vw_form_hint_optional));
        // Both amount fields re-run the pairwise check on every edit, passing the saved amount
        // first and the total second.
        targetEntry.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged( Editable s) {
                entryPresenter.validateAmounts(targetEntry.getAmount(), amountEntry.getAmount());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });
        targetEntry.getErrorTextView().setOnClickListener(this::onErrorClick);
        buttonBar.getNegativeButton().setOnClickListener(this::onCancelClick);
        buttonBar.getPositiveButton().setOnClickListener(this::onSaveClick);

        dateField.getValueView().setHint(getContext().getString(R.string.vw_form_hint_optional));
        dateField.getValueView().setHintTextColor(
                ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncLighterTextViewColor,
                        ThemeColors.DEFAULT_COLOR));

        ViewUtil.setTextSizeFromDimen(dateField.getValueView(), R.dimen.value_text_size);
        dateField.setOnClickListener(this::onDateClick);

        // Primes the counter with an empty name; the info line stays hidden until onFocusChange
        // shows it.
        entryPresenter.onNameChanged("");
        nameEntry.setInfoTextViewVisibility(GONE);
        nameEntry.getEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                entryPresenter.onNameChanged(s);
                // count is the number of characters inserted, so 0 means a pure deletion,
                // including the clearing done by clearForm. Accessibility focus then returns to
                // the name field.
                if (count == 0) {
                    nameEntry.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                }
            }
        });
        amountEntry.getEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged( Editable s) {
                entryPresenter.validateAmounts(targetEntry.getAmount(), amountEntry.getAmount());
            }
        });
    }

    public interface GoalCreateListener {
        void onSaved(VWSavingsGoalsResponse response);

        void onError();

        void onGoalCreated(VWSavingsGoal newGoal, BigDecimal amountSavedSoFar);
        void onExpand();

        void onCancel();
    }

    /**
     * One-button dialog that cannot be dismissed with back or by a touch outside it.
     */
    public final void showSaveError() {
        new GenericDialog.Builder(getContext())
                .setMessage(getContext().getString(R.string.vw_err_create_goal))
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showGoalsResponse(VWSavingsGoalsResponse newGoals) {
        // The overlay and the form are left as they are here; the presenter calls showGoal right
        // after, which resets them.
        listener.onSaved(newGoals);
    }

    @Override
    public void showServiceError() {
        // Unlike a create error, the form stays filled and expanded.
        hideOverlay();
        WalletUtils.showAlertDialog(getContext(), getContext().getString(R.string.vw_generic_service_error_text),
                true);
    }

    @Override
    public void showCreateError() {
        hideOverlay();
        showSaveError();
        setExpanded(false);
        listener.onCancel();
        clearForm();
    }

    @Override
    public void clearTargetError() {
        targetEntry.setError(null);
    }

    @Override
    public void showGoal(VWSavingsGoal response, BigDecimal amountSaved) {
        hideOverlay();
        setExpanded(false);
        listener.onGoalCreated(response, amountSaved);
        clearForm();
    }

    @Override
    public void setDefaultAmount() {
        amountEntry.setValue(BigDecimal.valueOf(1));
    }

    @Override
    public void showTargetRequired() {

        // Uses the normal style, unlike the highlighted style of the insufficient-balance error.
        targetEntry.setNormalStyle();
        targetEntry.setErrorWithGravity(String.format(getContext().getString(R.string.vw_warning_txt_total_amount_needed), targetEntry.getAmount()), Gravity.END);
    }

    @Override
    public void updateRemaining( String charactersRemaining, int remaining, boolean isWithinLimit) {
        // Shows the label followed by the count, e.g. label L with 12 remaining gives "L 12";
        // Locale.US keeps the digits ASCII.
        nameEntry.setInfoWithGravity(String.format(Locale.US, "%s %d", charactersRemaining, remaining), Gravity.END);

        // Over the limit, remaining is negative: with -3 the text reads "L -3", but the spoken
        // description is the label, the negative word, then 3.
        if (isWithinLimit) {
            nameEntry.deactivateInfo();
            nameEntry.getInfoTextView().setContentDescription(nameEntry.getInfoTextView().getText());
        } else {
            nameEntry.activateInfo();
            nameEntry.getInfoTextView().setContentDescription(
                            String.format(Locale.US, "%s %s %d",
                                    charactersRemaining,
                                    getContext().getString(R.string.negative_accessibility),
                                    Math.abs(remaining)));
        }
        // A polite live region lets screen readers announce count changes without interrupting.
        nameEntry.getInfoTextView().setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
    }

    @Override
    public void clearNameError() {
        nameEntry.setError(null);
    }

    @Override
    public void showNameError() {
        nameEntry.setErrorWithGravity(getContext().getString(R.string.vw_invalid_name_error), Gravity.START);
        nameEntry.getErrorTextView().setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
    }

    /**
     * Called by every constructor, so the child views and both presenters exist before setup.
     */
    public final void initViews() {
        final GoalCreateViewBinding binding =
                GoalCreateViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        overlay = binding.createGoalLoading.getRoot();
        expandableLayout = binding.createGoalHolder;
        nameEntry = binding.goalNameText;
        amountEntry = binding.goalTotalAmountNeeded;
        targetEntry = binding.goalAmountSaved;
        dateField = binding.goalDateNeeded;
        buttonBar = binding.buttonBar;

        // The presenter saves through a repository built on the shared API client and the current
        // session data.
        presenter = new GoalCreatePresenter(this,
                new SavingsGoalsRepository(ApiClient.getInstance(),
                        SessionStorageKt.getSessionStorage().getSessionData()));

        entryPresenter = new CharacterCounterPresenter(this, getContext().getString(R.string.vw_characters_remaining));
        nameEntry.setMaximumCharacterLimit(MAX_NAME_LENGTH);
        // Focus changes on the name field and on the total field both go to onFocusChange.
        nameEntry.getEditText().setOnFocusChangeListener(this);
        // Screen-reader focus moves to the name field after 500 ms.
        AccessibilityUtils.performAccessibilityFocusDelayed(nameEntry, 500L);
        amountEntry.getEditText().setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange( View v, boolean hasFocus) {
        if (v.getId() == nameEntry.getEditText().getId()) {
            // The info line stays visible after focus leaves while the info state is 1.
            if (hasFocus || nameEntry.getInfoState() == 1) {
                nameEntry.setInfoTextViewVisibility(VISIBLE);
                nameEntry.getInfoTextView().setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
                if (nameEntry.getErrorTextView().getVisibility() == VISIBLE) {
                    nameEntry.getErrorTextView().setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
                }
            } else {
                nameEntry.setInfoTextViewVisibility(GONE);
            }
        } else if (v.getId() == amountEntry.getEditText().getId()) {
            // Gaining or losing focus on the total re-runs both amount checks.
            entryPresenter.validateTotalAmount(amountEntry.getAmount());
            entryPresenter.validateAmounts(targetEntry.getAmount(), amountEntry.getAmount());
        }
    }

    public final void expandForm() {
        setExpanded(true);
        listener.onExpand();
    }

    @Override
    public void setSaveEnabled(boolean isEnabled) {
        buttonBar.getPositiveButton().setEnabled(isEnabled);
    }

    @Override
    public void setSelectedDate( OffsetDateTime datePicked) {
        // The output pattern comes from a string resource, so the shown format follows the app's
        // resources.
        final String formattedDate=
                datePicked.format(
                        DateTimeFormatter.ofPattern(
                                getContext().getString(R.string.vw_savings_goals_output_date_format)));
        // Stored as an instant: the same moment with the offset dropped, which is what onSaveClick
        // sends.
        selectedDate = datePicked.toInstant();
        dateField.getValueView().setText(formattedDate);
    }

    @Override
    public void showInsufficientBalance( BigDecimal availableBalance) {
        // Highlight style here, against the normal style of the target-required warning.
        targetEntry.setHighlightStyle();
        targetEntry.setErrorWithGravity(String.format(getContext().getString(R.string.vw_err_amount_more_designated_bal), availableBalance),
                Gravity.START);
    }

    public final void clearForm() {
        // Also resets selectedDate, so a later save carries no date; emptying the name fires the
        // deletion branch of the name watcher.
        nameEntry.getEditText().setText(null);
        amountEntry.clearAmount();
        targetEntry.clearAmount();
        dateField.getValueView().setText(null);
        selectedDate = null;
    }
}
