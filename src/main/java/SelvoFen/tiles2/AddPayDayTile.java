/*
 * Sub-navigation tile with the pay-day icon and label; a tap opens AddPayDayFragment.
 */
package SelvoFen.tiles2;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.payday.AddPayDayFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class AddPayDayTile extends SubNavTile {

    @Override
    @Nullable
    public Drawable getIcon(Context context) {
        return context.getResources().getDrawable(R.drawable.vw_payday_icon);
    }

    @Override
    @Nonnull
    public View.OnClickListener getClickListener() {
        // The method reference binds this tile, so the listener opens the page with this tile's
        // navigation context.
        return this::openAddPayDay;
    }

    @Override
    @Nonnull
    public CharSequence getLabel(Context context) {
        return context.getString(R.string.vw_add_pay_day);
    }

    private void openAddPayDay(View v) {
        // Passes the SUB_NAV context from SubNavTile and sets no flags or replace, unlike
        // PayBillTile.
        NavigationEngine.newAction().toPage().withContext(getContextData3()).withPage(AddPayDayFragment.class).start();
    }
}
