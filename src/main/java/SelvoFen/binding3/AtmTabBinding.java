/*
 * Wraps the ATM tab layout, a LinearLayout root holding one RecyclerView, in a view binding.
 * inflate creates the views and bind looks up the list, throwing at once if it is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AtmTabBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView atmTabContainer;

  public AtmTabBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView atmTabContainer) {
    this.rootLayout = rootLayout;
    this.atmTabContainer = atmTabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AtmTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtmTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout parameters. Attaching happens
    // separately below when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.locator_atm_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtmTabBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // id is assigned before the lookup, so after the break the missing view's id is still
      // available for the exception message. rootView is cast to LinearLayout, so a root of
      // another type throws ClassCastException.
      id = R.id.locator_atm_tab_container;
      RecyclerView atmTabContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (atmTabContainer == null) {
        break missingId;
      }

      return new AtmTabBinding((LinearLayout) rootView, atmTabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
