/*
 * Supplies a navigation entry whose icon and label come from a CardsHelpItem instance, while a
 * click opens a FaqDialog showing the cards help text instead of navigating to a page.
 */
package SelvoFen.navitems;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.help.CardsHelpItem;
import SelvoFen.helpcenter.FaqDialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class CardsNavItem extends NavItemBase {

    public final CardsHelpItem cardsContent = new CardsHelpItem();

    private void openHelp(View view) {
        // Uses getContext() rather than getContextData(), so this click neither builds a
        // NavigationEngine action nor passes the sub-navigation context.
        new FaqDialog(getContext(), getContext().getString(R.string.cards_help)).show();
    }

    @Override
    @Nullable
    public Drawable getIcon(Context aContext) {
        return cardsContent.getIcon(aContext);
    }

    @Override
    @Nonnull
    public View.OnClickListener getClickListener() {
        return this::openHelp;
    }

    @Override
    @Nonnull
    public CharSequence getLabel(Context context) {
        return cardsContent.getLabel(context);
    }
}
