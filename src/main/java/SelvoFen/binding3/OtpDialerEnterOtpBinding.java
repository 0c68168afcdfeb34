/*
 * Binds the layout_otp_dialer_enter_otp hierarchy to typed fields. The hierarchy is rooted at a
 * NestedScrollView and holds cancel and continue buttons, instruction, passcode and new-code text
 * views, a ConstraintLayout and an AutoResizeTextView. inflate creates the hierarchy and passes
 * its root to bind, which resolves seven ids in a fixed order and throws a NullPointerException
 * naming the first one absent. The root is kept in two fields, scrollView and scrollViewRoot,
 * which after bind refer to one object; getRoot returns scrollView.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;

public final class OtpDialerEnterOtpBinding implements ViewBinding {

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RippleButton cancelButton;

  @NonNull
  public final RippleButton continueButton;

  @NonNull
  public final AppCompatTextView enterPasscodeInstructionsTextView;

  @NonNull
  public final AppCompatTextView generateNewCodeTextView;

  @NonNull
  public final AppCompatTextView passcodeTextView;

  /**
   * Same object as scrollView, because bind fills both from rootView and looks up neither by id.
   */
  @NonNull
  public final NestedScrollView scrollViewRoot;

  @NonNull
  public final ConstraintLayout verifyPasscodeConstraintLayout;

  @NonNull
  public final AutoResizeTextView verifyWithOnetimePasscodeTextView;

  /**
   * Stores its arguments without checks; only bind ensures that every view was found and that the
   * two scroll view arguments are the same root.
   */
  public OtpDialerEnterOtpBinding(@NonNull NestedScrollView scrollView,
      @NonNull RippleButton cancelButton, @NonNull RippleButton continueButton,
      @NonNull AppCompatTextView enterPasscodeInstructionsTextView,
      @NonNull AppCompatTextView generateNewCodeTextView,
      @NonNull AppCompatTextView passcodeTextView, @NonNull NestedScrollView scrollViewRoot,
      @NonNull ConstraintLayout verifyPasscodeConstraintLayout,
      @NonNull AutoResizeTextView verifyWithOnetimePasscodeTextView) {
    this.scrollView = scrollView;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.enterPasscodeInstructionsTextView = enterPasscodeInstructionsTextView;
    this.generateNewCodeTextView = generateNewCodeTextView;
    this.passcodeTextView = passcodeTextView;
    this.scrollViewRoot = scrollViewRoot;
    this.verifyPasscodeConstraintLayout = verifyPasscodeConstraintLayout;
    this.verifyWithOnetimePasscodeTextView = verifyWithOnetimePasscodeTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns scrollView; scrollViewRoot gives the same view when the binding came from bind.
    return scrollView;
  }

  @NonNull
  public static OtpDialerEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached; the caller must
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpDialerEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root instead of the parent, which bind
    // needs; the parent only supplies layout params, and the root is added to it afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_otp_dialer_enter_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpDialerEnterOtpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves the missing id behind. For example, if both
    // buttons are found but enter_passcode_instructions_textview is not, the third break fires
    // with id still set to it, the message names that id, and the later lookups are skipped.
    missingId: {
      id = R.id.dialer_enter_otp_cancel_btn;
      RippleButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dialer_enter_otp_continue_btn;
      RippleButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.enter_passcode_instructions_textview;
      AppCompatTextView enterPasscodeInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterPasscodeInstructionsTextView == null) {
        break missingId;
      }

      id = R.id.generate_new_code_textview;
      AppCompatTextView generateNewCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (generateNewCodeTextView == null) {
        break missingId;
      }

      id = R.id.passcode_textview;
      AppCompatTextView passcodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (passcodeTextView == null) {
        break missingId;
      }

      // The root is cast here, among the lookups; a root that is not a NestedScrollView throws
      // ClassCastException before the last two ids are checked.
      NestedScrollView scrollViewRoot = (NestedScrollView) rootView;

      id = R.id.verify_passcode_constraint_layout;
      ConstraintLayout verifyPasscodeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyPasscodeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.verify_with_onetime_passcode_textview;
      // The generic result of findChildViewById is cast to the declared type on assignment, so a
      // view of another class under this id throws ClassCastException and does not produce a null.
      AutoResizeTextView verifyWithOnetimePasscodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyWithOnetimePasscodeTextView == null) {
        break missingId;
      }

      return new OtpDialerEnterOtpBinding((NestedScrollView) rootView, cancelButton, continueButton,
          enterPasscodeInstructionsTextView, generateNewCodeTextView, passcodeTextView,
          scrollViewRoot, verifyPasscodeConstraintLayout, verifyWithOnetimePasscodeTextView);
    }
    // Resolves the id that caused the break to its resource name so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
