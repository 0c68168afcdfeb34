package selvofen.mobileproducts.mobilelibrary.ProfileModels.ActivationProfile.Security;

import SelvoFen.z2.d;
import SelvoFen.z2.o;

/**
 * Primitive booleans: a flag never assigned reads as false, so an absent flag and an explicit
 * false look the same.
 */
@o(name = "SECURITY", strict = false)
public class TTSecurity
{
	@d(name = "DISABLEFORCEAUTH", required = false)
	public boolean disableForceAuth;
	
	@d(name = "DISABLECHANGEAMOUNT", required = false)
	public boolean disableChangeAmount;
	
	@d(name = "DISABLECHARGEAGAIN", required = false)
	public boolean disableChargeAgain;
	
	@d(name = "DISABLEISSUECREDIT", required = false)
	public boolean disableIssueCredit;
	
	@d(name = "DISABLETCVOID", required = false)
	public boolean disableTCVoid;
	
	@d(name = "DISABLECCVOID", required = false)
	public boolean disableCCVoid;
	
}
