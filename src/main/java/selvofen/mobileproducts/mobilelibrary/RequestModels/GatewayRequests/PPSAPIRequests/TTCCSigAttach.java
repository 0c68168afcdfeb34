/*
 * Models a signature-attach request written as a TRANSACTION element of type "CCSIGATTACH". It
 * carries optional system code, service name, signature data and signature data type on top of the
 * inherited TTCardTransaction fields.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TRANSACTION")
public class TTCCSigAttach extends TTCardTransaction {
	public TTCCSigAttach() {
		TRANSACTIONTYPE = "CCSIGATTACH";
	}

	@Element(required = false)
	private String CCSYSTEMCODE;

	@Element(required = false)
	private String SERVICENAME;

	/**
	 * The signature is a plain string written as element text. Nothing here encodes, checks or
	 * limits it, so the caller must supply it already in the form the element should carry.
	 */
	@Element(required = false)
	private String SIGDATA;

	@Element(required = false)
	private String SIGDATATYPE;

	public String getCCSYSTEMCODE() {
		return CCSYSTEMCODE;
	}

	public String getSERVICENAME() {
		return SERVICENAME;
	}

	public String getSIGDATA() {
		return SIGDATA;
	}

	public String getSIGDATATYPE() {
		return SIGDATATYPE;
	}

	public void setCCSYSTEMCODE(String CCSYSTEMCODE) {
		this.CCSYSTEMCODE = CCSYSTEMCODE;
	}

	public void setSERVICENAME(String SERVICENAME) {
		this.SERVICENAME =  SERVICENAME;
	}

	public void setSIGDATA(String SIGDATA) {
		this.SIGDATA = SIGDATA;
	}

	public void setSIGDATATYPE(String SIGDATATYPE) {
		this.SIGDATATYPE = SIGDATATYPE;
	}

}
