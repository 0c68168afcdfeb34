/*
 * Holds typed references to the tutorial page layout: a LinearLayout root containing a bottom
 * layout, a page indicator, a ViewPager and two RippleButtons. inflate creates the layout and
 * passes its root to bind. bind looks up each child by ID and either builds the binding or throws,
 * naming the first ID it could not find. All fields are final and are set once by the constructor.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

public final class VwTutorialPageBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;
    @androidx.annotation.NonNull
    public final LinearLayout bottomLayout;
    @androidx.annotation.NonNull
    public final PncpayCirclePageIndicator viewPageIndicator;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;
    @androidx.annotation.NonNull
    public final RippleButton nextOrDoneButton;
    @androidx.annotation.NonNull
    public final RippleButton skipOrBackButton;
    public VwTutorialPageBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull LinearLayout bottomLayout,
               @androidx.annotation.NonNull PncpayCirclePageIndicator viewPageIndicator,
               @androidx.annotation.NonNull ViewPager viewPager,
               @androidx.annotation.NonNull RippleButton nextOrDoneButton,
               @androidx.annotation.NonNull RippleButton skipOrBackButton) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.viewPageIndicator = viewPageIndicator;
        this.viewPager = viewPager;
        this.nextOrDoneButton = nextOrDoneButton;
        this.skipOrBackButton = skipOrBackButton;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static VwTutorialPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the result must be added to a container
        // by the caller.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VwTutorialPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view afterwards, so bind always receives the layout's own
        // root. With attachToParent true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.vw_tutorial_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static VwTutorialPageBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so breaking out of this labeled block
        // leaves id naming the missing view. Lookups run in field order and stop at the first
        // failure, so only one missing ID is reported.
        missingId: {
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.view_page_indicator;
            PncpayCirclePageIndicator viewPageIndicator = (PncpayCirclePageIndicator) ViewBindings.findChildViewById(rootView, id);
            if (viewPageIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.vw_tutorial_next_or_done_btn;
            RippleButton nextOrDoneButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (nextOrDoneButton == null) {
                break missingId;
            }

            id = R.id.vw_tutorial_skip_or_back_btn;
            RippleButton skipOrBackButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (skipOrBackButton == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout throws
            // ClassCastException here.
            return new VwTutorialPageBinding((LinearLayout) rootView, bottomLayout, viewPageIndicator,
                    viewPager, nextOrDoneButton, skipOrBackButton);
        }
        // getResourceName turns the numeric ID into its resource name, so the message names the
        // missing entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
