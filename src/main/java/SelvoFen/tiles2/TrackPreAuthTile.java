/*
 * Sub-navigation tile with the track-preauth icon and label; a tap opens PreAuthFragment, a page
 * that TileRegistrar self-registers.
 */
package SelvoFen.tiles2;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preAuth.PreAuthFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class TrackPreAuthTile extends SubNavTile {

    @Override
    @Nullable
    public Drawable getIcon(Context context) {
        // Resolved from the context on every call, so the icon follows that context's resources.
        return context.getResources().getDrawable(R.drawable.vw_track_preauth_icon);
    }

    @Override
    @Nonnull
    public View.OnClickListener getClickListener() {
        return this::openTrackPreAuth;
    }

    @Override
    @Nonnull
    public CharSequence getLabel(Context context) {
        return context.getString(R.string.vw_track_pre_auth);
    }

    private void openTrackPreAuth(View v) {
        // Opens PreAuthFragment without flags or replace, the same way TrackCheckTile opens its
        // page.
        NavigationEngine.newAction().toPage().withContext(getContextData3()).withPage(PreAuthFragment.class).start();
    }
}
