/*
 * Binds the tutorial layout, a GlobalPage root with a GIF view, an icon, a title and two text
 * views, all of them required. bind finds each child by id in a fixed order and throws a
 * NullPointerException with the first missing id's resource name. The two inflate overloads create
 * the layout and pass its root to bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import pl.droidsonroids.gif.GifImageView;

public final class PayTutorialBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final GlobalPage rootView;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif library, so it can display animated GIF
   * drawables as well as still images.
   */
  @androidx.annotation.NonNull
  public final GifImageView tutorialGif;

  @androidx.annotation.NonNull
  public final AppCompatImageView tutorialIcon;

  @androidx.annotation.NonNull
  public final AppCompatTextView tutorialText;

  @androidx.annotation.NonNull
  public final AppCompatTextView tutorialTextSecond;

  @androidx.annotation.NonNull
  public final AppCompatTextView tutorialTitle;

  public PayTutorialBinding(@androidx.annotation.NonNull GlobalPage rootView,
      @androidx.annotation.NonNull GifImageView tutorialGif,
      @androidx.annotation.NonNull AppCompatImageView tutorialIcon,
      @androidx.annotation.NonNull AppCompatTextView tutorialText,
      @androidx.annotation.NonNull AppCompatTextView tutorialTextSecond,
      @androidx.annotation.NonNull AppCompatTextView tutorialTitle) {
    this.rootView = rootView;
    this.tutorialGif = tutorialGif;
    this.tutorialIcon = tutorialIcon;
    this.tutorialText = tutorialText;
    this.tutorialTextSecond = tutorialTextSecond;
    this.tutorialTitle = tutorialTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public GlobalPage getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PayTutorialBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first child view that is missing.
    missingId: {
      // tutorialGif is found under the id ending in tutorial_icon, while tutorialIcon below uses
      // the id ending in tutorial_icon_2; when editing the layout, match views by these ids, not
      // by field name.
      id = R.id.pncpay_tutorial_icon;
      GifImageView tutorialGif = (GifImageView) ViewBindings.findChildViewById(rootView, id);
      if (tutorialGif == null) {
        break missingId;
      }

      id = R.id.pncpay_tutorial_icon_2;
      AppCompatImageView tutorialIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tutorialIcon == null) {
        break missingId;
      }

      id = R.id.pncpay_tutorial_text;
      // The cast needs an AppCompatTextView under this id; any other view type throws
      // ClassCastException rather than the missing-view error.
      AppCompatTextView tutorialText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tutorialText == null) {
        break missingId;
      }

      id = R.id.pncpay_tutorial_text_2;
      AppCompatTextView tutorialTextSecond =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tutorialTextSecond == null) {
        break missingId;
      }

      id = R.id.pncpay_tutorial_title;
      AppCompatTextView tutorialTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tutorialTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root must be a GlobalPage for this
      // cast to succeed.
      return new PayTutorialBinding((GlobalPage) rootView, tutorialGif, tutorialIcon,
          tutorialText, tutorialTextSecond, tutorialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static PayTutorialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PayTutorialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the new root rather than the parent, so bind sees the
    // tutorial layout itself; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pncpay_tutorial_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
