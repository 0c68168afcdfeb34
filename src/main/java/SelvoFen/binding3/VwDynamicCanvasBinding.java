/*
 * Holds the dynamic canvas layout: a LinearLayout root holding one CanvasComponent. inflate loads
 * vw_dynamic_canvas without attaching it, adds it to the parent when asked, then passes the root
 * to bind. bind finds the canvas by id and builds the holder, or throws a NullPointerException
 * naming the missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.canvas.CanvasComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VwDynamicCanvasBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CanvasComponent canvas;

  public VwDynamicCanvasBinding(@NonNull LinearLayout rootView, @NonNull CanvasComponent canvas)
  {
    this.rootView = rootView;
    this.canvas = canvas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwDynamicCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes stay unresolved until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwDynamicCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind always receives the LinearLayout root
    // instead of the parent.
    View root = inflater.inflate(R.layout.vw_dynamic_canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwDynamicCanvasBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still set to the failing id, which the code
    // after the block reports.
    missingId: {
      id = R.id.vw_widget_dynamic_canvas;
      // Searches only the root's descendants, so the canvas must be a child of the root rather
      // than the root itself.
      CanvasComponent canvas = ViewBindings.findChildViewById(rootView, id);
      if (canvas == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new VwDynamicCanvasBinding((LinearLayout) rootView, canvas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
