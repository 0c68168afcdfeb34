/*
 * Binds the password_reset_info_form layout: a ScrollView root with inputs and labels for user id,
 * SSN and debit card, two PIN entry layouts, a PIN error label, a forgot-PIN text, title cards, a
 * container and a button bar. inflate creates the layout and passes the root to bind, which looks
 * up fourteen required children by id in a fixed order. If all of them are present, bind builds
 * the binding with the root cast to ScrollView. Otherwise it throws a NullPointerException naming
 * the first missing id. Each field is final and fixed at construction.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.MaskingEditText;
import com.sytarix.mbl.android.module.uicomponents.layout.ClipBoundsCompatLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.ux.PinEntryLayout;

/** The type Password reset info form binding. */
public final class PasswordResetInfoFormBinding implements ViewBinding {
  /**
   * Root of the form; getRoot returns it, and bind requires it to be a ScrollView.
   */
  @NonNull public final ScrollView rootView;

  @NonNull public final MaskingEditText debitCardInput;

  @NonNull public final AppCompatTextView debitCardLabel;

  @NonNull public final AppCompatTextView forgotPin;

  @NonNull public final HorizontalButtonBar horizontalButtonBar;

  /**
   * pin1 is the entry paired with pin1Container and pin1Error; this binding has no container or
   * error field of its own for pin2.
   */
  @NonNull public final PinEntryLayout pin1;

  @NonNull public final TitleCardView pin1Container;

  @NonNull public final AppCompatTextView pin1Error;

  @NonNull public final PinEntryLayout pin2;

  @NonNull public final ClipBoundsCompatLinearLayout pinsAndForgotPinContainer;

  @NonNull public final MaskingEditText ssnInput;

  @NonNull public final AppCompatTextView ssnLabel;

  @NonNull public final MaskingEditText userIdInput;

  @NonNull public final AppCompatTextView userIdLabel;

  @NonNull public final TitleCardView userInformation;

  /**
   * Fields are assigned by position; bind passes the children in the order it looks them up, for
   * example pin1 as the fifth child argument and pin2 as the eighth.
   */
  public PasswordResetInfoFormBinding(
      @NonNull ScrollView rootView,
      @NonNull MaskingEditText debitCardInput,
      @NonNull AppCompatTextView debitCardLabel,
      @NonNull AppCompatTextView forgotPin,
      @NonNull HorizontalButtonBar horizontalButtonBar,
      @NonNull PinEntryLayout pin1,
      @NonNull TitleCardView pin1Container,
      @NonNull AppCompatTextView pin1Error,
      @NonNull PinEntryLayout pin2,
      @NonNull ClipBoundsCompatLinearLayout pinsAndForgotPinContainer,
      @NonNull MaskingEditText ssnInput,
      @NonNull AppCompatTextView ssnLabel,
      @NonNull MaskingEditText userIdInput,
      @NonNull AppCompatTextView userIdLabel,
      @NonNull TitleCardView userInformation) {
    this.rootView = rootView;
    this.debitCardInput = debitCardInput;
    this.debitCardLabel = debitCardLabel;
    this.forgotPin = forgotPin;
    this.horizontalButtonBar = horizontalButtonBar;
    this.pin1 = pin1;
    this.pin1Container = pin1Container;
    this.pin1Error = pin1Error;
    this.pin2 = pin2;
    this.pinsAndForgotPinContainer = pinsAndForgotPinContainer;
    this.ssnInput = ssnInput;
    this.ssnLabel = ssnLabel;
    this.userIdInput = userIdInput;
    this.userIdLabel = userIdLabel;
    this.userInformation = userInformation;
  }

  @NonNull
  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordResetInfoFormBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on a break it names the child being sought. Example:
    // with the first four children present and password_reset_info_form_pin1 absent, the block is
    // left holding that id, pin1Container and the later children are never looked up, and the
    // exception names pin1.
    int id = R.id.password_reset_info_form_debit_card_input;
    // Leaving this block means a required child view is missing.
    missing:
    {
      // Each lookup casts its result, so a view with the right id but a different class throws
      // ClassCastException instead of producing the missing-view message.
      MaskingEditText debitCardInput = (MaskingEditText) ViewBindings.findChildViewById(rootView, id);
      if (debitCardInput == null) {
        break missing;
      }
      id = R.id.password_reset_info_form_debit_card_label;
      AppCompatTextView debitCardLabel =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (debitCardLabel == null) {
        break missing;
      }
      id = R.id.password_reset_info_form_forgot_pin;
      AppCompatTextView forgotPin = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPin == null) {
        break missing;
      }
      id = R.id.password_reset_info_form_horizontal_button_bar;
      HorizontalButtonBar horizontalButtonBar =
          (HorizontalButtonBar) ViewBindings.findChildViewById(rootView, id);
      if (horizontalButtonBar == null) {
        break missing;
      }
      id = R.id.password_reset_info_form_pin1;
      PinEntryLayout pin1 = (PinEntryLayout) ViewBindings.findChildViewById(rootView, id);
      if (pin1 == null) {
        break missing;
      }
      id = R.id.password_reset_info_form_pin1_container;
      TitleCardView pin1Container = (TitleCardView) ViewBindings.findChildViewById(rootView, id);
      if (pin1Container == null) {
        break missing;
      }
      id = R.id.password_reset_info_form_pin1_error;
      AppCompatTextView pin1Error = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pin1Error == null) {
        break missing;
      }
      id = R.id.password_reset_info_form_pin2;
      // pin1 and pin2 are looked up separately and both are required, so a layout with only one
      // PIN entry fails at this step.
      PinEntryLayout pin2 = (PinEntryLayout) ViewBindings.findChildViewById(rootView, id);
      if (pin2 == null) {
        break missing;
      }
      id = R.id.password_reset_info_form_pins_and_forgot_pin_container;
      ClipBoundsCompatLinearLayout pinsAndForgotPinContainer =
          (ClipBoundsCompatLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pinsAndForgotPinContainer == null) {
        break missing;
      }
      id = R.id.password_reset_info_form_ssn_input;
      MaskingEditText ssnInput = (MaskingEditText) ViewBindings.findChildViewById(rootView, id);
      if (ssnInput == null) {
        break missing;
      }
      id = R.id.password_reset_info_form_ssn_label;
      AppCompatTextView ssnLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ssnLabel == null) {
        break missing;
      }
      id = R.id.password_reset_info_form_user_id_input;
      MaskingEditText userIdInput = (MaskingEditText) ViewBindings.findChildViewById(rootView, id);
      if (userIdInput == null) {
        break missing;
      }
      id = R.id.password_reset_info_form_user_id_label;
      AppCompatTextView userIdLabel =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (userIdLabel == null) {
        break missing;
      }
      id = R.id.password_reset_info_form_user_information;
      TitleCardView userInformation = (TitleCardView) ViewBindings.findChildViewById(rootView, id);
      // rootView is cast to ScrollView only here, after all fourteen lookups succeed.
      if (userInformation != null) {
        return new PasswordResetInfoFormBinding(
            (ScrollView) rootView,
            debitCardInput,
            debitCardLabel,
            forgotPin,
            horizontalButtonBar,
            pin1,
            pin1Container,
            pin1Error,
            pin2,
            pinsAndForgotPinContainer,
            ssnInput,
            ssnLabel,
            userIdInput,
            userIdLabel,
            userInformation);
      }
    }
    // Reached only through break missing, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PasswordResetInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned ScrollView stands alone and its XML layout
    // parameters are not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordResetInfoFormBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters; the root is
    // added by hand below, and only when attachToParent is true, which requires a non-null parent
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.password_reset_info_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the newly inflated root, so a layout missing any required child fails here,
    // after the root may already have been added to the parent.
    return bind(root);
  }
}
