/*
 * Ties the layout shown when the lock service is unavailable to typed fields. inflate builds the
 * tree and passes the root to bind. bind finds one text view and two RippleButtons by id, then
 * wraps them with the root in final fields that callers read.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class EasyLockUnavailableBinding implements ViewBinding {
  @NonNull
  public final GlobalPage rootView;

  @NonNull
  public final TextView easyLockUnavailableText;

  @NonNull
  public final RippleButton easyLockCallButton;

  @NonNull
  public final RippleButton easyLockOk;

  public EasyLockUnavailableBinding(@NonNull GlobalPage rootView,
      @NonNull TextView easyLockUnavailableText, @NonNull RippleButton easyLockCallButton,
      @NonNull RippleButton easyLockOk) {
    this.rootView = rootView;
    this.easyLockUnavailableText = easyLockUnavailableText;
    this.easyLockCallButton = easyLockCallButton;
    this.easyLockOk = easyLockOk;
  }

  @Override
  @NonNull
  public GlobalPage getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyLockUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyLockUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root by hand when asked. attachToParent set to
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.pncpay_easy_lock_service_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyLockUnavailableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Checks run in the order text, call button, OK button. Because id is set before each search,
    // a break reports the first missing one.
    missingId: {
      id = R.id.easy_lock_unavailable_text;
      TextView easyLockUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (easyLockUnavailableText == null) {
        break missingId;
      }

      id = R.id.pncpay_easy_lock_call_pnc;
      RippleButton easyLockCallButton = ViewBindings.findChildViewById(rootView, id);
      if (easyLockCallButton == null) {
        break missingId;
      }

      id = R.id.pncpay_easy_lock_ok;
      RippleButton easyLockOk = ViewBindings.findChildViewById(rootView, id);
      if (easyLockOk == null) {
        break missingId;
      }

      // The cast makes GlobalPage a required root type, and it is applied only after all three
      // children are found.
      return new EasyLockUnavailableBinding((GlobalPage) rootView, easyLockUnavailableText,
          easyLockCallButton, easyLockOk);
    }
    // A missing child is reported as a NullPointerException that carries the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
