/*
 * Binds the layout R.layout.ftu_create_login, whose root is a ScrollView, and exposes six typed
 * child views: a confirm-password entry field, two criteria accordions, an inline error view, a
 * title card and a continue button. Both inflate methods inflate the layout and hand the root to
 * bind. bind resolves every child by id and builds the instance only if all six are present, so a
 * layout that drops or renames one of these ids fails at bind time instead of when the view is
 * first used. The fields are final and never change after construction.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.CriteriaAccordionView;

public final class FtuCreateLoginBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final SimpleEntryEditText confirm_password_view;

  @NonNull
  public final CriteriaAccordionView ftu_criteria_accordion_view;

  @NonNull
  public final CriteriaAccordionView ftu_criteria_accordion_view_password;

  @NonNull
  public final InlineErrorView inline_error;

  @NonNull
  public final RippleButton verify_continue;

  @NonNull
  public final TitleCardView password_reset_info_form_user_information;

  /**
   * Parameter order differs from field order, because the title card comes before the continue
   * button. The two CriteriaAccordionView arguments share a type, so swapping them in bind would
   * still compile but bind each accordion to the other's field.
   */
  public FtuCreateLoginBinding(@NonNull final ScrollView rootView,
      @NonNull final SimpleEntryEditText confirm_password_view,
      @NonNull final CriteriaAccordionView ftu_criteria_accordion_view,
      @NonNull final CriteriaAccordionView ftu_criteria_accordion_view_password,
      @NonNull final InlineErrorView inline_error,
      @NonNull final TitleCardView password_reset_info_form_user_information,
      @NonNull final RippleButton verify_continue) {
    this.rootView = rootView;
    this.confirm_password_view = confirm_password_view;
    this.ftu_criteria_accordion_view = ftu_criteria_accordion_view;
    this.ftu_criteria_accordion_view_password = ftu_criteria_accordion_view_password;
    this.inline_error = inline_error;
    this.verify_continue = verify_continue;
    this.password_reset_info_form_user_information = password_reset_info_form_user_information;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FtuCreateLoginBinding bind(@NonNull final View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // If the first three children are found but R.id.inline_error is absent, the break leaves id
    // at that value, the card and button lookups are skipped, and the exception message names only
    // the inline error view's resource.
    missingId: {
      id = R.id.confirm_password_view;
      final SimpleEntryEditText confirm_password_view = ViewBindings.findChildViewById(rootView, id);
      if (confirm_password_view == null) {
        break missingId;
      }

      id = R.id.ftu_criteria_accordion_view;
      final CriteriaAccordionView ftu_criteria_accordion_view = ViewBindings.findChildViewById(rootView, id);
      if (ftu_criteria_accordion_view == null) {
        break missingId;
      }

      id = R.id.ftu_criteria_accordion_view_password;
      final CriteriaAccordionView ftu_criteria_accordion_view_password = ViewBindings.findChildViewById(rootView, id);
      if (ftu_criteria_accordion_view_password == null) {
        break missingId;
      }

      id = R.id.inline_error;
      final InlineErrorView inline_error = ViewBindings.findChildViewById(rootView, id);
      if (inline_error == null) {
        break missingId;
      }

      id = R.id.password_reset_info_form_user_information;
      final TitleCardView password_reset_info_form_user_information = ViewBindings.findChildViewById(rootView, id);
      if (password_reset_info_form_user_information == null) {
        break missingId;
      }

      id = R.id.verify_continue;
      final RippleButton verify_continue = ViewBindings.findChildViewById(rootView, id);
      if (verify_continue == null) {
        break missingId;
      }

      // The cast requires a ScrollView root, and the six children are passed in the constructor's
      // parameter order, not in field order.
      return new FtuCreateLoginBinding((ScrollView) rootView, confirm_password_view, ftu_criteria_accordion_view, ftu_criteria_accordion_view_password, inline_error, password_reset_info_form_user_information, verify_continue);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FtuCreateLoginBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout parameters and the
    // caller must add it to a container.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static FtuCreateLoginBinding inflateAndAttach(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout parameters here; addView attaches the root below so that the
    // inflated root, not the parent, is what reaches bind.
    final View root = inflater.inflate(R.layout.ftu_create_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
