/*
 * Sub-navigation entry that shows the locate icon and label and, when tapped, asks
 * NavigationEngine to open LocatorPage.
 */
package SelvoFen.navigation3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import SelvoFen.locator.LocatorPage;
import SelvoFen.gs.NavigationEngine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class LocateNavItem extends SubNavItem {

    @Override
    @Nullable
    public Drawable getIcon(Context context) {
        // The drawable is passed through as is, so callers must handle a null result.
        return AppCompatResources.getDrawable(context, R.drawable.ic_locate);
    }

    @Override
    @NonNull
    public View.OnClickListener getClickListener() {
        return view -> {
            // Each tap starts a fresh navigation action, so no builder state carries over between
            // clicks.
            NavigationEngine.newAction()
                    .getPreviousPageControllerClass()
                    .withPage(LocatorPage.class)
                    .go();
        };
    }

    @Override
    @NonNull
    public CharSequence getLabel(Context context) {
        return context.getResources().getString(R.string.locate);
    }
}
