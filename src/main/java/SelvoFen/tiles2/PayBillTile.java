/*
 * Sub-navigation tile for bill pay; a tap resets session state and opens BillPayFragment.
 */
package SelvoFen.tiles2;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.billpay16.BillPayFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppSessionState;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class PayBillTile extends SubNavTile {

    @Override
    @Nullable
    public Drawable getIcon(Context context) {
        return context.getResources().getDrawable(R.drawable.vw_pay_bill_icon);
    }

    @Override
    @Nonnull
    public View.OnClickListener getClickListener() {
        return this::openPayBill;
    }

    @Override
    @Nonnull
    public CharSequence getLabel(Context context) {
        return context.getString(R.string.vw_pay_bill);
    }

    private void openPayBill(View v) {
        // Turns off the onboarding flag and clears the flow model first, so the bill pay page
        // starts without leftover flow state.
        AppSessionState.getInstance().setPncpayOnboarding(false);
        NavigationEngine.getInstance().clearFlowModel();
        // Unlike the other tiles here, this navigation sets flags and replace; the flags value is
        // passed through as given.
        NavigationEngine.newAction().toPage().withContext(getContextData3()).withFlags(5).withReplace(true).withPage(BillPayFragment.class).start();
    }
}
