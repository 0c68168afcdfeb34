/*
 * Binds the pay confirmation page, whose root is a GlobalPage holding a content container, a back
 * button, two success image views, a contextual button bar, two title cards, an acknowledgement
 * text and a scroll view. inflate builds the page and hands it to bind, which finds the nine
 * children by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. bind stores rootView twice, as root and as page, so the two fields name the same view. The
 * constructor only stores references; bind is where presence is checked.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.layout.ReverseZOrderLinearLayout;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;

public final class PayConfirmationBinding implements ViewBinding{

    /**
     * Root of the layout; filled from rootView by cast rather than by lookup.
     */
    @NonNull
    public final GlobalPage root;

    /**
     * Container for the page content, typed as the custom ReverseZOrderLinearLayout, so a layout
     * using a plain LinearLayout under this id fails the assignment in bind.
     */
    @NonNull
    public final ReverseZOrderLinearLayout pageContentContainer;
    @NonNull
    public final RippleButton payBackToMain;
    /**
     * Image view for the success animation, found by its own id separately from successView below.
     */
    @NonNull
    public final ImageView payConfirmSuccessAnimationView;
    @NonNull
    public final HorizontalMenuBar payConfirmationContextualButtons;
    /**
     * Title card for the confirmation details; a second card holds the frequency detail.
     */
    @NonNull
    public final TitleCardView payConfirmationDetails;
    @NonNull
    public final TitleCardView payConfirmationFrequencyDetail;
    @NonNull
    public final TextView payPosAck;
    @NonNull
    public final NestedScrollView payScrollView;
    @NonNull
    public final ImageView successView;
    /**
     * Set by bind to the same object as root.
     */
    @NonNull
    public final GlobalPage page;

    public PayConfirmationBinding(
            @NonNull GlobalPage root,
            @NonNull ReverseZOrderLinearLayout pageContentContainer,
            @NonNull RippleButton payBackToMain,
            @NonNull ImageView payConfirmSuccessAnimationView,
            @NonNull HorizontalMenuBar payConfirmationContextualButtons,
            @NonNull TitleCardView payConfirmationDetails,
            @NonNull TitleCardView payConfirmationFrequencyDetail,
            @NonNull TextView payPosAck,
            @NonNull NestedScrollView payScrollView,
            @NonNull ImageView successView,
            @NonNull GlobalPage page) {
        this.root = root;
        this.pageContentContainer = pageContentContainer;
        this.payBackToMain = payBackToMain;
        this.payConfirmSuccessAnimationView = payConfirmSuccessAnimationView;
        this.payConfirmationContextualButtons = payConfirmationContextualButtons;
        this.payConfirmationDetails = payConfirmationDetails;
        this.payConfirmationFrequencyDetail = payConfirmationFrequencyDetail;
        this.payPosAck = payPosAck;
        this.payScrollView = payScrollView;
        this.successView = successView;
        this.page = page;
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return root;
    }

    @NonNull
    public static PayConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached page with no parent layout params; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attaching is handled below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pay_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayConfirmationBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Nine lookups run in the order of the fields; the first that returns null ends the
            // block and decides which id the error reports.
            id = R.id.page_content_container;
            // findChildViewById's result is assigned straight to the declared type, so a view of
            // another class under this id throws a ClassCastException rather than the missing-view
            // error.
            ReverseZOrderLinearLayout pageContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (pageContentContainer == null) {
                break missingId;
            }

            id = R.id.pay_back_to_main;
            RippleButton payBackToMain = ViewBindings.findChildViewById(rootView, id);
            if (payBackToMain == null) {
                break missingId;
            }

            id = R.id.pay_confirm_success_animation_view;
            ImageView payConfirmSuccessAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (payConfirmSuccessAnimationView == null) {
                break missingId;
            }

            id = R.id.pay_confirmation_contextual_buttons;
            HorizontalMenuBar payConfirmationContextualButtons = ViewBindings.findChildViewById(rootView, id);
            if (payConfirmationContextualButtons == null) {
                break missingId;
            }

            id = R.id.pay_confirmation_details;
            TitleCardView payConfirmationDetails = ViewBindings.findChildViewById(rootView, id);
            if (payConfirmationDetails == null) {
                break missingId;
            }

            id = R.id.pay_confirmation_frequency_detail;
            TitleCardView payConfirmationFrequencyDetail = ViewBindings.findChildViewById(rootView, id);
            if (payConfirmationFrequencyDetail == null) {
                break missingId;
            }

            id = R.id.pay_pos_ack;
            TextView payPosAck = ViewBindings.findChildViewById(rootView, id);
            if (payPosAck == null) {
                break missingId;
            }

            id = R.id.pay_scroll_view;
            NestedScrollView payScrollView = ViewBindings.findChildViewById(rootView, id);
            if (payScrollView == null) {
                break missingId;
            }

            // Unlike the other ids this one is camel case; the layout must use successView
            // exactly.
            id = R.id.successView;
            ImageView successView = ViewBindings.findChildViewById(rootView, id);
            if (successView == null) {
                break missingId;
            }

            // Cast once more for the page field; a non-GlobalPage root throws a ClassCastException
            // here, after all nine lookups have passed.
            GlobalPage page = (GlobalPage) rootView;

            // rootView is passed for both the first and last argument, so root and page end up
            // identical.
            return new PayConfirmationBinding( (GlobalPage) rootView, pageContentContainer,
                    payBackToMain, payConfirmSuccessAnimationView, payConfirmationContextualButtons,
                    payConfirmationDetails, payConfirmationFrequencyDetail, payPosAck,
                    payScrollView, successView, page);
        }
        // id holds the id of the failed lookup, turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
