/*
 * Supplies a navigation entry that borrows its icon and label from a RewardsMenuItem and, on
 * click, opens RewardsFragment with the sub-navigation context from NavItemBase. The click only
 * acts for a logged-in session; otherwise it returns without touching the menu bar or navigating.
 */
package SelvoFen.navitems;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rewards7.RewardsFragment;
import SelvoFen.rewards7.RewardsMenuItem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.mbl.framework.ux.components.VerticalMenuBar;

public class MenuNavItem extends NavItemBase {

    public final RewardsMenuItem menuContent = new RewardsMenuItem();
    
    private void onMenuClicked(View view) {
        if (SessionManager.isLoggedIn()) {
            // The vertical menu bar is fetched from the NavigationEngine singleton's activity on
            // each click, and both its selection and its checked state are cleared before the
            // navigation is built.
            final VerticalMenuBar bar = NavigationEngine.getInstance().getActivity().getVerticalMenuBar();
            bar.clearSelection();
            bar.clearCheck();

            // Unlike AccountsNavItem, this action sets no flags.
            NavigationEngine.newAction().getActionBuilder()
                            .withContext(getContextData())
                            .toPage(RewardsFragment.class)
                            .navigate();
        }
    }


    @Override
    @Nullable
    public Drawable getIcon(Context aContext) {
        return menuContent.getIcon(aContext);
    }

    @Override
    @Nonnull
    public View.OnClickListener getClickListener() {
        return this::onMenuClicked;
    }

    @Override
    @Nonnull
    public CharSequence getLabel(Context context) {
        return menuContent.getLabel(context);
    }
}
