/*
 * Provides a menu item at navigation level 4, labelled with the transfer string, whose icon is a
 * DualCircleSpinnerDrawable built on first request and then reused; a click opens
 * TransferLandingFragment via NavigationEngine with animation and mode 4.
 */
package SelvoFen.menu;

import javax.annotation.Nonnull;
import SelvoFen.animation.DualCircleSpinnerDrawable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation4.MenuItemBase;
import SelvoFen.transfer3.TransferLandingFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

/**
 * Menu item class used to create a transfer item.
 */
public class VerticalMenuItem extends MenuItemBase {

    /**
     * Null until the first getIcon call and kept afterwards; being public, other code can read or
     * replace it.
     */
    public Drawable cachedIcon;

    @Override
    public int getNavigationLevel() {
        return 4;
    }

    @Override
    @Nonnull
    public CharSequence getLabel(Context context) {
        return context.getResources().getString(R.string.transfer);
    }

    @Override
    @Nonnull
    public Drawable getIcon(Context context) {
        // The size is read only while nothing is cached, so a later Context with different
        // dimensions still receives the first icon.
        if (cachedIcon == null) {
            int iconSize = context.getResources().getDimensionPixelSize(R.dimen.verticalMenuIconSize);
            // Width and height use the same pixel size, so the spinner is square.
            cachedIcon = new DualCircleSpinnerDrawable(iconSize, iconSize);
        }
        return cachedIcon;
    }

    @Nonnull
    @Override
    public View.OnClickListener getClickListener() {
        return this::launchTransfer;
    }

    private void launchTransfer(View view) {
        NavigationEngine.newAction()
                .builder()
                .context(getNavigationContext())
                .mode(4)
                .animate(true)
                .target(TransferLandingFragment.class)
                .start();
    }
}
