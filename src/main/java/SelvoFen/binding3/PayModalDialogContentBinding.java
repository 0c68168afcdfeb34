/*
 * Binds the modal dialog content layout, whose GlobalPage root holds a single required TextView.
 * The inflate overloads create the layout and pass it to bind, which returns the binding only if
 * that TextView is found and otherwise throws a NullPointerException carrying the id's resource
 * name.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class PayModalDialogContentBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final GlobalPage rootView;

  @androidx.annotation.NonNull
  public final TextView contentsText;

  public PayModalDialogContentBinding(@androidx.annotation.NonNull GlobalPage rootView,
      @androidx.annotation.NonNull TextView contentsText) {
    this.rootView = rootView;
    this.contentsText = contentsText;
  }

  @Override
  @androidx.annotation.NonNull
  public GlobalPage getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PayModalDialogContentBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Leaves the block with the id of the child view when it is missing.
    missingId: {
      id = R.id.pncpay_modal_screen_page_contents;
      TextView contentsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentsText == null) {
        break missingId;
      }

      // Casting the root to GlobalPage means bind accepts only a view tree whose root is a
      // GlobalPage.
      return new PayModalDialogContentBinding((GlobalPage) rootView, contentsText);
    }
    // There is only one lookup, so id here is always the one used for contentsText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static PayModalDialogContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PayModalDialogContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the new root instead of the parent, which keeps
    // bind working on the right view; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.pncpay_modal_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
