/*
 * Gives typed access to the views of the layout_row_label layout: a LinearLayout root and seven
 * CustomTextView labels. inflate creates the layout and passes its root to bind, which looks up
 * each label by id in order and builds the binding only when all seven exist; otherwise it throws
 * a NullPointerException naming the first absent id. The constructor just stores the views it is
 * given and performs no checks of its own.
 */
package SelvoFen.views2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.datepicker.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdedex.lpdatepicker.ui.CustomTextView;

public final class LabelRowBinding implements androidx.viewbinding.ViewBinding {
  public final @NonNull LinearLayout root;

  /**
   * Holds the same object as root, since bind passes the root view for both.
   */
  public final @NonNull LinearLayout container;

  public final @NonNull CustomTextView firstLabel;

  public final @NonNull CustomTextView secondLabel;

  public final @NonNull CustomTextView thirdLabel;

  public final @NonNull CustomTextView fourthLabel;

  public final @NonNull CustomTextView fifthLabel;

  public final @NonNull CustomTextView sixthLabel;

  public final @NonNull CustomTextView seventhLabel;

  public LabelRowBinding(
      @NonNull LinearLayout root,
      @NonNull LinearLayout container,
      @NonNull CustomTextView firstLabel,
      @NonNull CustomTextView secondLabel,
      @NonNull CustomTextView thirdLabel,
      @NonNull CustomTextView fourthLabel,
      @NonNull CustomTextView fifthLabel,
      @NonNull CustomTextView sixthLabel,
      @NonNull CustomTextView seventhLabel) {
    this.root = root;
    this.container = container;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return root;
  }

  public static @NonNull LabelRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  public static @NonNull LabelRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params; the addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_row_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull LabelRowBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The root doubles as the container, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException before any label lookup.
      LinearLayout container = (LinearLayout) rootView;
      CustomTextView firstLabel = rootView.findViewById(R.id.first_label);
      if (firstLabel == null) {
        id = R.id.first_label;
        break missingId;
      }
      CustomTextView secondLabel = rootView.findViewById(R.id.second_label);
      if (secondLabel == null) {
        id = R.id.second_label;
        break missingId;
      }
      CustomTextView thirdLabel = rootView.findViewById(R.id.third_label);
      if (thirdLabel == null) {
        id = R.id.third_label;
        break missingId;
      }
      CustomTextView fourthLabel = rootView.findViewById(R.id.fourth_label);
      if (fourthLabel == null) {
        id = R.id.fourth_label;
        break missingId;
      }
      CustomTextView fifthLabel = rootView.findViewById(R.id.fifth_label);
      if (fifthLabel == null) {
        id = R.id.fifth_label;
        break missingId;
      }
      CustomTextView sixthLabel = rootView.findViewById(R.id.sixth_label);
      if (sixthLabel == null) {
        id = R.id.sixth_label;
        break missingId;
      }
      CustomTextView seventhLabel = rootView.findViewById(R.id.seventh_label);
      if (seventhLabel == null) {
        id = R.id.seventh_label;
        break missingId;
      }
      return new LabelRowBinding((LinearLayout) rootView, container, firstLabel, secondLabel,
          thirdLabel, fourthLabel, fifthLabel, sixthLabel, seventhLabel);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so if only the fifth
    // lookup fails the message ends with fifth_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
