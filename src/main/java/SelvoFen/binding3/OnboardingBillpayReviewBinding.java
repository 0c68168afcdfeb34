/*
 * Binds the onboarding_billpay_review layout, whose root is a GlobalPage, to typed fields for a
 * card, an app bar, a list, a progress bar, a border view, two texts and two buttons. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, and then call bind;
 * bind can also be called directly on an already inflated root. bind searches nine child IDs in a
 * fixed order and returns a binding only if every one is found; otherwise it throws, naming the
 * first missing ID. getRoot and billpayReviewPage return the same GlobalPage.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class OnboardingBillpayReviewBinding implements ViewBinding {
    @Nonnull
    public final CardView billPayReviewCardView;
    @Nonnull
    public final RelativeLayout billpayReviewExtendedAppBar;
    @Nonnull
    public final RecyclerView billpayReviewList;
    @Nonnull
    public final ProgressBar billpayReviewProgress;
    @Nonnull
    public final View bottomBorder;
    @Nonnull
    public final RippleButton doneButton;
    @Nonnull
    public final GlobalPage billpayReviewPage;
    @Nonnull
    public final RippleButton editButton;
    @Nonnull
    public final TextView reviewDescription;
    @Nonnull
    public final TextView reviewHeader;
    @Nonnull
    public final GlobalPage rootView;

    /**
     * Parameter order differs from field order: the root comes first, the page fourth, the
     * description before the two buttons and the header last; bind passes the root in both the
     * first and fourth slots.
     */
    public OnboardingBillpayReviewBinding(@Nonnull GlobalPage globalPage, @Nonnull CardView cardView, @Nonnull RelativeLayout relativeLayout, @Nonnull GlobalPage globalPage2, @Nonnull RecyclerView recyclerView, @Nonnull ProgressBar progressBar, @Nonnull View view, @Nonnull TextView textView, @Nonnull RippleButton rippleButton, @Nonnull RippleButton rippleButton2, @Nonnull TextView textView2) {
        this.rootView = globalPage;
        this.billPayReviewCardView = cardView;
        this.billpayReviewExtendedAppBar = relativeLayout;
        this.billpayReviewPage = globalPage2;
        this.billpayReviewList = recyclerView;
        this.billpayReviewProgress = progressBar;
        this.bottomBorder = view;
        this.reviewDescription = textView;
        this.doneButton = rippleButton;
        this.editButton = rippleButton2;
        this.reviewHeader = textView2;
    }

    @Nonnull
    public static OnboardingBillpayReviewBinding bind(@Nonnull View view) {
        // Each step stores the next ID in i before searching, so the final throw reports whichever
        // lookup returned null first. Example: if the card view and app bar are found but
        // onboarding_billpay_review_list is missing, i holds that list ID, the remaining six
        // lookups never run, and the message names it.
        int i = R.id.bill_pay_review_cardview;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.bill_pay_review_cardview);
        if (cardView != null) {
            i = R.id.billpay_review_extended_app_bar;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.billpay_review_extended_app_bar);
            if (relativeLayout != null) {
                // The root page is both the root view and the page field
                GlobalPage globalPage = (GlobalPage) view;
                // The cast above runs only after the first two lookups succeed, so a missing card
                // view or app bar is reported first, while a root that is not a GlobalPage throws
                // ClassCastException there.
                i = R.id.onboarding_billpay_review_list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.onboarding_billpay_review_list);
                if (recyclerView != null) {
                    i = R.id.onboarding_billpay_review_progress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.onboarding_billpay_review_progress);
                    if (progressBar != null) {
                        i = R.id.onboarding_review_bottom_border;
                        // The border is kept as a plain View, so any view type with this ID is
                        // accepted without a cast.
                        View bottomBorder = ViewBindings.findChildViewById(view, R.id.onboarding_review_bottom_border);
                        if (bottomBorder != null) {
                            i = R.id.onboarding_review_desc;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.onboarding_review_desc);
                            if (textView != null) {
                                i = R.id.onboarding_review_done;
                                RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.onboarding_review_done);
                                if (rippleButton != null) {
                                    i = R.id.onboarding_review_edit;
                                    RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, R.id.onboarding_review_edit);
                                    if (rippleButton2 != null) {
                                        i = R.id.onboarding_review_header;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.onboarding_review_header);
                                        if (textView2 != null) {
                                            // Reached only when all nine lookups found a view.
                                            return new OnboardingBillpayReviewBinding(globalPage, cardView, relativeLayout, globalPage, recyclerView, progressBar, bottomBorder, textView, rippleButton, rippleButton2, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the single ID that failed; IDs after it were never checked, so more
        // may be missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Nonnull
    public static OnboardingBillpayReviewBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        // With a null parent and no attach, the root's layout params from the layout file are not
        // applied, and the page is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @Nonnull
    public static OnboardingBillpayReviewBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it supply layout params for the root
        // without adding it; attachToParent true then needs a non-null viewGroup, or addView
        // throws.
        View inflate = layoutInflater.inflate(R.layout.onboarding_billpay_review, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @Nonnull
    public GlobalPage getRoot() {
        return this.rootView;
    }
}
