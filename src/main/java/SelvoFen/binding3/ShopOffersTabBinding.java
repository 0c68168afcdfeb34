/*
 * Binds the shop offers tab: a ScrollView root holding text views, two cards, a tab layout, a
 * ConstraintLayout and two included layouts. Each included layout is exposed as its own nested
 * binding rather than as a view. inflate creates the layout without attaching it and passes it to
 * bind, which resolves every child in a fixed order. The first missing child stops binding with an
 * exception naming that id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;

public final class ShopOffersTabBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final AppCompatTextView equalHousingText;

    @NonNull
    public final CardView optOutFooter;

    @NonNull
    public final AppCompatTextView optOutFooterText;

    @NonNull
    public final AppCompatTextView shopExploreLink;

    @NonNull
    public final TabLayout shopOffersAndProductsTabLayout;

    @NonNull
    public final AppCompatTextView shopOffersHubText;

    /**
     * A nested binding for an included layout, not a view. Its children are reached through this
     * object's own fields.
     */
    @NonNull
    public final ShopOffersTabListBinding shopOffersTab;

    @NonNull
    public final CardView shopOuterSchedule;

    /**
     * A nested binding, built in bind by calling ShopOuterScheduleRowBinding.bind on the included
     * row's root view.
     */
    @NonNull
    public final ShopOuterScheduleRowBinding shopOuterScheduleRow;

    @NonNull
    public final ConstraintLayout shopTabRoot;

    public ShopOffersTabBinding(@NonNull ScrollView scrollView,
                                @NonNull AppCompatTextView appCompatTextView,
                                @NonNull CardView cardView,
                                @NonNull AppCompatTextView appCompatTextView2,
                                @NonNull AppCompatTextView appCompatTextView3,
                                @NonNull TabLayout tabLayout,
                                @NonNull AppCompatTextView appCompatTextView4,
                                @NonNull ShopOffersTabListBinding shopOffersTabListBinding,
                                @NonNull CardView cardView2,
                                @NonNull ShopOuterScheduleRowBinding pncShopOuterScheduleRowBinding,
                                @NonNull ConstraintLayout constraintLayout) {
        root = scrollView;
        equalHousingText = appCompatTextView;
        optOutFooter = cardView;
        optOutFooterText = appCompatTextView2;
        shopExploreLink = appCompatTextView3;
        shopOffersAndProductsTabLayout = tabLayout;
        shopOffersHubText = appCompatTextView4;
        shopOffersTab = shopOffersTabListBinding;
        shopOuterSchedule = cardView2;
        shopOuterScheduleRow = pncShopOuterScheduleRowBinding;
        shopTabRoot = constraintLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {

        return root;

    }

    @NonNull
    public static ShopOffersTabBinding bind(@NonNull View view) {
        int i;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.equal_housing_text);
        if (appCompatTextView != null) {
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.optOutFooter);
            if (cardView != null) {
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.optOutFooterText);
                if (appCompatTextView2 != null) {
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.shop_explore_link);
                    if (appCompatTextView3 != null) {
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.shop_offers_and_products_tab_layout);
                        if (tabLayout != null) {
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.shop_offers_hub_text);
                            if (appCompatTextView4 != null) {
                                // From here on, i is set before each lookup instead of in an else
                                // arm. A null result falls through to the throw with i already
                                // holding that id; for example, a missing shop_outer_schedule_row
                                // child reports R.id.shop_outer_schedule_row.
                                i = R.id.shop_offers_tab;
                                // Despite its name, this local holds the shop_offers_tab child,
                                // which is then wrapped by ShopOffersTabListBinding.bind.
                                View shopOuterSchedule = ViewBindings.findChildViewById(view, i);
                                if (shopOuterSchedule != null) {
                                    ShopOffersTabListBinding instance = ShopOffersTabListBinding.bind(shopOuterSchedule);
                                    i = R.id.shop_outer_schedule;
                                    // Despite its name, this local is the shop_outer_schedule
                                    // card. Its position in the constructor call places it in the
                                    // shopOuterSchedule field.
                                    CardView shopOffersTab = (CardView) ViewBindings.findChildViewById(view, i);
                                    if (shopOffersTab != null) {
                                        i = R.id.shop_outer_schedule_row;
                                        View shopOuterScheduleRow = ViewBindings.findChildViewById(view, i);
                                        if (shopOuterScheduleRow != null) {
                                            ShopOuterScheduleRowBinding instance2 = ShopOuterScheduleRowBinding.bind(shopOuterScheduleRow);
                                            i = R.id.shop_tab_root;
                                            // Despite its name, this local is the ConstraintLayout
                                            // for shop_tab_root and ends up in shopTabRoot.
                                            ConstraintLayout cardView2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                            if (cardView2 != null) {
                                                // Arguments must follow the constructor's parameter
                                                // order exactly. With four AppCompatTextViews and
                                                // two CardViews, swapping two locals of the same
                                                // type would still compile but bind the wrong views
                                                // to fields.
                                                return new ShopOffersTabBinding((ScrollView) view,
                                                        appCompatTextView, cardView, appCompatTextView2,
                                                        appCompatTextView3, tabLayout, appCompatTextView4,
                                                        instance, shopOffersTab, instance2,
                                                        cardView2);
                                            }
                                        }
                                    }
                                }
                            } else {
                                i = R.id.shop_offers_hub_text;
                            }
                        } else {
                            i = R.id.shop_offers_and_products_tab_layout;
                        }
                    } else {
                        i = R.id.shop_explore_link;
                    }
                } else {
                    i = R.id.optOutFooterText;
                }
            } else {
                i = R.id.optOutFooter;
            }
        } else {
            i = R.id.equal_housing_text;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ShopOffersTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ShopOffersTabBinding inflate(@NonNull LayoutInflater layoutInflater,
                                               @Nullable ViewGroup viewGroup,
                                               boolean z) {
        View inflate = layoutInflater.inflate(R.layout.shop_offers_tab_view,
                viewGroup,
                false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
