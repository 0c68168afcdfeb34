/*
 * View binding for layout sign_in_welcome_banner_layout. Its LinearLayout root is exposed both as
 * rootView and as container, next to a message text view and a title text view. Both inflate
 * overloads delegate to bind. bind looks up the message first and the title second, and throws a
 * NullPointerException naming the first of the two that is missing.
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

public final class SignInWelcomeBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView welcomeAkamaiMessage;

  @NonNull
  public final AppCompatTextView welcomeAkamaiTitle;

  public SignInWelcomeBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull AppCompatTextView welcomeAkamaiMessage,
      @NonNull AppCompatTextView welcomeAkamaiTitle) {
    this.rootView = rootView;
    this.container = container;
    this.welcomeAkamaiMessage = welcomeAkamaiMessage;
    this.welcomeAkamaiTitle = welcomeAkamaiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInWelcomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInWelcomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_in_welcome_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInWelcomeBannerBinding bind(@NonNull View rootView) {
    // Casting up front makes a root that is not a LinearLayout fail with ClassCastException before
    // either child lookup.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.welcome_akamai_message;
      AppCompatTextView welcomeAkamaiMessage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeAkamaiMessage == null) {
        break missingId;
      }

      id = R.id.welcome_akamai_title;
      AppCompatTextView welcomeAkamaiTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeAkamaiTitle == null) {
        break missingId;
      }

      // Passing container twice makes rootView and container the same object.
      return new SignInWelcomeBannerBinding(container, container, welcomeAkamaiMessage,
          welcomeAkamaiTitle);
    }
    // If both children are missing, the message names the message view's id, because the title
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
