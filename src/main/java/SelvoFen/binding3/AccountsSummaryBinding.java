/*
 * Binds the accounts_summary layout to typed references for its containers, tiles, footers and
 * scroll and refresh views, so callers need no findViewById calls of their own. inflate builds the
 * view tree from the layout and passes it to bind. bind looks up each required child by ID in a
 * fixed order and either builds the binding or throws, naming the first ID it could not find. The
 * root FrameLayout is stored twice, in root and rootView, and one child is wrapped in its own
 * EditAccessCodeBinding instead of being kept as a plain view. All fields are final, so a binding
 * never changes after it is built.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class AccountsSummaryBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; bind stores this same FrameLayout in rootView as well.
     */
    @Nonnull
    public final FrameLayout root;
    @Nonnull
    public final LinearLayout accountMyOfferContainer;
    @Nonnull
    public final LinearLayout accountsFicoContainer;
    /**
     * Same object as root, because bind passes its one cast root FrameLayout as both constructor
     * arguments.
     */
    @Nonnull
    public final FrameLayout rootView;
    @Nonnull
    public final LinearLayout accountsRewardsContainer;
    @Nonnull
    public final LinearLayout accountsSummaryAccounts;
    @Nonnull
    public final LinearLayout accountsSummaryAllViewContainer;
    @Nonnull
    public final NestedScrollView accountsSummaryScrollview;
    @Nonnull
    public final SwipeRefreshLayout accountsSummarySwipeRefresh;
    @Nonnull
    public final LinearLayout announcementTile;
    @Nonnull
    public final LinearLayout digitalMessagingTile;
    @Nonnull
    public final AppCompatTextView equalHousing;
    @Nonnull
    public final LinearLayout equalHousingFooter;
    @Nonnull
    public final CardView optOutFooter;
    @Nonnull
    public final AppCompatTextView optOutFooterText;
    /**
     * A nested binding built from the pncpay_title_card child, so that child's own views are
     * reached through this object rather than through a field here.
     */
    @Nonnull
    public final EditAccessCodeBinding pncpayTitleCard;
    @Nonnull
    public final FragmentContainerView zelleTile;

    /**
     * Arguments are assigned one-to-one to the fields in declaration order, so bind must pass them
     * in that same order; it passes the root FrameLayout as both the first and the fourth
     * argument.
     */
    public AccountsSummaryBinding(@Nonnull FrameLayout frameLayout, @Nonnull LinearLayout linearLayout, @Nonnull LinearLayout linearLayout2, @Nonnull FrameLayout frameLayout2, @Nonnull LinearLayout linearLayout3, @Nonnull LinearLayout linearLayout4, @Nonnull LinearLayout linearLayout5, @Nonnull NestedScrollView nestedScrollView, @Nonnull SwipeRefreshLayout swipeRefreshLayout, @Nonnull LinearLayout linearLayout6, @Nonnull LinearLayout linearLayout7, @Nonnull AppCompatTextView appCompatTextView, @Nonnull LinearLayout linearLayout8, @Nonnull CardView cardView, @Nonnull AppCompatTextView appCompatTextView2, @Nonnull EditAccessCodeBinding pncpayCardhubEditAccessBinding, @Nonnull FragmentContainerView fragmentContainerView) {
        this.root = frameLayout;
        this.accountMyOfferContainer = linearLayout;
        this.accountsFicoContainer = linearLayout2;
        this.rootView = frameLayout2;
        this.accountsRewardsContainer = linearLayout3;
        this.accountsSummaryAccounts = linearLayout4;
        this.accountsSummaryAllViewContainer = linearLayout5;
        this.accountsSummaryScrollview = nestedScrollView;
        this.accountsSummarySwipeRefresh = swipeRefreshLayout;
        this.announcementTile = linearLayout6;
        this.digitalMessagingTile = linearLayout7;
        this.equalHousing = appCompatTextView;
        this.equalHousingFooter = linearLayout8;
        this.optOutFooter = cardView;
        this.optOutFooterText = appCompatTextView2;
        this.pncpayTitleCard = pncpayCardhubEditAccessBinding;
        this.zelleTile = fragmentContainerView;
    }

    @Override
    @Nonnull
    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * With no parent, the root gets no LayoutParams from a container and is attached nowhere, so
     * the caller must add it to a view hierarchy itself.
     */
    @Nonnull
    public static AccountsSummaryBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        return AccountsSummaryBinding.inflate(layoutInflater, (ViewGroup)null, false);
    }

    @Nonnull
    public static AccountsSummaryBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is always told not to attach, so parent is used only to build LayoutParams for
        // the root; when attachToParent is true, the addView below does the attaching, and a null
        // parent then throws NullPointerException there.
        View view = layoutInflater.inflate(R.layout.accounts_summary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so the returned binding refers to the same views that now
        // sit in parent.
        return AccountsSummaryBinding.bind(view);
    }

    @Nonnull
    public static AccountsSummaryBinding bind(@Nonnull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null, id still holds the
        // ID that failed and the chain stops at that first missing view. findChildViewById
        // searches the children of rootView, not rootView itself, which is why the root is taken
        // by a cast instead.
        int id = R.id.account_my_offer_container;
        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
        if (linearLayout != null) {
            id = R.id.accounts_fico_container;
            LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 != null) {
                // The cast comes after the first two lookups, so a root that is not a FrameLayout
                // throws ClassCastException here only when both of those children were found; if
                // either is missing, the missing-view error is thrown first.
                FrameLayout frameLayout = (FrameLayout)rootView;
                id = R.id.accounts_rewards_container;
                LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                if (linearLayout3 != null) {
                    id = R.id.accounts_summary_accounts;
                    LinearLayout linearLayout4 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                    if (linearLayout4 != null) {
                        id = R.id.accounts_summary_all_view_container;
                        LinearLayout linearLayout5 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if (linearLayout5 != null) {
                            id = R.id.accounts_summary_scrollview;
                            NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, id);
                            if (nestedScrollView != null) {
                                id = R.id.accounts_summary_swipe_refresh;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, id);
                                if (swipeRefreshLayout != null) {
                                    id = R.id.announcement_tile;
                                    LinearLayout linearLayout6 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                    if (linearLayout6 != null) {
                                        id = R.id.digital_messaging_tile;
                                        LinearLayout linearLayout7 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                        if (linearLayout7 != null) {
                                            id = R.id.equal_housing;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                            if (appCompatTextView != null) {
                                                id = R.id.equalHousingFooter;
                                                LinearLayout linearLayout8 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                                if (linearLayout8 != null) {
                                                    id = R.id.optOutFooter;
                                                    CardView cardView = (CardView)ViewBindings.findChildViewById(rootView, id);
                                                    if (cardView != null) {
                                                        id = R.id.optOutFooterText;
                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (appCompatTextView2 != null) {
                                                            id = R.id.pncpay_title_card;
                                                            // Looked up as a plain View because it is passed to
                                                            // EditAccessCodeBinding.bind rather than stored
                                                            // directly.
                                                            View view = ViewBindings.findChildViewById(rootView, id);
                                                            if (view != null) {
                                                                EditAccessCodeBinding pncpayCardhubEditAccessBinding = EditAccessCodeBinding.bind(view);
                                                                id = R.id.zelle_tile;
                                                                FragmentContainerView fragmentContainerView = (FragmentContainerView)ViewBindings.findChildViewById(rootView, id);
                                                                if (fragmentContainerView != null) {
                                                                    // Reached only when all fifteen lookups have
                                                                    // returned a view and the nested bind has returned.
                                                                    return new AccountsSummaryBinding(frameLayout, linearLayout, linearLayout2, frameLayout, linearLayout3, linearLayout4, linearLayout5, nestedScrollView, swipeRefreshLayout, linearLayout6, linearLayout7, appCompatTextView, linearLayout8, cardView, appCompatTextView2, pncpayCardhubEditAccessBinding, fragmentContainerView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here. getResourceName turns the saved ID into
        // package:type/entry form, so a missing zelle_tile produces a message ending in
        // id/zelle_tile. If the resources do not know the ID at all, getResourceName throws
        // Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
