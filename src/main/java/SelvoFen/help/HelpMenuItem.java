package SelvoFen.help;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation4.BaseFlowHelper;
import SelvoFen.navigation4.NavigationItem.PageSource;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.helpcenter.ContactUsFragment;
import SelvoFen.helpcenter.HelpCenterFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

/**
 * Help item for the horizontal menu. It routes to different pages depending on login state.
 */
public class HelpMenuItem extends BaseFlowHelper {

    /**
     * Determine if this item is selectable.
     *
     * @param itemId Item ID.
     * @return True if it is the help item, false otherwise.
     */
    @Override
    public boolean isSelectableAt( final int itemId ) {
        // Only this item id is selectable; every other id returns false.
        return itemId == 8;
    }

    /**
     * What to do when this item is selected: opens the help center when logged in, contact us otherwise.
     *
     * @param view The clicked view.
     */
    @Override
    public void onItemSelected( final View view ) {
        // Both branches extend this one forward action. The target page is set once after the
        // branch, so navigate runs exactly once.
        NavigationEngine.NavigationAction action = NavigationEngine.newAction().asForward();
        NavigationEngine.NavigationAction targetAction;
        Class mToPageControllerClass;
        // Login state is read at tap time, so the same item leads to different pages before and
        // after sign-in.
        if (SessionManager.isLoggedIn()) {
            // The logged-in path adds the hub module and this helper's own context data.
            targetAction = action.withHubModule(8).withPageData(getContextData3());
            mToPageControllerClass = HelpCenterFragment.class;
        } else {
            // The logged-out path carries sub-nav page-source data into contact us instead.
            targetAction = action.withPageData(PageSource.SUB_NAV.getContextData());
            mToPageControllerClass = ContactUsFragment.class;
        }
        targetAction.withToPageControllerClass(mToPageControllerClass).navigate();
    }

    /**
     * Retrieve the icon to be used for rendering.
     *
     * @param context Context to use for styling.
     * @return Drawable icon for this item.
     */
    @Override
    @Nullable
    public Drawable getIcon( final Context context ) {
        return AppCompatResources.getDrawable(context, R.drawable.ic_help_horizontal_menu);
    }

    /**
     * Retrieve the label to be used for rendering.
     *
     * @param context Context to use for styling.
     * @return Label for this item.
     */
    @Override
    @NonNull
    public CharSequence getLabel( final Context context ) {
        return context.getResources().getString(R.string.help);
    }
}
