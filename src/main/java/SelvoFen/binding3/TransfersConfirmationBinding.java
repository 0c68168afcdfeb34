/*
 * Binds a transfer confirmation layout with a LinearLayout root and thirteen children: disclaimer
 * and disclosure texts, a tooltip section, a card, a footer text, an image view, buttons, a
 * details card and the page content. bind looks up each id in a fixed order and wraps the tooltip
 * child in its own TooltipLayoutBinding before continuing. It returns the holder only when every
 * lookup succeeds; otherwise it throws, naming the first missing id. The inflate overloads only
 * inflate, optionally attach and delegate to bind, so all checking lives in bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;

public final class TransfersConfirmationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView disclaimerIcon;

    @NonNull
    public final AppCompatTextView disclaimerText;

    @NonNull
    public final AppCompatTextView disclosureBaseText;

    /**
     * Holds a nested binding rather than a View. bind builds it from the child found under the
     * footer tooltip id.
     */
    @NonNull
    public final TooltipLayoutBinding footerTooltipView;

    @NonNull
    public final CardView iraInvDisclaimer;

    @NonNull
    public final TooltipTextView iraInvFooter;

    @NonNull
    public final LinearLayout learnMoreDisclaimerView;

    @NonNull
    public final AppCompatImageView submitCheckBox;

    @NonNull
    public final RippleButton transferBackToMain;

    @NonNull
    public final LinearLayout transferConfirmationContextualButtons;

    @NonNull
    public final TransferDetailCardView transferConfirmationDetails;

    @NonNull
    public final AppCompatTextView transferPosAck;

    /**
     * A GlobalPage found beneath the LinearLayout root, separate from rootView itself.
     */
    @NonNull
    public final GlobalPage transfersPageContent;

    /**
     * Fields are assigned as passed, and only bind checks that the children exist. A direct caller
     * must therefore supply the tooltip as an already bound TooltipLayoutBinding.
     */
    public TransfersConfirmationBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView disclaimerIcon,
                                         @NonNull AppCompatTextView disclaimerText, @NonNull AppCompatTextView disclosureBaseText,
                                         @NonNull TooltipLayoutBinding footerTooltipView,
                                         @NonNull CardView iraInvDisclaimer,
                                         @NonNull TooltipTextView iraInvFooter,
                                         @NonNull LinearLayout learnMoreDisclaimerView, @NonNull AppCompatImageView submitCheckBox,
                                         @NonNull RippleButton transferBackToMain,
                                         @NonNull LinearLayout transferConfirmationContextualButtons,
                                         @NonNull TransferDetailCardView transferConfirmationDetails,
                                         @NonNull AppCompatTextView transferPosAck,
                                         @NonNull GlobalPage transfersPageContent) {
        this.rootView = rootView;
        this.disclaimerIcon = disclaimerIcon;
        this.disclaimerText = disclaimerText;
        this.disclosureBaseText = disclosureBaseText;
        this.footerTooltipView = footerTooltipView;
        this.iraInvDisclaimer = iraInvDisclaimer;
        this.iraInvFooter = iraInvFooter;
        this.learnMoreDisclaimerView = learnMoreDisclaimerView;
        this.submitCheckBox = submitCheckBox;
        this.transferBackToMain = transferBackToMain;
        this.transferConfirmationContextualButtons = transferConfirmationContextualButtons;
        this.transferConfirmationDetails = transferConfirmationDetails;
        this.transferPosAck = transferPosAck;
        this.transfersPageContent = transfersPageContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransfersConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransfersConfirmationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees the parent for layout params but never attaches. The addView below
        // does the attaching and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.transfers_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransfersConfirmationBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The order matters only for error reporting: when several children are missing, the
            // message names the earliest one in this sequence.
            id = R.id.disclaimer_icon;
            ImageView disclaimerIcon = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerIcon == null) {
                break missingId;
            }

            id = R.id.disclaimer_text;
            AppCompatTextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerText == null) {
                break missingId;
            }

            id = R.id.disclosure_base_text;
            AppCompatTextView disclosureBaseText = ViewBindings.findChildViewById(rootView, id);
            if (disclosureBaseText == null) {
                break missingId;
            }

            id = R.id.footer_tooltip_view;
            // Typed as a plain View because it is handed to TooltipLayoutBinding.bind rather than
            // stored directly.
            View footerTooltipView = ViewBindings.findChildViewById(rootView, id);
            if (footerTooltipView == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception it raises escapes before the ids
            // that follow are checked.
            TooltipLayoutBinding binding_footerTooltipView = TooltipLayoutBinding.bind(footerTooltipView);

            id = R.id.ira_inv_disclaimer;
            CardView iraInvDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (iraInvDisclaimer == null) {
                break missingId;
            }

            id = R.id.ira_inv_footer;
            TooltipTextView iraInvFooter = ViewBindings.findChildViewById(rootView, id);
            if (iraInvFooter == null) {
                break missingId;
            }

            id = R.id.learn_more_disclaimer_view;
            LinearLayout learnMoreDisclaimerView = ViewBindings.findChildViewById(rootView, id);
            if (learnMoreDisclaimerView == null) {
                break missingId;
            }

            id = R.id.submit_check_box;
            AppCompatImageView submitCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (submitCheckBox == null) {
                break missingId;
            }

            id = R.id.transfer_back_to_main;
            RippleButton transferBackToMain = ViewBindings.findChildViewById(rootView, id);
            if (transferBackToMain == null) {
                break missingId;
            }

            id = R.id.transfer_confirmation_contextual_buttons;
            LinearLayout transferConfirmationContextualButtons = ViewBindings.findChildViewById(rootView, id);
            if (transferConfirmationContextualButtons == null) {
                break missingId;
            }

            id = R.id.transfer_confirmation_details;
            TransferDetailCardView transferConfirmationDetails = ViewBindings.findChildViewById(rootView, id);
            if (transferConfirmationDetails == null) {
                break missingId;
            }

            id = R.id.transfer_pos_ack;
            AppCompatTextView transferPosAck = ViewBindings.findChildViewById(rootView, id);
            if (transferPosAck == null) {
                break missingId;
            }

            id = R.id.transfers_page_content;
            // This is the last lookup; once it passes, all thirteen children are known to exist.
            GlobalPage transfersPageContent = ViewBindings.findChildViewById(rootView, id);
            if (transfersPageContent == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only here. A root of another type is therefore
            // detected only after every lookup succeeds, and it raises ClassCastException.
            return new TransfersConfirmationBinding((LinearLayout) rootView, disclaimerIcon,
                    disclaimerText, disclosureBaseText, binding_footerTooltipView, iraInvDisclaimer,
                    iraInvFooter, learnMoreDisclaimerView, submitCheckBox, transferBackToMain,
                    transferConfirmationContextualButtons, transferConfirmationDetails,
                    transferPosAck, transfersPageContent);
        }
        // id still holds the id of the failed lookup, which is turned into its full resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
