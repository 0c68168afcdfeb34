/*
 * Fills one rewards card row from a RewardsMerchantOfferData value: the logo, the merchant name,
 * two address lines, an expiry label, the distance, and an offer status label with its color.
 * Views, colors and strings reach the fields through ButterKnife binding. That binding must run
 * before bind, because bind reads the view fields and several string templates. Each bind call
 * overwrites every view it touches, so a recycled holder keeps nothing from the previous offer.
 */
package com.sytarix.mbl.functionality.ux.rewards.rewardslist;

import SelvoFen.Helpers.DateUtils2;
import androidx.core.content.ContextCompat;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.rewards.rewardslist.RewardsMerchantOfferData;

import java.time.OffsetDateTime;

public class RewardsCardViewHolder extends BaseViewHolder<RewardsMerchantOfferData> {

    @BindView( R.id.card_details_root_layout)
    ViewGroup rootLayout;

    @BindView( R.id.location_view )
    ImageView merchantLogo;

    @BindView( R.id.location_name_view )
    TextView merchantNameText;

    @BindView( R.id.location_address_view )
    TextView addressText;

    @BindView( R.id.location_state_view )
    TextView stateText;

    @BindView( R.id.location_timing_view )
    TextView timingView;

    @BindView( R.id.location_expire_date )
    TextView expireDate;

    @BindView( R.id.location_distance_view )
    TextView distanceText;

    @BindView( R.id.offer_status )
    TextView offerStatusText;

    @BindColor( R.color.pnc_blue_base )
    @ColorInt
    int activateColor;

    /**
     * Grey used for the status label of any offer whose status is not NEW.
     */
    @BindColor( R.color.pnc_grey_base )
    @ColorInt
    int activeOfferColor;

    @BindString( R.string.activate_now )
    String activateNow;

    @BindString( R.string.currently_active )
    String currentlyActive;

    @BindString( R.string.miles )
    String miles;

    /**
     * Format template with one %s slot, filled in bind with the today, tomorrow or formatted date
     * text; miles is likewise a template filled with the distance.
     */
    @BindString( R.string.offer_expiration_text )
    String expireString;


    public RewardsCardViewHolder (@NonNull View itemView) {
        super( itemView );;
    }

    @Override
    public void bind (@NonNull RewardsMerchantOfferData value) {

        Bitmap logo = value.logo;
        // The image view shows the logo when one is present. When the logo is null, the image
        // view is cleared.
        if(logo != null){
            merchantLogo.setImageBitmap(logo);
        }
        else {
            merchantLogo.setImageDrawable(null);
        }
        merchantNameText.setText( value.merchantName() );
        // Joins the two address lines with a space and leaves a trailing space.
        addressText.setText( String.format( "%s %s ", value.merchantLocation().addressLine1(), value.merchantLocation().addressLine2() ));
        // City and state are separated by a comma, then two spaces come before the postal code, so
        // the values A, B and C show as "A, B  C".
        stateText.setText( String.format( "%s, %s  %s", value.merchantLocation().city(), value.merchantLocation().state(),
                                          value.merchantLocation().postalCode() ) );
        // The timing line is hidden for every card, whatever the offer holds.
        timingView.setVisibility( View.GONE );

        Context context = expireDate.getContext();
        // The expiry string must be ISO-8601 with an offset; otherwise parse throws
        // DateTimeParseException out of bind.
        OffsetDateTime date = OffsetDateTime.parse( value.expirationDate() );
        String dateString;

        // Today is checked before tomorrow, and only dates that are neither fall through to the
        // long month-day-year format.
        if(DateUtils2.isToday(date)) {
            dateString = context.getString( R.string.today_txt);
        }
        else if(DateUtils2.isTomorrow(date)) {
            dateString = context.getString( R.string.tomorrow_txt);
        }
        else {
            dateString = DateUtils2.getLongMonthDayYearFormatter().format( date );
        }

        expireDate.setText( String.format( expireString, dateString ));

        distanceText.setText( String.format( miles, value.merchantLocation().distance() ) );
        // Lets link spans in the distance text react to taps.
        distanceText.setMovementMethod( LinkMovementMethod.getInstance());
        String status = value.offerStatus();
        // Status is matched case-insensitively against NEW; a null status does not match, so it
        // gets the active label.
        if("NEW".equalsIgnoreCase(status)) {
            offerStatusText.setText( activateNow );
            // The color is looked up from a theme attribute, and the blue base color resource is
            // also passed to the helper.
            offerStatusText.setTextColor( ThemeUtilsKt.getColorAttr(context, R.attr.pncBlueBaseTextViewColor, ContextCompat.getColor(context, R.color.pnc_blue_base) ) );
        }
        else {
            offerStatusText.setText( currentlyActive );
            offerStatusText.setTextColor( activeOfferColor );
        }
    }
}
