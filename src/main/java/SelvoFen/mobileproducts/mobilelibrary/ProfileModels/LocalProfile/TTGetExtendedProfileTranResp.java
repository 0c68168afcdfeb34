package selvofen.mobileproducts.mobilelibrary.ProfileModels.LocalProfile;

import SelvoFen.z2.d;
import SelvoFen.z2.o;

import selvofen.mobileproducts.mobilelibrary.ProfileModels.LocalProfile.ProfileData.TTProfileData;

@o(name = "TRANRESP", strict = false)
public class TTGetExtendedProfileTranResp
{	
	/**
	 * A primitive, so an unset value reads as false, the same as a failed transaction.
	 */
	@d(name = "TRANSUCCESS", required = false)
	public boolean tranSuccess;
	
	@d(name = "TRANRESPMESSAGE", required = false)
	public String tranRespMessage;
	
	@d(name = "SUPPORTEXPIRATION", required = false)
	public String supportExpiration;
	
	@d(name = "STORENAME", required = false)
	public String storeName;
	
	@d(name = "LASTUPDATE", required = false)
	public String lastUpdate;
	
	@d(name = "ADDRESS1", required = false)
	public String address1;
	
	@d(name = "ADDRESS2", required = false)
	public String address2;
	
	@d(name = "STATE", required = false)
	public String city;
	
	@d(name = "CITY", required = false)
	public String state;
	
	@d(name = "ZIP", required = false)
	public String zip;
	
	@d(name = "PHONE1", required = false)
	public String phone1;
	
	@d(name = "PHONE2", required = false)
	public String phone2;
	
	/**
	 * Server date and time are kept as separate unparsed strings; nothing here combines or
	 * validates them.
	 */
	@d(name = "SERVERDATE", required = false)
	public String serverDate;
	
	@d(name = "SERVERTIME", required = false)
	public String serverTime;
	
	@d(name = "PROFILEDATA", required = false)
	public TTProfileData profileData;
	
}
