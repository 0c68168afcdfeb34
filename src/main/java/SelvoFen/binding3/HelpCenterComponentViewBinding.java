/*
 * Binds the help_center_component_view layout to four typed child views under a ConstraintLayout
 * root. inflate creates the layout and hands its root to bind, which looks up each required child
 * by id in a fixed order. bind either builds the binding or throws, naming the first child it
 * could not find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/** The type Help center component view binding. */
public final class HelpCenterComponentViewBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and bind requires it to be a ConstraintLayout.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView arrowImageView;

  @NonNull public final ImageView iconView;

  @NonNull public final TextView subTitleView;

  @NonNull public final TextView titleView;

  public HelpCenterComponentViewBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView,
      @NonNull ImageView iconView,
      @NonNull TextView subTitleView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.iconView = iconView;
    this.subTitleView = subTitleView;
    this.titleView = titleView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpCenterComponentViewBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the absent
    // child. Example: if arrow_image_view is found but icon_view is not, the block is left with id
    // equal to R.id.icon_view, and the message carries that resource name.
    int id = R.id.arrow_image_view;
    // Leaving this block means a required child view is missing.
    missing:
    {
      ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missing;
      }
      id = R.id.icon_view;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missing;
      }
      id = R.id.sub_title_view;
      TextView subTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missing;
      }
      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView != null) {
        // The root is cast to ConstraintLayout only once all four children are found; a root of
        // another type throws ClassCastException here.
        return new HelpCenterComponentViewBinding(
            (ConstraintLayout) rootView, arrowImageView, iconView, subTitleView, titleView);
      }
    }
    // Reached only through break missing, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HelpCenterComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpCenterComponentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent still supplies layout parameters, then added
    // by hand only on request; attachToParent true needs a non-null parent, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.help_center_component_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
