/*
 * Maps a SECURITY XML element with Simple XML into six optional boolean flags, one per DISABLE
 * child element; because strict is false, unknown elements are ignored.
 */
package selvofen.mobileproducts.mobilelibrary.ProfileModels.ActivationProfile.Security;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "SECURITY", strict = false)
public class TTSecurity
{
	/**
	 * An absent element leaves its field at Java's default of false.
	 */
	@Element(name = "DISABLEFORCEAUTH", required = false)
	public boolean disableForceAuth;
	
	@Element(name = "DISABLECHANGEAMOUNT", required = false)
	public boolean disableChangeAmount;
	
	@Element(name = "DISABLECHARGEAGAIN", required = false)
	public boolean disableChargeAgain;
	
	@Element(name = "DISABLEISSUECREDIT", required = false)
	public boolean disableIssueCredit;
	
	@Element(name = "DISABLETCVOID", required = false)
	public boolean disableTCVoid;
	
	@Element(name = "DISABLECCVOID", required = false)
	public boolean disableCCVoid;
	
}
