/*
 * Inflates the pay day form layout and exposes its child views through getters and setters for
 * amount, nickname, frequency, dates and day options. The caller wires behaviour by handing in
 * listeners: the form registers itself as the text watcher, click listener and switch listener on
 * its children and forwards each event to the stored listener, adding its own handling such as
 * keeping the two day switches opposite and restoring the day-of-month hint. The view fields stay
 * null until initViews assigns them, and each constructor calls it. Panel switching runs
 * expandView on the panel that is currently visible and collapseView on a target panel that is
 * hidden.
 */
package com.sytarix.mbl.vwallet.ui.payday.view;

import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ViewUtil;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import SelvoFen.binding3.VwPayDayFormViewBinding;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPaydayFrequency;
import com.sytarix.mbl.vwallet.ui.view.VWAccordionView;
import com.sytarix.mbl.vwallet.ui.view.VWAccordionView.OptionSelectedListener;
import com.sytarix.mbl.vwallet.ui.view.VWAmountEntryView;
import com.sytarix.mbl.vwallet.ui.view.VWSimpleEntryEditText;

import java.math.BigDecimal;

/**
 * View for creation and editing of new Pay Days. Allows user to set Pay Day Nickname, Amount, and
 * specify their income schedule.
 */
public class VWPayDayFormView extends LinearLayout
    implements TextWatcher, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

  public VWAmountEntryView amountView;
  public VWSimpleEntryEditText nicknameView;
  /**
   * Receives the text events forwarded from the form's fields; it is set only by
   * setTextChangeListener, which also registers the form on those fields.
   */
  public TextWatcher textChangeListener;
  public LabelWithTextView nextOnDateField;
  public View.OnClickListener nextOnDateClickListener;
  public OnClickListener dayOfMonthClickListener;
  public LabelWithTextView dayOfMonthField;
  /**
   * Set only by setPaymentFrequency; when non-null it takes precedence over the accordion header
   * in getPaymentFrequency.
   */
  public VWPaydayFrequency paymentFrequency;
  public VWAccordionView paymentFrequencyAccordion;
  /**
   * Receives check changes from both switches, not only the last-day switch, before the form
   * updates the other switch.
   */
  public CompoundButton.OnCheckedChangeListener lastDayOfMonthListener;

  public RelativeLayout weekOfMonthPanel;

  public RelativeLayout onTheDayPanel;

  public RelativeLayout dayOfMonthPanel;

  public VWAccordionView weekOfMonthAccordion;

  public VWAccordionView dayOfWeekAccordion;

  public TextView onTheDayText;
  public SwitchCompat onTheDaySwitch;
  public SwitchCompat lastDayOfMonthSwitch;

  public VWPayDayFormView(Context context) {
    super(context);
    initViews();
  }

  public VWPayDayFormView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public VWPayDayFormView(
      Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public VWPayDayFormView(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initViews();
  }

  public final void initViews() {
    // Passing true for attachToRoot adds the inflated layout as children of this LinearLayout, so
    // the bound views live inside this form.
    VwPayDayFormViewBinding binding =
        VwPayDayFormViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

    amountView = binding.estimatedAmountEntry;
    nicknameView = binding.nicknameEntry;
    nextOnDateField = binding.payDayDate;
    dayOfMonthPanel = binding.frequencyDaysLayout;
    onTheDayPanel = binding.myPdRepeatsLayout;
    dayOfMonthField = binding.dayOfMonth;
    weekOfMonthPanel = binding.frequencyWeekdaysLayout;
    paymentFrequencyAccordion = binding.paymentFrequencyAccordionView;
    weekOfMonthAccordion = binding.weekAccordionView;
    dayOfWeekAccordion = binding.dayAccordionView;
    onTheDayText = binding.onTheDaysSwitchLabel;
    onTheDaySwitch = binding.onTheDaysSwitch;
    lastDayOfMonthSwitch = binding.lastDayOfMonthSwitch;

    ViewUtil.setTextSizeFromDimen(nextOnDateField.getValueView(), R.dimen.value_text_size);
    nextOnDateField
        .getValueView()
        .setHintTextColor(
            ThemeUtilsKt.getColorAttr(
                getContext(),
                R.attr.pncLighterTextViewColor,
                ContextCompat.getColor(getContext(), R.color.grey_base)));

    // Both switches report to this form, and its onCheckedChanged keeps them opposite.
    onTheDaySwitch.setOnCheckedChangeListener(this);
    lastDayOfMonthSwitch.setOnCheckedChangeListener(this);

    // The day-of-month field starts with the required hint as real text in the lighter colour; the
    // watcher added in setTextChangeListener puts this state back whenever the text is emptied.
    dayOfMonthField
        .getValueView()
        .setText(getContext().getString(R.string.vw_form_hint_required));
    dayOfMonthField
        .getValueView()
        .setTextColor(getContext().getColor(R.color.pnc_lighter_text));

    ViewUtil.setTextSizeFromDimen(dayOfMonthField.getValueView(), R.dimen.value_text_size);
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (textChangeListener != null) {
      textChangeListener.afterTextChanged(s);
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    if (textChangeListener != null) {
      textChangeListener.beforeTextChanged(s, start, count, after);
    }
  }

  public BigDecimal getAmount() {
    return amountView.getAmount();
  }

  public String getDayOfMonthValue() {
    // Returns the shown text, which is the required hint string rather than an empty string when
    // no day has been chosen.
    return dayOfMonthField.getValueView().getText().toString();
  }

  public String getDayOfWeekValue() {
    return dayOfWeekAccordion.getHeaderValueTextView().getText().toString();
  }

  public String getNextOnDate() {
    return nextOnDateField.getValueView().getText().toString();
  }

  public String getPayDayNickname() {
    // Leading and trailing whitespace is trimmed, so a nickname made only of spaces comes back
    // empty.
    return nicknameView.getEditText().getText().toString().trim();
  }

  public VWPaydayFrequency getPaymentFrequency() {
    // A frequency stored by setPaymentFrequency is returned even after a later accordion
    // selection, because handlePaymentFrequencySelected updates only the header; otherwise the
    // header text is mapped back through VWPaydayFrequency.getFrequency.
    if (paymentFrequency != null) {
      return paymentFrequency;
    }
    return VWPaydayFrequency.getFrequency(
        paymentFrequencyAccordion.getHeaderValueTextView().getText().toString());
  }

  public VWAmountEntryView getPdAmountView() {
    return amountView;
  }

  public VWSimpleEntryEditText getPdNicknameEditTextView() {
    return nicknameView;
  }

  public String getWeekOfMonthValue() {
    return weekOfMonthAccordion.getHeaderValueTextView().getText().toString();
  }

  public boolean isLastDayOfMonthChecked() {
    return lastDayOfMonthSwitch.isChecked();
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    // The external listener is called first, with the raw event from whichever switch changed.
    if (lastDayOfMonthListener != null) {
      lastDayOfMonthListener.onCheckedChanged(buttonView, isChecked);
    }

    // Without detaching, the setChecked calls below would re-enter this method for the other
    // switch and call lastDayOfMonthListener again. For example, checking on-the-day sets last-day
    // to false, and that change would report back here. The listeners are reattached before
    // returning.
    if (buttonView.getId() == R.id.vw_pd_on_the_days_switch) {
      // Temporarily de-register the switch listeners
      onTheDaySwitch.setOnCheckedChangeListener(null);
      lastDayOfMonthSwitch.setOnCheckedChangeListener(null);
      onTheDaySwitch.setChecked(isChecked);
      lastDayOfMonthSwitch.setChecked(!isChecked);
      onTheDaySwitch.setOnCheckedChangeListener(this);
      lastDayOfMonthSwitch.setOnCheckedChangeListener(this);
      return;
    }
    // This mirrors the case above: checking last day of month unchecks on-the-day, and unchecking
    // it checks on-the-day, so exactly one switch is on after any toggle.
    if (buttonView.getId() == R.id.vw_pd_last_day_of_month_switch) {
      onTheDaySwitch.setOnCheckedChangeListener(null);
      lastDayOfMonthSwitch.setOnCheckedChangeListener(null);
      onTheDaySwitch.setChecked(!isChecked);
      lastDayOfMonthSwitch.setChecked(isChecked);
      onTheDaySwitch.setOnCheckedChangeListener(this);
      lastDayOfMonthSwitch.setOnCheckedChangeListener(this);
    }
  }

  @Override
  public void onClick(View v) {
    // Clicks arrive only after setDayOfMonthClickListener or setNextOnDateClickListener has made
    // this form the field's click listener; the sidebar collapses before the stored listener runs.
    if (v.getId() == dayOfMonthField.getId()) {
      dayOfMonthField.getSidebar().collapse();
      if (dayOfMonthClickListener != null) dayOfMonthClickListener.onClick(v);
      return;
    }

    if (v.getId() == nextOnDateField.getId()) {
      nextOnDateField.getSidebar().collapse();
      if (nextOnDateClickListener != null) nextOnDateClickListener.onClick(v);
    }
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (textChangeListener != null) {
      textChangeListener.onTextChanged(s, start, before, count);
    }
  }

  public void setAmount(BigDecimal vwPaydayAmount) {
    // A null amount puts the hint back instead of setting a value.
    if (vwPaydayAmount != null) {
      amountView.setValue(vwPaydayAmount);
    } else {
      amountView.restoreHint();
    }
  }

  public void setAmountError(String errorMessage) {
    amountView.setError(errorMessage);
  }

  public void setDayOfMonthClickListener(OnClickListener clickListener) {
    dayOfMonthClickListener = clickListener;
    dayOfMonthField.setOnClickListener(this);
  }

  public void setDayOfMonthValue(String dayOfMonth) {
    dayOfMonthField.getValueView().setText(dayOfMonth);
  }

  public void setDayOfWeekValue(String dayOfWeek) {
    dayOfWeekAccordion.setHeaderValue(dayOfWeek);
  }

  public void setLastDayOfTheMonthCheckChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
    this.lastDayOfMonthListener = onCheckedChangeListener;
  }

  public void setNextOnDate(String nextDate) {
    this.nextOnDateField.getValueView().setText(nextDate);
  }

  public void setNextOnDateClickListener(View.OnClickListener clickListener) {
    nextOnDateClickListener = clickListener;
    nextOnDateField.setOnClickListener(this);
  }

  public void setNextOnDateHint(String hint) {
    this.nextOnDateField.getValueView().setHint(hint);
  }

  public void setNicknameError(String errorMessage) {
    nicknameView.setError(errorMessage);
    // Moves screen-reader focus to the error text so the message is announced as soon as it is
    // set.
    nicknameView.getErrorTextView().performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
  }

  public void setOnDayOptionsSelectedListener(VWAccordionView.OptionSelectedListener listener) {
    // The lambda holds the passed listener, and handleDayOptionSelected ignores the selection
    // entirely if that listener is null.
    dayOfWeekAccordion.setOptionSelectedListener(option -> handleDayOptionSelected(listener, option));
    dayOfWeekAccordion.setDisplayChildCount(1, false);
  }

  public void setOnPaymentFrequencySelectedListener(OptionSelectedListener listener) {
    paymentFrequencyAccordion.setOptionSelectedListener(option -> handlePaymentFrequencySelected(listener, option));
    paymentFrequencyAccordion.setDisplayChildCount(1, false);
  }

  public void setOnTheDayText(String text) {
    onTheDayText.setText(text);
  }

  public void setOnTheLastDayOfTheMonthSwitch(boolean isOnTheLastDayOfTheMonth) {
    // When the state actually changes, this fires onCheckedChanged, which also flips the
    // on-the-day switch and notifies lastDayOfMonthListener.
    lastDayOfMonthSwitch.setChecked(isOnTheLastDayOfTheMonth);
  }

  public void setOnWeekOptionsSelectedListener(OptionSelectedListener listener) {
    weekOfMonthAccordion.setOptionSelectedListener(option -> handleWeekOptionSelected(listener, option));
    weekOfMonthAccordion.setDisplayChildCount(1, false);
  }

  public void setPayDayNickname(String nickname) {
    nicknameView.getEditText().setText(nickname);
  }

  public void setPaymentFrequency(VWPaydayFrequency frequency) {
    this.paymentFrequency = frequency;
    // frequency must be non-null because its string is read at once.
    paymentFrequencyAccordion.setHeaderValue(frequency.getFrequencyString());
  }

  /**
   * Each call adds the form's watchers to the fields rather than replacing them, so a second call
   * would deliver each edit to the listener twice.
   */
  public void setTextChangeListener(TextWatcher listener) {
    textChangeListener = listener;

    amountView.getEditText().addTextChangedListener(this);
    nicknameView.getEditText().addTextChangedListener(this);
    nextOnDateField.getValueView().addTextChangedListener(this);

    dayOfMonthField.getValueView().addTextChangedListener(this);
    dayOfMonthField.getValueView().addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged( final CharSequence s, final int start, final int count, final int after ) {
        
      }

      @Override
      public void onTextChanged( final CharSequence s, final int start, final int before, final int count ) {
        
      }

      @Override
      public void afterTextChanged( final Editable s ) {
        final int colorId;
        // Clearing a chosen day, for example 15, inserts the hint again. That insert re-enters
        // this method with non-empty text and sets the darker colour, then this outer call
        // finishes by setting the lighter colour, which is the colour that stays.
        if ( s.toString().length() == 0 ) {
          s.insert( 0, getContext().getString( R.string.vw_form_hint_required ) );
          colorId = R.color.pnc_lighter_text;
        } else {
          colorId = R.color.pnc_darker_text;
        }

        dayOfMonthField.getValueView().setTextColor( getContext().getColor( colorId ) );
      }
    });


    dayOfWeekAccordion.getHeaderValueTextView().addTextChangedListener(this);

    weekOfMonthAccordion.getHeaderValueTextView().addTextChangedListener(this);
  }

  public void setWeekOfMonthValue(String weekOfMonth) {
    weekOfMonthAccordion.setHeaderValue(weekOfMonth);
  }

  public void hideOnTheDayPanel() {
    // Runs expandView only while the panel is visible, the same call the show methods use on the
    // panel they move away from.
    if (onTheDayPanel.getVisibility() == View.VISIBLE) {
      expandView(onTheDayPanel);
    }
  }

  public final void handleDayOptionSelected(OptionSelectedListener listener, String option) {
    if (listener != null) {
      dayOfWeekAccordion.setValueFromOptions(option);
      listener.onOptionSelected(option);
    }
  }

  public final void handlePaymentFrequencySelected(OptionSelectedListener listener, String option) {
    // With a null listener the selection neither updates the header nor notifies anyone.
    if (listener != null) {
      paymentFrequencyAccordion.setHeaderValue(option);
      listener.onOptionSelected(option);
    }
  }

  public final void handleWeekOptionSelected(
      OptionSelectedListener listener, String option) {
    if (listener != null) {
      // After a week is chosen, the day-of-week accordion is reset to one displayed child and
      // passed to collapseView.
      weekOfMonthAccordion.setValueFromOptions(option);
      listener.onOptionSelected(option);
      dayOfWeekAccordion.setDisplayChildCount(
          1, false);
      collapseDayOfWeekAccordion();
    }
  }

  public final void expandView(View view) {
    // The two animation helpers differ only in the flag passed to createVisibilityAnimator, and
    // both run for 200 ms.
    Animator animator = AnimationUtil.createVisibilityAnimator(view, true);
    animator.setDuration(200L);
    animator.start();
  }

  public final void collapseView(View view) {
    Animator animator = AnimationUtil.createVisibilityAnimator(view, false);
    animator.setDuration(200L);
    animator.start();
  }

  public void setDayOfMonthOptions(@NonNull String[] options,String valueFromOptions, boolean singleVisible, boolean multiVisible) {
    dayOfWeekAccordion.setOptionsWithArrow(options, valueFromOptions,singleVisible,multiVisible);
  }

  public void setPaymentFrequencyOptions(@NonNull String[] options, String valueFromOptions, boolean singleVisible, boolean multiVisible) {
    paymentFrequencyAccordion.setOptionsWithArrow(options, valueFromOptions,singleVisible,multiVisible);
  }

  public void setWeekOptions(@NonNull String[] options,String valueFromOptions,boolean singleVisible, boolean multiVisible) {
    weekOfMonthAccordion.setOptionsWithArrow(options, valueFromOptions,singleVisible,multiVisible);
  }

  public void collapseDayOfWeekAccordion() {
    collapseView(dayOfWeekAccordion);
  }

  public void showNextOnDatePanel() {
    // Only the first visible panel of week and day is passed to expandView; the else branch is
    // skipped even if both are visible.
    if (weekOfMonthPanel.getVisibility() == View.VISIBLE) {
      expandView(weekOfMonthPanel);
    } else if (dayOfMonthPanel.getVisibility() == View.VISIBLE) {
      expandView(dayOfMonthPanel);
    }
    if (nextOnDateField.getVisibility() != View.VISIBLE) {
      collapseView(nextOnDateField);
    }
  }

  public void showDayOfMonthPanel() {
    if (nextOnDateField.getVisibility() == View.VISIBLE) {
      expandView(nextOnDateField);
    } else if (weekOfMonthPanel.getVisibility() == View.VISIBLE) {
      expandView(weekOfMonthPanel);
    }
    if (dayOfMonthPanel.getVisibility() != View.VISIBLE) {
      // The on-the-day panel is hidden immediately, without animation, before collapseView runs on
      // the day panel.
      onTheDayPanel.setVisibility(GONE);
      collapseView(dayOfMonthPanel);
    }
  }

  public void showWeekOfMonthPanel() {
    if (nextOnDateField.getVisibility() == View.VISIBLE) {
      expandView(nextOnDateField);
    } else if (dayOfMonthPanel.getVisibility() == View.VISIBLE) {
      expandView(dayOfMonthPanel);
    }
    if (weekOfMonthPanel.getVisibility() != View.VISIBLE) {
      // The day-of-week accordion is hidden immediately and the week accordion is reset to one
      // displayed child before collapseView runs on the week panel.
      dayOfWeekAccordion.setVisibility(GONE);
      weekOfMonthAccordion.setDisplayChildCount(
          1, false);
      collapseView(weekOfMonthPanel);
    }
  }

  public void showOnTheDayPanel() {
    // Acts only while the panel is hidden, so a repeat call while it is visible does nothing.
    if (onTheDayPanel.getVisibility() != View.VISIBLE) {
      collapseView(onTheDayPanel);
    }
  }
}
