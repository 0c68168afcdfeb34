package com.sytarix.mbl.pncpay.ui.travel.home;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * This class is responsible for showing a single
 * {@link PncpayItinerary} tile in a {@link RecyclerView}
 */
public class PncpayTravelHomeTileView extends RecyclerView.ViewHolder {
  /**
   * Date format used
   */
  public static DateFormat dateFormat;

  @BindView( R.id.pncpay_travel_home_itinerary_title )
  protected TextView titleView;

  @BindView( R.id.pncpay_travel_home_itinerary_subtitle )
  protected TextView subTitleView;

  @BindView( R.id.pncpay_travel_home_itinerary_edit_icon )
  protected ImageView editButton;

  @BindView( R.id.pncpay_travel_home_itinerary_divider )
  protected View divider;

  /**
   * Holds our {@link PncpayItinerary} for formatting the view
   */
  public PncpayItinerary itinerary;

  /**
   * Get shared instance of date format
   *
   * @param context To pull the formatting from String resources
   */
  private static DateFormat getDateFormat( @NonNull Context context ) {
    // Built once from the first caller's format string with Locale.US, then shared by all tiles.
    // Later locale or resource changes do not rebuild it. Assigning the public field changes every
    // tile.
    if ( dateFormat == null ) {
      dateFormat = new SimpleDateFormat(
          context.getString( R.string.pncpay_travel_home_date_format ), Locale.US
      );
    }
    return dateFormat;
  }

  /**
   * Gets the itinerary's destinations for the title line
   *
   * @return The destinations text, or null without an itinerary
   */
  private String getDestinationsText() {
    return itinerary == null ? null : itinerary.getDestinationsAsString();
  }

  /**
   * Gets the itinerary's travel duration for the subtitle line
   *
   * @return The duration text, or null without an itinerary
   */
  public final String getDurationText() {
    // The date format is passed in, so the itinerary decides how the dates are arranged.
    return itinerary == null ? null :
        itinerary.getTravelDurationAsString( getDateFormat( itemView.getContext() ) );
  }

  /**
   * Bind data to the view tile
   *
   * @param itineraryToShow The itinerary that will populate this view
   * @param showDivider whether the divider below this tile is shown
   */
  public void bindItinerary( PncpayItinerary itineraryToShow, boolean showDivider ) {
    // Set before the text lines, because both getters read this field. A null itinerary gives an
    // empty title and subtitle.
    itinerary = itineraryToShow;

    titleView.setText( getDestinationsText() );
    subTitleView.setText( getDurationText() );
    // The divider is GONE rather than INVISIBLE, so a hidden divider takes no space.
    divider.setVisibility( showDivider ? View.VISIBLE : View.GONE );
    editButton.setImageDrawable(
        ContextCompat.getDrawable( itemView.getContext(), R.drawable.ic_edit_grey_icon ) );
  }

  /**
   * Inflates the tile layout and binds its views
   */
  public PncpayTravelHomeTileView(ViewGroup parent) {
    // Inflated without a parent. Binding must follow super so that itemView exists.
    super(View.inflate(parent.getContext(), R.layout.pncpay_travel_home_itinerary_tile, null));
    ButterKnife.bind( this, itemView );
  }
}
