/*
 * Holds typed references to the custom_progressbar layout: a ConstraintLayout root, a guideline
 * and a LinearLayout used as the progress bar. bind resolves the two children by id and either
 * returns the binding or throws, naming the first missing id. The inflate overloads inflate the
 * layout and then call bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class CustomProgressbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind takes it by casting the root instead of looking it up, so
   * the two fields always refer to one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideLine;

  /**
   * Bound from the id progressbar and typed as a LinearLayout, so the calls available on it are
   * those of a layout container, not of a progress widget.
   */
  @NonNull
  public final LinearLayout progressBar;

  public CustomProgressbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideLine,
      @NonNull LinearLayout progressBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.guideLine = guideLine;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before the missing-id check is reached.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      // Looked up after the guideline, so if both are missing, the exception names guideLine.
      id = R.id.progressbar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new CustomProgressbarBinding((ConstraintLayout) rootView, contentLayout, guideLine,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is done by hand below so bind
    // receives the ConstraintLayout itself.
    View root = inflater.inflate(R.layout.custom_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
