/*
 * Binds the Visa checkout page, a CoordinatorLayout root holding a loading overlay, an app bar,
 * scrolling content, email and cards views, a checkout RippleButton and an included details tile.
 * bind walks eleven ids in a fixed order and turns the tile into a nested VisaSrcDetailsBinding.
 * It stops at the first absent view with a NullPointerException naming its id. The inflate
 * overloads inflate pncpay_visa_checkout_page and delegate to bind, so both inflate paths go
 * through the same checks.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;
import com.sytarix.mbl.pncpay.ui.visa.view.PncpayEmailView;
import com.sytarix.mbl.pncpay.ui.visa.view.PncpayVisaCardsView;

public final class PncpayVisaCheckoutPageBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppCompatTextView bannerText;

    @NonNull
    public final AppCompatImageView bannerTopIcon;

    @NonNull
    public final RippleButton checkoutButton;

    @NonNull
    public final PncpayVisaCardsView cardsView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * This field holds the same object as root, because bind casts the page root itself instead of
     * searching for a child.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final DotLoadingBar dotLoader;

    @NonNull
    public final PncpayEmailView emailView;

    @NonNull
    public final AppBarLayout extendedAppBar;

    @NonNull
    public final LinearLayout loadingContainer;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Holds the nested binding built from the included details tile, not the tile view itself.
     */
    @NonNull
    public final VisaSrcDetailsBinding srcCheckoutDetails;

    /**
     * Parameters follow the order in which bind collects the views, starting with the loader and
     * the loading container, which is not the field order.
     */
    public PncpayVisaCheckoutPageBinding(@NonNull CoordinatorLayout rootView,
            @NonNull DotLoadingBar dotLoader, @NonNull LinearLayout loadingContainer,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull RippleButton checkoutButton,
            @NonNull PncpayEmailView emailView,
            @NonNull VisaSrcDetailsBinding srcCheckoutDetails,
            @NonNull PncpayVisaCardsView cardsView, @NonNull AppCompatTextView bannerText,
            @NonNull AppCompatImageView bannerTopIcon, @NonNull LinearLayout contentLayout,
            @NonNull AppBarLayout extendedAppBar, @NonNull NestedScrollView scrollView) {
        this.root = rootView;
        this.bannerText = bannerText;
        this.bannerTopIcon = bannerTopIcon;
        this.checkoutButton = checkoutButton;
        this.cardsView = cardsView;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.dotLoader = dotLoader;
        this.emailView = emailView;
        this.extendedAppBar = extendedAppBar;
        this.loadingContainer = loadingContainer;
        this.scrollView = scrollView;
        this.srcCheckoutDetails = srcCheckoutDetails;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static PncpayVisaCheckoutPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayVisaCheckoutPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching through addView instead of inflate keeps the return value as the page root
        // rather than the parent.
        View root = inflater.inflate(R.layout.pncpay_visa_checkout_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PncpayVisaCheckoutPageBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block so its id can be reported.
        int id;
        missingId: {
            // The loader and its container are resolved before anything else, so a page lacking
            // them fails on these ids first.
            id = R.id.dotLoader;
            DotLoadingBar dotLoader = ViewBindings.findChildViewById(rootView, id);
            if (dotLoader == null) {
                break missingId;
            }

            id = R.id.loading_container_view;
            LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }

            // This step needs no lookup, so it sets no id. A root that is not a CoordinatorLayout
            // throws ClassCastException here, but only after both loading views were found;
            // otherwise the NullPointerException for the missing view comes first.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
            id = R.id.pncpay_visa_checkout_button;
            RippleButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
            if (checkoutButton == null) {
                break missingId;
            }

            id = R.id.pncpay_visa_email_view;
            PncpayEmailView emailView = ViewBindings.findChildViewById(rootView, id);
            if (emailView == null) {
                break missingId;
            }

            id = R.id.pncpay_visa_src_checkout_details_tile;
            // The tile is found as a plain View and handed to VisaSrcDetailsBinding.bind before
            // the remaining lookups run. Anything that call throws therefore surfaces ahead of a
            // missing cards view or banner.
            View srcCheckoutDetails = ViewBindings.findChildViewById(rootView, id);
            if (srcCheckoutDetails == null) {
                break missingId;
            }
            VisaSrcDetailsBinding binding_srcCheckoutDetails = VisaSrcDetailsBinding.bind(srcCheckoutDetails);

            id = R.id.visa_checkout_cards_view;
            PncpayVisaCardsView cardsView = ViewBindings.findChildViewById(rootView, id);
            if (cardsView == null) {
                break missingId;
            }

            // The banner, content layout, app bar and scroll view ids are checked last, so they
            // are reported only when all earlier views exist.
            id = R.id.visa_src_banner_text;
            AppCompatTextView bannerText = ViewBindings.findChildViewById(rootView, id);
            if (bannerText == null) {
                break missingId;
            }

            id = R.id.visa_src_banner_top_icon;
            AppCompatImageView bannerTopIcon = ViewBindings.findChildViewById(rootView, id);
            if (bannerTopIcon == null) {
                break missingId;
            }

            id = R.id.visa_src_content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.visa_src_extended_app_bar;
            AppBarLayout extendedAppBar = ViewBindings.findChildViewById(rootView, id);
            if (extendedAppBar == null) {
                break missingId;
            }

            id = R.id.visa_src_scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // rootView is cast again here for the root field, and both casts yield the same
            // CoordinatorLayout.
            return new PncpayVisaCheckoutPageBinding((CoordinatorLayout) rootView, dotLoader,
                    loadingContainer, coordinatorLayout, checkoutButton, emailView,
                    binding_srcCheckoutDetails, cardsView, bannerText, bannerTopIcon,
                    contentLayout, extendedAppBar, scrollView);
        }
        // id holds the failed lookup's value, which getResourceName turns into the
        // package:type/entry name shown in the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
