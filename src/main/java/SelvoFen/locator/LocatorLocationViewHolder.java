/*
 * Fills one location row from its data. It sets the badge colour and number, name, address,
 * partner state, open message with a colour chosen from its wording, and distance. While doing so
 * it builds one spoken description that is put on the badge. Rows are created by
 * LocatorLocationAdapter.
 */
package SelvoFen.locator;

import SelvoFen.Helpers.TextFormatter;
import androidx.core.content.ContextCompat;
import javax.annotation.Nonnull;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.binding3.LocatorLocationDetailsRowBinding;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.locator.LocatorLocationData;

/**
 * Creates and assigns the ViewHolder that will be used by Android to create
 * and display the location details of list controls in Locator.
 *
 */

public class LocatorLocationViewHolder extends BaseViewHolder< LocatorLocationData > {

    public LocatorLocationDetailsRowBinding binding;

    public LocatorLocationViewHolder( @Nonnull LocatorLocationDetailsRowBinding binding ) {
        super( binding.getRoot() );
        this.binding = binding;
    }

    /**
     * Every shown part is also appended to accessDescription, separated by ", ". For example,
     * number 3, name Downtown, no contact info, not a partner, and message "Open until 5 PM" give
     * "3, Downtown, Open until 5 PM".
     */
    @Override
    public void bind( @Nonnull LocatorLocationData data ) {
        //set the number,name and address for the selected branch
        StringBuilder accessDescription = new StringBuilder();

        Context context = binding.getRoot().getContext();

        // An ATM (type compared ignoring case) gets grey when it is a partner and dark blue
        // otherwise. Any other type takes the theme's branch icon attribute, with orange as the
        // fallback when the attribute is missing.
        int color = LocatorBaseScreen.LocationTypeOptions.ATM.equalsIgnoreCase( data.locationType() )
                ? ContextCompat.getColor( context, data.partnerFlag() ? R.color.grey_medium : R.color.pnc_dark_blue )
                : ThemeUtilsKt.getColorAttr( context, R.attr.branchIconBackgroundColor,
                ContextCompat.getColor( context, R.color.orange_locator_color ) );
        binding.badgeView.setSolidColor( color );
        // locationNumber is read as a field, not an accessor, and is turned into text for both the
        // badge and the description.
        binding.badgeView.setText( String.valueOf( data.locationNumber ) );
        accessDescription.append( String.valueOf( data.locationNumber ) )
                .append( ", " );

        binding.stateText.setText( data.locationName() );
        accessDescription.append( data.locationName() );

        String formattedAddress;
        if( data.contactInfo() != null ) {
            // A null address2 is replaced with TextFormatter.empty() so that the word null is
            // never formatted into the address.
            formattedAddress = context.getString( R.string.locator_location_details_address,
                    data.contactInfo().address1(),
                    data.contactInfo().address2() != null ?
                            data.contactInfo().address2() : TextFormatter.empty(),
                    data.contactInfo().city(),
                    data.contactInfo().state(),
                    data.contactInfo().zip() );

            binding.addressText.setText( formattedAddress );
            binding.addressText.setVisibility( View.VISIBLE );

            accessDescription.append( ", " )
                    .append( formattedAddress );
        }
        else {
            // With no contact info, both the address row and the distance row further down are
            // hidden.
            binding.addressText.setVisibility( View.GONE );
        }

        // Show the partner ATM description or not.
        if( data.partnerFlag() ) {
            // The binding's expanded flag drives the partner display in the layout. It is set both
            // ways because holders are reused for other rows.
            binding.setExpanded( true );
            accessDescription.append( ", " )
                    .append( "Partner ATM" );
        }
        else {
            binding.setExpanded( false );
        }

        // Show the open message, colored by whether the location is open 24 hours,
        // open until a given time, or otherwise.
        if( data.locationOpenMessage() != null ) {
            String openMessage = data.locationOpenMessage();
            binding.distanceText.setVisibility( View.VISIBLE );
            binding.distanceText.setText( openMessage );
            accessDescription.append( ", " )
                    .append( openMessage );

            int textColor;
            // The checks run in order, so any message containing "24" is green even if it also
            // says until. Only the "until" check ignores case.
            if( data.locationOpenMessage().contains( "24" ) ) {
                textColor = ContextCompat.getColor( context, R.color.awa_text_green );
            }
            else if( data.locationOpenMessage().toLowerCase().contains( "until" ) ) {
                textColor = ContextCompat.getColor( context, R.color.pnc_blue_base );
            }
            else {
                // Messages that match neither check get grey text.
                textColor = ContextCompat.getColor( context, R.color.pnc_grey_text );
            }

            binding.distanceText.setTextColor( textColor );
        }
        else {
            // Hiding the row leaves the text colour from an earlier bind unchanged, which does not
            // matter while the row is invisible.
            binding.distanceText.setVisibility( View.GONE );
        }

        if( data.contactInfo() != null ) {
            // The resource string is the format pattern and the distance is the value.
            // String.format uses the default locale.
            String miles = String.format( context.getString( R.string.miles_rounded_to_two_decimals ), data.contactInfo().distance() );
            binding.cityText.setText( miles );
            binding.cityText.setVisibility( View.VISIBLE );
            accessDescription.append( ", " )
                    .append( miles );
        }
        else {
            binding.cityText.setVisibility( View.GONE );
        }

        // Only the badge receives the combined description; the separate text views keep their own
        // text.
        binding.badgeView.setContentDescription( accessDescription );
    }
}
