/*
 * Gives typed access to the wire transfer review page: a LinearLayout root holding the title,
 * information, processing and disclaimer texts, a fee tooltip text, a content container, a submit
 * button and an acknowledgement section. The inflate overloads inflate
 * wire_transfer_review_page_view and pass it to bind, which also accepts an existing view tree.
 * bind checks eight child IDs in a fixed order. It wraps the wire_acknowledge_view child in a
 * nested WireAcknowledgeBinding rather than keeping the raw view. The first missing ID aborts
 * binding with a NullPointerException naming it.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class WireTransferReviewBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView processingMessageText;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final RippleButton submitButton;

    /**
     * A nested binding over the wire_acknowledge_view sub-tree. Reach that section's children
     * through this field instead of looking them up again.
     */
    @androidx.annotation.NonNull
    public final WireAcknowledgeBinding acknowledgeBinding;

    /**
     * The container for the review content, bound from wire_review_content_view_container. It is
     * distinct from rootView.
     */
    @androidx.annotation.NonNull
    public final LinearLayout reviewContentContainer;

    @androidx.annotation.NonNull
    public final TextView informationText;

    @androidx.annotation.NonNull
    public final TextView disclaimerText;

    @androidx.annotation.NonNull
    public final TextView transferFeeTooltipText;

    public WireTransferReviewBinding(@androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView processingMessageText, @androidx.annotation.NonNull TextView titleText,
            @androidx.annotation.NonNull RippleButton submitButton,
            @androidx.annotation.NonNull WireAcknowledgeBinding acknowledgeBinding,
            @androidx.annotation.NonNull LinearLayout reviewContentContainer, @androidx.annotation.NonNull TextView informationText,
            @androidx.annotation.NonNull TextView disclaimerText, @androidx.annotation.NonNull TextView transferFeeTooltipText) {
        this.rootView = rootView;
        this.processingMessageText = processingMessageText;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.acknowledgeBinding = acknowledgeBinding;
        this.reviewContentContainer = reviewContentContainer;
        this.informationText = informationText;
        this.disclaimerText = disclaimerText;
        this.transferFeeTooltipText = transferFeeTooltipText;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static WireTransferReviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static WireTransferReviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps its layout params. attachToParent true
        // requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.wire_transfer_review_page_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows the optional attach, so a missing child throws after the root is already
        // in parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static WireTransferReviewBinding bind(@androidx.annotation.NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id is updated before every lookup, so whichever check breaks out leaves its own ID for
        // the error message.
        missingId: {
            id = R.id.review_wire_processing_message_text_view;
            TextView processingMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (processingMessageText == null) {
                break missingId;
            }

            id = R.id.review_wire_title_text_view;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.submit_button;
            // The cast requires the submit_button view to be a RippleButton. Another type fails
            // with ClassCastException rather than the missing-view error.
            RippleButton submitButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.wire_acknowledge_view;
            // Fetched as a plain View because it is passed to WireAcknowledgeBinding.bind rather
            // than cast.
            View wireAcknowledgeView = ViewBindings.findChildViewById(rootView, id);
            if (wireAcknowledgeView == null) {
                break missingId;
            }
            // Runs before the four remaining lookups, so anything this nested bind throws surfaces
            // before those IDs are checked.
            WireAcknowledgeBinding binding_wireAcknowledgeView = WireAcknowledgeBinding.bind(wireAcknowledgeView);

            id = R.id.wire_review_content_view_container;
            LinearLayout reviewContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (reviewContentContainer == null) {
                break missingId;
            }

            id = R.id.wire_review_information_text_view;
            TextView informationText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (informationText == null) {
                break missingId;
            }

            id = R.id.wire_submit_agreement_disclaimer_text;
            TextView disclaimerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (disclaimerText == null) {
                break missingId;
            }

            id = R.id.wire_transfer_fee_tooltip_text;
            TextView transferFeeTooltipText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (transferFeeTooltipText == null) {
                break missingId;
            }

            // Reached only when all eight lookups and the nested bind have completed. rootView
            // must be a LinearLayout for this cast.
            return new WireTransferReviewBinding((LinearLayout) rootView, processingMessageText,
                    titleText, submitButton, binding_wireAcknowledgeView, reviewContentContainer,
                    informationText, disclaimerText, transferFeeTooltipText);
        }
        // getResourceName expands the failing ID into package:type/entry form, for example one
        // ending in id/submit_button when the submit button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
