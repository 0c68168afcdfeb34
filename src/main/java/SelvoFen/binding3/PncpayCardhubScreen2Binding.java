/*
 * Binds a page layout whose root is a GlobalPage holding a horizontal menu bar of contextual
 * actions and a card pager view. bind looks up both children by id and throws a
 * NullPointerException naming the first one it cannot find. The inflate overloads inflate the
 * layout and pass the result to bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.pncpay.ui.cardhub.PncpayCardPagerView;

public final class PncpayCardhubScreen2Binding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final PncpayCardPagerView cardPagerView;
    @androidx.annotation.NonNull
    public final HorizontalMenuBar contextualActions;
    @androidx.annotation.NonNull
    public final GlobalPage root;

    public PncpayCardhubScreen2Binding(@androidx.annotation.NonNull GlobalPage globalPage, @androidx.annotation.NonNull HorizontalMenuBar horizontalMenuBar, @androidx.annotation.NonNull PncpayCardPagerView pncpayCardPagerView) {
        this.root = globalPage;
        this.contextualActions = horizontalMenuBar;
        this.cardPagerView = pncpayCardPagerView;
    }

    @androidx.annotation.NonNull
    public static PncpayCardhubScreen2Binding bind(@androidx.annotation.NonNull View view) {
        int i = R.id.pncpay_card_hub_contextual_actions;
        HorizontalMenuBar horizontalMenuBar = (HorizontalMenuBar) ViewBindings.findChildViewById(view, i);
        if (horizontalMenuBar != null) {
            i = R.id.pncpayCardPagerView;
            PncpayCardPagerView pncpayCardPagerView = (PncpayCardPagerView) ViewBindings.findChildViewById(view, i);
            if (pncpayCardPagerView != null) {
                return new PncpayCardhubScreen2Binding((GlobalPage) view, horizontalMenuBar, pncpayCardPagerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static PncpayCardhubScreen2Binding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static PncpayCardhubScreen2Binding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.pncpay_cardhub_screen2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return this.root;
    }
}
