/*
 * Shows the balance transfer offers as a list with a header row, one row per offer and a footer
 * row. The offers list itself must hold an entry at index 0 for the header and an entry at the
 * last index for the footer, because view types are chosen by position alone. Binding fills each
 * offer row from its offer data and wires its select and help buttons to the listener set through
 * setListener. Selecting an offer whose card needs a CVV check first opens
 * BalanceTransferCvvDialog, and CvvVerificationCallback reports the selection only after the CVV
 * is verified.
 */
package SelvoFen.balancetransfer;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.analytics.BalanceTransferAction;
import javax.annotation.Nonnull;
import SelvoFen.balancetransfer2.BalanceTransferCvvDialog;
import SelvoFen.cardart.CardArtImages;
import androidx.core.content.ContextCompat;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.theme2.ThemeUtilsKt;
import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.view.ViewUtils2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.model.PncpayBalanceTransferOfferData;

import java.time.OffsetDateTime;

import java.util.List;

public class BalanceTransferOffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types are chosen from the position alone, never from the offer data.
     */
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_OFFER = 1;
    public static final int VIEW_TYPE_FOOTER = 2;

    /**
     * Stored as given. The first and last entries stand in for the header and footer, so only
     * indexes 1 to size-2 are real offers.
     */
    public final List<PncpayBalanceTransferOfferData> offers;
    public final Context context;

    /**
     * May stay null; every notify method checks it and does nothing when it is null.
     */
    public OfferListener listener;

    public BalanceTransferOffersAdapter(Context context, List<PncpayBalanceTransferOfferData> offers) {
        this.offers = offers;
        this.context = context;
    }

    // Used by CvvVerificationCallback to reach the adapter's state.
    public static List<PncpayBalanceTransferOfferData> getOffers(BalanceTransferOffersAdapter adapter) {
        return adapter.offers;
    }

    /**
     * Gives CvvVerificationCallback the current listener, read at the moment the CVV check
     * succeeds rather than when the dialog opened.
     */
    public static OfferListener getListener(BalanceTransferOffersAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        // The count includes the header and footer entries, so two offers give a count of 4.
        return offers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Header is tested first, so in a one-entry list position 0 is the header even though it
        // is also the last index.
        if (isHeaderPosition(position)) {
            return VIEW_TYPE_HEADER;
        } else if (isFooterPosition(position)) {
            return VIEW_TYPE_FOOTER;
        }
        return VIEW_TYPE_OFFER;
    }

    @Override
    public void onBindViewHolder(@Nonnull RecyclerView.ViewHolder holder, int position) {
        // Only offer rows get data bound here. The header is finished in onCreateViewHolder, and
        // the footer only gets its click listener.
        if (holder instanceof OfferViewHolder) {
            OfferViewHolder offerViewHolder = (OfferViewHolder) holder;
            // Card art is requested with the fixed credit card type plus the account's
            // classification.
            CardArtImages.loadCardArt(offerViewHolder.cardImage,
                    offers.get(position).getCardDetails().getCardArtDetails(),
                    "CREDIT_CARD",
                    offers.get(position).getCardDetails().getAccountClassification());
            offerViewHolder.cardName.setText(offers.get(position).getCardDetails().getAccountName());
            // Shows the dots prefix string, a space, then the last four digits.
            offerViewHolder.cardNumber.setText(String.format(
                    "%s %s",
                    context.getResources().getString(R.string.pncpay_card_prefix_dots),
                    offers.get(position).getCardDetails().getLastFourDigits()));
            String availableCredit = String.format(
                    context.getString(R.string.pncpay_balance_transfer_available_credit_value),
                    TextUtils.htmlEncode(offers.get(position).getCardDetails().getAvailableCredit()));
            offerViewHolder.availableCredit.setText(availableCredit);
            offerViewHolder.offerName.setText(offers.get(position).getOfferDetails().getOfferName());
            // The rate and the fee are passed in that order, so they fill the resource's
            // placeholders in that order.
            String transferFee = String.format(
                    context.getString(R.string.pncpay_balance_transfer_offer_fee_value),
                    offers.get(position).getOfferDetails().getTransferDetails().getRate(),
                    offers.get(position).getOfferDetails().getTransferDetails().getFee());
            offerViewHolder.transferFee.setText(transferFee);
            offerViewHolder.promoApr.setText(offers.get(position).getOfferDetails().getPromoApr().getRate());

            String promoAprText = String.format(
                    context.getString(R.string.pncpay_balance_transfer_promo_apr_text_value),
                    offers.get(position).getOfferDetails().getCurrentApr().getRate());
            offerViewHolder.promoAprText.setText(promoAprText);
            offerViewHolder.currentApr.setText(offers.get(position).getOfferDetails().getCurrentApr().getRate());
            // A missing or unparsable expiry date gives null here, and the expiry text is then set
            // to empty instead of showing an old value.
            OffsetDateTime offsetDateTime = DateUtils2.toOffsetDateTimeOrNull(offers.get(position).getOfferDetails().getExpiryDate());
            offerViewHolder.expireDate.setText(offsetDateTime == null ? "" : DateUtils2.getLongMonthDayYearFormatter().format(offsetDateTime));
            PaymentTextUtil.setHtmlText(offerViewHolder.offerText, offers.get(position).getOfferDetails().getOfferText());
            // Offer code "M" or "A", compared ignoring case, shows the expiry row and a blue offer
            // name. Every other code shows the current APR row and a black name. The promo APR row
            // is hidden in all three branches. Each branch sets the same five properties, so a
            // recycled holder keeps nothing from the row it showed before.
            if ("M".equalsIgnoreCase(offers.get(position).getOfferDetails().getOfferCode())) {
                offerViewHolder.offerName.setTextColor(
                        ThemeUtilsKt.getColorAttr(
                                context,
                                R.attr.pncBlueBaseTextViewColor,
                                ThemeColors.BLUE_BASE));
                offerViewHolder.expireLayout.setVisibility(View.VISIBLE);
                offerViewHolder.currentAprLayout.setVisibility(View.GONE);
                offerViewHolder.promoAprLayout.setVisibility(View.GONE);
                // "M" and "A" offers differ only in the fee title text.
                offerViewHolder.transferFeeTitle.setText(context.getString(R.string.pncpay_balance_transfer_fee));
            } else if ("A".equalsIgnoreCase(offers.get(position).getOfferDetails().getOfferCode())) {
                offerViewHolder.offerName.setTextColor(
                        ThemeUtilsKt.getColorAttr(
                                context,
                                R.attr.pncBlueBaseTextViewColor,
                                ThemeColors.BLUE_BASE));
                offerViewHolder.expireLayout.setVisibility(View.VISIBLE);
                offerViewHolder.currentAprLayout.setVisibility(View.GONE);
                offerViewHolder.promoAprLayout.setVisibility(View.GONE);
                offerViewHolder.transferFeeTitle.setText(context.getString(R.string.pncpay_balance_intro_transfer_fee));
            } else {
                offerViewHolder.offerName.setTextColor(ContextCompat.getColor(context, com.qualevik.fidosdklib.R.color.black));
                offerViewHolder.currentAprLayout.setVisibility(View.VISIBLE);
                offerViewHolder.expireLayout.setVisibility(View.GONE);
                offerViewHolder.promoAprLayout.setVisibility(View.GONE);
                offerViewHolder.transferFeeTitle.setText(context.getString(R.string.pncpay_balance_standard_transfer_fee));
            }
            // Reads the card name and number back from the views, so it must run after those texts
            // are set above.
            offerViewHolder.selectButton.setContentDescription(String.format(
                    "%s, %s, %s",
                    context.getString(R.string.pncpay_balance_transfer_select_offer),
                    offerViewHolder.cardName.getText(),
                    offerViewHolder.cardNumber.getText()));
            // Replaced on every bind, so the listener always refers to the position most recently
            // bound to this holder.
            offerViewHolder.selectButton.setOnClickListener(v -> notifyOfferSelected(position, holder, v));
            offerViewHolder.helpIcon.setContentDescription(String.format(
                    "%s, %s",
                    context.getString(R.string.pncpay_balance_transfer_offer_info_title),
                    context.getString(R.string.more_information_accessibility)));
            offerViewHolder.helpIcon.setOnClickListener(v -> notifyOfferInfoClicked(holder, position, v));
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).faqText.setOnClickListener(v -> notifyFooterClicked(v));
        }
    }

    @Nonnull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {
        // VIEW_TYPE_OFFER, and any other value, falls to the default branch.
        switch (viewType) {
            case VIEW_TYPE_HEADER: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pncpay_balance_transfer_offer_item_header, parent, false);
                ViewUtils2.setAccessibilityHeading(view.findViewById(R.id.pncpay_balance_transfer_title), true);
                // The empty check runs when the header holder is created, not on each bind, so the
                // no-offers event is tracked once per header holder created.
                TextView offersEmptyView = (TextView) view.findViewById(R.id.pncpay_offers_empty_view);
                // Only the header and footer entries are present: no offers to show
                if (offers.size() == 2) {
                    offersEmptyView.setVisibility(View.VISIBLE);
                    trackEmptyOffers();
                } else {
                    offersEmptyView.setVisibility(View.GONE);
                }
                return new HeaderViewHolder(view);
            }
            case VIEW_TYPE_FOOTER: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pncpay_balance_transfer_offer_item_footer, parent, false);
                return new FooterViewHolder(view);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pncpay_balance_transfer_offer_item, parent, false);
                // Marks the card name as an accessibility heading so each offer row can be reached
                // by heading navigation.
                ViewUtils2.setAccessibilityHeading(view.findViewById(R.id.card_name), true);
                return new OfferViewHolder(view);
            }
        }
    }

    public final boolean isFooterPosition(int position) {
        // For an empty list this compares with -1, so no position counts as the footer.
        return position == offers.size() - 1;
    }

    public final boolean isHeaderPosition(int position) {
        return position == 0;
    }

    private void notifyFooterClicked(View view) {
        if (listener != null) {
            listener.onFooterClicked();
        }
    }

    /**
     * The cast holds because only offer rows attach this click handler.
     */
    public final void notifyOfferInfoClicked(RecyclerView.ViewHolder holder, int position, View v) {
        if (listener != null) {
            listener.onOfferInfoClicked((OfferViewHolder) holder, offers.get(position));
        }
    }

    /**
     * With no listener nothing happens, not even the CVV dialog. When the card needs CVV
     * validation, selection waits for CvvVerificationCallback, which gets this holder and
     * position; otherwise the listener is told at once.
     */
    public final void notifyOfferSelected(final int position, final RecyclerView.ViewHolder holder, View view) {
        if (listener != null) {
            if (offers.get(position).getCardDetails().isCvvValidationRequired()) {
                new BalanceTransferCvvDialog(context, offers.get(position).getCardId(), new CvvVerificationCallback(this, holder, position)).show();
                trackCvvPrompt();
            } else {
                listener.onOfferSelected((OfferViewHolder) holder, offers.get(position));
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off all callbacks.
     */
    public void setListener(OfferListener ticketListener) {
        listener = ticketListener;
    }

    /**
     * Tracked right after the CVV dialog is shown.
     */
    public final void trackCvvPrompt() {
        AnalyticsTracker.track(BalanceTransferAction.validateCvv(null));
    }

    public final void trackEmptyOffers() {
        AnalyticsTracker.track(BalanceTransferAction.noOffers(null));
    }

    /**
     * Callbacks for the screen hosting the list; offer callbacks get the row's holder along with
     * its offer data.
     */
    public interface OfferListener {
        void onOfferSelected(OfferViewHolder cardViewHolder, PncpayBalanceTransferOfferData accountTicketDetails);

        void onFooterClicked();

        void onOfferInfoClicked(OfferViewHolder cardViewHolder, PncpayBalanceTransferOfferData accountTicketDetails);
    }

    /**
     * The adapter looks these views up but never changes their text.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final TextView subtitleText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.pncpay_balance_transfer_title);
            subtitleText = itemView.findViewById(R.id.pncpay_balance_transfer_sub_title);
        }
    }

    /**
     * Every view is looked up once per inflation, so binding does no lookups.
     */
    public class OfferViewHolder extends RecyclerView.ViewHolder {
        public final ImageView cardImage;
        public final ImageView helpIcon;
        public final TextView cardName;
        public final TextView cardNumber;
        public final TextView availableCredit;
        public final TextView offerName;
        public final TextView transferFeeTitle;
        public final TextView transferFee;
        public final TextView promoApr;
        public final TextView promoAprText;
        public final TextView currentApr;
        public final TextView expireDate;
        public final TextView offerText;
        public final RippleButton selectButton;
        public final RelativeLayout transferFeeLayout;
        public final RelativeLayout currentAprLayout;
        public final RelativeLayout promoAprLayout;
        public final RelativeLayout expireLayout;

        public OfferViewHolder(View itemView) {
            super(itemView);
            cardImage = itemView.findViewById(R.id.card_image);
            helpIcon = itemView.findViewById(R.id.pncpay_help_icon);
            cardName = itemView.findViewById(R.id.card_name);
            cardNumber = itemView.findViewById(R.id.card_number);
            availableCredit = itemView.findViewById(R.id.card_available_credit);
            offerName = itemView.findViewById(R.id.card_offer_name);
            transferFeeTitle = itemView.findViewById(R.id.pncpay_transfer_fee_title);
            transferFee = itemView.findViewById(R.id.pncpay_transfer_fee);
            promoApr = itemView.findViewById(R.id.pncpay_promo_apr);
            promoAprText = itemView.findViewById(R.id.pncpay_promo_apr_text);
            currentApr = itemView.findViewById(R.id.pncpay_current_apr);
            expireDate = itemView.findViewById(R.id.pncpay_offer_expire_date);
            offerText = itemView.findViewById(R.id.card_offer_text);
            selectButton = itemView.findViewById(R.id.select_offer_button);
            transferFeeLayout = itemView.findViewById(R.id.pncpay_balance_transfer_transfer_fee_layout);
            promoAprLayout = itemView.findViewById(R.id.pncpay_balance_transfer_promo_apr_layout);
            currentAprLayout = itemView.findViewById(R.id.pncpay_balance_transfer_current_apr_layout);
            expireLayout = itemView.findViewById(R.id.pncpay_balance_transfer_offer_expire_layout);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public final TextView faqText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            faqText = itemView.findViewById(R.id.pncpay_balance_transfer_faq);
        }
    }
}
