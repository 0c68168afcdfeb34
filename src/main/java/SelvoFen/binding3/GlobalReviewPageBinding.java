package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtonBar;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;

/**
 * Binding for global_review_page. tooltipLayout holds a nested binding for the tooltip_layout
 * child rather than a plain view.
 */
public final class GlobalReviewPageBinding implements ViewBinding {
    @NonNull
    public final CardView disclaimerView;

    @NonNull
    public final AppCompatImageView buttonFooter;

    @NonNull
    public final AppCompatTextView disclaimerText;

    @NonNull
    public final AppCompatTextView disclosureText;

    @NonNull
    public final AppCompatTextView instructionalText;

    @NonNull
    public final TooltipTextView iraInvFooter;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout pageContents;

    @NonNull
    public final HorizontalButtonBar reviewButtonBar;

    @NonNull
    public final TransferDetailCardView reviewContents;

    @NonNull
    public final TransferDetailCardView reviewContentsFrequency;

    @NonNull
    public final TooltipLayoutBinding tooltipLayout;

    /**
     * The constructor order does not follow the field order. cardView, which becomes
     * disclaimerView, comes last, after the tooltip binding. The two TransferDetailCardView and
     * three AppCompatTextView parameters share types, so a swap still compiles. reviewContents
     * precedes reviewContentsFrequency, and the text views go disclaimer, disclosure, then
     * instructional.
     */
    public GlobalReviewPageBinding(@NonNull FrameLayout frameLayout,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
            @NonNull AppCompatTextView appCompatTextView3, @NonNull TooltipTextView tooltipTextView,
            @NonNull LinearLayout linearLayout,
            @NonNull TransferDetailCardView transferDetailCardView, @NonNull TransferDetailCardView transferDetailCardView2,
            @NonNull HorizontalButtonBar horizontalButtonBar, @NonNull TooltipLayoutBinding tooltipLayoutBinding,
            @NonNull CardView cardView) {
        this.root = frameLayout;
        this.disclaimerIcon = appCompatImageView;
        this.disclaimerText = appCompatTextView;
        this.disclosureText = appCompatTextView2;
        this.instructionalText = appCompatTextView3;
        this.iraInvFooter = tooltipTextView;
        this.pageContents = linearLayout;
        this.reviewContents = transferDetailCardView;
        this.reviewContentsFrequency = transferDetailCardView2;
        this.reviewButtonBar = horizontalButtonBar;
        this.tooltipLayout = tooltipLayoutBinding;
        this.disclaimerView = cardView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * Eleven child lookups run in a fixed order, and the first missing one is reported. The passed
     * view becomes root and must be a FrameLayout for the cast in the return to succeed.
     */
    @NonNull
    public static GlobalReviewPageBinding bind(@NonNull View view) {
        // Id of the view being looked up, reported if it is missing
        int i = R.id.disclaimer_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.disclaimer_icon);
        if (appCompatImageView != null) {
            i = R.id.disclaimer_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.disclaimer_text);
            if (appCompatTextView != null) {
                i = R.id.disclosure_text;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.disclosure_text);
                if (appCompatTextView2 != null) {
                    i = R.id.instructional_text;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.instructional_text);
                    if (appCompatTextView3 != null) {
                        i = R.id.ira_inv_footer;
                        TooltipTextView tooltipTextView = (TooltipTextView) ViewBindings.findChildViewById(view, R.id.ira_inv_footer);
                        if (tooltipTextView != null) {
                            i = R.id.page_contents;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.page_contents);
                            if (linearLayout != null) {
                                i = R.id.review_contents;
                                TransferDetailCardView transferDetailCardView = (TransferDetailCardView) ViewBindings.findChildViewById(view,
                                        R.id.review_contents);
                                if (transferDetailCardView != null) {
                                    i = R.id.review_contents_frequency;
                                    TransferDetailCardView transferDetailCardView2 = (TransferDetailCardView) ViewBindings.findChildViewById(view,
                                            R.id.review_contents_frequency);
                                    if (transferDetailCardView2 != null) {
                                        i = R.id.review_horizontal_button_bar;
                                        HorizontalButtonBar horizontalButtonBar = (HorizontalButtonBar) ViewBindings.findChildViewById(view,
                                                R.id.review_horizontal_button_bar);
                                        if (horizontalButtonBar != null) {
                                            i = R.id.tooltip_layout;
                                            // The tooltip child is found as a plain View and then
                                            // handed to its own binding. Only its presence is
                                            // checked at this level.
                                            View tooltipLayoutView = ViewBindings.findChildViewById(view, R.id.tooltip_layout);
                                            if (tooltipLayoutView != null) {
                                                // The nested bind runs before i moves on to
                                                // transfer_disclaimer_view, so the disclaimer card
                                                // is looked up only after the tooltip layout has
                                                // been bound.
                                                TooltipLayoutBinding bind = TooltipLayoutBinding.bind(tooltipLayoutView);
                                                i = R.id.transfer_disclaimer_view;
                                                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.transfer_disclaimer_view);
                                                if (cardView != null) {
                                                    return new GlobalReviewPageBinding((FrameLayout) view, appCompatImageView, appCompatTextView,
                                                            appCompatTextView2, appCompatTextView3, tooltipTextView, linearLayout,
                                                            transferDetailCardView, transferDetailCardView2, horizontalButtonBar, bind, cardView);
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
        // i names the first lookup that returned null. If the tooltip view exists but the card
        // does not, the message names transfer_disclaimer_view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static GlobalReviewPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static GlobalReviewPageBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that bind gets the page root rather than the parent. The parent
        // only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.global_review_page, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
