package selvofen.mobileproducts.mobilelibrary.ProfileModels.ActivationProfile;

import SelvoFen.z2.d;
import SelvoFen.z2.o;

import selvofen.mobileproducts.mobilelibrary.ProfileModels.ActivationProfile.DefaultOverride.TTDefaultOverride;
import selvofen.mobileproducts.mobilelibrary.ProfileModels.ActivationProfile.Security.TTSecurity;

/**
 * Both child fields stay null until assigned, so check them before dereferencing.
 */
@o(name = "ACTIVATIONPROFILE", strict = false)
public class TTActivationProfile
{
	@d(name = "DEFAULTOVERRIDE", required = false)
	public TTDefaultOverride defaultOverride;
	
	@d(name = "SECURITY", required = false)
	public TTSecurity security;
	
}
