package SelvoFen.zellehub;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import javax.annotation.Nonnull;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle10.ZelleNavigationItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.ZelleActivityFragment;

/**
 * The Zelle entry among the activity features: opens the Zelle activity page, which loads all of
 * the customer's Zelle activity.
 */
public class ZelleActivityPlugin extends ZelleNavigationItem {

    @Nonnull
    @Override
    public CharSequence getLabel(final Context context) {
        return context.getString(R.string.zelle_activity_title);
    }

    @Nullable
    @Override
    public Drawable getIcon(final Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_zelle_z);
    }

    @Nonnull
    @Override
    public View.OnClickListener getClickListener() {
        return view -> NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(ZelleActivityFragment.class)
                .withHubModule(7)
                .navigate();
    }
}
