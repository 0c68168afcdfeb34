package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import SelvoFen.binding8.Field;
import SelvoFen.binding8.ListField;
import SelvoFen.binding8.Option;

import java.util.ArrayList;

/**
 * The constructor sets TRANSACTIONTYPE to "DOWNLOADKEY" after the base constructor has set
 * ENCODING.
 */
@Option(name = "TRANSACTION")
public class TTDownloadKey extends TTTransaction
{
    public TTDownloadKey()
    {
        TRANSACTIONTYPE = "DOWNLOADKEY";
    }

    @Field(required = false)
    private String KEYTYPE;

    /**
     * KEYPROFILES stays null until it is set. The getter returns the list this request holds, so
     * any change a caller makes to that list changes the request.
     */
    @ListField(required = false)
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

    @Option(name = "KEYPROFILE")
    public static class TTKeyProfile
    {
        @Field(required = false)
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
