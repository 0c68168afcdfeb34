/*
 * Gives typed access to the views of pocket_offer_landing_view, rooted at a FrameLayout. bind
 * searches under the root for each of sixteen child ids in a fixed order and builds the binding
 * only when every one is found; the first id that comes back null is named in a
 * NullPointerException. The inflate overloads inflate the layout detached, add it to the parent
 * when asked and then always pass it through bind, so an inflated layout that lacks a required
 * view fails at once.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.MotionObservableScrollView;
import com.sytarix.mbl.framework.ux.components.WrapHeightViewPager;

public final class PocketOfferLandingBinding implements androidx.viewbinding.ViewBinding {
    /**
     * root is the FrameLayout that bind received and cast; every other field is a view found under
     * it.
     */
    @androidx.annotation.NonNull
    public final FrameLayout root;
    /**
     * Barrier fields are ConstraintLayout helpers that position other views, yet bind requires
     * them to be present like any visible view.
     */
    @androidx.annotation.NonNull
    public final Barrier buttonBarrier;
    /**
     * footerBackground is typed as plain View, so its lookup needs no cast.
     */
    @androidx.annotation.NonNull
    public final View footerBackground;
    @androidx.annotation.NonNull
    public final Barrier imageBarrier;
    @androidx.annotation.NonNull
    public final ImageView pocketBackArrow;
    @androidx.annotation.NonNull
    public final ConstraintLayout pocketFeatureFrame;
    @androidx.annotation.NonNull
    public final TextView pocketFooterText;
    @androidx.annotation.NonNull
    public final TextView pocketFooterText2;
    @androidx.annotation.NonNull
    public final TextView pocketFooterText3;
    @androidx.annotation.NonNull
    public final Button pocketGetStartedButton;
    @androidx.annotation.NonNull
    public final ImageView pocketImage;
    @androidx.annotation.NonNull
    public final TextView pocketMonetaryCost;
    @androidx.annotation.NonNull
    public final TabLayout pocketTabLayout;
    @androidx.annotation.NonNull
    public final TextView pocketTitle;
    @androidx.annotation.NonNull
    public final TextView pocketTitleDescription;
    @androidx.annotation.NonNull
    public final WrapHeightViewPager pocketViewPager;
    /**
     * scrollView is the only view whose id comes from another package's R class rather than the
     * app's own.
     */
    @androidx.annotation.NonNull
    public final MotionObservableScrollView scrollView;

    /**
     * Stores the references as given without checking them; bind is where presence and types are
     * enforced.
     */
    public PocketOfferLandingBinding(@androidx.annotation.NonNull FrameLayout root, @androidx.annotation.NonNull Barrier buttonBarrier, @androidx.annotation.NonNull View footerBackground, @androidx.annotation.NonNull Barrier imageBarrier, @androidx.annotation.NonNull ImageView pocketBackArrow, @androidx.annotation.NonNull ConstraintLayout pocketFeatureFrame, @androidx.annotation.NonNull TextView pocketFooterText, @androidx.annotation.NonNull TextView pocketFooterText2, @androidx.annotation.NonNull TextView pocketFooterText3, @androidx.annotation.NonNull Button pocketGetStartedButton, @androidx.annotation.NonNull ImageView pocketImage, @androidx.annotation.NonNull TextView pocketMonetaryCost, @androidx.annotation.NonNull TabLayout pocketTabLayout, @androidx.annotation.NonNull TextView pocketTitle, @androidx.annotation.NonNull TextView pocketTitleDescription, @androidx.annotation.NonNull WrapHeightViewPager pocketViewPager, @androidx.annotation.NonNull MotionObservableScrollView scrollView) {
        this.root = root;
        this.buttonBarrier = buttonBarrier;
        this.footerBackground = footerBackground;
        this.imageBarrier = imageBarrier;
        this.pocketBackArrow = pocketBackArrow;
        this.pocketFeatureFrame = pocketFeatureFrame;
        this.pocketFooterText = pocketFooterText;
        this.pocketFooterText2 = pocketFooterText2;
        this.pocketFooterText3 = pocketFooterText3;
        this.pocketGetStartedButton = pocketGetStartedButton;
        this.pocketImage = pocketImage;
        this.pocketMonetaryCost = pocketMonetaryCost;
        this.pocketTabLayout = pocketTabLayout;
        this.pocketTitle = pocketTitle;
        this.pocketTitleDescription = pocketTitleDescription;
        this.pocketViewPager = pocketViewPager;
        this.scrollView = scrollView;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout object that bind received as rootView.
        return this.root;
    }

    @androidx.annotation.NonNull
    public static PocketOfferLandingBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is updated before each lookup, so after a failed check it still holds the id that was
        // not found.
        int id = R.id.button_barrier;
        Barrier buttonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
        // The lookups nest, so each runs only after all earlier ones succeed. If pocket_image and
        // pocket_title were both missing, pocket_image is reported because it is checked first.
        if (buttonBarrier != null) {
            id = R.id.footer_background;
            View footerBackground = ViewBindings.findChildViewById(rootView, id);
            if (footerBackground != null) {
                id = R.id.image_barrier;
                Barrier imageBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                if (imageBarrier != null) {
                    id = R.id.pocket_back_arrow;
                    ImageView pocketBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (pocketBackArrow != null) {
                        id = R.id.pocket_feature_frame;
                        ConstraintLayout pocketFeatureFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (pocketFeatureFrame != null) {
                            id = R.id.pocket_footer_text;
                            TextView pocketFooterText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (pocketFooterText != null) {
                                id = R.id.pocket_footer_text_2;
                                TextView pocketFooterText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (pocketFooterText2 != null) {
                                    id = R.id.pocket_footer_text_3;
                                    TextView pocketFooterText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (pocketFooterText3 != null) {
                                        id = R.id.pocket_get_started_button;
                                        Button pocketGetStartedButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                        if (pocketGetStartedButton != null) {
                                            id = R.id.pocket_image;
                                            ImageView pocketImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (pocketImage != null) {
                                                id = R.id.pocket_monetary_cost;
                                                TextView pocketMonetaryCost = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (pocketMonetaryCost != null) {
                                                    id = R.id.pocket_tab_layout;
                                                    // Each cast assumes the view under that id has the
                                                    // declared type; a mismatch throws
                                                    // ClassCastException rather than the missing-view
                                                    // exception.
                                                    TabLayout pocketTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (pocketTabLayout != null) {
                                                        id = R.id.pocket_title;
                                                        TextView pocketTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (pocketTitle != null) {
                                                            id = R.id.pocket_title_description;
                                                            TextView pocketTitleDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (pocketTitleDescription != null) {
                                                                id = R.id.pocket_view_pager;
                                                                WrapHeightViewPager pocketViewPager = (WrapHeightViewPager) ViewBindings.findChildViewById(rootView, id);
                                                                if (pocketViewPager != null) {
                                                                    // This id is taken from a different package's R
                                                                    // class, but the lookup still searches under
                                                                    // rootView, so the layout must contain a view
                                                                    // carrying that id value.
                                                                    id = com.qualtrics.R.id.scroll_view;
                                                                    MotionObservableScrollView scrollView = (MotionObservableScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (scrollView != null) {
                                                                        // rootView itself becomes root and must be a
                                                                        // FrameLayout; it is never searched for by id.
                                                                        return new PocketOfferLandingBinding((FrameLayout) rootView, buttonBarrier, footerBackground, imageBarrier, pocketBackArrow, pocketFeatureFrame, pocketFooterText, pocketFooterText2, pocketFooterText3, pocketGetStartedButton, pocketImage, pocketMonetaryCost, pocketTabLayout, pocketTitle, pocketTitleDescription, pocketViewPager, scrollView);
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
        }
        // Reached only through a failed check; getResourceName turns the numeric id into its
        // package:type/entry name, so the message names the missing view rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static PocketOfferLandingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PocketOfferLandingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attachment, so the parent only supplies layout
        // parameters and attachment happens in the next step.
        View root = inflater.inflate(R.layout.pocket_offer_landing_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so a layout missing any required id fails here
        // instead of later.
        return bind(root);
    }
}
