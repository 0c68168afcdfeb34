/*
 * Carries the card-data part of a gateway request for Simple XML. It holds flat optional string
 * elements, one nested CARDEVENTPARAM element, and two lists written as repeated ENCDVCTERMCAP and
 * KEYPROFILE entries. Callers either fill fields through setters or use the eight-argument
 * constructor, which sets one ENCDVC field and seven MT-prefixed fields. No method reads or
 * combines fields; everything beyond plain storage happens during serialization.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import SelvoFen.activation.HttpRequestSender;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

import java.util.ArrayList;

public class TTCardEventParams {
	/**<CARDEVENTPARAM>
	 <ENCDVCDEVICETYPE></ENCDVCDEVICETYPE>
	 <ENCDVCKSN></ENCDVCKSN>
	 <ENCDVCSERIALNUMBER></ENCDVCSERIALNUMBER>
	 <ENCDVCENCRYPTEDTRACK1></ENCDVCENCRYPTEDTRACK1>
	 <ENCDVCENCRYPTEDTRACK2></ENCDVCENCRYPTEDTRACK2>
	 <ENCDVCCARDDATASOURCE></ENCDVCCARDDATASOURCE>
	 </CARDEVENTPARAM>*/
	@Element(required = false)
	public TTCardEventParam CARDEVENTPARAM;

	/**
	 * CCACCOUNT and CCEXP also appear on TTCCTokenize, but they are independent fields of a
	 * different object. Setting one does not fill the other.
	 */
	@Element(required = false)
	private String CCACCOUNT;

	@Element(required = false)
	private String CCAVS;

	@Element(required = false)
	private String CCCVV;

	@Element(required = false)
	private String CCEXP;

	@Element(required = false)
	private String ENCDVCDEVMODEL;

	@Element(required = false)
	private String ENCDVCENCRYPTEDBLOCK;

	/**
	 * This ENCDVCKSN is separate from the one inside CARDEVENTPARAM. Both are written when both
	 * are set, and the eight-argument constructor fills neither.
	 */
	@Element(required = false)
	private String ENCDVCKSN;

	@Element(required = false)
	private String FALLBACKSWIPE;

	@Element(required = false)
	private String MTENCRYPTEDBLOCK;

	@Element(required = false)
	private String SERVICECODE;

	@Element(required = false)
	private String SIGBYPASSED;

	/**
	 * The list is not inline, so each string becomes its own ENCDVCTERMCAP element inside an
	 * ENCDVCTERMCAPS wrapper. It starts empty so callers can add through the getter without a null
	 * check.
	 */
	@ElementList(entry = "ENCDVCTERMCAP", required = false)
	private ArrayList<String> ENCDVCTERMCAPS = new ArrayList<>();

	/**
	 * Each list item is written as a KEYPROFILE element inside a KEYPROFILES wrapper. Like the
	 * list above, it starts empty rather than null.
	 */
	@ElementList(entry = "KEYPROFILE", required = false)
	private ArrayList<HttpRequestSender> KEYPROFILES= new ArrayList<>();

	@Element(required = false)
	private String ENCDVCDEVICETYPE;

	@Element(required = false)
	private String MTKSN;

	@Element(required = false)
	private String MTSESSIONID;

	@Element(required = false)
	private String MTENCRYPTEDTRACK1;

	@Element(required = false)
	private String MTENCRYPTEDTRACK2;

	@Element(required = false)
	private String MTDEVICESERIAL;

	@Element(required = false)
	private String MTMPDATA;

	@Element(required = false)
	private String MTMPSTATUS;

	/**
	 * This no-argument constructor lets Simple XML create the object when reading. It leaves every
	 * string null and both lists empty.
	 */
	public TTCardEventParams(){}

	/**
	 * Arguments are not mapped by name: encdvcKsn goes to MTKSN and encdvcSerial goes to
	 * MTDEVICESERIAL, while ENCDVCKSN, CARDEVENTPARAM and the card fields stay null. For example,
	 * new TTCardEventParams("t", "k", "s", "e1", "e2", "n", "d", "st") sets ENCDVCDEVICETYPE t,
	 * MTKSN k, MTSESSIONID s, MTENCRYPTEDTRACK1 e1, MTENCRYPTEDTRACK2 e2, MTDEVICESERIAL n,
	 * MTMPDATA d and MTMPSTATUS st.
	 */
	public TTCardEventParams(String encdvcDeviceType, String encdvcKsn, String mtSessionId,
							 String encryptedTrack1, String encryptedTrack2, String encdvcSerial, String mtMpData, String mtMpStatus) {
		this.ENCDVCDEVICETYPE = encdvcDeviceType;
		this.MTKSN = encdvcKsn;
		this.MTSESSIONID = mtSessionId;
		this.MTENCRYPTEDTRACK1 = encryptedTrack1;
		this.MTENCRYPTEDTRACK2 = encryptedTrack2;
		this.MTDEVICESERIAL = encdvcSerial;
		this.MTMPDATA = mtMpData;
		this.MTMPSTATUS = mtMpStatus;

	}

	public TTCardEventParam getCARDEVENTPARAM() {
		return CARDEVENTPARAM;
	}

	public String getCCACCOUNT() {
		return CCACCOUNT;
	}

	public String getCCAVS() {
		return CCAVS;
	}

	public String getCCCVV() {
		return CCCVV;
	}

	public String getCCEXP() {
		return CCEXP;
	}

	public String getENCDVCDEVICETYPE() {
		return ENCDVCDEVICETYPE;
	}

	public String getENCDVCDEVMODEL() {
		return ENCDVCDEVMODEL;
	}

	public String getENCDVCENCRYPTEDBLOCK() {
		return ENCDVCENCRYPTEDBLOCK;
	}

	public String getENCDVCKSN() {
		return ENCDVCKSN;
	}

	/**
	 * Returns the field's own list, not a copy, so adding to the result changes what gets
	 * serialized.
	 */
	public ArrayList<String> getENCDVCTERMCAPS() {
		return ENCDVCTERMCAPS;
	}

	public String getFALLBACKSWIPE() {
		return FALLBACKSWIPE;
	}

	/**
	 * Returns the live list as well, so callers can add KEYPROFILE entries in place.
	 */
	public ArrayList<HttpRequestSender> getKEYPROFILES() {
		return KEYPROFILES;
	}

	public String getMTDEVICESERIAL() {
		return MTDEVICESERIAL;
	}

	public String getMTENCRYPTEDBLOCK() {
		return MTENCRYPTEDBLOCK;
	}

	public String getMTENCRYPTEDTRACK1() {
		return MTENCRYPTEDTRACK1;
	}

	public String getMTENCRYPTEDTRACK2() {
		return MTENCRYPTEDTRACK2;
	}

	public String getMTKSN() {
		return MTKSN;
	}

	public String getMTMPDATA() {
		return MTMPDATA;
	}

	public String getMTMPSTATUS() {
		return MTMPSTATUS;
	}

	public String getMTSESSIONID() {
		return MTSESSIONID;
	}

	public String getSERVICECODE() {
		return SERVICECODE;
	}

	public String getSIGBYPASSED() {
		return SIGBYPASSED;
	}

	public void setCARDEVENTPARAM(TTCardEventParam CARDEVENTPARAM) {
		this.CARDEVENTPARAM = CARDEVENTPARAM;
	}

	public void setCCACCOUNT(String CCACCOUNT) {
		this.CCACCOUNT = CCACCOUNT;
	}

	public void setCCAVS(String CCAVS) {
		this.CCAVS = CCAVS;
	}

	public void setCCCVV(String CCCVV) {
		this.CCCVV = CCCVV;
	}

	public void setCCEXP(String CCEXP) {
		this.CCEXP = CCEXP;
	}

	public void setENCDVCDEVICETYPE(String ENCDVCDEVICETYPE) {
		this.ENCDVCDEVICETYPE = ENCDVCDEVICETYPE;
	}

	public void setENCDVCDEVMODEL(String ENCDVCDEVMODEL) {
		this.ENCDVCDEVMODEL = ENCDVCDEVMODEL;
	}

	public void setENCDVCENCRYPTEDBLOCK(String ENCDVCENCRYPTEDBLOCK) {
		this.ENCDVCENCRYPTEDBLOCK = ENCDVCENCRYPTEDBLOCK;
	}

	public void setENCDVCKSN(String ENCDVCKSN) {
		this.ENCDVCKSN = ENCDVCKSN;
	}

	/**
	 * Replaces the list reference. Passing null drops the element on write, and later
	 * getENCDVCTERMCAPS calls then return null instead of an empty list.
	 */
	public void setENCDVCTERMCAPS(ArrayList<String> ENCDVCTERMCAPS) {
		this.ENCDVCTERMCAPS = ENCDVCTERMCAPS;
	}

	public void setFALLBACKSWIPE(String FALLBACKSWIPE) {
		this.FALLBACKSWIPE = FALLBACKSWIPE;
	}

	/**
	 * Replaces the list reference in the same way. After a null is passed, getKEYPROFILES returns
	 * null.
	 */
	public void setKEYPROFILES(ArrayList<HttpRequestSender> KEYPROFILES) {
		this.KEYPROFILES = KEYPROFILES;
	}

	public void setMTDEVICESERIAL(String MTDEVICESERIAL) {
		this.MTDEVICESERIAL = MTDEVICESERIAL;
	}

	public void setMTENCRYPTEDBLOCK(String MTENCRYPTEDBLOCK) {
		this.MTENCRYPTEDBLOCK = MTENCRYPTEDBLOCK;
	}

	public void setMTENCRYPTEDTRACK1(String MTENCRYPTEDTRACK1) {
		this.MTENCRYPTEDTRACK1 = MTENCRYPTEDTRACK1;
	}

	public void setMTENCRYPTEDTRACK2(String MTENCRYPTEDTRACK2) {
		this.MTENCRYPTEDTRACK2 = MTENCRYPTEDTRACK2;
	}

	public void setMTKSN(String MTKSN) {
		this.MTKSN = MTKSN;
	}

	public void setMTMPDATA(String MTMPDATA) {
		this.MTMPDATA = MTMPDATA;
	}

	public void setMTMPSTATUS(String MTMPSTATUS) {
		this.MTMPSTATUS = MTMPSTATUS;
	}

	public void setMTSESSIONID(String MTSESSIONID) {
		this.MTSESSIONID = MTSESSIONID;
	}

	public void setSERVICECODE(String SERVICECODE) {
		this.SERVICECODE = SERVICECODE;
	}

	public void setSIGBYPASSED(String SIGBYPASSED) {
		this.SIGBYPASSED = SIGBYPASSED;
	}

}
