/*
 * Binds the three layout fields of CardFreeAtmCardsView by view id when ButterKnife.bind runs in
 * that view's initView. unbind clears them and may run only once.
 */
package com.sytarix.mbl.pncpay.ui.cardfreeatm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.GlobalPage;

public class CardFreeAtmCardsView_ViewBinding implements Unbinder {
    private CardFreeAtmCardsView target;

    public CardFreeAtmCardsView_ViewBinding(CardFreeAtmCardsView target) {
        this(target, target);
    }

    public CardFreeAtmCardsView_ViewBinding(CardFreeAtmCardsView target, View source) {
        this.target = target;

        // Missing or mistyped ids throw IllegalStateException naming the field, so a layout
        // mismatch fails at bind time.
        target.globalPage = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'globalPage'", GlobalPage.class);
        target.enrolledCardsList = Utils.findRequiredViewAsType(source, R.id.enrolled_cards_list, "field 'enrolledCardsList'", LinearLayout.class);
        target.selectCardTextView = Utils.findRequiredViewAsType(source, R.id.selectcard_title, "field 'selectCardTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        CardFreeAtmCardsView target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.globalPage = null;
        target.enrolledCardsList = null;
        target.selectCardTextView = null;
    }
}
