/*
 * Binds a layout that has a LinearLayout root and one required ViewPager child. inflate creates
 * the tree and passes its root to bind. bind exposes the root twice, as rootView and
 * contentLayout, and throws with the resource name if the pager ID is absent.
 */
package SelvoFen.appointment2;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import SelvoFen.appointmentscheduler.R;
import androidx.viewbinding.ViewBinding;

public final class PagerBinding implements ViewBinding {

  @Nonnull public final LinearLayout rootView;

  @Nonnull public final LinearLayout contentLayout;

  @Nonnull public final ViewPager pager;

  public PagerBinding(
      @Nonnull LinearLayout rootView,
      @Nonnull LinearLayout contentLayout,
      @Nonnull ViewPager pager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.pager = pager;
  }

  @Override
  @Nonnull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nonnull
  public static PagerBinding inflate(@Nonnull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nonnull
  public static PagerBinding inflate(
      @Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pagerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nonnull
  public static PagerBinding bind(@Nonnull View rootView) {
    int id;
    missingId:
    {
      // contentLayout is the root itself, cast before any lookup. A root that is not a
      // LinearLayout therefore fails with ClassCastException before the pager is searched for.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.pagerView;
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      // A break here leaves id at R.id.pagerView, which is the only ID this bind can report as
      // missing.
      if (pager == null) {
        break missingId;
      }

      return new PagerBinding((LinearLayout) rootView, contentLayout, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
