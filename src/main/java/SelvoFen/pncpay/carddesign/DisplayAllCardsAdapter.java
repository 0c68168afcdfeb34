/*
 * Fills the see-all list that shows every design of one category, binding each item much as
 * CardItemsAdapter does but with its own layout and listener type. Each bind sets the name, an
 * accessibility description from the plastic type, the image from the digital image path, the card
 * tap handler and, when a feature path exists, a tappable benefits line. Unlike CardItemsAdapter,
 * the image comes only from the digital path, with no switch to the plain image path and no null
 * check before loading. Card and benefits taps go to the DisplayAllCardsListener, which must be
 * set before any tap.
 */
package SelvoFen.pncpay.carddesign;

import javax.annotation.Nonnull;
import SelvoFen.cardart.CardArtDesign;
import SelvoFen.cardart.CardArtImages;
import SelvoFen.image.ImageCallback;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayCardDesignCardArt;

import java.util.Objects;

import java.util.List;

public class DisplayAllCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference; a null list gives zero items.
     */
    public final List<PncpayCardDesignCardArt> cardArts;
    public DisplayAllCardsListener listener;

    /**
     * Has the same two callbacks as CardItemsAdapter.CardItemListener but is a separate type, so
     * one listener object must implement each interface to serve both adapters.
     */
    public interface DisplayAllCardsListener {
        void onBenefitsClick(PncpayCardDesignCardArt cardArt);
        void onCardArtSelected(PncpayCardDesignCardArt cardArt);
    }

    public DisplayAllCardsAdapter(List<PncpayCardDesignCardArt> cardArts) {
        this.cardArts = cardArts;
    }

    @Nonnull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This layout differs from the row item layout, but the holder looks up the same view ids
        // in it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pncpay_card_design_display_all_card_item_viewholder, parent, false);

        return new DisplayAllCardsAdapter.DisplayAllCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@Nonnull RecyclerView.ViewHolder holder, int position) {
        ((DisplayAllCardViewHolder) holder).nameView.setText(cardArts.get(position).getImgName());

        // Only a non-null plastic-type lookup sets the image's content description; otherwise the
        // old description stays.
        if (CardArtDesign.Companion.getValueForKey(cardArts.get(position).getPlasticType()) != null) {
            Integer resourceID = CardArtDesign.Companion.getValueForKey(cardArts.get(position).getPlasticType());
            int id = Objects.requireNonNull(resourceID);
            ((DisplayAllCardViewHolder) holder).imageView.setContentDescription(((DisplayAllCardViewHolder) holder).benefitsView.getContext().getString(id));
        }

        // The digital path goes to the loader as it is, even when empty or null.
        CardArtImages.loadCardImageFromUrl(((DisplayAllCardViewHolder) holder).imageView,
                cardArts.get(position).getDigitalImgPath(),
                new ImageCallback() {
                    @Override
                    public void onSuccess() {
                        return;
                    }

                    @Override
                    public void onError() {
                        CardArtImages.loadCardImageFromUrl(((DisplayAllCardViewHolder) holder).imageView,
                                cardArts.get(position).getDigitalImgPath(),
                                null);
                    }

                    @Override
                    public void onComplete() {
                        return;
                    }
                });

        ((DisplayAllCardViewHolder) holder).itemLayout.setOnClickListener(v -> onCardClick(position, v));

        // The benefits line is shown only for a non-empty feature path and hidden otherwise, so
        // recycled items don't keep it.
        if (!TextUtils.isEmpty(cardArts.get(position).getFeaturePath())) {
            ((DisplayAllCardViewHolder) holder).benefitsView.setVisibility(View.VISIBLE);
            String benefitsString = ((DisplayAllCardViewHolder) holder).benefitsView.getContext().getString(R.string.pncpay_change_card_design_card_benefits);

            ClickableSpan benefitsClickable = new ClickableSpan() {

                @Override
                public void onClick(@Nonnull View widget) {
                    // Uses the position captured when this item was bound; the listener is not
                    // null-checked.
                    listener.onBenefitsClick(cardArts.get(position));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };

            SpannableString spannableTitle = new SpannableString(benefitsString);
            // The span runs over the whole text, making all of it tappable, and the
            // LinkMovementMethod set next is what routes taps to it.
            spannableTitle.setSpan(benefitsClickable, 0, benefitsString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((DisplayAllCardViewHolder) holder).benefitsView.setText(spannableTitle);
            ((DisplayAllCardViewHolder) holder).benefitsView.setMovementMethod(LinkMovementMethod.getInstance());
            // Gives screen readers the name and benefits text together, for example "Ocean,
            // Benefits".
            String descr = String.format("%s, %s", ((DisplayAllCardViewHolder) holder).nameView.getText(),
                    ((DisplayAllCardViewHolder) holder).benefitsView.getText());
            ((DisplayAllCardViewHolder) holder).benefitsView.setContentDescription(descr);
        } else {
            ((DisplayAllCardViewHolder) holder).benefitsView.setVisibility(View.GONE);
        }
    }

    private void onCardClick(int position, View v) {
        listener.onCardArtSelected(cardArts.get(position));
    }

    @Override
    public int getItemCount() {
        return cardArts == null ? 0 : cardArts.size();
    }

    /**
     * Finds its four views once, when the holder is created.
     */
    public class DisplayAllCardViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout itemLayout;
        public final TextView nameView;
        public final ImageView imageView;
        public final TextView benefitsView;

        public DisplayAllCardViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.card_design_card_item_layout);
            nameView = itemView.findViewById(R.id.card_design_card_name);
            imageView = itemView.findViewById(R.id.card_design_card_image);
            benefitsView = itemView.findViewById(R.id.card_design_card_benefits);
        }
    }

    public void setListener(DisplayAllCardsListener listener) {
        this.listener = listener;
    }
}
