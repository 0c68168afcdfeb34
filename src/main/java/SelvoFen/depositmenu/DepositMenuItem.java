/*
 * Deposit entry in a sub-navigation menu: it supplies the image-capture icon and the deposit
 * label, and on tap navigates to the deposit page at level 3 with this item's context data.
 */
package SelvoFen.depositmenu;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.deposit4.DepositPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.payments3.SubNavActionBase;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class DepositMenuItem extends SubNavActionBase {

    /**
     * Builds the navigation fresh on each tap, so it uses whatever getContextData returns at that
     * moment.
     */
    private void onDepositClick(View v) {
        NavigationEngine.newAction()
                        .builder()
                        .withContext(getContextData())
                        .toPage(DepositPage.class)
                        .withLevel(3)
                        .navigate();
    }

    @Override
    public @Nullable
    Drawable getIcon(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.ic_imagecapture);
    }

    @Override
    public @NonNull
    View.OnClickListener getClickListener() {
        return this :: onDepositClick;
    }

    @Override
    public @NonNull
    CharSequence getLabel(Context context) {
        return context.getResources().getString(R.string.deposit);
    }
}
