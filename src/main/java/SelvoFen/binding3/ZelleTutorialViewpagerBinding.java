/*
 * Binds the tutorial pager layout, whose views are inflated straight into a caller-supplied
 * parent, so that parent becomes the binding root. bind looks up the bottom layout, start button,
 * image pager, secondary navigation text and page indicator in that order. It throws a
 * NullPointerException naming the first id that is missing. There is no parent-less inflate
 * overload, so this layout always needs a container.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.ImagePagerView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

public final class ZelleTutorialViewpagerBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the parent, not a view created from the
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RippleButton getStartedButton;

  @NonNull
  public final ImagePagerView imagePager;

  @NonNull
  public final AppCompatTextView secondaryNavigation;

  @NonNull
  public final PncpayCirclePageIndicator pageIndicator;

  public ZelleTutorialViewpagerBinding(@NonNull View rootView,
      @NonNull LinearLayout bottomLayout, @NonNull RippleButton getStartedButton,
      @NonNull ImagePagerView imagePager, @NonNull AppCompatTextView secondaryNavigation,
      @NonNull PncpayCirclePageIndicator pageIndicator) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.getStartedButton = getStartedButton;
    this.imagePager = imagePager;
    this.secondaryNavigation = secondaryNavigation;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent throws before anything is inflated, because the layout can only be attached to a
   * container.
   */
  @NonNull
  public static ZelleTutorialViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent; the returned view is not kept
    // because bind searches from parent.
    inflater.inflate(R.layout.zelle_tutorial_viewpager, parent);
    return bind(parent);
  }

  @NonNull
  public static ZelleTutorialViewpagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.get_started;
      RippleButton getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.image_view_pager;
      ImagePagerView imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.secondary_navigation;
      AppCompatTextView secondaryNavigation = ViewBindings.findChildViewById(rootView, id);
      if (secondaryNavigation == null) {
        break missingId;
      }

      id = R.id.view_page_circle_indicator;
      PncpayCirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View that contains the five ids can be
      // bound.
      return new ZelleTutorialViewpagerBinding(rootView, bottomLayout, getStartedButton,
          imagePager, secondaryNavigation, pageIndicator);
    }
    // id holds the lookup that failed, e.g. a missing pager puts the image_view_pager resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
