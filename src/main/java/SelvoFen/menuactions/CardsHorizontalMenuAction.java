/*
 * Menu entry for cards at navigation level 2 with an animated bar icon. Tapping it clears the
 * virtual wallet cache and then launches card enrollment with this item's context data.
 */
package SelvoFen.menuactions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.animation.RoundedBarsAnimatedDrawable;
import SelvoFen.pncpayenrollment.PncpayEnrollmentHelper;
import SelvoFen.navigation4.MenuItemBase;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class CardsHorizontalMenuAction extends MenuItemBase {

    @Nullable
    public RoundedBarsAnimatedDrawable icon;

    @Override
    public int getNavigationLevel() {
        return 2;
    }

    @NonNull
    @Override
    public CharSequence getLabel(Context context) {
        return context.getResources().getString(R.string.cards);
    }

    @Nullable
    @Override
    public Drawable getIcon(Context context){
        // The icon is built once, as a square sized to the vertical menu icon dimension from the
        // first context passed. The same drawable is returned afterwards, so any state it holds is
        // kept between calls.
        if (icon == null) {
            int iconSize = context.getResources().getDimensionPixelSize(R.dimen.verticalMenuIconSize);
            icon = new RoundedBarsAnimatedDrawable(iconSize, iconSize);
        }
        return icon;
    }

    @NonNull
    @Override
    public View.OnClickListener getClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing comes first, so enrollment starts with an emptied wallet cache.
                VirtualWalletCacheManager.cleanAll();
                PncpayEnrollmentHelper.launchEnrollmentWithData(view.getContext(), getContextData3());
            }
        };
    }

}
