package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import SelvoFen.binding8.Field;
import SelvoFen.binding8.Option;

@Option(name = "TRANSACTION")
public class TTCCTokenize extends TTCardTransaction {
	public TTCCTokenize() {
		// Overrides any TRANSACTIONTYPE left by the implicit superclass constructor.
		TRANSACTIONTYPE = "CCTOKENIZE";
	}

	/**
	 * Both card fields are plain optional strings, and no format is checked here.
	 */
	@Field(required = false)
	private String CCACCOUNT;

	@Field(required = false)
	private String CCEXP;

	@Field(required = false)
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
