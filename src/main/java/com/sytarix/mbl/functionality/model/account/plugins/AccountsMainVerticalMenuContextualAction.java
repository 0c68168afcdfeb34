/*
 * Provides the vertical-menu entry for accounts at navigation level 1. It supplies a
 * cross-animated icon and the localized "accounts" label. When clicked, it clears the virtual
 * wallet cache and starts navigation to the account summary screen, carrying this item's context
 * data.
 */
package com.sytarix.mbl.functionality.model.account.plugins;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.animation.CrossAnimatedDrawable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation4.MenuItemBase;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

/**
 * Menu action that navigates to the account summary.
 */
public class AccountsMainVerticalMenuContextualAction extends MenuItemBase {
    /**
     * Created lazily on the first getIcon call and then reused, so later calls return the same
     * drawable instance.
     */
    private CrossAnimatedDrawable drawable;

    @Override
    public int getNavigationLevel() {
        return 1;
    }

    @Override
    @Nullable
    public Drawable getIcon(Context context) {
        // The icon size comes from the Context passed on the first call; later calls with a
        // different Context keep that first size.
        if (drawable == null) {
            int dimensionPixelSize = context.getResources()
                    .getDimensionPixelSize(R.dimen.verticalMenuIconSize);
            drawable = new CrossAnimatedDrawable(dimensionPixelSize, dimensionPixelSize);
        }
        return drawable;
    }

    @Override
    @Nonnull
    public View.OnClickListener getClickListener() {
        return this::navigateToAccounts;
    }

    @Override
    @Nonnull
    public CharSequence getLabel(Context context) {
        return context.getResources().getString(R.string.accounts);
    }

    private void navigateToAccounts(@SuppressWarnings("unused") View v) {
        // Clears the cache before navigation starts, so the wallet cache is already empty by the
        // time the summary screen is shown.
        VirtualWalletCacheManager.cleanAll();

        // Uses level 1 to match getNavigationLevel and passes this item's context data to the
        // target screen.
        NavigationEngine.newAction()
                .prepare()
                .withContextData(getContextData3())
                .withLevel(1)
                .withTarget(AccountsSummaryFragment.class)
                .start();
    }
}
