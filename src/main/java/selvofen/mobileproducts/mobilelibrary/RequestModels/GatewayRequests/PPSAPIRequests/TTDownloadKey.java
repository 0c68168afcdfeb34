/*
 * Builds a DOWNLOADKEY transaction. The implicit TTTransaction constructor sets ENCODING first,
 * then this constructor fixes TRANSACTIONTYPE. Callers add an optional key type and a list of key
 * profiles.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

@Root(name = "TRANSACTION")
public class TTDownloadKey extends TTTransaction
{
    public TTDownloadKey()
    {
        TRANSACTIONTYPE = "DOWNLOADKEY";
    }

    @Element(required = false)
    private String KEYTYPE;

    /**
     * The list is inline, so each TTKeyProfile is written directly under TRANSACTION as its own
     * KEYPROFILE element, with no wrapping list element. A null list writes nothing.
     */
    @ElementList(required = false, inline = true)
    private ArrayList<TTKeyProfile> KEYPROFILES;

    public ArrayList<TTKeyProfile> getKEYPROFILES()
    {
        return KEYPROFILES;
    }

    public void setKEYPROFILES(ArrayList<TTKeyProfile> KEYPROFILES)
    {
        this.KEYPROFILES = KEYPROFILES;
    }

    public String getKEYTYPE()
    {
        return KEYTYPE;
    }

    public void setKEYTYPE(String KEYTYPE)
    {
        this.KEYTYPE = KEYTYPE;
    }

    @Root(name = "KEYPROFILE")
    public static class TTKeyProfile
    {
        @Element(required = false)
        private String KMKEYISSUER;

        public String getKMKEYISSUER()
        {
            return KMKEYISSUER;
        }

        public void setKMKEYISSUER(String KMKEYISSUER)
        {
            this.KMKEYISSUER = KMKEYISSUER;
        }
    }
}
