/*
 * Binds a layout whose ScrollView root holds header, sub-header and disclaimer texts, two
 * checkable day options, a selection form layout, and back and review buttons. inflate builds the
 * layout and passes its root to bind. bind looks up the eight children one by one and builds the
 * binding only if all are found. A missing child ends the lookup and raises a NullPointerException
 * naming that child's resource, so the order of the checks decides which id is reported.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.CheckableTextView;

public final class FuturePaymentBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the hierarchy, typed as the ScrollView that bind casts rootView to.
   */
  @androidx.annotation.NonNull
  public final ScrollView root;

  @androidx.annotation.NonNull
  public final RippleButton backButton;

  @androidx.annotation.NonNull
  public final AppCompatTextView futurePaymentDisclaimerText;

  @androidx.annotation.NonNull
  public final AppCompatTextView futurePaymentHeaderText;

  /**
   * The two CheckableTextView fields are separate views found by their own ids, and nothing here
   * links their checked states.
   */
  @androidx.annotation.NonNull
  public final CheckableTextView futurePaymentLastDay;

  @androidx.annotation.NonNull
  public final CheckableTextView futurePaymentSelectedDay;

  @androidx.annotation.NonNull
  public final LinearLayout futurePaymentSelectionForm;

  @androidx.annotation.NonNull
  public final AppCompatTextView futurePaymentSubHeaderText;

  @androidx.annotation.NonNull
  public final RippleButton reviewButton;

  public FuturePaymentBinding(@androidx.annotation.NonNull ScrollView root,
      @androidx.annotation.NonNull RippleButton backButton,
      @androidx.annotation.NonNull AppCompatTextView futurePaymentDisclaimerText,
      @androidx.annotation.NonNull AppCompatTextView futurePaymentHeaderText,
      @androidx.annotation.NonNull CheckableTextView futurePaymentLastDay,
      @androidx.annotation.NonNull CheckableTextView futurePaymentSelectedDay,
      @androidx.annotation.NonNull LinearLayout futurePaymentSelectionForm,
      @androidx.annotation.NonNull AppCompatTextView futurePaymentSubHeaderText,
      @androidx.annotation.NonNull RippleButton reviewButton) {
    this.root = root;
    this.backButton = backButton;
    this.futurePaymentDisclaimerText = futurePaymentDisclaimerText;
    this.futurePaymentHeaderText = futurePaymentHeaderText;
    this.futurePaymentLastDay = futurePaymentLastDay;
    this.futurePaymentSelectedDay = futurePaymentSelectedDay;
    this.futurePaymentSelectionForm = futurePaymentSelectionForm;
    this.futurePaymentSubHeaderText = futurePaymentSubHeaderText;
    this.reviewButton = reviewButton;
  }

  @Override
  @androidx.annotation.NonNull
  public ScrollView getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static FuturePaymentBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Each lookup reassigns id before searching, so after a break id is the one that failed. For
      // example, if the header text is found but the last-day view is absent, id is left at
      // future_payment_last_day.
      id = R.id.back_btn;
      RippleButton backButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.future_payment_disclaimer_text;
      // The cast assumes the found view's type, so a view with this id but another class gives
      // ClassCastException, not the missing-view error.
      AppCompatTextView futurePaymentDisclaimerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (futurePaymentDisclaimerText == null) {
        break missingId;
      }

      id = R.id.future_payment_header_text;
      AppCompatTextView futurePaymentHeaderText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (futurePaymentHeaderText == null) {
        break missingId;
      }

      id = R.id.future_payment_last_day;
      CheckableTextView futurePaymentLastDay = (CheckableTextView) ViewBindings.findChildViewById(rootView, id);
      if (futurePaymentLastDay == null) {
        break missingId;
      }

      id = R.id.future_payment_selected_day;
      CheckableTextView futurePaymentSelectedDay = (CheckableTextView) ViewBindings.findChildViewById(rootView, id);
      if (futurePaymentSelectedDay == null) {
        break missingId;
      }

      id = R.id.future_payment_selection_form;
      LinearLayout futurePaymentSelectionForm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (futurePaymentSelectionForm == null) {
        break missingId;
      }

      id = R.id.future_payment_sub_header_text;
      AppCompatTextView futurePaymentSubHeaderText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (futurePaymentSubHeaderText == null) {
        break missingId;
      }

      id = R.id.review_btn;
      RippleButton reviewButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. Casting rootView to ScrollView fails if the
      // layout's root is another type.
      return new FuturePaymentBinding((ScrollView) rootView, backButton,
          futurePaymentDisclaimerText, futurePaymentHeaderText, futurePaymentLastDay,
          futurePaymentSelectedDay, futurePaymentSelectionForm, futurePaymentSubHeaderText,
          reviewButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static FuturePaymentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Builds a detached hierarchy, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FuturePaymentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which bind needs,
    // while parent still supplies layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.cca_future_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
