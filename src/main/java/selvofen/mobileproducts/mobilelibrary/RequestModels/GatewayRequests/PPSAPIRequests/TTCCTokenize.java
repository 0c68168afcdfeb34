/*
 * Models a tokenize request written as a TRANSACTION element of type "CCTOKENIZE", with optional
 * account, expiry and service name elements.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TRANSACTION")
public class TTCCTokenize extends TTCardTransaction {
	public TTCCTokenize() {
		TRANSACTIONTYPE = "CCTOKENIZE";
	}

	/**
	 * Account and expiry are held and serialized exactly as set, with no format or length check.
	 */
	@Element(required = false)
	private String CCACCOUNT;

	@Element(required = false)
	private String CCEXP;

	@Element(required = false)
	private String SERVICENAME;

	public String getCCACCOUNT() {
		return CCACCOUNT;
	}

	public String getCCEXP() {
		return CCEXP;
	}

	public String getSERVICENAME() {
		return SERVICENAME;
	}

	public void setCCACCOUNT(String CCACCOUNT) {
		this.CCACCOUNT = CCACCOUNT;
	}

	public void setCCEXP(String CCEXP) {
		this.CCEXP = CCEXP;
	}

	public void setSERVICENAME(String SERVICENAME) {
		this.SERVICENAME = SERVICENAME;
	}

}
