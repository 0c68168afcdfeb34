/*
 * Binds a progress bar item layout with two image views, a regular one and a big one, under a
 * ConstraintLayout root. inflate builds the layout detached, attaches it to the parent only when
 * asked, and passes the root to bind. bind looks up progress_bar_item and then
 * progress_bar_item_big, and throws with the name of the first one that is missing. The binding
 * holds only these final view references.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class ZellePromoProgressBarItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView progressBarItem;

  @NonNull
  public final ImageView progressBarItemBig;

  /**
   * Stores the root and both image views as given, without checks.
   */
  public ZellePromoProgressBarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView progressBarItem, @NonNull ImageView progressBarItemBig) {
    this.root = rootView;
    this.progressBarItem = progressBarItem;
    this.progressBarItemBig = progressBarItemBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ZellePromoProgressBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZellePromoProgressBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the item itself is returned; the parent, if any, only supplies
    // layout params until addView below.
    View root = inflater.inflate(R.layout.zelle_promo_progress_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZellePromoProgressBarItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.progress_bar_item;
      // Checked before the big image, so when both are absent the message names progress_bar_item.
      ImageView progressBarItem = ViewBindings.findChildViewById(rootView, id);
      if (progressBarItem == null) {
        break missingId;
      }

      id = R.id.progress_bar_item_big;
      ImageView progressBarItemBig = ViewBindings.findChildViewById(rootView, id);
      if (progressBarItemBig == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after both images were found.
      return new ZellePromoProgressBarItemBinding((ConstraintLayout) rootView, progressBarItem,
          progressBarItemBig);
    }
    // id holds the lookup that failed, for example progress_bar_item_big when only the big image
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
