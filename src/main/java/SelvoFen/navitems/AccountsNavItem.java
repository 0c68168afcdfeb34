/*
 * Supplies a navigation entry with an accounts icon and label whose click opens
 * AccountsSummaryFragment through NavigationEngine, passing the sub-navigation context inherited
 * from NavItemBase; the listener is a method reference to openAccounts, so the clicked view is
 * ignored.
 */
package SelvoFen.navitems;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import androidx.core.content.ContextCompat;
import SelvoFen.gs.NavigationEngine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class AccountsNavItem extends NavItemBase {

    private void openAccounts(View view) {
        // Navigates on every click with no login check, unlike MenuNavItem, and it is the only
        // item here that sets flags on the action.
        NavigationEngine.newAction().getActionBuilder().withContext(getContextData()).toPage(AccountsSummaryFragment.class).withFlags(1).navigate();
    }

    @Override
    @Nullable
    public Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_accounts);
    }

    @Override
    @Nonnull
    public View.OnClickListener getClickListener() {
        return this::openAccounts;
    }

    @Override
    @Nonnull
    public CharSequence getLabel(Context context) {
        return context.getResources().getString(R.string.accounts);
    }
}
