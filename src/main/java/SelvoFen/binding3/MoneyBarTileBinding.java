package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * Holds the money bar tile views. The balances area is kept as a nested binding rather than a
 * plain View.
 */
public final class MoneyBarTileBinding
implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final LinearLayout rootView;
    @SelvoFen.W.O
    public final LinearLayout itemsActionLayout;
    @SelvoFen.W.O
    public final VwMoneyBarBalancesLayoutBinding moneyBar;
    @SelvoFen.W.O
    public final View moneyBarDivider;
    @SelvoFen.W.O
    public final RippleButton seeAllTextView;

    public MoneyBarTileBinding(@SelvoFen.W.O LinearLayout rootView, @SelvoFen.W.O LinearLayout itemsActionLayout, @SelvoFen.W.O VwMoneyBarBalancesLayoutBinding moneyBar, @SelvoFen.W.O View moneyBarDivider, @SelvoFen.W.O RippleButton seeAllTextView) {
        this.rootView = rootView;
        this.itemsActionLayout = itemsActionLayout;
        this.moneyBar = moneyBar;
        this.moneyBarDivider = moneyBarDivider;
        this.seeAllTextView = seeAllTextView;
    }

    /**
     * Lookups run in field order, and the first one returning null decides which id is reported.
     * The root must be a LinearLayout or the final cast throws ClassCastException.
     */
    @SelvoFen.W.O
    public static MoneyBarTileBinding bind(@SelvoFen.W.O View view) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id = R.id.items_action_layout;
        LinearLayout itemsActionLayout = (LinearLayout) SelvoFen.M5.c.a(view, id);
        if (itemsActionLayout != null) {
            id = R.id.money_bar;
            View moneyBarView = SelvoFen.M5.c.a(view, id);
            if (moneyBarView != null) {
                // The nested binding is built as soon as its view is found, before the divider is
                // looked up.
                VwMoneyBarBalancesLayoutBinding moneyBar = VwMoneyBarBalancesLayoutBinding.bind(moneyBarView);
                id = R.id.money_bar_divider;
                View moneyBarDivider = SelvoFen.M5.c.a(view, id);
                if (moneyBarDivider != null) {
                    id = R.id.see_all_text_view;
                    RippleButton seeAllTextView = (RippleButton) SelvoFen.M5.c.a(view, id);
                    if (seeAllTextView != null) {
                        return new MoneyBarTileBinding((LinearLayout) view, itemsActionLayout, moneyBar, moneyBarDivider, seeAllTextView);
                    }
                }
            }
        }
        // id names the lookup that failed, e.g. R.id.money_bar_divider if only the divider was
        // absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SelvoFen.W.O
    public static MoneyBarTileBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return MoneyBarTileBinding.inflate(layoutInflater, null, false);
    }

    @SelvoFen.W.O
    public static MoneyBarTileBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean attachToParent) {
        // Inflates against the parent for layout params but does not attach, so the returned view
        // is the tile root that bind expects.
        View view = layoutInflater.inflate(R.layout.vw_money_bar_tile, viewGroup, false);
        // A true attachToParent with a null viewGroup throws NullPointerException from addView.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return MoneyBarTileBinding.bind(view);
    }

    @Override
    @SelvoFen.W.O
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
