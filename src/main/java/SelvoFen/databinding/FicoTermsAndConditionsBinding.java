package SelvoFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import SelvoFen.binding3.TermsAndConditionsBinding;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * View binding for fico_terms_and_conditions: the score terms page, a GlobalPage holding the
 * easy-lock terms layout as an include (easy_lock).
 */
public final class FicoTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  public final GlobalPage rootView;

  @NonNull
  public final TermsAndConditionsBinding easyLock;

  public FicoTermsAndConditionsBinding(@NonNull GlobalPage rootView,
      @NonNull TermsAndConditionsBinding easyLock) {
    this.rootView = rootView;
    this.easyLock = easyLock;
  }

  @Override
  @NonNull
  public GlobalPage getRoot() {
    return rootView;
  }

  @NonNull
  public static FicoTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FicoTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fico_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FicoTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Included layout: found as a plain View, then wrapped in its own binding.
      id = R.id.easy_lock;
      View easyLock = ViewBindings.findChildViewById(rootView, id);
      if (easyLock == null) {
        break missingId;
      }
      TermsAndConditionsBinding binding_easyLock = TermsAndConditionsBinding.bind(easyLock);

      return new FicoTermsAndConditionsBinding((GlobalPage) rootView, binding_easyLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
