package SelvoFen.visa;

import SelvoFen.security5.SecurityCheckException;
import kotlin.jvm.JvmStatic;
import SelvoFen.logging.Logger2;

import android.content.Context;

import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.pelvinex.cbp.sdk.facade.data.TokenData;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * Helper class that helps facilitate card repersonalization.
 */
public final class VisaRepersoUtil {
    /**
     * Tag for our logger.
     */
    public static final String TAG = "PncpayVisaRepersoUtil";

    /**
     * Suffix for preference. Once a VTID is migrated, its value will be set to true.
     */
    public static final String MIGRATED_SUFFIX = "migrated";

    /**
     * Static instance.
     */
    public static final VisaRepersoUtil INSTANCE = new VisaRepersoUtil();

    /**
     * Is all migrated
     *
     * @param context
     * @return <code>true</code> if all migration has occurred.
     */
    @JvmStatic
    public static final boolean isAllMigrated(Context context) {
        // A null or empty token list counts as all migrated. A SecurityCheckException is logged
        // and the method still returns true.
        try {
            List<TokenData> allTokens = VisaPaymentManager.getAllTokenData(context);
            if (allTokens != null) {
                for (TokenData ele : allTokens) {
                    // Key is "<VTID>_migrated", so a token "abc" reads "abc_migrated". It must
                    // stay the same as the keys built in isMigrated and setMigrated.
                    String key = String.format("%s_%s",
                            Arrays.copyOf(new Object[]{ele.getVProvisionedTokenID(), MIGRATED_SUFFIX}, 2));
                    if (!PncpayPreferenceConfigRepository.getInstance(context).getBoolean(key)) {
                        // Stops at the first token whose flag is not set, or whose flag is
                        // missing.
                        return false;
                    }
                }
            }
        } catch (SecurityCheckException exception) {
           Supplier supplier = () -> getExceptionLabel();
            Logger2.tag("PncpayVisaRepersoUtil").log(6, (String)supplier.get());
        }
        return true;
    }

    public  static String getExceptionLabel() {
        return "Visa Exception";
    }

    /**
     * Is a Token ID migrated.
     *
     * @param context Context.
     * @param tokenId Token ID.
     * @return <code>true</code> if the token has already been migrated.
     */
    @JvmStatic
    public static final boolean isMigrated(Context context, String tokenId) {
        // Same "<id>_migrated" key that setMigrated writes and isAllMigrated reads.
        return PncpayPreferenceConfigRepository.getInstance(context).getBoolean(tokenId + "_migrated");
    }

    /**
     * Set migrated.
     *
     * @param context Context.
     * @param vtid    VTID.
     * @param value   <code>true</code> if this VTID is now migrated.
     */
    @JvmStatic
    public static final void setMigrated(Context context, String vtid, boolean value) {
        // Writing false clears the flag, so isAllMigrated returns false again for that VTID.
        PncpayPreferenceConfigRepository.getInstance(context).putBoolean(vtid + "_migrated", value);
    }

}
