/*
 * Binds the layout R.layout.xt_trial_deposit_verification, whose LinearLayout root holds a content
 * container, a group with two amount entry fields, a header text and a verify button. The inflate
 * methods create the view tree and pass its root to bind. bind finds all six children by id and
 * either constructs the binding or throws, naming the first id that was missing. Fields are final
 * and refer to the same view objects for the life of the binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.AmountEntryView;

public final class TrialDepositVerificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout amount_entry_group;

  @NonNull
  public final AmountEntryView amount_one;

  @NonNull
  public final AmountEntryView amount_two;

  @NonNull
  public final LinearLayout content_container;

  @NonNull
  public final TextView header;

  @NonNull
  public final RippleButton verify_button;

  /**
   * content_container and amount_entry_group are both LinearLayout, and amount_one and amount_two
   * are both AmountEntryView. Swapping either pair in bind would compile but attach the views to
   * the wrong fields.
   */
  public TrialDepositVerificationBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout content_container,
      @NonNull final LinearLayout amount_entry_group,
      @NonNull final AmountEntryView amount_one, @NonNull final AmountEntryView amount_two,
      @NonNull final TextView header, @NonNull final RippleButton verify_button) {
    this.rootView = rootView;
    this.content_container = content_container;
    this.amount_entry_group = amount_entry_group;
    this.amount_one = amount_one;
    this.amount_two = amount_two;
    this.header = header;
    this.verify_button = verify_button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialDepositVerificationBinding bind(@NonNull final View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.content_container;
      final LinearLayout content_container = ViewBindings.findChildViewById(rootView, id);
      if (content_container == null) {
        break missingId;
      }

      // Field names drop the trial_deposit_ prefix that these resource ids carry, so renaming an
      // id means changing the lookup here, not the field.
      id = R.id.trial_deposit_amount_entry_group;
      final LinearLayout amount_entry_group = ViewBindings.findChildViewById(rootView, id);
      if (amount_entry_group == null) {
        break missingId;
      }

      id = R.id.trial_deposit_amount_one;
      final AmountEntryView amount_one = ViewBindings.findChildViewById(rootView, id);
      if (amount_one == null) {
        break missingId;
      }

      id = R.id.trial_deposit_amount_two;
      final AmountEntryView amount_two = ViewBindings.findChildViewById(rootView, id);
      if (amount_two == null) {
        break missingId;
      }

      id = R.id.trial_deposit_header;
      final TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // verify_button is read from R.id.xt_verify_trial_deposit. It is the last lookup, so a root
      // missing only this button still runs the five earlier searches before throwing.
      id = R.id.xt_verify_trial_deposit;
      final RippleButton verify_button = ViewBindings.findChildViewById(rootView, id);
      if (verify_button == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new TrialDepositVerificationBinding((LinearLayout) rootView, content_container, amount_entry_group, amount_one, amount_two, header, verify_button);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TrialDepositVerificationBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static TrialDepositVerificationBinding inflateAndAttach(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Attaching stays false in the inflater so that it returns the layout root; addView below
    // attaches it when the caller asks.
    final View root = inflater.inflate(R.layout.xt_trial_deposit_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
