/*
 * Product navigation item labelled with the bill pay string; a click opens BillPayFragment with
 * this item's context data.
 */
package SelvoFen.payments3;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation8.ProductNavItem;
import androidx.core.content.ContextCompat;
import SelvoFen.billpay16.BillPayFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class BillPayAction extends ProductNavItem {

    private void onClick(View view) {
        // Passes clearStack(true) and request code 3. PayAction reaches the same BillPayFragment
        // with clearStack(true) and code 5, so the two entries differ in request code, icon, label
        // and what runs before navigating.
        NavigationEngine.getInstance()
                .newAction()
                .withAction(getContextData())
                .toPage(BillPayFragment.class)
                .clearStack(true)
                .withRequestCode(3)
                .navigate();
    }

    @Override
    @Nullable
    public Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_bill);
    }

    @Override
    @NonNull
    public View.OnClickListener getClickListener() {
        return this::onClick;
    }

    @Override
    @NonNull
    public CharSequence getLabel(Context context) {
        return context.getResources().getString(R.string.bill_pay);
    }
}
