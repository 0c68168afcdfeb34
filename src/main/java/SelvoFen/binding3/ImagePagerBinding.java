package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.SmoothScrollableViewPager;

/**
 * The layout is a merge, so the binding's root is the parent the views were merged into, not an
 * inflated view of its own.
 */
public final class ImagePagerBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final SmoothScrollableViewPager viewPager;

  public ImagePagerBinding(@NonNull View root, @NonNull SmoothScrollableViewPager viewPager) {
    this.root = root;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates the merge layout into {@code parent} and binds to the parent.
   *
   * @param inflater The inflater used to inflate the binding layout.
   * @param parent The view into which the merged layout is added.
   * @return The newly created binding instance.
   */
  @NonNull
  public static ImagePagerBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout has no root of its own and needs a parent. This check fails before anything
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged children to parent immediately.
    inflater.inflate(R.layout.image_pager_view, parent);

    return bind(parent);
  }

  @NonNull
  public static ImagePagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.view_pager;
      SmoothScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The stored root is the view passed to bind, which is the parent when called from
      // inflateInto.
      return new ImagePagerBinding(rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
