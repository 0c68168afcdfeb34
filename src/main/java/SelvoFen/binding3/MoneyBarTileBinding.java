/*
 * Binds the money-bar tile layout: a LinearLayout root holding an action row, a divider, a see-all
 * button and a nested balances layout that gets its own binding. bind finds each child in order.
 * For the nested part it hands the found view to VwMoneyBarBalancesLayoutBinding.bind before
 * moving on, so moneyBar exposes the inner views through that binding rather than as a plain View.
 * As in the other bindings, the first missing id ends the method with an exception.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class MoneyBarTileBinding
implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final LinearLayout itemsActionLayout;
    @androidx.annotation.NonNull
    public final VwMoneyBarBalancesLayoutBinding moneyBar;
    @androidx.annotation.NonNull
    public final View moneyBarDivider;
    @androidx.annotation.NonNull
    public final RippleButton seeAllButton;

    /**
     * The view with id see_all_text_view arrives as seeAllTextView and is stored in seeAllButton;
     * its type is RippleButton.
     */
    public MoneyBarTileBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull LinearLayout itemsActionLayout, @androidx.annotation.NonNull VwMoneyBarBalancesLayoutBinding moneyBar, @androidx.annotation.NonNull View moneyBarDivider, @androidx.annotation.NonNull RippleButton seeAllTextView) {
        this.rootView = rootView;
        this.itemsActionLayout = itemsActionLayout;
        this.moneyBar = moneyBar;
        this.moneyBarDivider = moneyBarDivider;
        this.seeAllButton = seeAllTextView;
    }

    @androidx.annotation.NonNull
    public static MoneyBarTileBinding bind(@androidx.annotation.NonNull View view) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id = R.id.items_action_layout;
        LinearLayout itemsActionLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (itemsActionLayout != null) {
            id = R.id.money_bar;
            View moneyBarView = ViewBindings.findChildViewById(view, id);
            if (moneyBarView != null) {
                // The nested bind runs before the divider lookup, and id changes only after it
                // returns, so a failure inside that call surfaces from the call itself rather than
                // through the message below.
                VwMoneyBarBalancesLayoutBinding moneyBar = VwMoneyBarBalancesLayoutBinding.bind(moneyBarView);
                id = R.id.money_bar_divider;
                View moneyBarDivider = ViewBindings.findChildViewById(view, id);
                if (moneyBarDivider != null) {
                    id = R.id.see_all_text_view;
                    RippleButton seeAllTextView = (RippleButton) ViewBindings.findChildViewById(view, id);
                    if (seeAllTextView != null) {
                        // The root is cast to LinearLayout, so bind needs the tile's own root
                        // view, not one of its children.
                        return new MoneyBarTileBinding((LinearLayout) view, itemsActionLayout, moneyBar, moneyBarDivider, seeAllTextView);
                    }
                }
            }
        }
        // For example, if the divider alone is missing, id is money_bar_divider here and the
        // message ends in id/money_bar_divider.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static MoneyBarTileBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return MoneyBarTileBinding.inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MoneyBarTileBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies only layout params; attaching is done by addView below, which needs
        // a non-null viewGroup when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.vw_money_bar_tile, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return MoneyBarTileBinding.bind(view);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
