/*
 * Inline form inside a goal tile that lets the user edit a savings goal's name, target amount,
 * amount saved and date, or delete it. bind must run first: it stores the adapter callback and
 * view holder, creates a presenter and character counter, expands the layout and picks the edit or
 * delete container through applyMode. Every field change goes through dispatchGoalEdit to the
 * presenter, while the View2 and counter methods here update fields, errors and buttons. Changes
 * to the list (balances, edits, deletion, collapse) leave through the Listener with the holder's
 * position. The model's progress value holds the current mode and is read again on Cancel.
 */
package com.sytarix.mbl.vwallet.ui.savingsgoal.view.edit;

import SelvoFen.SavingsGoals.EditGoalModel;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.analytics.SavingsGoalsEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.GoalTileEditBinding;
import SelvoFen.charactercount.CharacterCountContract.CharacterCountAware;
import SelvoFen.charactercount.CharacterCountContract.CharacterCounter;
import SelvoFen.charactercount.CharacterCounterPresenter;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.savingsgoal3.SavingsGoalEditHolder;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.savingsgoals.SavingsGoalsRepository;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.view.ViewUtils2;
import SelvoFen.widgets.GenericDialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWSimpleEntryEditText;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;
import java.util.Locale;

public class SavingGoalsEditView extends FrameLayout implements SavingGoalsEditContract.View2, CharacterCountAware, View.OnFocusChangeListener {
    /**
     * Child count passed to the expandable layout when expanding; collapsing passes 0.
     */
    public static final int EXPANDED_STATE = 2;
    private SavingsGoalEditHolder viewHolder;
    private Listener callback;
    private ExpandableLinearLayout expandableLayout;
    private View loadingView;
    private TextView editTitleText;
    private VWSimpleEntryEditText nameEntry;
    private TextView headerText;
    private TextView bodyText;
    private VWAmountEntryView targetAmountEntry;
    private VWAmountEntryView savedAmountEntry;
    private LabelWithTextView dateField;
    private LinearLayout editContainer;
    private LinearLayout deleteContainer;
    private HorizontalButtonBar buttonBar;
    private SavingGoalsEditContract.Presenter presenter;
    /**
     * Date sent on save. It is set from the goal's stored date in showEditGoal or from the date
     * picker in setSelectedDate, and is null when the goal has no date.
     */
    private Instant selectedDate;
    private CharacterCounter characterCounter;
    private TextView deleteLink;
    /**
     * Last value given to setSaveEnabled. enableSave and disableSave change only the button, not
     * this flag. The flag is passed to submitGoal on every dispatch.
     */
    private boolean canSave = false;

    public SavingGoalsEditView(@NonNull Context context) {
        super(context);

        bindViews();
    }

    public SavingGoalsEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        bindViews();
    }

    public SavingGoalsEditView(@NonNull Context context, @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        bindViews();
    }

    /**
     * Runs from every constructor, so the child views exist before bind. The binding attaches the
     * inflated layout to this frame.
     */
    private void bindViews() {
        GoalTileEditBinding binding = GoalTileEditBinding.inflate(LayoutInflater.from(getContext()), this, true);
        expandableLayout = binding.editGoalContainer;
        loadingView = binding.editLoading.getRoot();
        editContainer = binding.editGoalFormView;
        deleteContainer = binding.deleteGoalView;
        headerText = binding.deleteGoalHeader;
        bodyText = binding.deleteGoalBody;
        editTitleText = binding.editGoalHeader;
        deleteLink = binding.deleteGoalButton;
        buttonBar = binding.horizontalButtonBar;
        nameEntry = binding.goalNameText;
        targetAmountEntry = binding.goalTotalAmountNeeded;
        savedAmountEntry = binding.goalAmountSaved;
        dateField = binding.goalDateNeeded;
    }

    /**
     * Both handlers capture this model, so a later bind with another model replaces them.
     */
    private void setUpBtnListener(EditGoalModel editGoalModel) {
        buttonBar.getNegativeButton().setOnClickListener(v -> onCancelClick(editGoalModel, v));

        deleteLink.setOnClickListener(res -> onDeleteLinkClick(editGoalModel, res));
    }

    /**
     * callback, viewHolder, presenter and characterCounter are set first because applyMode calls
     * the presenter and a later collapse calls the callback. applyMode gets the model's stored
     * progress with reset false.
     */
    public void bind(SavingsGoalEditHolder holder, EditGoalModel editGoalModel) {
        callback = editGoalModel.getEditCallback();
        viewHolder = holder;

        // A new presenter and repository are built on each bind, using the shared ApiClient
        // instance and the current session data.
        presenter = new SavingsGoalEditPresenter(this, editGoalModel.getSavingsGoal(), editGoalModel, new SavingsGoalsRepository(ApiClient.getInstance(), SessionStorageKt.getSessionStorage().getSessionData()));
        characterCounter = new CharacterCounterPresenter(this, getContext().getString(R.string.vw_characters_remaining));

        setExpanded(true);
        applyMode(editGoalModel.getProgress(), editGoalModel, false);
        setUpBtnListener(editGoalModel);
        ViewUtils2.setHeading(editTitleText, true);
        ViewUtils2.setHeading(headerText, true);
    }

    /**
     * Setting the name and date text fires any text watchers added in showEditGoal, so clearing
     * also dispatches the emptied form to the presenter.
     */
    private void clearInputs() {
        nameEntry.getEditText().setText(null);
        targetAmountEntry.clearAmount();
        savedAmountEntry.clearAmount();
        dateField.getValueView().setText(null);
    }

    private void hideKeyboard() {
        // The context must be an Activity, or this cast throws ClassCastException.
        PhoneUtils.hideKeyboard((Activity) getContext());
    }

    /**
     * Undoes showLoading: it hides the spinner and restores the form's full opacity from 0.3.
     */
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
        expandableLayout.setAlpha(1);
    }

    /**
     * On Delete Button click listener
     *
     * @param v the Delete Button
     */
    private void onDeleteClick(final View v) {
        // A null goal is what both delete buttons send to updateGoal; onConfirmDelete does the
        // same.
        presenter.updateGoal(null);
    }

    private void onAmountErrorClick(final View v) {
        // Acts only while the saved-amount error text is drawn in black. In that case the target
        // is set to the saved amount, the error is cleared and saving is enabled, e.g. saved 500
        // with target 300 leaves both at 500.
        if (savedAmountEntry.getErrorTextView().getCurrentTextColor() == Color.BLACK) {
            targetAmountEntry.setValue(savedAmountEntry.getAmount());
            clearSavedAmountError();
            setSaveEnabled(true);
        }
    }

    private void onDateClick(View view) {
        presenter.showDatePicker(getContext().getString(R.string.vw_create_goal_calendar_header), getContext().getString(R.string.vw_create_goal_calendar_instruction));
    }

    @Override
    public void setSelectedDate(OffsetDateTime date) {
        String formattedDate = date.format(DateTimeFormatter.ofPattern(getContext().getString(R
                .string
                .vw_savings_goals_output_date_format)));
        selectedDate = date.toInstant();
        dateField.getValueView().setText(formattedDate);
    }

    /**
     * The rebuilt goal keeps the original goal id and total amount reduced, and takes the trimmed
     * name, both amounts and selectedDate from the form. The target is also pushed to the counter
     * first. After the update request, both headings are retitled with the trimmed name.
     */
    private void onSaveClick(EditGoalModel editGoalModel, View view) {
        hideKeyboard();
        characterCounter.setTargetAmount(targetAmountEntry.getAmount());
        VWSavingsGoal savingsGoal = editGoalModel.getSavingsGoal();
        VWSavingsGoal editedSavingsGoal = new VWSavingsGoal(savingsGoal.getGoalId(),
                nameEntry.getEditText().getText().toString().trim(),
                targetAmountEntry.getAmount(),
                savingsGoal.getTotalAmountReduced(),
                savedAmountEntry.getAmount(),
                selectedDate,
                null);

        presenter.updateGoal(editedSavingsGoal);

        headerText.setText(PNCApplication.getInstance()
                .getResources()
                .getString(R.string.vw_delete_goal_header_text, nameEntry.getEditText().getText().toString().trim()));
        editTitleText.setText(PNCApplication.getInstance().getString(R.string.vw_goal_edit_text, nameEntry.getEditText().getText().toString().trim()));
    }


    private void onConfirmDelete(final View v) {

        presenter.updateGoal(null);

    }

    /**
     * Same as onSaveClick, except that the target amount is not pushed to the character counter.
     * showSaveMode wires this method to the positive button.
     */
    private void saveGoal(final EditGoalModel editGoalModel, final View v) {
        hideKeyboard();
        VWSavingsGoal savingsGoal = editGoalModel.getSavingsGoal();
        VWSavingsGoal editedSavingsGoal = new VWSavingsGoal(savingsGoal.getGoalId(),
                nameEntry.getEditText().getText().toString().trim(),
                targetAmountEntry.getAmount(),
                savingsGoal.getTotalAmountReduced(),
                savedAmountEntry.getAmount(),
                selectedDate, null);

        presenter.updateGoal(editedSavingsGoal);

        headerText.setText(PNCApplication.getInstance()
                .getResources()
                .getString(R.string.vw_delete_goal_header_text, nameEntry.getEditText().getText().toString().trim()));
        editTitleText.setText(PNCApplication.getInstance().getString(R.string.vw_goal_edit_text, nameEntry.getEditText().getText().toString().trim()));
    }

    private void returnToEditMode(EditGoalModel editGoalModel) {
        // Returns to the edit form with reset true, unlike the failure paths, which pass false.
        applyMode(12, editGoalModel, true);
    }

    private void onCancelClick(final EditGoalModel editGoalModel, final View v) {
        // in delete mode, go back to the edit form after a short delay
        if (editGoalModel.getProgress() == 15) {
            // The handler posts to the calling thread's looper, and the switch back to the edit
            // form runs 400 ms later.
            final Handler handler = new Handler();
            handler.postDelayed(() -> SavingGoalsEditView.this.returnToEditMode(editGoalModel), 400);
        } else {
            setExpanded(false);
            clearInputs();
            hideKeyboard();
        }
    }

    @Override
    public void onGoalsResponse(VWSavingsGoalsResponse response) {
        // Balances go straight to the listener, which writes them into the header row.
        callback.onBalancesLoaded(response);
    }

    private void onDeleteLinkClick(EditGoalModel model, final View v) {
        // Switches to delete mode without reset, performs an accessibility action on the delete
        // heading and records an analytics event.
        applyMode(15, model, false);
        headerText.performAccessibilityAction(64, null);
        AdobeAnalytics.trackAction(SavingsGoalsEvent.manageDeleteReview());
    }

    @Override
    public void onServiceError() {
        hideLoading();
        WalletUtils.showAlertDialog(getContext(), getContext().getString(R.string.vw_generic_service_error_text), true);
    }

    private void showEditMode(EditGoalModel editGoalModel, GenericDialog dialog) {
        applyMode(12, editGoalModel, false);
    }

    @Override
    public void setExpanded(final boolean expand) {
        // Expanding shows EXPANDED_STATE children. Collapsing shows none and asks the callback to
        // remove this row, so it needs bind to have run.
        if (expand) { expandableLayout.setDisplayChildCount(EXPANDED_STATE, true); }
        else {
            expandableLayout.setDisplayChildCount(0, true);
            callback.onGoalRemoved(viewHolder.getAdapterPosition());
        }
    }

    private void showEditModeAfterError(EditGoalModel editGoalModel, GenericDialog dialog) {
        applyMode(12, editGoalModel, false);
    }

    private void dispatchGoalEdit(EditGoalModel editGoalModel) {
        // The name is sent untrimmed and the date as the displayed text rather than selectedDate,
        // together with canSave.
        presenter.submitGoal(editGoalModel.getSavingsGoal(),
                nameEntry.getEditText().getText().toString(),
                targetAmountEntry.getAmount(),
                savedAmountEntry.getAmount(),
                dateField.getValueView().getText().toString(),
                canSave);
    }

    @Override
    public void onDeleteFailed(EditGoalModel editGoalModel) {
        hideLoading();
        new GenericDialog.Builder(getContext())
                .setMessage(getContext().getString(R.string.vw_delete_goal_service_failure_text))
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> showEditMode(editGoalModel, dialog))
                .setButtonMode(1).show();
    }

    @Override
    public void clearSavedAmountError() {
        savedAmountEntry.setError(null);
    }

    @Override
    public void resetTargetAmount() {
        targetAmountEntry.setValue(BigDecimal.valueOf(1));
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        expandableLayout.setAlpha(0.3f);
    }

    @Override
    public void showTotalAmountNeededWarning() {
        // Uses the normal style, unlike the over-limit error, which highlights. The message embeds
        // the saved amount.
        savedAmountEntry.setNormalStyle();
        savedAmountEntry.setErrorWithGravity(String.format(getContext().getString(R.string.vw_warning_txt_total_amount_needed), savedAmountEntry.getAmount()),
                Gravity.END);

    }

    @Override
    public void showEditGoal(final EditGoalModel editGoalModel) {
        presenter.setAccountType(editGoalModel.getWalletType());
        presenter.setDateFormat(getContext().getString(R.string.vw_savings_goals_output_date_format));
        presenter.attachCharacterCounter(characterCounter);
        String goalName = editGoalModel.getSavingsGoal().getGoalName();
        editTitleText.setText(PNCApplication.getInstance().getString(R.string.vw_goal_edit_text, goalName));
        nameEntry.getEditText().setOnFocusChangeListener(this);
        nameEntry.getEditText().setText(goalName);
        nameEntry.getEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                characterCounter.onNameChanged(s);
                dispatchGoalEdit(editGoalModel);
                // count is the number of characters inserted, so this runs on deletions, e.g.
                // backspacing "Car" to "Ca" gives count 0. An accessibility action is then
                // performed on the name entry.
                if (count == 0) {
                    nameEntry.performAccessibilityAction(64, null);
                }
            }
        });

        targetAmountEntry.setHint(getContext().getString(R.string.vw_form_hint_optional));
        targetAmountEntry.getEditText().setText(String.valueOf(editGoalModel.getSavingsGoal().getTotalAmountNeeded()));
        targetAmountEntry.getEditText().setOnFocusChangeListener(this);
        targetAmountEntry.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any change in either amount rechecks saved against target and then dispatches
                // the form.
                characterCounter.validateAmounts(savedAmountEntry.getAmount(), targetAmountEntry.getAmount());
                dispatchGoalEdit(editGoalModel);
            }
        });

        // The counter is seeded with the goal's saved amount and the model's original amount, and
        // the presenter with the saved amount, before the saved field is filled.
        BigDecimal amountSavedSoFar = editGoalModel.getSavingsGoal().getAmountSavedSoFar();
        characterCounter.setSavedAmount(amountSavedSoFar);
        characterCounter.setOriginalAmount(editGoalModel.getOriginalAmount());
        presenter.initSavedAmount(amountSavedSoFar);

        savedAmountEntry.setHint(getContext().getString(R.string.vw_form_hint_optional));
        savedAmountEntry.getEditText().setText(String.valueOf(amountSavedSoFar));
        savedAmountEntry.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                characterCounter.validateAmounts(savedAmountEntry.getAmount(), targetAmountEntry.getAmount());
                dispatchGoalEdit(editGoalModel);
            }
        });
        // Tapping the saved-amount error runs onAmountErrorClick, which acts only in the
        // black-text case.
        savedAmountEntry.getErrorTextView().setOnClickListener(this::onAmountErrorClick);

        Instant date = editGoalModel.getSavingsGoal().getSavingsGoalDate();
        ViewUtil.setTextSizeFromDimen(dateField.getValueView(), R.dimen.value_text_size);
        // With a stored date, the field shows it and selectedDate keeps it. Without one, the field
        // is emptied and given a lighter optional hint, and selectedDate is null.
        if (date != null) {
            // Instant.toString gives the ISO-8601 form, which is reformatted into the output
            // pattern.
            final String formattedDate = WalletUtils.reformatDate(date.toString(), getContext().getString(R.string.vw_savings_goals_output_date_format));
            dateField.getValueView().setText(formattedDate);
            selectedDate = date;
        } else {
            dateField.getValueView().setText("");
            selectedDate = null;
            dateField.getValueView().setHint(getContext().getString(R.string.vw_form_hint_optional));
            dateField.getValueView().setHintTextColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncLighterTextViewColor, ThemeColors.FALLBACK_COLOR));
        }

        dateField.setOnClickListener(this::onDateClick);
        dateField.getValueView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                dispatchGoalEdit(editGoalModel);
            }
        });

        buttonBar.getPositiveButton().setText(getContext().getString(R.string.vw_save_btn));
        buttonBar.getPositiveButton().setOnClickListener(v -> onSaveClick(editGoalModel, v));
        // The name watcher was added after the name was set, so the counter is primed with the
        // stored name here.
        if (characterCounter != null && editGoalModel.getSavingsGoal() != null && !TextUtils.isEmpty(editGoalModel.getSavingsGoal().getGoalName())) {
            characterCounter.onNameChanged(editGoalModel.getSavingsGoal().getGoalName());
        }
        // This single dispatch sends the prefilled form to the presenter.
        dispatchGoalEdit(editGoalModel);
        nameEntry.setInfoTextViewVisibility(View.GONE);
        nameEntry.setState(2);

    }

    @Override
    public void showDeleteGoal(final EditGoalModel editGoalModel) {
        hideKeyboard();
        dispatchGoalEdit(editGoalModel);
        buttonBar.getPositiveButton().setEnabled(true);
        buttonBar.getPositiveButton().setText(getContext().getString(R.string.vw_delete_btn));
        buttonBar.getPositiveButton().setOnClickListener(this::onDeleteClick);
        headerText.setText(PNCApplication.getInstance()
                .getResources()
                .getString(R.string.vw_delete_goal_header_text, nameEntry.getEditText().getText().toString().trim()));
        bodyText.setText(PNCApplication.getInstance()
                .getResources()
                .getString(R.string.vw_delete_goal_body_text, editGoalModel.getGoalNote()));
    }

    @Override
    public void showRemainingCharacters(String accessibilityInfo, int remaining, boolean valid) {
        // The info line is the label followed by the count. When the name is invalid, the spoken
        // description adds the negative word and the absolute count, e.g. -3 is read as the label,
        // that word and 3.
        nameEntry.setInfoWithGravity(String.format(Locale.US, "%s %d", accessibilityInfo, remaining), Gravity.END);
        if (valid) {
            nameEntry.deactivateInfo();
            nameEntry.getInfoTextView().setContentDescription(nameEntry.getInfoTextView().getText());
        } else {
            nameEntry.activateInfo();
            nameEntry.getInfoTextView().setContentDescription(
                    String.format(Locale.US, "%s %s %d", accessibilityInfo, getContext().getString(R.string.negative_accessibility), Math.abs(remaining)));
        }
        nameEntry.getInfoTextView().setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
    }

    @Override
    public void enableSave() {
        buttonBar.getPositiveButton().setEnabled(true);
    }

    @Override
    public void onUpdateFailed(EditGoalModel editGoalModel) {
        hideLoading();
        new GenericDialog.Builder(getContext())
                .setMessage(getContext().getString(R.string.vw_err_update_goal))
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> showEditModeAfterError(editGoalModel, dialog))
                .setButtonMode(1).show();
    }

    @Override
    public void clearNameError() {
        nameEntry.setError(null);
    }

    @Override
    public void showInvalidNameError() {
        nameEntry.setErrorWithGravity(getContext().getString(R.string.vw_invalid_name_error),
                Gravity.START);
        nameEntry.getErrorTextView().setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
    }

    @Override
    public void setSaveEnabled(boolean enable) {
        // Records the flag for later dispatches as well as toggling the button.
        canSave = enable;
        buttonBar.getPositiveButton().setEnabled(enable);
    }

    @Override
    public void applyMode(final int state, final EditGoalModel editGoalModel,
                          final boolean reset) {
        // State 15 shows the delete container. Every other value shows the edit container and
        // stores 12 as progress, e.g. a model bound with progress 0 ends with progress 12. The
        // model and presenter are updated before the form is shown, and onCancelClick later reads
        // this progress.
        if (state == 15) {
            editContainer.setVisibility(View.GONE);
            deleteContainer.setVisibility(View.VISIBLE);
            editGoalModel.setProgress(15);
            presenter.setMode(15);
            presenter.showDeleteForm(reset, editGoalModel);
        } else {
            deleteContainer.setVisibility(View.GONE);
            editContainer.setVisibility(View.VISIBLE);
            editGoalModel.setProgress(12);
            presenter.setMode(12);
            presenter.showEditForm(reset, editGoalModel);
            deleteLink.performAccessibilityAction(64, null);
        }
    }

    @Override
    public void onAmountSaved(VWSavingsGoal savingsGoal, BigDecimal canSaveAmount) {
        hideLoading();
        callback.onGoalEdited(viewHolder.getAdapterPosition(), savingsGoal, canSaveAmount);
        clearInputs();
    }

    @Override
    public void showDeleteConfirm(EditGoalModel editGoalModel) {
        hideKeyboard();
        dispatchGoalEdit(editGoalModel);
        buttonBar.getPositiveButton().setEnabled(true);
        buttonBar.getPositiveButton().setText(getContext().getString(R.string.vw_delete_btn));
        buttonBar.getPositiveButton().setOnClickListener(this::onConfirmDelete);
    }

    @Override
    public void showSavedAmountOverLimitError(BigDecimal overMaxAmount) {
        savedAmountEntry.setHighlightStyle();
        savedAmountEntry.setErrorWithGravity(String.format(getContext().getString(R.string.vw_err_txt_saved_so_far_amount_over_limit_for_edit), overMaxAmount),
                Gravity.START);
    }

    @Override
    public void disableSave() {
        buttonBar.getPositiveButton().setEnabled(false);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(v.getId() == nameEntry.getEditText().getId()){
            if (!hasFocus && nameEntry.getInfoState() != 1) {
                nameEntry.setInfoTextViewVisibility(View.GONE);
                nameEntry.setState(2);
            } else {
                nameEntry.setInfoTextViewVisibility(View.VISIBLE);
                nameEntry.setState(0);
                nameEntry.getInfoTextView().setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
                if (nameEntry.getErrorTextView().getVisibility() == View.VISIBLE) {
                    nameEntry.getErrorTextView().setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
                }
            }

        }else if(v.getId() == targetAmountEntry.getEditText().getId()){
            characterCounter.setTargetAmount(targetAmountEntry.getAmount());
            characterCounter.validateAmounts(savedAmountEntry.getAmount(), targetAmountEntry.getAmount());
        }
    }

    @Override
    public void onGoalDeleted(VWSavingsGoal savingsGoal, EditGoalModel editGoalModel) {
        hideLoading();
        // The saved amount is reported negated, e.g. 250.00 becomes -250.00. This call uses the
        // binding adapter position, unlike the other callbacks, which use getAdapterPosition.
        callback.onAmountAdded(viewHolder.getBindingAdapterPosition(), savingsGoal.getAmountSavedSoFar().negate());
        // The confirmation is built as not cancelable, with a single OK button that has no action.
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.vw_detele_goal_confirmation_header_text)
                .setTitleLayoutType(1)
                .setMessage(PNCApplication.getInstance().getString(R.string.vw_delete_goal_confirmation_text, editGoalModel.getSavingsGoal().getGoalName()))
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1).setCanceledOnTouchOutside(false)
                .setCancelable(false).show();
    }

    @Override
    public void showSaveMode(EditGoalModel editGoalModel) {
        buttonBar.getPositiveButton().setText(getContext().getString(R.string.vw_save_btn));
        buttonBar.getPositiveButton().setOnClickListener(v -> saveGoal(editGoalModel, v));
        dispatchGoalEdit(editGoalModel);
    }

    /**
     * Implemented by SavingGoalsEditCallbacks. The pos values are positions of this view's holder
     * in the adapter.
     */
    public interface Listener {
        void onBalancesLoaded(final VWSavingsGoalsResponse savingsGoalsEntity);

        void onAmountAdded(int pos, BigDecimal amount);

        void onGoalRemoved(int pos);

        void onGoalEdited(int pos, VWSavingsGoal savingsGoal, BigDecimal canSaveAmount);
    }
}
