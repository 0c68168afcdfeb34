/*
 * Binds the Zelle promotion detail screen, whose root is a NestedScrollView containing two
 * RecyclerViews, instruction and un-enrolled cards, four text views, a TitleCardView and a
 * RippleButton. bind finds all ten children in a fixed order, stopping at the first absent one and
 * throwing an exception that names it. Only when every child is found does it cast the root and
 * build the binding. The inflate overloads create the layout unattached, optionally add it to a
 * parent, then call bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public final class ZellePromoDetailBinding implements ViewBinding {
    @NonNull
    public final RecyclerView activityList;
    @NonNull
    public final RecyclerView dynamicList;
    @NonNull
    public final AppCompatTextView deadlineText;
    @NonNull
    public final AppCompatTextView instructionText;
    @NonNull
    public final TitleCardView promoTitleCard;
    /**
     * Root of the layout; getRoot returns it typed as NestedScrollView.
     */
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final AppCompatTextView promoTitleText;
    @NonNull
    public final CardView promoInstructionCard;
    @NonNull
    public final RippleButton sendButton;
    @NonNull
    public final AppCompatTextView transactionCountInfoText;
    @NonNull
    public final CardView unEnrolledCard;

    /**
     * Arguments come in the order bind finds the views, which differs from the field declaration
     * order; each is stored in the field of the same name.
     */
    public ZellePromoDetailBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView activityList, @NonNull RecyclerView dynamicList, @NonNull CardView promoInstructionCard, @NonNull CardView unEnrolledCard, @NonNull AppCompatTextView deadlineText, @NonNull AppCompatTextView instructionText, @NonNull AppCompatTextView promoTitleText, @NonNull AppCompatTextView transactionCountInfoText, @NonNull TitleCardView promoTitleCard, @NonNull RippleButton sendButton) {
        this.rootView = rootView;
        this.activityList = activityList;
        this.dynamicList = dynamicList;
        this.promoInstructionCard = promoInstructionCard;
        this.unEnrolledCard = unEnrolledCard;
        this.deadlineText = deadlineText;
        this.instructionText = instructionText;
        this.promoTitleText = promoTitleText;
        this.transactionCountInfoText = transactionCountInfoText;
        this.promoTitleCard = promoTitleCard;
        this.sendButton = sendButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZellePromoDetailBinding bind(@NonNull View rootView) {
        // id is set to each resource id just before its lookup, so on failure it names the view
        // that was not found. For example, if the first eight lookups succeed and
        // zelle_promo_title_text_view is missing, id holds that id and zelle_send_button is never
        // searched for.
        int id = R.id.activity_recycler_view;
        RecyclerView activityList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.activity_recycler_view);
        if (activityList != null) {
            id = R.id.progress_bar_big_dynamic;
            // The dynamicList field is filled from the view with id progress_bar_big_dynamic, cast
            // to RecyclerView.
            RecyclerView dynamicList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.progress_bar_big_dynamic);
            if (dynamicList != null) {
                id = R.id.promo_instruction_card_view;
                CardView promoInstructionCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.promo_instruction_card_view);
                if (promoInstructionCard != null) {
                    id = R.id.un_enrolled_card_view;
                    CardView unEnrolledCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.un_enrolled_card_view);
                    if (unEnrolledCard != null) {
                        id = R.id.zelle_promo_detail_deadline_text_view;
                        AppCompatTextView deadlineText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.zelle_promo_detail_deadline_text_view);
                        if (deadlineText != null) {
                            id = R.id.zelle_promo_detail_instruction_text_view;
                            AppCompatTextView instructionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.zelle_promo_detail_instruction_text_view);
                            if (instructionText != null) {
                                id = R.id.zelle_promo_detail_title_text_view;
                                AppCompatTextView promoTitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.zelle_promo_detail_title_text_view);
                                if (promoTitleText != null) {
                                    id = R.id.zelle_promo_detail_transaction_count_info_text_view;
                                    AppCompatTextView transactionCountInfoText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.zelle_promo_detail_transaction_count_info_text_view);
                                    if (transactionCountInfoText != null) {
                                        id = R.id.zelle_promo_title_text_view;
                                        // promoTitleCard comes from id zelle_promo_title_text_view
                                        // and is cast to TitleCardView.
                                        TitleCardView promoTitleCard = (TitleCardView) ViewBindings.findChildViewById(rootView, R.id.zelle_promo_title_text_view);
                                        if (promoTitleCard != null) {
                                            id = R.id.zelle_send_button;
                                            RippleButton sendButton = (RippleButton) ViewBindings.findChildViewById(rootView, R.id.zelle_send_button);
                                            if (sendButton != null) {
                                                // The NestedScrollView cast is reached only with all
                                                // ten children present, so a missing child is always
                                                // reported before a wrong root type.
                                                return new ZellePromoDetailBinding((NestedScrollView) rootView, activityList, dynamicList, promoInstructionCard, unEnrolledCard, deadlineText, instructionText, promoTitleText, transactionCountInfoText, promoTitleCard, sendButton);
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
        // getResourceName turns the numeric id into its full resource name for the message. If the
        // id cannot be resolved, Resources throws NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZellePromoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the view is created without parent-based layout params
        // and is left for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZellePromoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params from it, while
        // attachment stays under the control of attachToParent.
        View root = inflater.inflate(R.layout.zelle_promo_detail, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
