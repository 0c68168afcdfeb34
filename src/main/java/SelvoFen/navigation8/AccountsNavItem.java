/*
 * Sub-navigation action for accounts: it supplies the ic_accounts icon and accounts label from
 * resources. Its click listener pushes AccountsSummaryFragment forward, with this item's
 * navigation context as the page data.
 */
package SelvoFen.navigation8;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.gs.NavigationEngine;
import androidx.core.content.ContextCompat;
import SelvoFen.payments3.SubNavActionBase;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class AccountsNavItem extends SubNavActionBase {

    /**
     * The view only matches View.OnClickListener; getNavigationContext is read at click time, not
     * when the listener is created.
     */
    private void openAccounts(View view) {
        NavigationEngine.newAction()
                .asForward()
                .withPageData(getNavigationContext())
                .withToPageControllerClass(AccountsSummaryFragment.class)
                .withEnterAnimationFlag(true)
                .withHubModule(1)
                .navigate();
    }

    @Override
    @Nullable
    public Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_accounts);
    }

    @Override
    @NonNull
    public View.OnClickListener getClickListener() {
        return this::openAccounts;
    }

    @Override
    @NonNull
    public CharSequence getLabel(Context context) {
        return context.getResources().getString(R.string.accounts);
    }
}
