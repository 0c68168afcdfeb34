/*
 * Bundles the brand id, token, operation callback, optional settings string and optional
 * interceptor holder used for initialization. isValid accepts only a non-null instance with a
 * non-empty brand id and token, and hasSettings checks for a non-empty settings value.
 */
package SelvoFen.Infra;

import androidx.annotation.Nullable;
import SelvoFen.callbacks7.OperationCallback;

import android.text.TextUtils;

/**
 * Init params
 */

public class InitParams {

    public static final String TAG = "InitEvdeDexProperties";
    public String token;
    public String brandId;
    public OperationCallback config;
    @Nullable
    public InterceptorHolder listener;
    public MutableString settings;

    public InitParams(String brandId, String token, MutableString settings, OperationCallback config) {
        this(brandId, token, config);
        this.settings = settings;
    }

    public InitParams(String brandId, String token, OperationCallback config) {
        this.brandId = brandId;
        this.config = config;
        this.token = token;
        // The three-argument constructor leaves settings null; the four-argument one sets it after
        // delegating here.
        this.settings = null;
    }

    public static boolean isValid(InitParams params) {
        // An empty brand id or token fails as surely as a null one, since TextUtils.isEmpty treats
        // both the same.
        if (params == null || TextUtils.isEmpty(params.getBrandId()) || TextUtils.isEmpty(params.getToken())) {
            return false;
        }
        return true;
    }

    public OperationCallback getConfig() {
        return config;
    }

    public String getBrandId() {
        return brandId;
    }

    @Nullable
    public InterceptorHolder getListener() {
        return listener;
    }

    public MutableString getSettings() {
        return settings;
    }

    public String getToken() {
        return token;
    }

    public boolean hasSettings() {
        // False both when no settings object was given and when its value is empty.
        return settings != null && !TextUtils.isEmpty(getSettings().getValue());
    }


    public void setConfig(OperationCallback config) {
        this.config = config;
    }

     public void setListener(@Nullable InterceptorHolder listener) {
        this.listener = listener;
    }
}
