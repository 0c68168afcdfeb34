/*
 * Gives typed access to a page made of a labeled switch and two text views under a LinearLayout
 * root. inflate builds the view tree, adds it to a parent if asked, and passes it to bind, which
 * looks up the three children in a fixed order and stops at the first one missing. Only a complete
 * set of views reaches the constructor, so every field of a returned binding is non-null.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.VWLabeledSwitch;

public final class BiometricSettingsPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final VWLabeledSwitch biometricSwitch;

  @NonNull
  public final AppCompatTextView htmlText;

  @NonNull
  public final AppCompatTextView languageDescription;

  public BiometricSettingsPageBinding(@NonNull LinearLayout root,
      @NonNull VWLabeledSwitch biometricSwitch, @NonNull AppCompatTextView htmlText,
      @NonNull AppCompatTextView languageDescription) {
    this.root = root;
    this.biometricSwitch = biometricSwitch;
    this.htmlText = htmlText;
    this.languageDescription = languageDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BiometricSettingsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is not attached and takes no layout parameters from a
    // container; the caller adds it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricSettingsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biometric_settings_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BiometricSettingsPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The labeled block gives failure a single exit: each break leaves id set to the lookup that
    // failed, and the code after the block turns that id into a resource name of the form
    // package:type/entry for the exception.
    missingId: {
      id = R.id.biometric_enable_switch;
      VWLabeledSwitch biometricSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biometricSwitch == null) {
        break missingId;
      }

      id = R.id.html_textview;
      AppCompatTextView htmlText = ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      id = R.id.language_preference_description;
      AppCompatTextView languageDescription = ViewBindings.findChildViewById(rootView, id);
      if (languageDescription == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException, after all three lookups have succeeded.
      return new BiometricSettingsPageBinding((LinearLayout) rootView, biometricSwitch, htmlText,
          languageDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
