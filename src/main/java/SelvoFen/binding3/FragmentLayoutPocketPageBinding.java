/*
 * Binds a layout whose only element is a FragmentContainerView and exposes that container both as
 * the binding root and as a named container field. There are no child lookups, so bind only checks
 * for null and casts.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.sytarix.ecommerce.mobile.R;

public final class FragmentLayoutPocketPageBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView root;

  @NonNull
  public final FragmentContainerView container;

  public FragmentLayoutPocketPageBinding(@NonNull FragmentContainerView root,
      @NonNull FragmentContainerView container) {
    this.root = root;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLayoutPocketPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutPocketPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_layout_pocket_page_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutPocketPageBinding bind(@NonNull View rootView) {
    // This explicit check supplies the message; with no child lookups there is no resource id to
    // report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    // The same object is passed twice, so root and container are always identical; a root of any
    // other type fails at the cast above with a ClassCastException.
    return new FragmentLayoutPocketPageBinding(fragmentContainerView, fragmentContainerView);
  }
}
