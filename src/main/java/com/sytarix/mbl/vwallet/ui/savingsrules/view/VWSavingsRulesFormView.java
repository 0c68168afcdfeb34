/*
 * Inflates a savings-rule form into this LinearLayout and exposes getters and setters for the rule
 * type, payday, destination account, amount, next-on date and active switch. Callers register
 * listeners through the set...Listener methods. The view attaches itself to the inner widgets and
 * passes focus, text, click and check events on to those listeners, mapping each inner focusable
 * view back to the field that contains it. Selection callbacks store the chosen value in a public
 * field before notifying the caller, and the getters fall back to the header text when nothing is
 * stored. Every constructor runs initViews first, because all other methods dereference the bound
 * child views.
 */
package com.sytarix.mbl.vwallet.ui.savingsrules.view;

import SelvoFen.accordion2.AccordionState;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import io.reactivex.rxjava3.functions.Action;
import androidx.core.content.ContextCompat;
import SelvoFen.binding3.SavingsRulesFormBinding;
import SelvoFen.Helpers.DateUtils;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ThemeColors;
import androidx.core.util.Pair;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWPayday;
import com.sytarix.mbl.android.module.uicomponents.VWLabeledSwitch;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.vwallet.ui.view.VWAccordionView;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VWSavingsRulesFormView extends LinearLayout
        implements View.OnFocusChangeListener, TextWatcher, View.OnClickListener, Action {

    /**
     * The default date format for the UI.
     */
    public static final String DATE_PATTERN = "MMMM dd, yyyy";

    /**
     * Set by selectRuleType and setSavingsRuleType; while it is null, getSavingsRuleType reads the
     * header text instead.
     */
    public String savingsRuleType;
    /**
     * Written only by setPaydayId; hidePayday calls it with the current payday just before
     * clearing that payday, so this keeps the id of the payday that was hidden.
     */
    public String paydayId;
    /**
     * Set by selectPayday; getPaydayName prefers its nickname over the header text, and hidePayday
     * resets it to null.
     */
    public VWPayday payday;
    /**
     * first is what both getToAccountId and getSavingsRuleToAccount return; second is the text
     * shown in the account header and used as its selected option.
     */
    public Pair<String, String> toAccountPair;

    /**
     * Faded in and out by showLabel/hideLabel and showCaption/hideCaption, which check the current
     * visibility first.
     */
    public TextView hintLabel,
            captionLabel;

    public VWAccordionView savingsRuleTypeView,
            paydayView,
            toAccountView;

    public View paydayDivider;

    public VWAmountEntryView amountEntryView;

    public LabelWithTextView nextOnDateView;

    public View nextOnDateDivider;

    public VWLabeledSwitch ruleActiveSwitch;

    /**
     * Caller-supplied listeners; while one is null, the matching events reach this view and are
     * dropped.
     */
    public TextWatcher textWatcher;

    public View.OnFocusChangeListener focusChangeListener;
    public View.OnClickListener nextOnDateClickListener;
    public CompoundButton.OnCheckedChangeListener checkChangedListener;

    /**
     * Resolved once in initViews from a theme attribute, falling back to ThemeColors.colorWhite,
     * and applied to the amount, next-on, account and switch rows.
     */
    @ColorInt
    public int editTextBackgroundColor;

    public VWSavingsRulesFormView(Context context) {
        super(context);
        initViews();
    }

    public VWSavingsRulesFormView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VWSavingsRulesFormView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, hence the RequiresApi
     * guard.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VWSavingsRulesFormView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * The view registers itself on both the amount field and the next-on value view in
     * setTextChangeListener, so changes from either field arrive here without saying which one.
     */
    @Override
    public void afterTextChanged(Editable text) {
        if (textWatcher != null) {
            textWatcher.afterTextChanged(text);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        if (textWatcher != null) {
            textWatcher.beforeTextChanged(text, start, count, after);
        }
    }

    public BigDecimal getAmount() {
        return amountEntryView.getAmount();
    }

    /**
     * Empty text gives null. Otherwise the text is parsed with DATE_PATTERN in
     * LocaleUtils.getDefaultLocale(), and text in any other shape gives null instead of an
     * exception.
     */
    public Date getNextOnDate() {
        if (!nextOnDateView.getValueView().getText().toString().isEmpty()) {
            try {
                return new SimpleDateFormat(DATE_PATTERN, LocaleUtils.getDefaultLocale()).parse(
                        nextOnDateView.getValueView().getText().toString());
            } catch (ParseException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * With no hint set, falls back to tomorrow formatted by DateUtils' numeric formatter at call
     * time. That is not the DATE_PATTERN form, so the result may not parse through getNextOnDate.
     */
    public String getNextOnDateHint() {
        return nextOnDateView.getValueView().getHint() != null
                ? nextOnDateView.getValueView().getHint().toString()
                : DateUtils.getNumericDateFormatter().format(OffsetDateTime.now().plusDays(1L));
    }

    /**
     * Raw field text, possibly empty, with no parsing.
     */
    public String getNextOnDateString() {
        return nextOnDateView.getValueView().getText().toString();
    }

    public String getPaydayId() {
        return paydayId;
    }

    /**
     * Once hidePayday has cleared both payday and the header, this returns an empty string.
     */
    public String getPaydayName() {
        if (payday != null) {
            return payday.nickname();
        } else {
            return paydayView.getHeaderValueTextView().getText().toString();
        }
    }

    /**
     * Returns the same value as getToAccountId when an account pair is stored; only without a pair
     * does it read the header's display text, where getToAccountId returns null.
     */
    public String getSavingsRuleToAccount() {
        if (toAccountPair != null) {
            return toAccountPair.first;
        } else {
            return toAccountView.getHeaderValueTextView().getText().toString();
        }
    }

    public String getSavingsRuleType() {
        if (savingsRuleType != null) {
            return savingsRuleType;
        } else {
            return savingsRuleTypeView.getHeaderValueTextView().getText().toString();
        }
    }

    public String getToAccountId() {
        if (toAccountPair != null) {
            return toAccountPair.first;
        }

        return null;
    }

    /**
     * Only a visible caption is faded; it becomes GONE when the fade ends.
     */
    public void hideCaption() {
        if (captionLabel.getVisibility() == VISIBLE) {
            animateHide(captionLabel);
        }
    }

    public void hideLabel() {
        if (hintLabel.getVisibility() == VISIBLE) {
            animateHide(hintLabel);
        }
    }

    public void hideNextOnDate() {
        nextOnDateView.setVisibility(View.GONE);
        nextOnDateDivider.setVisibility(View.GONE);
    }

    /**
     * Order matters: setPaydayId must run before payday is nulled, or paydayId would become null.
     * Clearing the header and the payday makes getPaydayName return an empty string. The focus
     * event moves accessibility focus to the rule-type field.
     */
    public void hidePayday() {
        paydayView.setVisibility(View.GONE);
        paydayDivider.setVisibility(View.GONE);

        paydayView.setHeaderValue("");
        setPaydayId(payday);
        payday = null;
        savingsRuleTypeView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Inflating with attachToRoot true adds the children directly to this layout.
     * editTextBackgroundColor must be resolved before it is applied to the rows below.
     */
    public final void initViews() {
        final SavingsRulesFormBinding binding = SavingsRulesFormBinding.inflate(LayoutInflater.from(getContext()), this, true);
        toAccountView = binding.saveTo;
        ruleActiveSwitch = binding.ruleIsActive;
        hintLabel = binding.billPayMessage;
        captionLabel = binding.paydayErrorMessage;

        editTextBackgroundColor = ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncEditTextViewBackgroundColor,
                ThemeColors.colorWhite);
        savingsRuleTypeView = binding.typeOfRule;
        savingsRuleTypeView.setBackgroundColor(ThemeUtilsKt.getColorAttr(getContext(),
                R.attr.pncTextViewBackgroundColor, ThemeColors.colorResourceS0));
        paydayView = binding.selectPayday;
        paydayDivider = binding.selectPaydayLine;
        amountEntryView = binding.transferAmountEntry;
        amountEntryView.setBackgroundColor(editTextBackgroundColor);

        nextOnDateView = binding.nextOnLabel;
        nextOnDateView.setBackgroundColor(editTextBackgroundColor);

        nextOnDateDivider = binding.nextOnLine;

        toAccountView.getHeaderValueTextView().setHint(getContext().getString(R.string.sr_select_account));
        toAccountView.setContentDescriptionForState(AccordionState.COLLAPSED);
        toAccountView.setBackgroundColor(editTextBackgroundColor);

        // A negative right padding, no track drawable and a checkbox selector as the thumb make
        // the switch render as a checkbox.
        ruleActiveSwitch.getSwitchView().setPadding(0, 0, -10, 0);
        ruleActiveSwitch.getSwitchView().setTrackDrawable(null);
        ruleActiveSwitch.getSwitchView().setThumbDrawable(ContextCompat.getDrawable(getContext(), R.drawable.pnc_checkbox_selector));
        // Check changes go through onRuleActiveChanged, which updates the label before notifying
        // checkChangedListener.
        ruleActiveSwitch.getSwitchView().setOnCheckedChangeListener((button, isChecked) -> onRuleActiveChanged(button, isChecked));
        ruleActiveSwitch.setChecked(true);
        ruleActiveSwitch.setBackgroundColor(editTextBackgroundColor);
    }

    public boolean isPaydayShown() {
        return paydayView.getVisibility() == VISIBLE;
    }

    public boolean isRuleActive() {
        return ruleActiveSwitch.isChecked();
    }

    /**
     * Picks the active or inactive label from isChecked, then forwards the unchanged arguments to
     * the caller's listener, if one is set.
     */
    public final void onRuleActiveChanged(CompoundButton button, boolean isChecked) {
        ruleActiveSwitch.setLabelText(getContext().getString(isChecked ? R.string.vw_sr_rule_is_active : R.string.vw_sr_rule_is_inactive));

        if (checkChangedListener != null) {
            checkChangedListener.onCheckedChanged(button, isChecked);
        }
    }

    /**
     * Only clicks on nextOnDateView, matched by id, activate its sidebar; the caller's listener
     * receives every click that reaches here.
     */
    @Override
    public void onClick(View view) {
        if (nextOnDateView.getId() == view.getId()) {
            nextOnDateView.getSidebar().activate();
        }
        if (nextOnDateClickListener != null) {
            nextOnDateClickListener.onClick(view);
        }
    }

    /**
     * The caller receives the containing form field rather than the inner text view that actually
     * changed focus.
     */
    @Override
    public void onFocusChange(View view, boolean bool) {
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(resolveFocusedView(view), bool);
        }
    }

    /**
     * Maps an inner focusable view to the form field that contains it.
     */
    public final View resolveFocusedView(View view) {
        if (view == savingsRuleTypeView.getHeaderValueTextView()) {
            return savingsRuleTypeView;
        } else if (view == paydayView.getHeaderValueTextView()) {
            return paydayView;
        } else if (view == amountEntryView.getEditText()) {
            return amountEntryView;
        } else if (view == nextOnDateView.getValueView()) {
            return nextOnDateView;
        } else if (view == toAccountView.getHeaderValueTextView()) {
            return toAccountView;
        }
        return view;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (textWatcher != null) {
            textWatcher.onTextChanged(text, start, before, count);
        }
    }

    public void setCheckChangedListener(CompoundButton.OnCheckedChangeListener listener) {
        checkChangedListener = listener;
    }

    /**
     * Stores the payday and header text before notifying, so the listener can already read
     * getPaydayName. selectedPayday must be non-null, since nickname() is called on it, and
     * paydayId is not updated here.
     */
    public final void selectPayday(VWAccordionView.AccordionItemListener listener, VWPayday selectedPayday) {
        payday = selectedPayday;
        paydayView.setHeaderValue(selectedPayday.nickname());
        listener.onItemSelected(selectedPayday);
    }

    /**
     * Stores the pair before notifying; the header shows second, while getters return first.
     * selectedAccount must be non-null.
     */
    public final void selectToAccount(VWAccordionView.AccordionItemListener listener,
            Pair<String, String> selectedAccount) {
        toAccountPair = selectedAccount;
        toAccountView.setHeaderValue(selectedAccount.second);
        listener.onItemSelected(selectedAccount);
    }

    /**
     * With a null listener the selection is ignored entirely: nothing is stored and the header is
     * not updated.
     */
    public final void selectRuleType(VWAccordionView.OptionSelectedListener listener, String selectedRuleType) {
        if (listener != null) {
            savingsRuleType = selectedRuleType;
            savingsRuleTypeView.setHeaderValue(selectedRuleType);
            listener.onOptionSelected(selectedRuleType);
        }
    }

    public void setAmount(BigDecimal amount) {
        amountEntryView.setValue(amount);
    }

    public void setAmountError(String string) {
        amountEntryView.setError(string);
    }

    /**
     * Fades out over 200 ms; the view stays in the layout while fading and is set to GONE only
     * when the animation ends.
     */
    public final void animateHide(View view) {
        final Animator anim = AnimationUtil.createFadeAnimator(view, true);
        anim.setDuration(200);

        anim.start();

        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Fade-in counterpart of animateHide, also 200 ms; VISIBLE is set from the listener's start
     * callback rather than before start().
     */
    public final void animateShow(View view) {
        final Animator anim = AnimationUtil.createFadeAnimator(view, false);
        anim.setDuration(200);

        anim.start();

        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /** Whether the save-to account can be picked. */
    public void setAccountSelectionEnabled(boolean enabled) {
        toAccountView.setEnabled(enabled);
    }

    /**
     * Changes only the enabled state, unlike setToAccountEnabled, which also changes focusability.
     */
    public void disableAccountSelection() {
        setAccountSelectionEnabled(false);
    }

    /**
     * A new rule starts active, so the on/off switch is shown only while an existing rule is
     * edited.
     */
    public void setCreateMode(boolean createMode) {
        ruleActiveSwitch.setVisibility(createMode ? GONE : VISIBLE);
    }

    /**
     * Removing the old options first stops repeated calls from accumulating payday items.
     */
    public void setPaydayOptions(@NonNull List<VWAccordionView.AccordionItem<?>> paydaysList, String purpose, boolean purposeEditable) {
        paydayView.removeOptions();
        paydayView.setItems(paydaysList, purpose, purposeEditable);
        paydayView.setDisplayChildCount(1, false);
    }

    /**
     * Same reset-then-fill pattern as setPaydayOptions, applied to the account accordion.
     */
    public void setToAccountOptions(@NonNull List<VWAccordionView.AccordionItem<?>> ruleTypes, String type,
            boolean typeEditable) {
        toAccountView.removeOptions();
        toAccountView.setItems(ruleTypes, type, typeEditable);
        toAccountView.setDisplayChildCount(1, false);
    }

    /**
     * Also hides paydayView, but leaves its divider and the stored payday untouched; showPayday
     * restores both the view and the divider.
     */
    public void setSavingsRuleTypeOptions(@NonNull String[] ruleTypes, String type,
            boolean typeEditable, boolean hasArrow) {
        savingsRuleTypeView.removeOptions();
        savingsRuleTypeView.setOptionsWithArrow(ruleTypes, type, typeEditable, hasArrow);
        savingsRuleTypeView.setDisplayChildCount(1, false);
        paydayView.setVisibility(View.GONE);
    }

    /**
     * Each inner view reports to this view, which maps it through resolveFocusedView. A later call
     * replaces the caller's listener; passing null keeps the registrations but drops the events.
     */
    public void setFocusChangeListener(View.OnFocusChangeListener listener) {
        focusChangeListener = listener;
        paydayView.getHeaderValueTextView().setOnFocusChangeListener(this);
        savingsRuleTypeView.getHeaderValueTextView().setOnFocusChangeListener(this);
        amountEntryView.getEditText().setOnFocusChangeListener(this);
        nextOnDateView.getValueView().setOnFocusChangeListener(this);
        toAccountView.getHeaderValueTextView().setOnFocusChangeListener(this);
    }

    /**
     * Sets the field text, not its hint; getNextOnDate can parse the value only if it follows
     * DATE_PATTERN.
     */
    public void setNextOnDate(String hint) {
        nextOnDateView.getValueView().setText(hint);
    }

    /**
     * Registers on the nextOnDateView row itself, which is the view onClick compares by id.
     */
    public void setNextOnDateClickListener(View.OnClickListener listener) {
        nextOnDateClickListener = listener;
        nextOnDateView.setOnClickListener(this);
    }

    public void setNextOnDateHint(String hint) {
        nextOnDateView.getValueView().setHint(hint);
    }

    /**
     * A null payday clears the id instead of throwing.
     */
    public void setPaydayId(VWPayday selectedPayday) {
        this.paydayId = selectedPayday != null ? selectedPayday.id() : null;
    }

    /**
     * Wraps the caller's listener so that selectPayday stores the payday and header text before
     * the caller is notified.
     */
    public void setPaydaySelectedListener(VWAccordionView.AccordionItemListener<VWPayday> listener) {
        paydayView.setAccordionItemListener((VWAccordionView.AccordionItemListener<VWPayday>) selectedPayday -> VWSavingsRulesFormView.this.selectPayday(
                listener, selectedPayday));
        paydayView.setDisplayChildCount(1, false);
    }

    /**
     * Sets the inner switch directly; CompoundButton fires its listener, and so
     * onRuleActiveChanged, only if the state actually changes.
     */
    public void setRuleActive(boolean ruleActive) {
        ruleActiveSwitch.getSwitchView().setChecked(ruleActive);
    }

    /**
     * A null account is ignored and the previous pair kept. The header and selected option are
     * matched by the display text in second, and no selection listener is notified.
     */
    public void setSavingsRuleToAccount(Pair<String, String> account) {
        if (account != null) {
            toAccountPair = account;
            toAccountView.setHeaderValue(account.second);
            toAccountView.setSelectedOption(account.second);
        }
    }

    /**
     * Wraps the caller's listener so that selectToAccount stores the pair before the caller sees
     * it.
     */
    public void setSavingsRuleToAccountSelectedListener(VWAccordionView.AccordionItemListener<Pair<String, String>> listener) {
        toAccountView.setAccordionItemListener(
                (VWAccordionView.AccordionItemListener<Pair<String, String>>) selectedAccount -> VWSavingsRulesFormView.this.selectToAccount(
                        listener,
                        selectedAccount));
        toAccountView.setDisplayChildCount(1, false);
    }

    /**
     * Unlike selectRuleType, this updates the stored type and header without notifying any
     * listener.
     */
    public void setSavingsRuleType(String ruleType) {
        savingsRuleType = ruleType;
        savingsRuleTypeView.setHeaderValue(ruleType);
    }

    /**
     * Wraps the caller's listener so that selectRuleType stores the choice. A null listener here
     * makes every later selection a no-op.
     */
    public void setSavingsRuleTypeSelectedListener(VWAccordionView.OptionSelectedListener listener) {
        savingsRuleTypeView.setOptionSelectedListener(selectedRuleType -> VWSavingsRulesFormView.this.selectRuleType(
                listener,
                selectedRuleType));
        savingsRuleTypeView.setDisplayChildCount(1, false);
    }

    /**
     * Each call adds another registration of this view to both fields, so after a second call
     * every change would be forwarded twice.
     */
    public void setTextChangeListener(TextWatcher listener) {
        textWatcher = listener;
        amountEntryView.getEditText().addTextChangedListener(this);
        nextOnDateView.getValueView().addTextChangedListener(this);
    }

    /**
     * Only a caption that is GONE is faded in, so repeated calls while it is shown do nothing.
     */
    public void showCaption() {
        if (captionLabel.getVisibility() == GONE) {
            animateShow(captionLabel);
        }
    }

    public void showLabel() {
        if (hintLabel.getVisibility() == GONE) {
            animateShow(hintLabel);
        }
    }

    public void showNextOnDate() {
        nextOnDateView.setVisibility(View.VISIBLE);
        nextOnDateDivider.setVisibility(View.VISIBLE);
    }

    public void showPayday() {
        paydayView.setVisibility(View.VISIBLE);
        paydayDivider.setVisibility(View.VISIBLE);
    }

    /**
     * Runs as an RxJava Action. It restyles the account row with the text-view background and the
     * darker label color, then disables it and removes its focusability.
     */
    @Override
    public void run() {
        toAccountView.setBackgroundColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncTextViewBackgroundColor, ThemeColors.colorResourceS0));
        toAccountView.setHeaderLabelTextColor(ThemeUtilsKt.getColorAttr(getContext(),
                R.attr.pncDarkerTextViewColor, ThemeColors.colorResourceS0));
        setToAccountEnabled(false);
    }

    /**
     * Changes focusability as well as enabled state, so a disabled account row is also skipped by
     * focus navigation.
     */
    public void setToAccountEnabled(boolean isEnabled) {
        toAccountView.setEnabled(isEnabled);
        toAccountView.setFocusable(isEnabled);
    }

    /**
     * Same pairing of enabled and focusable for the rule-type row.
     */
    public void setSavingsRuleTypeEnabled(boolean isEnabled) {
        savingsRuleTypeView.setEnabled(isEnabled);
        savingsRuleTypeView.setFocusable(isEnabled);
    }
}
