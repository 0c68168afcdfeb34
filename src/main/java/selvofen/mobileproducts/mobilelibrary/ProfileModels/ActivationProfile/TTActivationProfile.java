/*
 * Maps an ACTIVATIONPROFILE XML element with Simple XML, nesting a DEFAULTOVERRIDE section and a
 * SECURITY section, each as its own mapped class.
 */
package selvofen.mobileproducts.mobilelibrary.ProfileModels.ActivationProfile;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import selvofen.mobileproducts.mobilelibrary.ProfileModels.ActivationProfile.DefaultOverride.TTDefaultOverride;
import selvofen.mobileproducts.mobilelibrary.ProfileModels.ActivationProfile.Security.TTSecurity;

@Root(name = "ACTIVATIONPROFILE", strict = false)
public class TTActivationProfile
{
	/**
	 * Both sections are optional, so either field can stay null after parsing.
	 */
	@Element(name = "DEFAULTOVERRIDE", required = false)
	public TTDefaultOverride defaultOverride;
	
	@Element(name = "SECURITY", required = false)
	public TTSecurity security;
	
}
