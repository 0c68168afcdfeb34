/*
 * Binds a details layout whose LinearLayout root holds seven CustomTextView children found by ID.
 * inflate creates the tree and forwards the new root to bind. bind looks up each child in a fixed
 * order and either builds the binding or throws, naming the first ID it could not find. The root
 * is exposed a second time as secondLayout.
 */
package SelvoFen.appointment2;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdedex.lpappointmentscheduler.views.CustomTextView;

import SelvoFen.appointmentscheduler.R;
import androidx.viewbinding.ViewBinding;

public final class DetailsBinding implements ViewBinding {

  @Nonnull public final LinearLayout rootView;

  @Nonnull public final CustomTextView firstText;

  @Nonnull public final CustomTextView secondText;

  @Nonnull public final CustomTextView thirdText;

  @Nonnull public final CustomTextView fourthText;

  @Nonnull public final CustomTextView fifthText;

  @Nonnull public final CustomTextView sixthText;

  @Nonnull public final CustomTextView seventhText;

  @Nonnull public final LinearLayout secondLayout;

  public DetailsBinding(
      @Nonnull LinearLayout rootView,
      @Nonnull CustomTextView firstText,
      @Nonnull CustomTextView secondText,
      @Nonnull CustomTextView thirdText,
      @Nonnull CustomTextView fourthText,
      @Nonnull CustomTextView fifthText,
      @Nonnull CustomTextView sixthText,
      @Nonnull CustomTextView seventhText,
      @Nonnull LinearLayout secondLayout) {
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
  @Nonnull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nonnull
  public static DetailsBinding inflate(@Nonnull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nonnull
  public static DetailsBinding inflate(
      @Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root itself, while parent only supplies
    // layout parameters. When attachToParent is true, parent must be non-null because addView is
    // called on it below.
    View root = inflater.inflate(R.layout.detailsLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nonnull
  public static DetailsBinding bind(@Nonnull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw. For
    // example, if the first two texts resolve but detailsThirdText does not, id still equals
    // R.id.detailsThirdText when the block is left.
    missingId:
    {
      id = R.id.detailsFirstText;
      // findViewById searches the root and its descendants. A view with this ID but of another
      // type throws ClassCastException here instead of reaching the null check.
      CustomTextView firstText = (CustomTextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.detailsSecondText;
      CustomTextView secondText = (CustomTextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.detailsThirdText;
      CustomTextView thirdText = (CustomTextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.detailsFourthText;
      CustomTextView fourthText = (CustomTextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.detailsFifthText;
      CustomTextView fifthText = (CustomTextView) rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.detailsSixthText;
      CustomTextView sixthText = (CustomTextView) rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.detailsSeventhText;
      CustomTextView seventhText = (CustomTextView) rootView.findViewById(id);
      if (seventhText == null) {
        break missingId;
      }

      // No lookup is done here: secondLayout is the root cast again, so it cannot be missing.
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
    // getResourceName turns the numeric ID into its full resource name, so the message shows that
    // name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
