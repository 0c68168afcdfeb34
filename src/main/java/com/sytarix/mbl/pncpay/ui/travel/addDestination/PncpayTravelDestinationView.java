/*
 * Item view holder for one travel destination. It inflates the destination row layout, binds its
 * text and image views through ButterKnife, and shows the location's expanded name.
 */
package com.sytarix.mbl.pncpay.ui.travel.addDestination;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocation;

/**
 * ViewHolder class representing view for travel destination item in recycler view
 */

public class PncpayTravelDestinationView extends RecyclerView.ViewHolder {
    @BindView(R.id.pncpay_text_view)
    TextView textView;
    @BindView(R.id.pncpay_image_view)
    ImageView imageView;


    public PncpayTravelDestinationView(ViewGroup parent) {
        // View.inflate with a null root returns the inflated row itself, which becomes itemView.
        super(View.inflate(parent.getContext(), R.layout.pncpay_travel_destinations_view, null));
        ButterKnife.bind(this, this.itemView);
    }

    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Only the text is set here; the image view is reached through getImageView by whoever needs
     * it.
     */
    public void bindLocation(PncpayLocation location, boolean last) {
        textView.setText(location.getExpandedName());
    }
}
