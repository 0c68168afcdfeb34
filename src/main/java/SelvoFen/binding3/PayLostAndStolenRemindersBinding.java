package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Holds the views of the reminders section of the lost-or-stolen success page (a heading and three
 * reminder texts), bound from the view with id pncpay_lost_and_stolen_remainders.
 */
public final class PayLostAndStolenRemindersBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final AppCompatTextView remindersHeader;

  @androidx.annotation.NonNull
  public final AppCompatTextView firstReminderText;

  @androidx.annotation.NonNull
  public final AppCompatTextView secondReminderText;

  @androidx.annotation.NonNull
  public final AppCompatTextView thirdReminderText;

  public PayLostAndStolenRemindersBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull AppCompatTextView remindersHeader,
      @androidx.annotation.NonNull AppCompatTextView firstReminderText,
      @androidx.annotation.NonNull AppCompatTextView secondReminderText,
      @androidx.annotation.NonNull AppCompatTextView thirdReminderText) {
    this.rootView = rootView;
    this.remindersHeader = remindersHeader;
    this.firstReminderText = firstReminderText;
    this.secondReminderText = secondReminderText;
    this.thirdReminderText = thirdReminderText;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PayLostAndStolenRemindersBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PayLostAndStolenRemindersBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pncpay_lost_and_stolen_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PayLostAndStolenRemindersBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reminders_header;
      AppCompatTextView remindersHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (remindersHeader == null) {
        break missingId;
      }

      id = R.id.first_reminder_text;
      AppCompatTextView firstReminderText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstReminderText == null) {
        break missingId;
      }

      id = R.id.second_reminder_text;
      AppCompatTextView secondReminderText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondReminderText == null) {
        break missingId;
      }

      id = R.id.third_reminder_text;
      AppCompatTextView thirdReminderText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdReminderText == null) {
        break missingId;
      }

      return new PayLostAndStolenRemindersBinding((LinearLayout) rootView, remindersHeader,
          firstReminderText, secondReminderText, thirdReminderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
