/*
 * Deposit entry for the vertical menu: it shows a plus-minus icon and, on tap, reports a
 * transaction activity to the PinpointSession instance. The subscriber it passes along performs
 * the deposit navigation.
 */
package SelvoFen.depositmenu;

import androidx.annotation.NonNull;
import SelvoFen.animation.PlusMinusDrawable;
import SelvoFen.navigation4.MenuItemBase;
import SelvoFen.pinpoint2.PinpointSession;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class DepositVerticalMenuItem extends MenuItemBase {

    /**
     * Created lazily on the first getIcon call and reused afterwards, so its size comes from the
     * first context passed in.
     */
    public Drawable icon;

    /**
     * Passes a new TransactionSubscriber on each tap; the navigation happens in that subscriber's
     * onSubscribe, not here.
     */
    private void onTransactionClick(View v) {
        PinpointSession.Companion.getInstance()
                       .notifyUserActivity("transaction", DepositVerticalMenuItem.class.getSimpleName() + "#getOnClickListener", new TransactionSubscriber(this),
                                   7000);
    }

    @Override
    public @NonNull
    Drawable getIcon(Context context) {
        if (icon == null) {
            int verticalNavigationMenuIconSize = context.getResources()
                                                        .getDimensionPixelSize(R.dimen.verticalMenuIconSize);
            icon = new PlusMinusDrawable(verticalNavigationMenuIconSize, verticalNavigationMenuIconSize);
        }
        return icon;
    }

    @Override
    public @NonNull
    View.OnClickListener getClickListener() {
        return this :: onTransactionClick;
    }

    @Override
    public @NonNull
    CharSequence getLabel(Context context) {
        return context.getResources().getString(R.string.deposit);
    }

    /**
     * Level 3 matches the level TransactionSubscriber uses when it navigates to the deposit page.
     */
    @Override
    public int getNavigationLevel() {
        return 3;
    }
}
