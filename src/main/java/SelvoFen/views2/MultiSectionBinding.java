/*
 * Binds the layout_multi_section layout: a LinearLayout root with a header LinearLayout and six
 * section views, each wrapped in its own RowBinding. bind finds the header, then looks up each
 * section and wraps it before moving to the next, so sections are checked in order from first to
 * sixth. A missing view stops the walk with a NullPointerException naming its id, and no binding
 * is returned.
 */
package SelvoFen.views2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.datepicker.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class MultiSectionBinding implements androidx.viewbinding.ViewBinding {
  public final @NonNull LinearLayout root;

  public final @NonNull LinearLayout header;

  /**
   * RowBinding exposes only the section's root view; nothing inside a section is looked up.
   */
  public final @NonNull RowBinding firstSection;

  public final @NonNull RowBinding secondSection;

  public final @NonNull RowBinding thirdSection;

  public final @NonNull RowBinding fourthSection;

  public final @NonNull RowBinding fifthSection;

  public final @NonNull RowBinding sixthSection;

  public MultiSectionBinding(
      @NonNull LinearLayout root,
      @NonNull LinearLayout header,
      @NonNull RowBinding firstSection,
      @NonNull RowBinding secondSection,
      @NonNull RowBinding thirdSection,
      @NonNull RowBinding fourthSection,
      @NonNull RowBinding fifthSection,
      @NonNull RowBinding sixthSection) {
    this.root = root;
    this.header = header;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.fourthSection = fourthSection;
    this.fifthSection = fifthSection;
    this.sixthSection = sixthSection;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return root;
  }

  public static @NonNull MultiSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull MultiSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only gives layout params; the addView below attaches the
    // view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_multi_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull MultiSectionBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The generic findViewById result is assigned as a LinearLayout, so a view of another type
      // with this id fails with ClassCastException at this assignment.
      LinearLayout header = rootView.findViewById(R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }
      View firstSectionView = rootView.findViewById(R.id.first_section);
      if (firstSectionView == null) {
        id = R.id.first_section;
        break missingId;
      }
      // RowBinding.bind casts the section to LinearLayout, so a section of another type throws
      // ClassCastException here rather than the missing-view exception.
      RowBinding firstSection = RowBinding.bind(firstSectionView);
      View secondSectionView = rootView.findViewById(R.id.second_section);
      if (secondSectionView == null) {
        id = R.id.second_section;
        break missingId;
      }
      RowBinding secondSection = RowBinding.bind(secondSectionView);
      View thirdSectionView = rootView.findViewById(R.id.third_section);
      if (thirdSectionView == null) {
        id = R.id.third_section;
        break missingId;
      }
      RowBinding thirdSection = RowBinding.bind(thirdSectionView);
      View fourthSectionView = rootView.findViewById(R.id.fourth_section);
      if (fourthSectionView == null) {
        id = R.id.fourth_section;
        break missingId;
      }
      RowBinding fourthSection = RowBinding.bind(fourthSectionView);
      View fifthSectionView = rootView.findViewById(R.id.fifth_section);
      if (fifthSectionView == null) {
        id = R.id.fifth_section;
        break missingId;
      }
      RowBinding fifthSection = RowBinding.bind(fifthSectionView);
      View sixthSectionView = rootView.findViewById(R.id.sixth_section);
      if (sixthSectionView == null) {
        id = R.id.sixth_section;
        break missingId;
      }
      RowBinding sixthSection = RowBinding.bind(sixthSectionView);
      // Reached only after the header and all six sections resolved; the root itself is cast to
      // LinearLayout here.
      return new MultiSectionBinding((LinearLayout) rootView, header, firstSection, secondSection,
          thirdSection, fourthSection, fifthSection, sixthSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
