/*
 * Binds the wire payee edit detail layout: a LinearLayout root that holds a RippleButton and a
 * FrameLayout container. inflate builds the layout detached, attaches it to the parent only when
 * asked, and hands the root to bind. bind finds the button first and the container second, and
 * throws with the name of the first id that is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class LayoutWirePayeeEditDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RippleButton deleteRecipientButton;

  @NonNull
  public final FrameLayout editContainer;

  /**
   * Stores the views without checks; bind is the path that confirms they exist under the root.
   */
  public LayoutWirePayeeEditDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RippleButton deleteRecipientButton, @NonNull FrameLayout editContainer) {
    this.root = rootView;
    this.deleteRecipientButton = deleteRecipientButton;
    this.editContainer = editContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutWirePayeeEditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWirePayeeEditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root is returned, and the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_wire_payee_edit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWirePayeeEditDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.delete_recipient_button;
      // Checked first, so when both children are absent the message names delete_recipient_button.
      RippleButton deleteRecipientButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteRecipientButton == null) {
        break missingId;
      }

      id = R.id.edit_container;
      FrameLayout editContainer = ViewBindings.findChildViewById(rootView, id);
      if (editContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutWirePayeeEditDetailBinding((LinearLayout) rootView, deleteRecipientButton,
          editContainer);
    }
    // getResourceName turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
