/*
 * Binds a reminders box under a LinearLayout root: a heading, three point texts and a separate
 * layout found by security_point3. bind checks all five children in order and only then builds the
 * binding, so a caller never receives a partly filled instance. The first id it cannot find ends
 * the search and is named in the exception.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PncpayLostAndStolenRemindersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView securityBoxHeading;

  @NonNull
  public final AppCompatTextView securityBoxPoint1;

  @NonNull
  public final AppCompatTextView securityBoxPoint2;

  @NonNull
  public final AppCompatTextView securityBoxPoint3;

  /**
   * This is the LinearLayout found by security_point3, a different view from the text held in
   * securityBoxPoint3; bind requires both to exist.
   */
  @NonNull
  public final LinearLayout securityPoint3;

  public PncpayLostAndStolenRemindersBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView securityBoxHeading, @NonNull AppCompatTextView securityBoxPoint1,
      @NonNull AppCompatTextView securityBoxPoint2, @NonNull AppCompatTextView securityBoxPoint3,
      @NonNull LinearLayout securityPoint3) {
    this.rootView = rootView;
    this.securityBoxHeading = securityBoxHeading;
    this.securityBoxPoint1 = securityBoxPoint1;
    this.securityBoxPoint2 = securityBoxPoint2;
    this.securityBoxPoint3 = securityBoxPoint3;
    this.securityPoint3 = securityPoint3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PncpayLostAndStolenRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the box with no parent and leaves it unattached; the caller adds getRoot() where it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PncpayLostAndStolenRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the box's own root even when a parent is
    // given. Attaching happens on the next line and requires parent to be non-null.
    View root = inflater.inflate(R.layout.pncpay_lost_and_stolen_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PncpayLostAndStolenRemindersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so at any break id names exactly the lookup that
      // failed.
      id = R.id.security_box_heading;
      AppCompatTextView securityBoxHeading = ViewBindings.findChildViewById(rootView, id);
      if (securityBoxHeading == null) {
        break missingId;
      }

      id = R.id.security_box_point1;
      AppCompatTextView securityBoxPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (securityBoxPoint1 == null) {
        break missingId;
      }

      id = R.id.security_box_point2;
      AppCompatTextView securityBoxPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (securityBoxPoint2 == null) {
        break missingId;
      }

      id = R.id.security_box_point3;
      AppCompatTextView securityBoxPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (securityBoxPoint3 == null) {
        break missingId;
      }

      // This is looked up last, so it is reported only when the heading and all three point texts
      // exist.
      id = R.id.security_point3;
      LinearLayout securityPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (securityPoint3 == null) {
        break missingId;
      }

      // The root cast comes after all five lookups. A non-LinearLayout root throws
      // ClassCastException instead of the missing-view exception.
      return new PncpayLostAndStolenRemindersBinding((LinearLayout) rootView, securityBoxHeading,
          securityBoxPoint1, securityBoxPoint2, securityBoxPoint3, securityPoint3);
    }
    // For example, if security_box_point2 is absent, the point3 text and security_point3 are never
    // searched, and the message names security_box_point2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
