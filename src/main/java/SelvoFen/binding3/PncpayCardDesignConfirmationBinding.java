/*
 * View binding for the card design confirmation screen: twenty child views (texts, an image, a
 * return button, a constraint container and four circular text views) under a GlobalPage root.
 * bind looks up each child by id in a fixed order, nesting one null check per view, and throws
 * naming the first id it cannot find. Found views are passed to the constructor by position, in
 * the order of its parameter list rather than the field declarations. inflate always inflates
 * detached, attaches to the parent only on request, then binds the new root.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.fico.view.PncpayCircularTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayCardDesignConfirmationBinding implements ViewBinding {
    /**
     * The four circlePoint fields are filled from the views with ids point1 to point4, in that
     * order.
     */
    @NonNull
    public final PncpayCircularTextView circlePoint1;
    @NonNull
    public final PncpayCircularTextView circlePoint2;
    @NonNull
    public final PncpayCircularTextView circlePoint3;
    @NonNull
    public final PncpayCircularTextView circlePoint4;
    /**
     * The instructionPoint fields come from ids instruction_point1 to instruction_point4.
     */
    @NonNull
    public final TextView instructionPoint1;
    @NonNull
    public final TextView instructionPoint2;
    @NonNull
    public final TextView instructionPoint3;
    @NonNull
    public final TextView instructionPoint4;
    @NonNull
    public final TextView newCardArriveNote;
    @NonNull
    public final TextView newCardArrivalView;
    /**
     * Bound from new_card_rule_container. bind checks this container's presence after the four
     * instruction texts and before the circles.
     */
    @NonNull
    public final ConstraintLayout newCardRuleContainer;
    @NonNull
    public final RippleButton returnToCards;
    /**
     * The root passed to bind, returned by getRoot.
     */
    @NonNull
    public final GlobalPage rootView;
    /**
     * Bound from the request_submitted_header id.
     */
    @NonNull
    public final TextView requestSubmittedHeader;
    @NonNull
    public final TextView selectedArtLabel;

    @NonNull
    public final TextView deliverTo;

    /**
     * Filled from the constructor parameter deliveredToLabel, whose name differs from the field's.
     */
    @NonNull
    public final TextView deliverToLabel;

    @NonNull
    public final TextView selectedArt;

    @NonNull
    public final TextView annualFeeLabel;

    @NonNull
    public final TextView annualFee;


    /**
     * The only ImageView in this binding, bound from the new_card_image id.
     */
    @NonNull
    public final ImageView newCardImage;

    /**
     * Parameters are positional and all views share type TextView, so a swapped argument still
     * compiles but binds the wrong view. Adding a view means changing the field, the parameter
     * list, the assignment and the bind call in matching positions.
     */
    public PncpayCardDesignConfirmationBinding(@NonNull GlobalPage rootView2, @NonNull TextView annualFeeView, @NonNull TextView annualFeeLabel, @NonNull TextView deliverTo, @NonNull TextView deliveredToLabel, @NonNull TextView newCardArrivalView, @NonNull TextView newCardArriveNote, @NonNull ImageView newCardImageView, @NonNull TextView requestSubmittedHeaderLabel, @NonNull RippleButton returnToCards, @NonNull TextView selectedArt, @NonNull TextView selectedArtLabel, @NonNull TextView instructionPoint1, @NonNull TextView instructionPoint2, @NonNull TextView instructionPoint3, @NonNull TextView instructionPoint4, @NonNull ConstraintLayout newCardRuleContainer, @NonNull PncpayCircularTextView circlePoint1, @NonNull PncpayCircularTextView circlePoint2, @NonNull PncpayCircularTextView circlePoint3, @NonNull PncpayCircularTextView circlePoint4) {
        this.rootView = rootView2;
        this.annualFee = annualFeeView;
        this.annualFeeLabel = annualFeeLabel;
        this.deliverTo = deliverTo;
        this.deliverToLabel = deliveredToLabel;
        this.newCardArrivalView = newCardArrivalView;
        this.newCardArriveNote = newCardArriveNote;
        this.newCardImage = newCardImageView;
        this.requestSubmittedHeader = requestSubmittedHeaderLabel;
        this.returnToCards = returnToCards;
        this.selectedArt = selectedArt;
        this.selectedArtLabel = selectedArtLabel;
        this.instructionPoint1 = instructionPoint1;
        this.instructionPoint2 = instructionPoint2;
        this.instructionPoint3 = instructionPoint3;
        this.instructionPoint4 = instructionPoint4;
        this.newCardRuleContainer = newCardRuleContainer;
        this.circlePoint1 = circlePoint1;
        this.circlePoint2 = circlePoint2;
        this.circlePoint3 = circlePoint3;
        this.circlePoint4 = circlePoint4;
    }

    @NonNull
    public static PncpayCardDesignConfirmationBinding bind(@NonNull View rootView2) {
        // id always holds the id currently being searched, so when a lookup fails the throw at the
        // end names that view, and views later in the chain are not checked.
        int id = R.id.card_design_confirmation_annual_fee;
        // findChildViewById searches among the root's descendants and returns null when no view
        // has the id.
        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
        if (textView2 != null) {
            id = R.id.card_design_confirmation_annual_fee_label;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView2, id);
            if (textView3 != null) {
                id = R.id.card_design_confirmation_deliver_to;
                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                if (textView4 != null) {
                    id = R.id.card_design_confirmation_deliver_to_label;
                    TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                    if (textView5 != null) {
                        id = R.id.card_design_confirmation_new_card_arrival_view;
                        TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                        if (textView6 != null) {
                            id = R.id.card_design_confirmation_new_card_arrive_note;
                            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                            if (textView7 != null) {
                                id = R.id.card_design_confirmation_new_card_image;
                                // A view with this id that is not an ImageView fails the cast with
                                // ClassCastException instead of the missing-view exception.
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                                if (imageView != null) {
                                    id = R.id.card_design_confirmation_request_submitted_header;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                    if (textView8 != null) {
                                        id = R.id.card_design_confirmation_return_to_cards;
                                        // The return button is the only RippleButton looked up.
                                        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(rootView2, id);
                                        if (rippleButton != null) {
                                            id = R.id.card_design_confirmation_selected_art;
                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                            if (textView9 != null) {
                                                id = R.id.card_design_confirmation_selected_art_label;
                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                if (textView10 != null) {
                                                    // The four instruction texts are found one after
                                                    // another. The missing-view message names the first
                                                    // of them absent.
                                                    id = R.id.instruction_point1;
                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                    if (textView11 != null) {
                                                        id = R.id.instruction_point2;
                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                        if (textView12 != null) {
                                                            id = R.id.instruction_point3;
                                                            TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                            if (textView13 != null) {
                                                                id = R.id.instruction_point4;
                                                                TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                                                                if (textView14 != null) {
                                                                    id = R.id.new_card_rule_container;
                                                                    // The container is looked up by its own id among the
                                                                    // root's descendants, like every other view here.
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, id);
                                                                    if (constraintLayout != null) {
                                                                        // The circular views come last, so a missing point1
                                                                        // is only reported once every earlier view has been
                                                                        // found.
                                                                        id = R.id.point1;
                                                                        PncpayCircularTextView pncpayCircularTextView = (PncpayCircularTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                        if (pncpayCircularTextView != null) {
                                                                            id = R.id.point2;
                                                                            PncpayCircularTextView pncpayCircularTextView2 = (PncpayCircularTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                            if (pncpayCircularTextView2 != null) {
                                                                                id = R.id.point3;
                                                                                PncpayCircularTextView pncpayCircularTextView3 = (PncpayCircularTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                if (pncpayCircularTextView3 != null) {
                                                                                    id = R.id.point4;
                                                                                    PncpayCircularTextView pncpayCircularTextView4 = (PncpayCircularTextView) ViewBindings.findChildViewById(rootView2, id);
                                                                                    if (pncpayCircularTextView4 != null) {
                                                                                        // Arguments follow the constructor's order. For
                                                                                        // example, textView5, found under deliver_to_label,
                                                                                        // goes to deliveredToLabel and so ends up in
                                                                                        // deliverToLabel. pncpayCircularTextView4 goes last
                                                                                        // into circlePoint4.
                                                                                        return new PncpayCardDesignConfirmationBinding((GlobalPage) rootView2, textView2, textView3, textView4, textView5, textView6, textView7, imageView, textView8, rippleButton, textView9, textView10, textView11, textView12, textView13, textView14, constraintLayout, pncpayCircularTextView, pncpayCircularTextView2, pncpayCircularTextView3, pncpayCircularTextView4);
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
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name. For example, if
        // instruction_point3 is absent, the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull
    public static PncpayCardDesignConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public GlobalPage getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PncpayCardDesignConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the screen's own root, not the parent.
        View root = inflater.inflate(R.layout.pncpay_card_design_confirmation_screen, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
