package com.mitetia.sdk.common.ingestion.model;

import android.content.Context;
import android.os.Build;

import com.mitetia.sdk.common.configuration.IConfiguration;

/** Stand-in for the feedback-survey SDK's device profile that each event payload carries: the device, its Android release and the app. */
public class DeviceProfile extends MultiValueMap {
    private static DeviceProfile instance;

    public static synchronized DeviceProfile getInstance() {
        if (instance == null) {
            instance = new DeviceProfile();
        }
        return instance;
    }

    public void populate(Context context, IConfiguration configuration) {
        clear();
        putString("fs_deviceModel", Build.MODEL);
        putString("fs_osVersion", Build.VERSION.RELEASE);
        putString("fs_appId", context.getPackageName());
    }
}
