/*
 * Navigation item for the rewards tab. It supplies its icon and label and reports itself
 * selectable only at tab index 12. On selection it opens RewardsFragment in hub module 12 when a
 * session is logged in, and otherwise shows a short sign-in toast instead of navigating.
 */
package SelvoFen.navigation7;

import androidx.core.content.ContextCompat;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation4.BaseFlowHelper;
import SelvoFen.rewards7.RewardsFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.sytarix.ecommerce.mobile.R;

public class RewardsNavItem extends BaseFlowHelper {

    @Nullable
    @Override
    public Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_rewards_icon_fill);
    }

    @Nonnull
    @Override
    public CharSequence getLabel(Context context) {
        return context.getResources().getString(R.string.rewards);
    }

    @Override
    public boolean isSelectableAt(int tabSelectionIndex) {
        return tabSelectionIndex == 12;
    }

    @Override
    public void onItemSelected(View view) {
        // The login check runs on every selection, so a session that has ended falls back to the
        // toast. The page data comes from the base helper's getContextData3.
        if (SessionManager.isLoggedIn()) {
            NavigationEngine.newAction()
                    .asForward()
                    .withPageData(getContextData3())
                    .withHubModule(12)
                    .withToPageControllerClass(RewardsFragment.class)
                    .navigate();
        } else {
            Toast.makeText(getContext(), R.string.sign_in_first, Toast.LENGTH_SHORT).show();
        }
    }

}
