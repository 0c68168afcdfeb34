/*
 * Wraps the screen layout whose root is a ScrollView holding a question container, a security
 * text, a submit button and a timer text view. Inflation and binding work as in the other view
 * bindings here: the inflate methods create the view and pass it to bind, which resolves the four
 * children in a fixed order.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.TimerTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// View binding for layout xt_kba_screen
public final class KbaScreenBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ScrollView, so binding any other root type fails with
   * a ClassCastException.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final TextView securityText;

  @NonNull
  public final RippleButton submitButton;

  @NonNull
  public final TimerTextView xtKbaTimer;

  public KbaScreenBinding(@NonNull ScrollView root, @NonNull LinearLayout questionLayout,
      @NonNull TextView securityText, @NonNull RippleButton submitButton,
      @NonNull TimerTextView xtKbaTimer) {
    this.root = root;
    this.questionLayout = questionLayout;
    this.securityText = securityText;
    this.submitButton = submitButton;
    this.xtKbaTimer = xtKbaTimer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static KbaScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.question_layout;
      LinearLayout questionLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionLayout == null) {
        break missingId;
      }

      id = R.id.security_text;
      TextView securityText = ViewBindings.findChildViewById(rootView, id);
      if (securityText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      RippleButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The lookups run in this order, so if both the submit button and the timer are absent, only
      // submit_button is named in the exception.
      id = R.id.xt_kba_timer;
      TimerTextView xtKbaTimer = ViewBindings.findChildViewById(rootView, id);
      if (xtKbaTimer == null) {
        break missingId;
      }

      return new KbaScreenBinding((ScrollView) rootView, questionLayout, securityText, submitButton,
          xtKbaTimer);
    }
    // getResourceName turns the numeric id back into its resource name, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static KbaScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KbaScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; the view is added to it separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.xt_kba_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
