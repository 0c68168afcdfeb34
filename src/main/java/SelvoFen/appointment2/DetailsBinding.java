package SelvoFen.appointment2;

import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdedex.lpappointmentscheduler.views.CustomTextView;

import SelvoFen.appointmentscheduler.R;
import SelvoFen.viewbinding.ViewBinding;

/**
 * Holds typed references to the seven text views of the details layout; the outer LinearLayout is
 * both rootView and secondLayout.
 */
public final class DetailsBinding implements ViewBinding {

  @NonNull2 public final LinearLayout rootView;

  @NonNull2 public final CustomTextView firstText;

  @NonNull2 public final CustomTextView secondText;

  @NonNull2 public final CustomTextView thirdText;

  @NonNull2 public final CustomTextView fourthText;

  @NonNull2 public final CustomTextView fifthText;

  @NonNull2 public final CustomTextView sixthText;

  @NonNull2 public final CustomTextView seventhText;

  @NonNull2 public final LinearLayout secondLayout;

  public DetailsBinding(
      @NonNull2 LinearLayout rootView,
      @NonNull2 CustomTextView firstText,
      @NonNull2 CustomTextView secondText,
      @NonNull2 CustomTextView thirdText,
      @NonNull2 CustomTextView fourthText,
      @NonNull2 CustomTextView fifthText,
      @NonNull2 CustomTextView sixthText,
      @NonNull2 CustomTextView seventhText,
      @NonNull2 LinearLayout secondLayout) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static DetailsBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static DetailsBinding inflate(
      @NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params without attaching; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.Layout2.detailsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static DetailsBinding bind(@NonNull2 View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first text view that
    // was not found.
    missingId:
    {
      id = R.Id.detailsFirstText;
      // Each cast assumes the view with this id is a CustomTextView; any other type throws
      // ClassCastException rather than the missing-id error.
      CustomTextView firstText = (CustomTextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.Id.detailsSecondText;
      CustomTextView secondText = (CustomTextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.Id.detailsThirdText;
      CustomTextView thirdText = (CustomTextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.Id.detailsFourthText;
      CustomTextView fourthText = (CustomTextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.Id.detailsFifthText;
      CustomTextView fifthText = (CustomTextView) rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.Id.detailsSixthText;
      CustomTextView sixthText = (CustomTextView) rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.Id.detailsSeventhText;
      CustomTextView seventhText = (CustomTextView) rootView.findViewById(id);
      if (seventhText == null) {
        break missingId;
      }

      // secondLayout is the root itself, so it always equals rootView, and a root that is not a
      // LinearLayout throws here.
      LinearLayout secondLayout = (LinearLayout) rootView;

      return new DetailsBinding(
          (LinearLayout) rootView,
          firstText,
          secondText,
          thirdText,
          fourthText,
          fifthText,
          sixthText,
          seventhText,
          secondLayout);
    }
    // Only the first missing id is reported, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
