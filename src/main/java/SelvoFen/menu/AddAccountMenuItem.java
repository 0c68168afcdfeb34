/*
 * Supplies a sub-navigation menu entry whose label comes from the add_account string and whose
 * icon comes from the ic_add_payee drawable, both resolved through the caller's Context. The click
 * handler is a static method reference, so the listener keeps no reference to this item.
 */
package SelvoFen.menu;

import androidx.core.content.ContextCompat;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class AddAccountMenuItem extends SubNavigationItem {
    @Override
    @Nonnull
    public CharSequence getLabel(final Context context) {
        return context.getResources().getString(R.string.add_account);
    }

    @Nullable
    @Override
    public Drawable getIcon(final Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_add_payee);
    }

    @Nonnull
    @Override
    public View.OnClickListener getClickListener() {
        return AddAccountMenuItem::onAddAccountClicked;
    }

    private static void onAddAccountClicked(final View view) {

    }

}
