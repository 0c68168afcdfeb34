/*
 * Declares the data-binding class for the pay landing layout, exposing its account selector,
 * cards, app bar, scroll and menu views, and footer as typed fields. The class is abstract, so the
 * concrete instance comes from ViewDataBinding.bind or ViewDataBinding.inflateInternal, which
 * produce the generated binding for the layout id. Each factory without a component parameter
 * forwards to a deprecated overload that takes one, supplying
 * DataBindingUtil.getDefaultComponent().
 */
package SelvoFen.binding3;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.layout.ReverseZOrderLinearLayout;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView;

public abstract class PayLandingPageBinding extends ViewDataBinding {
    @NonNull
    public final AccountSelectorView accountSelectionButton;

    @NonNull
    public final CardView accountSelectionButtonContainer;

    @NonNull
    public final ActionTile actionTile;

    @NonNull
    public final AppBarLayout extendedAppBar;

    @NonNull
    public final LinearLayout collapsingCoolThing;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final HorizontalButtonBar horizontalButtonBar;

    @NonNull
    public final HorizontalMenuBar horizontalMenuBar;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ReverseZOrderLinearLayout reverseZOrderLinearLayout;

    /**
     * Filled from the constructor's secondTitleCardView argument, while recentPaymentsCard takes
     * titleCardView. The two TitleCardView arguments must therefore be passed recent first,
     * scheduled second.
     */
    @NonNull
    public final TitleCardView scheduledPaymentsCard;

    @NonNull
    public final CardView summaryCardView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TitleCardView recentPaymentsCard;

    /**
     * Arguments arrive in a different order from the field declarations. bindingComponent, root
     * and localFieldCount go to ViewDataBinding, and every other argument is stored in a field
     * without checks.
     */
    public PayLandingPageBinding(Object bindingComponent, View root, int localFieldCount, AccountSelectorView accountSelectorView,
            CardView cardView, LinearLayout linearLayout, AppCompatTextView headerText, CardView summaryCardView,
            TextView statusText, AppBarLayout appBarLayout, NestedScrollView nestedScrollView,
            CoordinatorLayout coordinatorLayout, HorizontalButtonBar horizontalButtonBar,
            ReverseZOrderLinearLayout reverseZOrderLinearLayout, HorizontalMenuBar horizontalMenuBar,
            ActionTile actionTile, TitleCardView titleCardView, TitleCardView secondTitleCardView,
            LinearLayout footerLayout, TextView footerText) {
        // The superclass constructor receives the component, the root view and localFieldCount
        // before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.accountSelectionButton = accountSelectorView;
        this.accountSelectionButtonContainer = cardView;
        // Both this field and linearLayout are assigned from the same linearLayout argument, so
        // the two references point at one view.
        this.collapsingCoolThing = linearLayout;
        this.linearLayout = linearLayout;
        this.headerText = headerText;
        this.summaryCardView = summaryCardView;
        this.statusText = statusText;
        this.extendedAppBar = appBarLayout;
        this.nestedScrollView = nestedScrollView;
        this.coordinatorLayout = coordinatorLayout;
        this.horizontalButtonBar = horizontalButtonBar;
        this.reverseZOrderLinearLayout = reverseZOrderLinearLayout;
        this.horizontalMenuBar = horizontalMenuBar;
        this.actionTile = actionTile;
        this.recentPaymentsCard = titleCardView;
        this.scheduledPaymentsCard = secondTitleCardView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    public static PayLandingPageBinding bind(@NonNull View view) {
        // Uses the default component set through DataBindingUtil, which can be null, and relies on
        // the deprecated overload for the actual binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayLandingPageBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind returns the binding generated for pay_landing_page. The cast
        // assumes that binding is a subclass of this class, and the view passed in must be the
        // root of that layout.
        return (PayLandingPageBinding) ViewDataBinding.bind(obj, view, R.layout.pay_landing_page);
    }

    @NonNull
    public static PayLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // Inflates with no parent and attach off, so the root gets no layout params from a
        // container.
        return (PayLandingPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pay_landing_page, null, false, obj);
    }

    @NonNull
    public static PayLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayLandingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object obj) {
        // attachToParent is handed straight to inflateInternal, which performs the attach itself
        // instead of an explicit addView.
        return (PayLandingPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pay_landing_page, parent, attachToParent,
                obj);
    }
}
