package SelvoFen.cfomobile;

import androidx.annotation.NonNull;
import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import java.util.Map;

/**
 * Holds a snapshot of CFO mobile data.
 */
@AutoValue
public abstract class CfoMobileData implements PageData {

    /**
     * Static factory to create this class.
     *
     * @param jwtToken      JWT authentication token
     * @param appKey        application key
     * @param accountId     unique ID for target account
     * @param serverBaseUrl base URL for backend server
     * @param mobileEnv     which environment is being accessed
     * @return a new instance holding the given values
     */
    public static CfoMobileData create(@NonNull String jwtToken, @NonNull String appKey, @NonNull String accountId, @NonNull String serverBaseUrl, @NonNull String mobileEnv) {
        // The only factory. @NonNull does not enforce anything, but the implementation throws
        // NullPointerException for any null argument.
        return new CfoMobileDataImpl(jwtToken, appKey, accountId, serverBaseUrl, mobileEnv);
    }

    /**
     * Gets JWT auth token.
     *
     * @return token as string
     */
    @NonNull
    public abstract String getJwtToken();

    /**
     * Gets app key.
     *
     * @return app key as string
     */
    @NonNull
    public abstract String getAppKey();

    /**
     * Gets account ID.
     *
     * @return account ID as string
     */
    @NonNull
    public abstract String getAccountId();

    /**
     * Retrieve the base URL for the CFO backend server.
     *
     * @return CFO backend base URL as string
     */
    @NonNull
    public abstract String getServerBaseUrl();

    /**
     * Retrieves the type of environment being accessed.
     *
     * @return environment tag as string
     */
    @NonNull
    public abstract String getMobileEnv();

    @Override
    public boolean isPageDataBundle() {
        // PageData behaviour is delegated to the shared helpers.
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
