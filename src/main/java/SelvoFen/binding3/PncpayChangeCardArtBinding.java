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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Binding for pncpay_change_card_art_screen, holding eight required children under a LinearLayout
 * root.
 */
public final class PncpayChangeCardArtBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout rootView;

    @Nonnull
    public final AppCompatTextView annualFee;

    @Nonnull
    public final AppCompatTextView learnMore;

    @Nonnull
    public final AppCompatTextView cardQuestions;

    @Nonnull
    public final RecyclerView recyclerView;

    @Nonnull
    public final AppCompatImageView cardImage;

    @Nonnull
    public final RelativeLayout cardImageLayout;

    @Nonnull
    public final AppCompatTextView cardName;

    @Nonnull
    public final AppCompatTextView cardNumber;

    public PncpayChangeCardArtBinding(
            @Nonnull LinearLayout rootView,
            @Nonnull AppCompatTextView cardAnnualFee,
            @Nonnull AppCompatTextView cardLearnMore,
            @Nonnull AppCompatTextView cardQuestions,
            @Nonnull RecyclerView cardRecyclerView,
            @Nonnull AppCompatImageView cardImage,
            @Nonnull RelativeLayout cardImageLayout,
            @Nonnull AppCompatTextView cardName,
            @Nonnull AppCompatTextView cardNumber) {
        this.rootView = rootView;
        this.annualFee = cardAnnualFee;
        this.learnMore = cardLearnMore;
        this.cardQuestions = cardQuestions;
        this.recyclerView = cardRecyclerView;
        this.cardImage = cardImage;
        this.cardImageLayout = cardImageLayout;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
    }

    @Override
    @Nonnull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nonnull
    public static PncpayChangeCardArtBinding bind(@Nonnull View view) {
        // Each success advances id, so on failure it names the first child not found in this
        // order: annual fee, learn more, questions, recycler view, image, image layout, name,
        // number.
        int id;
        id = R.id.card_annual_fee;
        AppCompatTextView cardAnnualFee = ViewBindings.findChildViewById(view, id);
        if (cardAnnualFee != null) {
            // Ids and field names diverge: cardLearnMore, cardQuestions and cardRecyclerView map
            // to card_design_* ids, and cardImageLayout to card_img_layout.
            id = R.id.card_design_learn_more;
            AppCompatTextView cardLearnMore = ViewBindings.findChildViewById(view, id);
            if (cardLearnMore != null) {
                id = R.id.card_design_questions;
                AppCompatTextView cardQuestions = ViewBindings.findChildViewById(view, id);
                if (cardQuestions != null) {
                    id = R.id.card_design_recyclerview_vertical;
                    // The RecyclerView is only located here; this binding sets no adapter or
                    // layout manager on it.
                    RecyclerView cardRecyclerView = ViewBindings.findChildViewById(view, id);
                    if (cardRecyclerView != null) {
                        id = R.id.card_image;
                        AppCompatImageView cardImage = ViewBindings.findChildViewById(view, id);
                        if (cardImage != null) {
                            id = R.id.card_img_layout;
                            RelativeLayout cardImageLayout = ViewBindings.findChildViewById(view, id);
                            if (cardImageLayout != null) {
                                id = R.id.card_name;
                                AppCompatTextView cardName = ViewBindings.findChildViewById(view, id);
                                if (cardName != null) {
                                    id = R.id.card_number;
                                    AppCompatTextView cardNumber = ViewBindings.findChildViewById(view, id);
                                    if (cardNumber != null) {
                                        // The root must be a LinearLayout, or this cast throws.
                                        return new PncpayChangeCardArtBinding((LinearLayout) view, cardAnnualFee, cardLearnMore, cardQuestions, cardRecyclerView, cardImage, cardImageLayout, cardName, cardNumber);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; id then holds that child's id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Nonnull
    public static PncpayChangeCardArtBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static PncpayChangeCardArtBinding inflate(
            @Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only supplies layout params; attachToParent with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.pncpay_change_card_art_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
