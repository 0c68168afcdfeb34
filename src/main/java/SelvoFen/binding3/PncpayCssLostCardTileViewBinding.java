/*
 * Binds a tile made of a title text inside a LinearLayout title row, under a RelativeLayout root
 * that also serves as the content layout. Inflation always goes through bind. bind looks up the
 * title text, takes the root as the content layout, then looks up the title row, and throws naming
 * whichever id it fails to find first.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PncpayCssLostCardTileViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView lostStolenTileTitle;

  /**
   * This is the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final RelativeLayout pcssContentLayout;

  @NonNull
  public final LinearLayout titleLayout;

  public PncpayCssLostCardTileViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView lostStolenTileTitle, @NonNull RelativeLayout pcssContentLayout,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.lostStolenTileTitle = lostStolenTileTitle;
    this.pcssContentLayout = pcssContentLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PncpayCssLostCardTileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PncpayCssLostCardTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached afterwards by addView, and only
    // when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.pncpay_css_lost_card_tile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PncpayCssLostCardTileViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lost_stolen_tile_title;
      AppCompatTextView lostStolenTileTitle = ViewBindings.findChildViewById(rootView, id);
      if (lostStolenTileTitle == null) {
        break missingId;
      }

      // The root is cast before title_layout is checked. A root that is not a RelativeLayout fails
      // with ClassCastException even if title_layout would also be missing.
      RelativeLayout pcssContentLayout = (RelativeLayout) rootView;

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new PncpayCssLostCardTileViewBinding((RelativeLayout) rootView, lostStolenTileTitle,
          pcssContentLayout, titleLayout);
    }
    // For example, if title_layout is absent, id holds R.id.title_layout when the break jumps
    // here, and the message ends with its package:id/title_layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
