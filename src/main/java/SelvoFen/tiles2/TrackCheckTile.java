/*
 * Sub-navigation tile with the track-check icon and label; a tap opens TrackCheckFragment.
 */
package SelvoFen.tiles2;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.vwchecks.TrackCheckFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class TrackCheckTile extends SubNavTile {

    @Override
    @Nullable
    public Drawable getIcon(Context context) {
        return context.getResources().getDrawable(R.drawable.vw_track_check_icon);
    }

    @Override
    @Nonnull
    public View.OnClickListener getClickListener() {
        // The listener is bound to this tile, so the page opens with the SUB_NAV context from
        // SubNavTile.
        return this::openTrackCheck;
    }

    @Override
    @Nonnull
    public CharSequence getLabel(Context context) {
        return context.getString(R.string.vw_track_check);
    }

    private void openTrackCheck(View v) {
        // A plain navigation with no flags, no replace and no session reset, unlike the bill pay
        // tile.
        NavigationEngine.newAction().toPage().withContext(getContextData3()).withPage(TrackCheckFragment.class).start();
    }
}
