/*
 * Gives typed access to a ConstraintLayout root holding a LinearLayout text container, an icon
 * image and two text views. The layout it inflates is custom_viewpager_fullscreen_adapter_view,
 * not one named after the class. inflate hands the new root to bind, which resolves four ids in
 * order and throws a NullPointerException naming the first one absent. A binding made through bind
 * always holds non-null views, and the root is cast to ConstraintLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class OnBoardingTutorialBinding2 implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final AppCompatImageView onBoardingTutorialIcon;

  @NonNull
  public final AppCompatTextView onBoardingTutorialText;

  @NonNull
  public final AppCompatTextView onBoardingTutorialTitle;

  public OnBoardingTutorialBinding2(@NonNull ConstraintLayout root,
      @NonNull LinearLayout layoutText, @NonNull AppCompatImageView onBoardingTutorialIcon,
      @NonNull AppCompatTextView onBoardingTutorialText,
      @NonNull AppCompatTextView onBoardingTutorialTitle) {
    this.root = root;
    this.layoutText = layoutText;
    this.onBoardingTutorialIcon = onBoardingTutorialIcon;
    this.onBoardingTutorialText = onBoardingTutorialText;
    this.onBoardingTutorialTitle = onBoardingTutorialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OnBoardingTutorialBinding2 inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingTutorialBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root that bind needs, not the parent; the
    // parent still supplies layout params, and the view is attached just below when requested.
    View root = inflater.inflate(R.layout.custom_viewpager_fullscreen_adapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingTutorialBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order layout_text, icon, text, title. For example, with layout_text and
    // the icon present but on_boarding_tutorial_text missing, the third break fires, id names
    // on_boarding_tutorial_text, and on_boarding_tutorial_title is never looked up.
    missingId: {
      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.on_boarding_tutorial_icon;
      AppCompatImageView onBoardingTutorialIcon = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingTutorialIcon == null) {
        break missingId;
      }

      id = R.id.on_boarding_tutorial_text;
      AppCompatTextView onBoardingTutorialText = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingTutorialText == null) {
        break missingId;
      }

      id = R.id.on_boarding_tutorial_title;
      AppCompatTextView onBoardingTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingTutorialTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new OnBoardingTutorialBinding2((ConstraintLayout) rootView, layoutText,
          onBoardingTutorialIcon, onBoardingTutorialText, onBoardingTutorialTitle);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
