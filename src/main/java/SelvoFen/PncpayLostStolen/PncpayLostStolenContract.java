package SelvoFen.PncpayLostStolen;

import javax.annotation.Nonnull;
import SelvoFen.lostorstolen.LostOrStolenView;

/**
 * Contract for the view for the PNCPAY lost or stolen card screen
 */
public interface PncpayLostStolenContract
{
	/**
	 * Connects this view to its presenter, which must not be null.
	 */
	void bind( @Nonnull LostOrStolenView presenter );
	/**
	 * Returns true when the back press has been handled.
	 */
	boolean onBack();
}
