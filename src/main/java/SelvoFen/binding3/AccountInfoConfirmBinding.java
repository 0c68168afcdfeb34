/*
 * Inflates or wraps a layout whose root is a LinearLayout and gives typed access to its three
 * labelled text views. Both inflate overloads end in bind, which looks each child up by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find. A
 * binding returned without an exception therefore has every field non-null, and getRoot gives the
 * view to place on screen.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.LabeledTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountInfoConfirmBinding implements ViewBinding {
  @NonNull
  public final LabeledTextView accountView;

  @NonNull
  public final LabeledTextView phoneLabelView;

  @NonNull
  public final LabeledTextView reasonLabelView;

  @NonNull
  public final LinearLayout root;

  public AccountInfoConfirmBinding(@NonNull LinearLayout root,
      @NonNull LabeledTextView accountView, @NonNull LabeledTextView phoneLabelView,
      @NonNull LabeledTextView reasonLabelView) {
    this.root = root;
    this.accountView = accountView;
    this.phoneLabelView = phoneLabelView;
    this.reasonLabelView = reasonLabelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching is done by hand below, so bind always receives that root.
    View root = inflater.inflate(R.layout.ucr_account_info_confirm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountInfoConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // With all three children present the binding is built below; if, say, only phoneLabelView
      // is absent, the first lookup passes, the second breaks out with id still set to its id, and
      // the third is never tried.
      id = R.id.accountView;
      LabeledTextView accountView = ViewBindings.findChildViewById(rootView, id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.phoneLabelView;
      LabeledTextView phoneLabelView = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelView == null) {
        break missingId;
      }

      id = R.id.reasonLabelView;
      LabeledTextView reasonLabelView = ViewBindings.findChildViewById(rootView, id);
      if (reasonLabelView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new AccountInfoConfirmBinding((LinearLayout) rootView, accountView, phoneLabelView,
          reasonLabelView);
    }
    // Reached only through a break, so id holds the lookup that returned null; getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
