/*
 * Holds the card-read data for one card event, which Simple XML writes as a CARDEVENTPARAM
 * element; TTCardEventParams embeds it as its CARDEVENTPARAM child. Every field is an optional
 * string with a plain getter and setter, so the class has no logic of its own. Element names come
 * from the field names. Null fields are left out when writing, and missing elements leave their
 * fields null when reading.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "CARDEVENTPARAM")
public class TTCardEventParam {
	/**
	 * The plain track fields sit beside the ENCDVC-prefixed encrypted fields. Nothing here
	 * requires one group or the other, so which fields are filled depends entirely on the code
	 * that builds the request.
	 */
	@Element(required = false)
	private String CCTRACK1;

	@Element(required = false)
	private String CCTRACK2;

	@Element(required = false)
	private String CCTRACK3;

	/**
	 * CONTACTLESS is a string, not a boolean, so whatever text is set is written unchanged.
	 */
	@Element(required = false)
	private String CONTACTLESS;

	@Element(required = false)
	private String ENCDVCCARDDATASOURCE;

	@Element(required = false)
	private String ENCDVCDEVICETYPE;

	@Element(required = false)
	private String ENCDVCDEVMODEL;

	@Element(required = false)
	private String ENCDVCENCOAEPPADDED;

	/**
	 * The three encrypted track fields parallel CCTRACK1 to CCTRACK3 but are separate elements;
	 * setting one group does not fill or clear the other.
	 */
	@Element(required = false)
	private String ENCDVCENCRYPTEDTRACK1;

	@Element(required = false)
	private String ENCDVCENCRYPTEDTRACK2;

	@Element(required = false)
	private String ENCDVCENCRYPTEDTRACK3;

	@Element(required = false)
	private String ENCDVCENCTYPE;

	/**
	 * The KSN and serial number here are separate from the ENCDVCKSN field on TTCardEventParams.
	 * Both are written if both are set.
	 */
	@Element(required = false)
	private String ENCDVCKSN;

	@Element(required = false)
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

	/**
	 * Setters store the given reference with no validation or trimming. Setting null removes that
	 * element from the written XML.
	 */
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
