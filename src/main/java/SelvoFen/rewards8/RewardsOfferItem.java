/*
 * Wraps one rewards offer as a list item whose view type is the card details row layout, with
 * equality and hash based on the offer and that view type.
 */
package SelvoFen.rewards8;

import SelvoFen.adapter.ListItem;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.rewards.rewardslist.RewardsMerchantOfferData;

import java.util.Objects;

/**
 * A {@link ListItem} wrapper for the {@link RewardsMerchantOfferData} item
 * in the recycler view.
 */
public class RewardsOfferItem implements ListItem<RewardsMerchantOfferData> {

	@LayoutRes
	public static final int LAYOUT_RES = R.layout.card_details_row;

	public RewardsMerchantOfferData offerData;

	public RewardsOfferItem(final RewardsMerchantOfferData offerData) {
		this.offerData = offerData;
	}

	@NonNull
	@Override
	public RewardsMerchantOfferData getModel() {
		return offerData;
	}

	@Override
	public int getViewType() {
		// The layout resource id doubles as the view type, so all items of this class share one
		// view type.
		return LAYOUT_RES;
	}

	@Override
	public boolean equals(final Object object) {
		if (this == object) return true;
		if (object == null || getClass() != object.getClass()) return false;
		final RewardsOfferItem that = (RewardsOfferItem) object;
		// Since the view type is a constant, equality comes down to the offer data, which keeps it
		// consistent with hashCode; the getClass() check keeps subclass instances from equaling
		// this class.
		return Objects.equals(offerData, that.offerData) && getViewType() == that.getViewType();
	}

	@Override
	public int hashCode() {
		return Objects.hash(offerData, getViewType());
	}
}
