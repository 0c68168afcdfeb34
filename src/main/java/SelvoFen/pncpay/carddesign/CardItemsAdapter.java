/*
 * Fills the horizontal list of card designs shown inside one category row. Each bind sets the
 * design name, an accessibility description taken from its plastic type, the card image and, when
 * the design has a feature path, a tappable benefits line. The image load prefers the digital
 * image path and falls back to the plain image path. It falls back up front when the digital path
 * is empty and again when loading fails. Taps on the card or its benefits go to the
 * CardItemListener, which must be set before any tap.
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

public class CardItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference; a null list gives zero items.
     */
    public final List<PncpayCardDesignCardArt> cardArts;

    public CardItemListener listener;

    public interface CardItemListener {
        void onBenefitsClick(PncpayCardDesignCardArt cardArt);
        void onCardArtSelected(PncpayCardDesignCardArt cardArt);
    }

    public CardItemsAdapter(List<PncpayCardDesignCardArt> cardArts) {
        this.cardArts = cardArts;
    }

    @Nonnull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pncpay_card_design_card_item_viewholder, parent, false);

        return new CardItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@Nonnull RecyclerView.ViewHolder holder, int position) {
        ((CardItemViewHolder) holder).nameView.setText(cardArts.get(position).getImgName());

        // The plastic type is looked up twice; only a non-null result becomes the image's content
        // description, and otherwise the description is left as it was.
        if (CardArtDesign.Companion.getValueForKey(cardArts.get(position).getPlasticType()) != null) {
            Integer resourceID = CardArtDesign.Companion.getValueForKey(cardArts.get(position).getPlasticType());
            int id = Objects.requireNonNull(resourceID);
            ((CardItemViewHolder) holder).imageView.setContentDescription(((CardItemViewHolder) holder).benefitsView.getContext().getString(id));
        }

        String cardImageUri;
        // TextUtils.isEmpty treats null and "" alike, so a digital path of "" with an image path
        // of "a.png" loads "a.png".
        if (TextUtils.isEmpty(cardArts.get(position).getDigitalImgPath())) {
            cardImageUri = cardArts.get(position).getImgPath();
        } else {
            cardImageUri = cardArts.get(position).getDigitalImgPath();
        }

        // When the digital path is empty and the image path is null, nothing is loaded and the
        // recycled view keeps whatever image it held.
        if (cardImageUri != null) {
            CardArtImages.loadCardImageFromUrl(((CardItemViewHolder) holder).imageView,
                    cardImageUri,
                    new ImageCallback() {
                        @Override
                        public void onSuccess() {
                            return;
                        }

                        @Override
                        public void onError() {
                            // On a failed load it retries once with the plain image path and no
                            // callback, so a failing retry triggers nothing further here.
                            CardArtImages.loadCardImageFromUrl(((CardItemViewHolder) holder).imageView,
                                    cardArts.get(position).getImgPath(),
                                    null);
                        }

                        @Override
                        public void onComplete() {
                            return;
                        }
                    });
        }

        if (!TextUtils.isEmpty(cardArts.get(position).getFeaturePath())) {
            ((CardItemViewHolder) holder).benefitsView.setVisibility(View.VISIBLE);
            String benefitsString = ((CardItemViewHolder) holder).benefitsView.getContext().getString(R.string.pncpay_change_card_design_card_benefits);

            ClickableSpan benefitsClickable = new ClickableSpan() {

                @Override
                public void onClick(@Nonnull View widget) {
                    // Uses the position captured when this row was bound.
                    listener.onBenefitsClick(cardArts.get(position));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Drops the underline a ClickableSpan draws by default, keeping the link's
                    // other styling.
                    ds.setUnderlineText(false);
                }
            };

            SpannableString spannableTitle = new SpannableString(benefitsString);
            // The span covers the whole string, so tapping anywhere on the benefits text fires it.
            spannableTitle.setSpan(benefitsClickable, 0, benefitsString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((CardItemViewHolder) holder).benefitsView.setText(spannableTitle);
            ((CardItemViewHolder) holder).benefitsView.setMovementMethod(LinkMovementMethod.getInstance());
            // Joins the name and benefits text for screen readers: name "Ocean" and text
            // "Benefits" give "Ocean, Benefits".
            String descr = String.format("%s, %s", ((CardItemViewHolder) holder).nameView.getText(),
                    ((CardItemViewHolder) holder).benefitsView.getText());
            ((CardItemViewHolder) holder).benefitsView.setContentDescription(descr);
        } else {
            ((CardItemViewHolder) holder).benefitsView.setVisibility(View.GONE);
        }

        ((CardItemViewHolder) holder).itemLayout.setOnClickListener(v -> onCardClick(position, v));
    }

    /**
     * Reports the card at the position captured at bind time; the listener is called without a
     * null check.
     */
    private void onCardClick(int position, View v) {
        listener.onCardArtSelected(cardArts.get(position));
    }

    @Override
    public int getItemCount() {
        return cardArts == null ? 0 : cardArts.size();
    }

    public class CardItemViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout itemLayout;
        public final TextView nameView;
        public final ImageView imageView;
        public final TextView benefitsView;

        public CardItemViewHolder(View itemView) {
            super(itemView);
            this.itemLayout = itemView.findViewById(R.id.card_design_card_item_layout);
            this.nameView = itemView.findViewById(R.id.card_design_card_name);
            this.imageView = itemView.findViewById(R.id.card_design_card_image);
            this.benefitsView = itemView.findViewById(R.id.card_design_card_benefits);
        }
    }

    public void setListener(CardItemListener listener){
        this.listener = listener;
    }
}
