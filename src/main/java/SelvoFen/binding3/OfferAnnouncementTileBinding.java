/*
 * Binds an offer announcement tile whose root is a GamRow containing a GAM360View. inflate builds
 * the tile detached, attaches it to the parent only when asked, and calls bind. bind looks up only
 * the ad view by id; the gamRow field is the root itself. A missing ad view is reported by
 * resource name.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.gam.GAM360View;
import com.sytarix.mbl.pncautoloan.ux.GamRow;

public final class OfferAnnouncementTileBinding implements ViewBinding {
  @NonNull
  public final GamRow root;

  @NonNull
  public final GAM360View adView;

  @NonNull
  public final GamRow gamRow;

  public OfferAnnouncementTileBinding(@NonNull GamRow rootView, @NonNull GAM360View adView,
      @NonNull GamRow gamRow) {
    this.root = rootView;
    this.adView = adView;
    this.gamRow = gamRow;
  }

  @Override
  @NonNull
  public GamRow getRoot() {
    return root;
  }

  @NonNull
  public static OfferAnnouncementTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferAnnouncementTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the GamRow itself is returned, and the optional addView call
    // attaches it.
    View root = inflater.inflate(R.layout.offer_announcement_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferAnnouncementTileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.adView;
      // This is the only id lookup, so adView is the only name the exception can report.
      GAM360View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The root is reused instead of being looked up, so this step fails only by
      // ClassCastException when the root is not a GamRow.
      GamRow gamRow = (GamRow) rootView;

      // root and gamRow receive the same object.
      return new OfferAnnouncementTileBinding((GamRow) rootView, adView, gamRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
