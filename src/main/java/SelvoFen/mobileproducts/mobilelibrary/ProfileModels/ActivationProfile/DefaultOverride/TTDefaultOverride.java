package selvofen.mobileproducts.mobilelibrary.ProfileModels.ActivationProfile.DefaultOverride;

import SelvoFen.z2.d;
import SelvoFen.z2.o;

@o(name = "DEFAULTOVERRIDE", strict = false)
public class TTDefaultOverride
{
	/**
	 * Held as text, so callers parse or compare the value themselves.
	 */
	@d(name = "ALLOWLOCATIONLOOKUP", required = false)
	public String allowLocationLookup;
	
}
