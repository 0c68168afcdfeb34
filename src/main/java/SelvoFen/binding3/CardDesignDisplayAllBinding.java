package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to the views of the card design "display all" screen: the current card's name,
 * image, image layout, annual fee texts and learn-more text, plus the recycler view. The root is a
 * LinearLayout.
 */
public final class CardDesignDisplayAllBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView annualFee;

    @NonNull
    public final AppCompatTextView cardDesignDisplayAllCurrentCardAnnualFeeQuestions;

    @NonNull
    public final AppCompatImageView cardImage;

    @NonNull
    public final RelativeLayout cardDesignDisplayAllCurrentCardImgLayout;

    @NonNull
    public final AppCompatTextView learnMore;

    @NonNull
    public final AppCompatTextView cardName;

    @NonNull
    public final RecyclerView recyclerView;

    public CardDesignDisplayAllBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView cardDesignDisplayAllCurrentCardAnnualFee,
            @NonNull AppCompatTextView cardDesignDisplayAllCurrentCardAnnualFeeQuestions,
            @NonNull AppCompatImageView cardDesignDisplayAllCurrentCardImage,
            @NonNull RelativeLayout cardDesignDisplayAllCurrentCardImgLayout,
            @NonNull AppCompatTextView cardDesignDisplayAllCurrentCardLearnMore,
            @NonNull AppCompatTextView cardDesignDisplayAllCurrentCardName,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.annualFee = cardDesignDisplayAllCurrentCardAnnualFee;
        this.cardDesignDisplayAllCurrentCardAnnualFeeQuestions = cardDesignDisplayAllCurrentCardAnnualFeeQuestions;
        this.cardImage = cardDesignDisplayAllCurrentCardImage;
        this.cardDesignDisplayAllCurrentCardImgLayout = cardDesignDisplayAllCurrentCardImgLayout;
        this.learnMore = cardDesignDisplayAllCurrentCardLearnMore;
        this.cardName = cardDesignDisplayAllCurrentCardName;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up seven children in a fixed order, each only after the one before succeeded. On
     * failure, id holds the first missing view's ID, and the message names only that one.
     */
    @NonNull
    public static CardDesignDisplayAllBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.card_design_display_all_current_card_annual_fee;
        AppCompatTextView cardDesignDisplayAllCurrentCardAnnualFee = ViewBindings.findChildViewById(rootView, id);
        if (cardDesignDisplayAllCurrentCardAnnualFee != null) {
            id = R.id.card_design_display_all_current_card_annual_fee_questions;
            AppCompatTextView cardDesignDisplayAllCurrentCardAnnualFeeQuestions = ViewBindings.findChildViewById(rootView, id);
            if (cardDesignDisplayAllCurrentCardAnnualFeeQuestions != null) {
                id = R.id.card_design_display_all_current_card_image;
                AppCompatImageView cardDesignDisplayAllCurrentCardImage = ViewBindings.findChildViewById(rootView, id);
                if (cardDesignDisplayAllCurrentCardImage != null) {
                    id = R.id.card_design_display_all_current_card_img_layout;
                    RelativeLayout cardDesignDisplayAllCurrentCardImgLayout = ViewBindings.findChildViewById(rootView, id);
                    if (cardDesignDisplayAllCurrentCardImgLayout != null) {
                        id = R.id.card_design_display_all_current_card_learn_more;
                        AppCompatTextView cardDesignDisplayAllCurrentCardLearnMore = ViewBindings.findChildViewById(rootView, id);
                        if (cardDesignDisplayAllCurrentCardLearnMore != null) {
                            id = R.id.card_design_display_all_current_card_name;
                            AppCompatTextView cardDesignDisplayAllCurrentCardName = ViewBindings.findChildViewById(rootView, id);
                            if (cardDesignDisplayAllCurrentCardName != null) {
                                id = R.id.recycler_view;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    // Reached only when all seven lookups found a view. Throws
                                    // ClassCastException if rootView is not a LinearLayout.
                                    return new CardDesignDisplayAllBinding((LinearLayout) rootView, cardDesignDisplayAllCurrentCardAnnualFee, cardDesignDisplayAllCurrentCardAnnualFeeQuestions, cardDesignDisplayAllCurrentCardImage, cardDesignDisplayAllCurrentCardImgLayout, cardDesignDisplayAllCurrentCardLearnMore, cardDesignDisplayAllCurrentCardName, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message ends with the full resource name of that first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardDesignDisplayAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given parent only for layout params and never attaches the view. addView
     * below does the attaching, and needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static CardDesignDisplayAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_card_design_display_all_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view makes bind throw after root has already been added to parent.
        return bind(root);
    }
}
