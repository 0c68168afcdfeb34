/*
 * Renders a travel itinerary as four key/value rows: the cards travelling, the departure date, the
 * return date and the destinations. Each constructor inflates the layout into this frame and binds
 * container. Callers set the itinerary with setItinerary, which does not draw, then call populate,
 * which clears container and rebuilds every row. Each row is a fresh ItemView whose key column
 * gets an italic label. Its value column gets one view per card or destination, or a single date.
 */
package com.sytarix.mbl.pncpay.ui.travel.common;

import SelvoFen.Helpers.TextFormatter;
import androidx.core.content.ContextCompat;
import SelvoFen.theme2.ThemeUtilsKt;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocation;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTravelCardInfo;

public class PncpayItineraryInfoView extends FrameLayout {
    @BindView(R.id.pncpay_tn_item_container)
    LinearLayout container;
    /**
     * Must be set before populate, which dereferences it and its card and destination lists
     * without a null check.
     */
    public PncpayItinerary itinerary;

    public PncpayItineraryInfoView(final Context context) {
        super(context);
        init(context);
    }

    public PncpayItineraryInfoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PncpayItineraryInfoView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PncpayItineraryInfoView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    // CHECKSTYLE:OFF

    public void populate() {
        // Clearing first lets populate be called again after setItinerary without stacking
        // duplicate rows.
        container.removeAllViews();

        {
            final ItemView item = getKayValueContainer();
            item.getKeyContainer()
                    .addView(createLabelView(getContext().getString(R.string.pncpay_travel_notifications_cards_travelling)));
            // One CardValueView per card; an empty list still shows the label with an empty value
            // column.
            for (PncpayTravelCardInfo card : itinerary.getCards()) {
                // setCard only stores the values; bind is what writes them into the text views, so
                // the chain needs both calls in this order.
                item.getValueContainer()
                        .addView(getCardValueView().setCard(TextFormatter.fromHtml(card.cardName)
                                .toString(), card.last4Digits).bind());
            }
            container.addView(item);
        }

        {
            final ItemView item = getKayValueContainer();
            item.getKeyContainer()
                    .addView(createLabelView(getContext().getString(R.string.pncpay_travel_add_info_departing)));
            // The itinerary supplies the date already formatted for display, so no formatting
            // happens here.
            item.getValueContainer()
                    .addView(createValueView(itinerary.getPresentableStartDate()));
            container.addView(item);
        }

        {
            final ItemView item = getKayValueContainer();
            item.getKeyContainer()
                    .addView(createLabelView(getContext().getString(R.string.pncpay_travel_add_info_returning)));
            item.getValueContainer()
                    .addView(createValueView(itinerary.getPresentableEndDate()));
            container.addView(item);
        }

        {
            final ItemView item = getKayValueContainer();
            item.getKeyContainer()
                    .addView(createLabelView(getContext().getString(R.string.pncpay_travel_add_info_traveling_to)));
            // Each destination becomes its own right-aligned single line under the one label.
            for (PncpayLocation location : itinerary.getDestinations()) {
                item.getValueContainer().addView(createValueView(location.getExpandedName()));
            }
            container.addView(item);
        }

    }

    /**
     * Labels wrap their content and are italic; their color comes from ThemeUtilsKt.getColorAttr,
     * given the theme attribute and a resource color.
     */
    public final TextView createLabelView(final String text) {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncDarkerTextViewColor, ContextCompat.getColor(getContext(), R.color.pnc_darker_text)));
        textView.setTextSize(16.0f);
        textView.setText(text);
        textView.setTypeface(null, Typeface.ITALIC);
        return textView;
    }

    public final TextView createValueView(final String text) {
        TextView textView = new TextView(getContext());
        // Full width combined with Gravity.END right-aligns values in the value column.
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.pncpay_black));
        textView.setTextSize(16.0f);
        // A single line ellipsized at the end truncates a long destination name instead of
        // wrapping it.
        textView.setLines(1);
        textView.setGravity(Gravity.END);
        textView.setText(text);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    /**
     * Inflating with this as root attaches the layout's children to this frame, and
     * ButterKnife.bind(this) then searches this view; binding before inflating would find no
     * container.
     */
    public final void init(final Context context) {
        inflate(context, R.layout.pncpay_itinerary_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Returns this for chaining; nothing is drawn until populate runs.
     */
    public PncpayItineraryInfoView setItinerary(final PncpayItinerary itinerary) {
        this.itinerary = itinerary;
        return this;
    }

    /**
     * A new row is created on every call, so rows are never shared or reused.
     */
    private ItemView getKayValueContainer() {
        return new ItemView(getContext());
    }

    private CardValueView getCardValueView() {
        return new CardValueView(getContext());
    }

    /**
     * An inner class that holds a reference to its enclosing view; populate creates one per
     * key/value row.
     */
    public class ItemView extends FrameLayout {
        @BindView(R.id.pncpay_tn_item_view_key_view)
        LinearLayout keyContainer;

        @BindView(R.id.pncpay_tn_item_view_value_view)
        LinearLayout valueContainer;

        public LinearLayout getKeyContainer() {
            return keyContainer;
        }

        public LinearLayout getValueContainer() {
            return valueContainer;
        }

        public ItemView(final Context context) {
            super(context);
            init(context);
        }

        public final void init(final Context context) {
            inflate(context, R.layout.pncpay_itinerary_item_view, this);
            ButterKnife.bind(this);
        }

        public ItemView(final Context context, final AttributeSet attrs) {
            super(context, attrs);
            init(context);
        }

        public ItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init(context);
        }
    }

    /**
     * A card entry showing a name and a masked number; the values wait in cardName and cardNumber
     * until bind copies them into the text views.
     */
    public class CardValueView extends FrameLayout {
        @BindView(R.id.pncpay_card_view_card_name)
        TextView cardNameText;

        @BindView(R.id.pncpay__card_view_card_number)
        TextView cardNumberText;

        public String cardName;
        public String cardNumber;

        public CardValueView(final Context context) {
            super(context);
            init(context);
        }

        public final void init(final Context context) {
            inflate(context, R.layout.pncpay_payment_card_name_view, this);
            ButterKnife.bind(this);
        }

        public CardValueView setCard(final String cardName, final String cardNumber) {
            this.cardName = cardName;
            this.cardNumber = cardNumber;
            return this;
        }

        public CardValueView(final Context context, final AttributeSet attrs) {
            super(context, attrs);
            init(context);
        }

        public CardValueView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init(context);
        }

        public CardValueView bind() {
            cardNameText.setText(cardName);
            // The number gets a leading " x", so "1234" shows as " x1234"; a null number would
            // show as " xnull".
            cardNumberText.setText(" x" + cardNumber);
            return this;
        }
    }

}
