/*
 * Binds the tutorial page layout: a LinearLayout root holding a ViewPager with its page indicator,
 * four action buttons, an enroll button with its own text view, a horizontal button bar, a bottom
 * layout and a visit text view. bind resolves all eleven children in a fixed order and throws a
 * NullPointerException naming the first id not found. The inflate overloads create the hierarchy
 * and then go through bind, so each instance they return has all twelve fields set to non-null
 * views.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;
import com.sytarix.mbl.pncpay.ui.view.PncpayEnrollButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public final class TutorialPageBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final LinearLayout bottomLayout;

    @androidx.annotation.NonNull
    public final PncpayHorizontalButtonBar horizontalButtonContainer;

    @androidx.annotation.NonNull
    public final TextView enrollButtonText;

    @androidx.annotation.NonNull
    public final RippleButton tutorialAction1CardsButton;

    @androidx.annotation.NonNull
    public final RippleButton tutorialAction2CardsButton;

    @androidx.annotation.NonNull
    public final RippleButton tutorialAction3CardsButton;

    @androidx.annotation.NonNull
    public final RippleButton tutorialAction4CardsButton;

    @androidx.annotation.NonNull
    public final PncpayEnrollButton beginEnrollButton;

    @androidx.annotation.NonNull
    public final PncpayCirclePageIndicator viewPageIndicator;

    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    @androidx.annotation.NonNull
    public final TextView walletEduVisitText;

    /**
     * Takes the root first and the children in the same order bind finds them. The four
     * RippleButton parameters share a type, so swapping two of them still compiles.
     */
    public TutorialPageBinding(@androidx.annotation.NonNull LinearLayout rootLayout, @androidx.annotation.NonNull LinearLayout bottomLayout, @androidx.annotation.NonNull PncpayHorizontalButtonBar horizontalButtonContainer, @androidx.annotation.NonNull TextView enrollButtonText, @androidx.annotation.NonNull RippleButton tutorialAction1CardsButton, @androidx.annotation.NonNull RippleButton tutorialAction2CardsButton, @androidx.annotation.NonNull RippleButton tutorialAction3CardsButton, @androidx.annotation.NonNull RippleButton tutorialAction4CardsButton, @androidx.annotation.NonNull PncpayEnrollButton beginEnrollButton, @androidx.annotation.NonNull PncpayCirclePageIndicator viewPageIndicator, @androidx.annotation.NonNull ViewPager viewPager, @androidx.annotation.NonNull TextView walletEduVisitText) {
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.horizontalButtonContainer = horizontalButtonContainer;
        this.enrollButtonText = enrollButtonText;
        this.tutorialAction1CardsButton = tutorialAction1CardsButton;
        this.tutorialAction2CardsButton = tutorialAction2CardsButton;
        this.tutorialAction3CardsButton = tutorialAction3CardsButton;
        this.tutorialAction4CardsButton = tutorialAction4CardsButton;
        this.beginEnrollButton = beginEnrollButton;
        this.viewPageIndicator = viewPageIndicator;
        this.viewPager = viewPager;
        this.walletEduVisitText = walletEduVisitText;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static TutorialPageBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id of the failed lookup. It is assigned only right before a break, which is
        // the only way to reach the code after the block.
        int id;
        missingId: {
            // Lookups run top to bottom and stop at the first miss, so when several views are
            // missing only the earliest in this order is reported.
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
            if (bottomLayout == null) {
                id = R.id.bottom_layout;
                break missingId;
            }

            PncpayHorizontalButtonBar horizontalButtonContainer = (PncpayHorizontalButtonBar) ViewBindings.findChildViewById(rootView, R.id.horizontal_button_container);
            if (horizontalButtonContainer == null) {
                id = R.id.horizontal_button_container;
                break missingId;
            }

            TextView enrollButtonText = (TextView) ViewBindings.findChildViewById(rootView, R.id.pncpay_enroll_btn_text);
            if (enrollButtonText == null) {
                id = R.id.pncpay_enroll_btn_text;
                break missingId;
            }

            // The four action buttons are found by separate ids; all four must exist, each as a
            // RippleButton, or bind fails.
            RippleButton tutorialAction1CardsButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_tutorial_action1_cards_button);
            if (tutorialAction1CardsButton == null) {
                id = R.id.pncpay_tutorial_action1_cards_button;
                break missingId;
            }

            RippleButton tutorialAction2CardsButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_tutorial_action2_cards_button);
            if (tutorialAction2CardsButton == null) {
                id = R.id.pncpay_tutorial_action2_cards_button;
                break missingId;
            }

            RippleButton tutorialAction3CardsButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_tutorial_action3_cards_button);
            if (tutorialAction3CardsButton == null) {
                id = R.id.pncpay_tutorial_action3_cards_button;
                break missingId;
            }

            RippleButton tutorialAction4CardsButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_tutorial_action4_cards_button);
            if (tutorialAction4CardsButton == null) {
                id = R.id.pncpay_tutorial_action4_cards_button;
                break missingId;
            }

            // Casts to the custom enroll button type; any other view type under this id throws
            // ClassCastException.
            PncpayEnrollButton beginEnrollButton = (PncpayEnrollButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_tutorial_begin_enroll_button);
            if (beginEnrollButton == null) {
                id = R.id.pncpay_tutorial_begin_enroll_button;
                break missingId;
            }

            PncpayCirclePageIndicator viewPageIndicator = (PncpayCirclePageIndicator) ViewBindings.findChildViewById(rootView, R.id.view_page_indicator);
            if (viewPageIndicator == null) {
                id = R.id.view_page_indicator;
                break missingId;
            }

            // Example: if the layout lacks view_pager, the nine lookups before it succeed and id
            // becomes view_pager. The exception message carries its resource name, and the last
            // lookup is skipped.
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if (viewPager == null) {
                id = R.id.view_pager;
                break missingId;
            }

            TextView walletEduVisitText = (TextView) ViewBindings.findChildViewById(rootView, R.id.wallet_edu_visit_pnc);
            if (walletEduVisitText == null) {
                id = R.id.wallet_edu_visit_pnc;
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The root cast to LinearLayout comes
            // last, so a root of another type fails here with ClassCastException.
            return new TutorialPageBinding((LinearLayout) rootView, bottomLayout, horizontalButtonContainer, enrollButtonText, tutorialAction1CardsButton, tutorialAction2CardsButton, tutorialAction3CardsButton, tutorialAction4CardsButton, beginEnrollButton, viewPageIndicator, viewPager, walletEduVisitText);
        }
        // getResourceName turns the numeric id into its package-qualified name, so the message
        // identifies the view directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static TutorialPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller gets a detached root with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TutorialPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is always false here so bind receives the inflated root rather than parent.
        // Attaching is done separately by addView below.
        View root = inflater.inflate(R.layout.pncpay_tutorial_page_view, parent, false);
        if (attachToParent) {
            // Called on parent without a null check, so passing attachToParent true requires a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
