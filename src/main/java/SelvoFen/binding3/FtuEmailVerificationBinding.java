/*
 * Holds typed references to the views of the ftu_email_verification layout, so callers do not need
 * repeated id lookups. Callers either inflate the layout with one of the inflate methods, which
 * end in bind, or pass an already inflated root straight to bind. bind looks up six child views by
 * id in a fixed order, casts the root to GlobalPage and passes everything to the constructor. The
 * first missing id stops the process with a NullPointerException that names that id. All fields
 * are final and set once, so a binding reflects the hierarchy as it was when it was bound.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.framework.ux.components.MaskableToggleEditText;

public final class FtuEmailVerificationBinding implements ViewBinding {

  @NonNull
  public final GlobalPage root;

  @NonNull
  public final SimpleEntryEditText emailInformationView;

  @NonNull
  public final RippleButton continueButton;

  @NonNull
  public final AppCompatTextView emailVerifyTextView;

  @NonNull
  public final MaskableToggleEditText maskableToggleEditText;

  @NonNull
  public final AppCompatTextView subtextView;

  @NonNull
  public final TitleCardView titleCard;

  /**
   * Stores the views as given and checks none of them; going through bind is what ensures each
   * argument was found in the layout.
   */
  public FtuEmailVerificationBinding(@NonNull GlobalPage root,
      @NonNull SimpleEntryEditText emailInformationView, @NonNull RippleButton continueButton,
      @NonNull AppCompatTextView emailVerifyTextView,
      @NonNull MaskableToggleEditText maskableToggleEditText,
      @NonNull AppCompatTextView subtextView, @NonNull TitleCardView titleCard) {
    this.root = root;
    this.emailInformationView = emailInformationView;
    this.continueButton = continueButton;
    this.emailVerifyTextView = emailVerifyTextView;
    this.maskableToggleEditText = maskableToggleEditText;
    this.subtextView = subtextView;
    this.titleCard = titleCard;
  }

  @Override
  @NonNull
  public GlobalPage getRoot() {
    return root;
  }

  @NonNull
  public static FtuEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it to the view tree later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtuEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. When
    // LayoutInflater.inflate attaches, it returns the parent instead of the layout root, and bind
    // needs the layout root. The parent is still passed so that the root gets layout params that
    // match it.
    View root = inflater.inflate(R.layout.ftu_email_verification, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflation gives the same tree as attaching during inflation,
      // while keeping the reference to the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtuEmailVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is assigned before its lookup, so after a break, id holds the view that was not
    // found. For example, if email_information_view is present but email_verify_continue is
    // absent, the second break fires and the exception names email_verify_continue. Lookups stop
    // at the first missing view, so only one id is ever reported.
    missingId: {
      id = R.id.email_information_view;
      SimpleEntryEditText emailInformationView = ViewBindings.findChildViewById(rootView, id);
      if (emailInformationView == null) {
        break missingId;
      }

      id = R.id.email_verify_continue;
      RippleButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.email_verify_text_View;
      AppCompatTextView emailVerifyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyTextView == null) {
        break missingId;
      }

      id = R.id.maskable_toggle_edit_text;
      MaskableToggleEditText maskableToggleEditText = ViewBindings.findChildViewById(rootView, id);
      if (maskableToggleEditText == null) {
        break missingId;
      }

      id = R.id.subtext_view;
      AppCompatTextView subtextView = ViewBindings.findChildViewById(rootView, id);
      if (subtextView == null) {
        break missingId;
      }

      id = R.id.titlecard;
      TitleCardView titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      // The root is cast, not looked up; if the layout root is not a GlobalPage, this throws
      // ClassCastException even after all six lookups succeeded.
      return new FtuEmailVerificationBinding((GlobalPage) rootView, emailInformationView,
          continueButton, emailVerifyTextView, maskableToggleEditText, subtextView, titleCard);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
