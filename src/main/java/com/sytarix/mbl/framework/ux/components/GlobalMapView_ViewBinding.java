/*
 * Assigns mapView and mapParent of a GlobalMapView from the ids global_map_view and
 * global_map_view_parent in a source view, failing with the quoted field name if either is missing
 * or has another type; unbind nulls both and clears target.
 */
package com.sytarix.mbl.framework.ux.components;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.google.android.gms.maps.MapView;
import com.sytarix.ecommerce.mobile.R;

public class GlobalMapView_ViewBinding implements Unbinder {
  public GlobalMapView target;

  @UiThread
  public GlobalMapView_ViewBinding(GlobalMapView target) {
    // Uses the view itself as the source, so the ids are searched among its own inflated children.
    this(target, target);
  }

  @UiThread
  public GlobalMapView_ViewBinding(GlobalMapView target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.global_map_view, "field 'mapView'", MapView.class);
    target.mapParent = Utils.findRequiredViewAsType(source, R.id.global_map_view_parent, "field 'mapParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalMapView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.mapParent = null;
  }
}
