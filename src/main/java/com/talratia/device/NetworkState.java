package com.talratia.device;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.talratia.taz.strings.StringTable;

public class NetworkState extends BaseUtility {

    /**
     * True only for mobile data. Below Q, the TYPE_MOBILE info must be connected; from Q, the
     * active network must have cellular transport. Wi-Fi alone, a missing service, a denied
     * permission or any exception gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringTable.CONNECTIVITY_SERVICE.value());
        if (connectivityManager == null) return false;
        try {
            if (!DeviceChecks.hasPermission(context,Manifest.permission.ACCESS_NETWORK_STATE)) {
                return false;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                NetworkInfo activeNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if(activeNetworkInfo == null)
                    return false;
                else
                    return activeNetworkInfo.isConnected();
            } else {
                NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (nc != null) {
                    if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Log2.log(StringTable.CELLULAR_CHECK_ERROR.value() + e.getMessage());
        }

        return false;
    }

    /**
     * Below Q, only the mobile network's roaming flag counts. From Q, any active network lacking
     * NOT_ROAMING counts as roaming, whatever its transport. Errors and missing permission give
     * false.
     */
    public static boolean isRoaming(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringTable.CONNECTIVITY_SERVICE.value());
        if (connectivityManager == null) return false;
        try {
            if (!DeviceChecks.hasPermission(context,Manifest.permission.ACCESS_NETWORK_STATE)) {
                return false;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                NetworkInfo activeNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if(activeNetworkInfo == null)
                    return false;
                else
                    return activeNetworkInfo.isRoaming();
            } else {
                NetworkCapabilities connectivityManagerNetworkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (connectivityManagerNetworkCapabilities != null) {
                    if (!connectivityManagerNetworkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Log2.log(StringTable.ROAMING_CHECK_ERROR.value() + e.getMessage());
        }
        return false;
    }

}
