/*
 * View binding for the enrollment confirmation layout, which is bound against a caller-supplied
 * parent rather than a root of its own. bind resolves thirteen children by id; four of them are
 * included rows, each wrapped in a row binding as soon as it is found. The first missing view
 * stops the search and produces a NullPointerException with its resource name. The single inflate
 * method requires a parent, inflates into it and binds that parent, so rootView is the caller's
 * container.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class ZelleEnrollConfirmationBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container bind was given, not a layout class of
   * this file.
   */
  @NonNull
  public final View rootView;

  /**
   * The four row fields share one binding type; each wraps a distinct included row found by its
   * own id.
   */
  @NonNull
  public final ZelleEnrollmentConfirmationRowBinding accountSelected;

  @NonNull
  public final AppCompatImageView briefcaseIcon;

  @NonNull
  public final ZelleEnrollmentConfirmationRowBinding businessName;

  @NonNull
  public final ZelleEnrollmentConfirmationRowBinding emailSelected;

  @NonNull
  public final AppCompatTextView enrollmentConfirmationFooterText;

  @NonNull
  public final AppCompatTextView enrollmentInformationHeader;

  @NonNull
  public final AppCompatTextView enrollmentZelleQrText;

  @NonNull
  public final LinearLayout informationSection;

  @NonNull
  public final ZelleEnrollmentConfirmationRowBinding phoneNumberSelected;

  @NonNull
  public final RippleButton zelleBackToChecklist;

  @NonNull
  public final LinearLayout zelleConfirmationBtnsLayout;

  @NonNull
  public final AppCompatImageView zelleEnrollConfirmationInitials;

  @NonNull
  public final RippleButton zelleFinishEnrollment;

  public ZelleEnrollConfirmationBinding(@NonNull View rootView,
      @NonNull ZelleEnrollmentConfirmationRowBinding accountSelected,
      @NonNull AppCompatImageView briefcaseIcon,
      @NonNull ZelleEnrollmentConfirmationRowBinding businessName,
      @NonNull ZelleEnrollmentConfirmationRowBinding emailSelected,
      @NonNull AppCompatTextView enrollmentConfirmationFooterText,
      @NonNull AppCompatTextView enrollmentInformationHeader,
      @NonNull AppCompatTextView enrollmentZelleQrText, @NonNull LinearLayout informationSection,
      @NonNull ZelleEnrollmentConfirmationRowBinding phoneNumberSelected,
      @NonNull RippleButton zelleBackToChecklist,
      @NonNull LinearLayout zelleConfirmationBtnsLayout,
      @NonNull AppCompatImageView zelleEnrollConfirmationInitials,
      @NonNull RippleButton zelleFinishEnrollment) {
    this.rootView = rootView;
    this.accountSelected = accountSelected;
    this.briefcaseIcon = briefcaseIcon;
    this.businessName = businessName;
    this.emailSelected = emailSelected;
    this.enrollmentConfirmationFooterText = enrollmentConfirmationFooterText;
    this.enrollmentInformationHeader = enrollmentInformationHeader;
    this.enrollmentZelleQrText = enrollmentZelleQrText;
    this.informationSection = informationSection;
    this.phoneNumberSelected = phoneNumberSelected;
    this.zelleBackToChecklist = zelleBackToChecklist;
    this.zelleConfirmationBtnsLayout = zelleConfirmationBtnsLayout;
    this.zelleEnrollConfirmationInitials = zelleEnrollConfirmationInitials;
    this.zelleFinishEnrollment = zelleFinishEnrollment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZelleEnrollConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so a break leaves the missing view's id. If briefcase_icon is
    // absent, the accountSelected row has already been bound, but that binding is dropped when the
    // exception is thrown.
    missingId: {
      id = R.id.accountSelected;
      View accountSelected = ViewBindings.findChildViewById(rootView, id);
      if (accountSelected == null) {
        break missingId;
      }
      // The row's own bind checks the row's children and can throw before the remaining views here
      // are looked up.
      ZelleEnrollmentConfirmationRowBinding binding_accountSelected = ZelleEnrollmentConfirmationRowBinding.bind(accountSelected);

      id = R.id.briefcase_icon;
      AppCompatImageView briefcaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (briefcaseIcon == null) {
        break missingId;
      }

      id = R.id.businessName;
      View businessName = ViewBindings.findChildViewById(rootView, id);
      if (businessName == null) {
        break missingId;
      }
      ZelleEnrollmentConfirmationRowBinding binding_businessName = ZelleEnrollmentConfirmationRowBinding.bind(businessName);

      id = R.id.emailSelected;
      View emailSelected = ViewBindings.findChildViewById(rootView, id);
      if (emailSelected == null) {
        break missingId;
      }
      ZelleEnrollmentConfirmationRowBinding binding_emailSelected = ZelleEnrollmentConfirmationRowBinding.bind(emailSelected);

      id = R.id.enrollment_confirmation_footer_text;
      AppCompatTextView enrollmentConfirmationFooterText = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentConfirmationFooterText == null) {
        break missingId;
      }

      id = R.id.enrollment_information_header;
      AppCompatTextView enrollmentInformationHeader = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentInformationHeader == null) {
        break missingId;
      }

      id = R.id.enrollment_zelle_qr_text;
      AppCompatTextView enrollmentZelleQrText = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentZelleQrText == null) {
        break missingId;
      }

      id = R.id.information_section;
      LinearLayout informationSection = ViewBindings.findChildViewById(rootView, id);
      if (informationSection == null) {
        break missingId;
      }

      id = R.id.phoneNumberSelected;
      View phoneNumberSelected = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberSelected == null) {
        break missingId;
      }
      ZelleEnrollmentConfirmationRowBinding binding_phoneNumberSelected = ZelleEnrollmentConfirmationRowBinding.bind(phoneNumberSelected);

      id = R.id.zelle_back_to_checklist;
      RippleButton zelleBackToChecklist = ViewBindings.findChildViewById(rootView, id);
      if (zelleBackToChecklist == null) {
        break missingId;
      }

      id = R.id.zelle_confirmation_btns_layout;
      LinearLayout zelleConfirmationBtnsLayout = ViewBindings.findChildViewById(rootView, id);
      if (zelleConfirmationBtnsLayout == null) {
        break missingId;
      }

      id = R.id.zelle_enroll_confirmation_initials;
      AppCompatImageView zelleEnrollConfirmationInitials = ViewBindings.findChildViewById(rootView, id);
      if (zelleEnrollConfirmationInitials == null) {
        break missingId;
      }

      id = R.id.zelle_finish_enrollment;
      RippleButton zelleFinishEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (zelleFinishEnrollment == null) {
        break missingId;
      }

      // rootView is passed uncast, so no particular container type is needed.
      return new ZelleEnrollConfirmationBinding(rootView, binding_accountSelected, briefcaseIcon,
          binding_businessName, binding_emailSelected, enrollmentConfirmationFooterText,
          enrollmentInformationHeader, enrollmentZelleQrText, informationSection,
          binding_phoneNumberSelected, zelleBackToChecklist, zelleConfirmationBtnsLayout,
          zelleEnrollConfirmationInitials, zelleFinishEnrollment);
    }
    // Reached only through a break; the resource name of the missing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The layout is inflated straight into parent, which then serves as the root.
  @NonNull
  public static ZelleEnrollConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // here with the message "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups in bind
    // search parent, and any view in it with a matching id can be returned.
    inflater.inflate(R.layout.zelle_enroll_confirmation, parent);
    return bind(parent);
  }
}
