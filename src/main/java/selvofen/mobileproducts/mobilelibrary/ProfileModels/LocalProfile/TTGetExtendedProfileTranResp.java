/*
 * Maps a TRANRESP XML element with Simple XML. It holds a success flag and message, store details
 * such as name, address and phones, the server date and time, and a nested PROFILEDATA list of
 * tags. Every element is optional, and unknown ones are ignored because strict is false.
 */
package selvofen.mobileproducts.mobilelibrary.ProfileModels.LocalProfile;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import selvofen.mobileproducts.mobilelibrary.ProfileModels.LocalProfile.ProfileData.TTProfileData;

@Root(name = "TRANRESP", strict = false)
public class TTGetExtendedProfileTranResp
{	
	/**
	 * An absent TRANSUCCESS leaves this false, the same as a failed transaction.
	 */
	@Element(name = "TRANSUCCESS", required = false)
	public boolean tranSuccess;
	
	@Element(name = "TRANRESPMESSAGE", required = false)
	public String tranRespMessage;
	
	@Element(name = "SUPPORTEXPIRATION", required = false)
	public String supportExpiration;
	
	@Element(name = "STORENAME", required = false)
	public String storeName;
	
	@Element(name = "LASTUPDATE", required = false)
	public String lastUpdate;
	
	@Element(name = "ADDRESS1", required = false)
	public String address1;
	
	@Element(name = "ADDRESS2", required = false)
	public String address2;
	
	@Element(name = "CITY", required = false)
	public String city;
	
	@Element(name = "STATE", required = false)
	public String state;
	
	@Element(name = "ZIP", required = false)
	public String zip;
	
	@Element(name = "PHONE1", required = false)
	public String phone1;
	
	@Element(name = "PHONE2", required = false)
	public String phone2;
	
	/**
	 * The server date and time stay as raw text; nothing here parses them.
	 */
	@Element(name = "SERVERDATE", required = false)
	public String serverDate;
	
	@Element(name = "SERVERTIME", required = false)
	public String serverTime;
	
	/**
	 * The nested tag list stays null when PROFILEDATA is absent.
	 */
	@Element(name = "PROFILEDATA", required = false)
	public TTProfileData profileData;
	
}
