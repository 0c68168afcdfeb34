/*
 * Holds the single OK button of the push provisioning step-up error page, whose root view is a
 * GlobalPage. inflate loads push_provisioning_stepup_error_page without attaching it, adds it to
 * the parent when asked, then passes the new root to bind. bind finds the button by id and builds
 * the holder, or throws a NullPointerException naming the missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PushProvStepUpErrorBinding implements ViewBinding {
  @NonNull
  public final GlobalPage rootView;

  @NonNull
  public final RippleButton okButton;

  public PushProvStepUpErrorBinding(@NonNull GlobalPage rootView, @NonNull RippleButton okButton)
  {
    this.rootView = rootView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public GlobalPage getRoot() {
    return rootView;
  }

  @NonNull
  public static PushProvStepUpErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes stay unresolved until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushProvStepUpErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and then added by hand, so bind receives the layout's own root
    // rather than the parent; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.push_provisioning_stepup_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushProvStepUpErrorBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, and the
    // code after the block reports that id.
    missingId: {
      id = R.id.push_prov_stepup_error_ok;
      RippleButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a GlobalPage; any other root view type throws
      // ClassCastException here.
      return new PushProvStepUpErrorBinding((GlobalPage) rootView, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
