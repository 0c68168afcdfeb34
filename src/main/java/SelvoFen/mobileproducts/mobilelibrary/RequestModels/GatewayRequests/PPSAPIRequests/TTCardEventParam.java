package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import SelvoFen.binding8.Field;
import SelvoFen.binding8.Option;

/**
 * The type of the CARDEVENTPARAM field in TTCardEventParams. It holds both plain track fields and
 * encrypted ones. Every field is an optional string that stays null until its setter is called,
 * and nothing here stops plain and encrypted tracks from being set together.
 */
@Option(name = "CARDEVENTPARAM")
public class TTCardEventParam {
	/**
	 * TTCCAuth also has CCTRACK1 and CCTRACK2. The two classes hold separate copies, so setting
	 * one does not fill the other.
	 */
	@Field(required = false)
	private String CCTRACK1;

	@Field(required = false)
	private String CCTRACK2;

	@Field(required = false)
	private String CCTRACK3;

	@Field(required = false)
	private String CONTACTLESS;

	/**
	 * ENCDVCDEVICETYPE, ENCDVCKSN and ENCDVCDEVMODEL also appear directly on TTCardEventParams.
	 * Values set here and there are independent of each other.
	 */
	@Field(required = false)
	private String ENCDVCCARDDATASOURCE;

	@Field(required = false)
	private String ENCDVCDEVICETYPE;

	@Field(required = false)
	private String ENCDVCDEVMODEL;

	@Field(required = false)
	private String ENCDVCENCOAEPPADDED;

	@Field(required = false)
	private String ENCDVCENCRYPTEDTRACK1;

	@Field(required = false)
	private String ENCDVCENCRYPTEDTRACK2;

	@Field(required = false)
	private String ENCDVCENCRYPTEDTRACK3;

	@Field(required = false)
	private String ENCDVCENCTYPE;

	@Field(required = false)
	private String ENCDVCKSN;

	@Field(required = false)
	private String ENCDVCSERIALNUMBER;

	public String getCCTRACK1() {
		return CCTRACK1;
	}

	public String getCCTRACK2() {
		return CCTRACK2;
	}

	public String getCCTRACK3() {
		return CCTRACK3;
	}

	public String getCONTACTLESS() {
		return CONTACTLESS;
	}

	public String getENCDVCCARDDATASOURCE() {
		return ENCDVCCARDDATASOURCE;
	}

	public String getENCDVCDEVICETYPE() {
		return ENCDVCDEVICETYPE;
	}

	public String getENCDVCDEVMODEL() {
		return ENCDVCDEVMODEL;
	}

	public String getENCDVCENCOAEPPADDED() {
		return ENCDVCENCOAEPPADDED;
	}

	public String getENCDVCENCRYPTEDTRACK1() {
		return ENCDVCENCRYPTEDTRACK1;
	}

	public String getENCDVCENCRYPTEDTRACK2() {
		return ENCDVCENCRYPTEDTRACK2;
	}

	public String getENCDVCENCRYPTEDTRACK3() {
		return ENCDVCENCRYPTEDTRACK3;
	}

	public String getENCDVCENCTYPE() {
		return ENCDVCENCTYPE;
	}

	public String getENCDVCKSN() {
		return ENCDVCKSN;
	}

	public String getENCDVCSERIALNUMBER() {
		return ENCDVCSERIALNUMBER;
	}

	public void setCCTRACK1(String CCTRACK1) {
		this.CCTRACK1 = CCTRACK1;
	}

	public void setCCTRACK2(String CCTRACK2) {
		this.CCTRACK2 = CCTRACK2;
	}

	public void setCCTRACK3(String CCTRACK3) {
		this.CCTRACK3 = CCTRACK3;
	}

	public void setCONTACTLESS(String CONTACTLESS) {
		this.CONTACTLESS = CONTACTLESS;
	}

	public void setENCDVCCARDDATASOURCE(String ENCDVCCARDDATASOURCE) {
		this.ENCDVCCARDDATASOURCE = ENCDVCCARDDATASOURCE;
	}

	public void setENCDVCDEVICETYPE(String ENCDVCDEVICETYPE) {
		this.ENCDVCDEVICETYPE = ENCDVCDEVICETYPE;
	}

	public void setENCDVCDEVMODEL(String ENCDVCDEVMODEL) {
		this.ENCDVCDEVMODEL = ENCDVCDEVMODEL;
	}

	public void setENCDVCENCOAEPPADDED(String ENCDVCENCOAEPPADDED) {
		this.ENCDVCENCOAEPPADDED = ENCDVCENCOAEPPADDED;
	}

	public void setENCDVCENCRYPTEDTRACK1(String ENCDVCENCRYPTEDTRACK1) {
		this.ENCDVCENCRYPTEDTRACK1 = ENCDVCENCRYPTEDTRACK1;
	}

	public void setENCDVCENCRYPTEDTRACK2(String ENCDVCENCRYPTEDTRACK2) {
		this.ENCDVCENCRYPTEDTRACK2 = ENCDVCENCRYPTEDTRACK2;
	}

	public void setENCDVCENCRYPTEDTRACK3(String ENCDVCENCRYPTEDTRACK3) {
		this.ENCDVCENCRYPTEDTRACK3 = ENCDVCENCRYPTEDTRACK3;
	}

	public void setENCDVCENCTYPE(String ENCDVCENCTYPE) {
		this.ENCDVCENCTYPE = ENCDVCENCTYPE;
	}

	public void setENCDVCKSN(String ENCDVCKSN) {
		this.ENCDVCKSN = ENCDVCKSN;
	}

	public void setENCDVCSERIALNUMBER(String ENCDVCSERIALNUMBER) {
		this.ENCDVCSERIALNUMBER = ENCDVCSERIALNUMBER;
	}

}
