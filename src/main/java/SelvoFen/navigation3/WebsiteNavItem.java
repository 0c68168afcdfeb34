/*
 * Sub-navigation entry whose tap opens the home page in a custom browser tab, with its own icon
 * and label.
 */
package SelvoFen.navigation3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import SelvoFen.customtabs.CustomBrowserTabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class WebsiteNavItem extends SubNavItem
{
    /**
     * Uses the tapped view's context, so the tab is opened from the context that holds the view.
     */
    private static void onClick(View view)
    {
        CustomBrowserTabs.openHomePage(view.getContext());
    }

    @Nullable
    @Override
    public Drawable getIcon(Context context)
    {
        return AppCompatResources.getDrawable(context, R.drawable.ic_web);
    }

    @NonNull
    @Override
    public View.OnClickListener getClickListener()
    {
        // A new lambda is returned per call, and each one forwards to the same static onClick.
        return view -> WebsiteNavItem.onClick(view);
    }

    @NonNull
    @Override
    public CharSequence getLabel(Context context)
    {
        return context.getResources().getString(R.string.pnc_com);
    }
}
