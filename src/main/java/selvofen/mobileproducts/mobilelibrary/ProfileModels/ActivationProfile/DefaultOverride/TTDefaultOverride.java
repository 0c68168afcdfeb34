/*
 * Maps a DEFAULTOVERRIDE XML element with Simple XML, keeping an optional ALLOWLOCATIONLOOKUP
 * value as raw text.
 */
package selvofen.mobileproducts.mobilelibrary.ProfileModels.ActivationProfile.DefaultOverride;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "DEFAULTOVERRIDE", strict = false)
public class TTDefaultOverride
{
	@Element(name = "ALLOWLOCATIONLOOKUP", required = false)
	public String allowLocationLookup;
	
}
