/*
 * Holds the left and right tab text views of the tab bar layout. inflate places the layout's views
 * directly inside the given parent and then binds that parent, so the parent becomes the binding's
 * root. bind looks up both tabs by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class TabBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView leftTab;

  @NonNull
  public final TextView rightTab;

  public TabBarBinding(@NonNull View rootView, @NonNull TextView leftTab,
      @NonNull TextView rightTab) {
    this.rootView = rootView;
    this.leftTab = leftTab;
    this.rightTab = rightTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated into it; the null check fails early with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so no separate root is returned
    // or kept.
    inflater.inflate(R.layout.tab_bar, parent);
    // Binds the parent, so the tab lookup runs over every view in the parent, including children
    // it held before.
    return bind(parent);
  }

  @NonNull
  public static TabBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_tab;
      TextView leftTab = ViewBindings.findChildViewById(rootView, id);
      if (leftTab == null) {
        break missingId;
      }

      id = R.id.right_tab;
      TextView rightTab = ViewBindings.findChildViewById(rootView, id);
      if (rightTab == null) {
        break missingId;
      }

      // rootView here is whatever view was passed in, the parent when called from inflate.
      return new TabBarBinding(rootView, leftTab, rightTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
