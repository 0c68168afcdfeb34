/*
 * Provides the vertical sidebar entry for Zelle: a label, a tinted icon built once and kept, and
 * navigation level 7. Its click handler clears the virtual wallet cache and then opens the Zelle
 * landing page at that same level.
 */
package SelvoFen.zelle10;

import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import androidx.core.content.ContextCompat;
import SelvoFen.accessibility.DrawableUtils;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.animation.RotatingDrawable;
import SelvoFen.navigation4.MenuItemBase;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

import java.util.Objects;

/**
 * This is a {@link MenuItemBase} which can be
 * included in vertical navigation sidebars to start the Zelle product
 *
 */

public class ZelleVerticalMenuItem extends MenuItemBase {
    /**
     * Built on the first getIcon call and returned on every later call, so a later context does
     * not change the icon's size or tint.
     */
    @Nullable
    public RotatingDrawable cachedIcon;

    @Nonnull
    @Override
    public CharSequence getLabel( final Context context ) {
        return context.getString( R.string.zelle_vertical_menu );
    }

    @Nullable
    @Override
    public Drawable getIcon( final Context context ) {
        if ( cachedIcon == null ) {
            final int size = context.getResources().getDimensionPixelSize( R.dimen.verticalMenuIconSize );
            final Drawable baseIcon = DrawableUtils.getTintedDrawable( context, R.drawable.ic_zelle_main_trademark, ContextCompat.getColor( context, R.color.pnc_blue_dark ) );
            // Wraps the tinted trademark icon in a square RotatingDrawable sized from the vertical
            // menu dimension. requireNonNull throws if the tinted drawable is null, so nothing is
            // cached in that case.
            cachedIcon = new RotatingDrawable( size, size, Objects.requireNonNull( baseIcon ) );
        }
        return cachedIcon;
    }

    @Override
    @Nonnull
    public View.OnClickListener getClickListener() {
        return this::openZelleLanding;
    }

    @Override
    public int getNavigationLevel() {
        // Matches the level passed to withLevel in openZelleLanding.
        return 7;
    }

    private void openZelleLanding( final View view ) {

        // Clears every virtual wallet cache entry on each tap, before the landing page transaction
        // starts.
        VirtualWalletCacheManager.cleanAll();

        NavigationEngine.newAction()
                .transaction()
                .withContextData( getContextData3() )
                .toPage( ZelleLandingFragment.class )
                .withLevel( 7 )
                .start();
    }
}
