/*
 * Links the three view fields of a CardFreeAtmCardsView to views in a hierarchy, and clears them
 * again on unbind. The one-argument constructor uses the target as its own source, which matches
 * the view inflating its layout into itself.
 */
package com.sytarix.mbl.cfa.cardfree.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public class CardFreeAtmCardsView_ViewBinding implements Unbinder
{
    public CardFreeAtmCardsView target;

    @UiThread
    public CardFreeAtmCardsView_ViewBinding( CardFreeAtmCardsView target )
    {
        this(target, target);
    }

    @UiThread
    public CardFreeAtmCardsView_ViewBinding(CardFreeAtmCardsView target, View source )
    {
        this.target = target;

        // Each lookup is required: ButterKnife throws if the id is missing or the view has the
        // wrong type, and the quoted field name appears in that message.
        target.globalPage = Utils.findRequiredViewAsType( source, R.id.container_view,
                "field 'globalPage'", GlobalPage.class );
        target.enrolledCardsList = Utils.findRequiredViewAsType( source, R.id.enrolled_cards_list,
                "field 'enrolledCardsList'", LinearLayout.class );
        target.selectCardTextView = Utils.findRequiredViewAsType( source, R.id.selectcard_title,
                "field 'selectCardTextView'", TextView.class );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        final CardFreeAtmCardsView target = this.target;

        // A second unbind throws, because the first one cleared the target reference.
        if ( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }

        this.target = null;
        // Nulling the fields detaches the views from the target; the card view's methods that use
        // them must not run afterwards.
        target.globalPage = null;
        target.enrolledCardsList = null;
        target.selectCardTextView = null;
    }
}
