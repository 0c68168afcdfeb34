/*
 * Defines a sub-navigation menu entry that shows the transfer_ string with the ic_transfer icon
 * and, when tapped, opens TransferLandingFragment through NavigationEngine.
 */
package SelvoFen.menu;

import androidx.core.content.ContextCompat;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.payments3.SubNavActionBase;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class TransferMenuItem extends SubNavActionBase {

    @Nonnull
    @Override
    public CharSequence getLabel(Context context) {
        return context.getResources().getString(R.string.transfer_);
    }

    @Nullable
    @Override
    public Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_transfer);
    }

    @Nonnull
    @Override
    public View.OnClickListener getClickListener() {
        return this::launchTransfer;
    }

    private void launchTransfer(View view) {
        // The builder carries this item's navigation context, animation on, the transfer landing
        // page as target and mode 4; nothing navigates until start() runs.
        NavigationEngine.newAction()
                .builder()
                .context(getNavigationContext())
                .animate(true)
                .target(TransferLandingFragment.class)
                .mode(4)
                .start();
    }
}
