/*
 * Menu item that empties the virtual wallet cache and then opens BillPayFragment with
 * clearStack(true). Its icon is a spinner drawable built once per instance and reused.
 */
package SelvoFen.payments3;

import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import androidx.annotation.NonNull;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation4.MenuItemBase;
import SelvoFen.animation.HalfRingSpinnerDrawable;
import SelvoFen.billpay16.BillPayFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class PayAction extends MenuItemBase {

    /**
     * Filled on the first getIcon call and returned on every later one; it is public, so outside
     * code can also replace it.
     */
    public Drawable icon;

    private void onClick(View view) {
        // Runs before the navigation call, so the cache is already emptied when BillPayFragment is
        // requested.
        VirtualWalletCacheManager.cleanAll();
        NavigationEngine.getInstance()
                .newAction()
                .withAction(getContextData())
                .withRequestCode(5)
                .clearStack(true)
                .toPage(BillPayFragment.class)
                .navigate();
    }

    @Override
    @NonNull
    public Drawable getIcon(Context context) {
        // Only the first call's context sets the size; later calls ignore their context and return
        // the same drawable. Width and height both come from verticalMenuIconSize, so the icon is
        // square.
        if (icon == null) {
            final int iconSize =
                    context.getResources().getDimensionPixelSize(R.dimen.verticalMenuIconSize);
            icon = new HalfRingSpinnerDrawable(iconSize, iconSize);
        }
        return icon;
    }

    @Override
    @NonNull
    public View.OnClickListener getClickListener() {
        return this::onClick;
    }

    @Override
    @NonNull
    public CharSequence getLabel(Context context) {
        return context.getResources().getString(R.string.pay);
    }

    @Override
    public int getNavigationLevel() {
        // Fixed at 5 for every instance, whatever context or state the item is in.
        return 5;
    }
}
