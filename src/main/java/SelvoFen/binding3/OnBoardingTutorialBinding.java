/*
 * Binds the layout R.layout.custom_viewpager_adapter_view, whose root is a LinearLayout containing
 * an icon, a title and a body text. inflate and inflateAndAttach build the view tree and delegate
 * to bind. bind resolves the three children by id and either returns a fully populated instance or
 * throws, naming the first id it could not find. After construction the binding holds only final
 * references to the root and its children.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class OnBoardingTutorialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView on_boarding_tutorial_icon;

  @NonNull
  public final TextView on_boarding_tutorial_text;

  @NonNull
  public final TextView on_boarding_tutorial_title;

  /**
   * The constructor takes the text before the title and both are TextView, so the compiler cannot
   * catch arguments passed in the wrong order.
   */
  public OnBoardingTutorialBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView on_boarding_tutorial_icon,
      @NonNull final TextView on_boarding_tutorial_text,
      @NonNull final TextView on_boarding_tutorial_title) {
    this.rootView = rootView;
    this.on_boarding_tutorial_icon = on_boarding_tutorial_icon;
    this.on_boarding_tutorial_text = on_boarding_tutorial_text;
    this.on_boarding_tutorial_title = on_boarding_tutorial_title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingTutorialBinding bind(@NonNull final View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    // With icon, text and title looked up in that order, a root lacking both text and title
    // reports only R.id.on_boarding_tutorial_text, because the break skips the title search.
    missingId: {
      id = R.id.on_boarding_tutorial_icon;
      final ImageView on_boarding_tutorial_icon = ViewBindings.findChildViewById(rootView, id);
      if (on_boarding_tutorial_icon == null) {
        break missingId;
      }

      id = R.id.on_boarding_tutorial_text;
      final TextView on_boarding_tutorial_text = ViewBindings.findChildViewById(rootView, id);
      if (on_boarding_tutorial_text == null) {
        break missingId;
      }

      id = R.id.on_boarding_tutorial_title;
      final TextView on_boarding_tutorial_title = ViewBindings.findChildViewById(rootView, id);
      if (on_boarding_tutorial_title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new OnBoardingTutorialBinding((LinearLayout) rootView, on_boarding_tutorial_icon, on_boarding_tutorial_text, on_boarding_tutorial_title);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OnBoardingTutorialBinding inflate(@NonNull final LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container, and the
    // caller must attach it.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static OnBoardingTutorialBinding inflateAndAttach(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout parameters, and addView attaches the root below, so bind
    // always receives the inflated root.
    final View root = inflater.inflate(R.layout.custom_viewpager_adapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
