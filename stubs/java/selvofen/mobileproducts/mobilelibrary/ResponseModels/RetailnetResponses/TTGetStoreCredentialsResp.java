/*
 * Stand-in for the card-reader SDK's GETSTORECREDENTIALS response model (not part of this build):
 * the gateway's answer to TTGetStoreCredentialsReq, as a Simple XML class with the fields that
 * the location lookup reads.
 */
package selvofen.mobileproducts.mobilelibrary.ResponseModels.RetailnetResponses;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "TRANRESP", strict = false)
public class TTGetStoreCredentialsResp {
    @Element(name = "TRANSUCCESS", required = false)
    public String tranSuccess;
    @Element(name = "RNCERT", required = false)
    public String rncert;
    @Element(name = "RNID", required = false)
    public String rnid;
    @Element(name = "STORENAME", required = false)
    public String storeName;
    @Element(name = "STOREADDRESS1", required = false)
    public String storeAddress1;
    @Element(name = "STOREADDRESS2", required = false)
    public String storeAddress2;
    @Element(name = "STORECITY", required = false)
    public String storeCity;
    @Element(name = "STORESTATE", required = false)
    public String storeState;
    @Element(name = "STOREZIP", required = false)
    public String storeZip;
    @Element(name = "STOREPHONE", required = false)
    public String storePhone;
    @Element(name = "PROFILE", required = false, data = true)
    public String profileData;
}
