/*
 * Reads the device's current Wi-Fi connection and network interfaces as plain strings: BSSID,
 * SSID, IPv4 address, MAC address, scan capabilities, and whether Wi-Fi details can be read. The
 * connection-based methods follow one pattern: get the WifiManager, read its WifiInfo, and store
 * the first problem found in a Strings2.Entry. That entry is logged once before the method returns
 * an empty string, null or false. SSID and the connected ScanResult are found by matching the
 * connection's BSSID against the scan list. The interface-based methods walk NetworkInterface
 * enumerations and log a SocketException's message instead of throwing it.
 */
package com.talratia.otrf.appinfo;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.talratia.otrf.text.Strings2;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

public class WifiUtils extends StatusBase {

    /**
     * Returns an empty string unless ACCESS_WIFI_STATE passes ApplicationHolder's check and
     * PermissionUtils reports fine or coarse location, so a caller cannot tell a missing
     * permission from a missing connection.
     */
    public static String getBssid(Context context) {
        String bssid;
        Strings2.Entry getWifiProblem;

        if (!ApplicationHolder.checkPermission(context, "android.permission.ACCESS_WIFI_STATE") || !(
                PermissionUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION") ||
                PermissionUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION"))) {
            return "";
        }

        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            getWifiProblem = Strings2.WIFI_MANAGER_MISSING;
        } else {
            WifiInfo connectionInfo = wm.getConnectionInfo();
            if (connectionInfo == null) {
                getWifiProblem = Strings2.CONNECTION_INFO_MISSING;
            } else {
                bssid = connectionInfo.getBSSID();
                // This log runs before the null check, so a null BSSID is logged as the prefix
                // followed by "null".
                Logger2.log(Strings2.BSSID_PREFIX.value() + bssid);
                if (bssid == null) {
                    return "";
                }
                return bssid;
            }
        }
        Logger2.log(getWifiProblem.value());

        return "";
    }

    public static String getIpAddress() {
        String ipAddress;
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            if (en == null) {
                return "";
            }
            while (en.hasMoreElements()) {
                NetworkInterface networkInterface = en.nextElement();
                Enumeration<InetAddress> addrs = networkInterface.getInetAddresses();
                while (addrs.hasMoreElements()) {
                    InetAddress inetAddress = addrs.nextElement();
                    if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                        ipAddress = inetAddress.getHostAddress().toString();
                        return ipAddress;
                    }
                }
            }
        } catch (SocketException e) {
            Logger2.log(Strings2.IP_ADDRESS_ERROR_PREFIX.value() + e.getMessage());
        }
        return "";
    }

    /**
     * The result must be non-null; the capabilities string is returned as-is, with no parsing.
     */
    public static String getCapabilities(ScanResult result) {
        return result.capabilities;
    }

    /**
     * Uses the same permission gate as getBssid. The SSID is taken from the scan entry whose BSSID
     * equals the connection's BSSID, not from WifiInfo, so a network missing from the latest scan
     * gives an empty string with SCAN_RESULT_NOT_FOUND logged.
     */
    public static String getSsid(Context context) {
        Strings2.Entry getWifiProblem;

        if (!ApplicationHolder.checkPermission(context, "android.permission.ACCESS_WIFI_STATE") || !(
                PermissionUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION") ||
                PermissionUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION"))) {
            return "";
        }

        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            getWifiProblem = Strings2.WIFI_MANAGER_MISSING;
        } else {
            WifiInfo connectionInfo = wm.getConnectionInfo();
            if (connectionInfo == null) {
                getWifiProblem = Strings2.CONNECTION_INFO_MISSING;
            } else {
                String bssid = connectionInfo.getBSSID();
                if (bssid == null || wm.getScanResults() == null) {
                    getWifiProblem = Strings2.SCAN_DATA_MISSING;
                } else {
                    for (ScanResult wifi : wm.getScanResults()) {
                        if (bssid.equals(wifi.BSSID)) {
                            Logger2.log(Strings2.SSID_PREFIX.value() + wifi.SSID);
                            return wifi.SSID;
                        }
                    }
                    getWifiProblem = Strings2.SCAN_RESULT_NOT_FOUND;
                }
            }
        }
        Logger2.log(getWifiProblem.value());

        return "";
    }

    /**
     * The location permission needed depends on the SDK level: fine location from 29 up, fine or
     * coarse from 26 to 28, and none below 26. For example, with only coarse granted, SDK 28
     * passes but SDK 29 returns false.
     */
    public static boolean isWifiInfoAvailable(Context context) {
        WifiManager wm;
        WifiInfo connectionInfo;
        Strings2.Entry eLog = null;
        if (!ApplicationHolder.checkPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            if (!PermissionUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
                // A missing permission logs twice: this "Wifi:" line here and the
                // LOCATION_PERMISSION_MISSING entry below.
                Logger2.log("Wifi:" + Strings2.MISSING_PERMISSION.value());
                eLog = Strings2.LOCATION_PERMISSION_MISSING;
            }
        } else if (Build.VERSION.SDK_INT >= 26) {
            if (!PermissionUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION") && !PermissionUtils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")) {
                Logger2.log("Wifi:" + Strings2.MISSING_PERMISSION.value());
                eLog = Strings2.LOCATION_PERMISSION_MISSING;
            }
        }
        // Returns before the WifiManager is touched, so its lookup only runs once permissions are
        // settled.
        if (eLog != null) {
            Logger2.log(eLog.value());
            return false;
        }
        wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            eLog = Strings2.WIFI_MANAGER_MISSING;
        } else {
            connectionInfo = wm.getConnectionInfo();
            if (connectionInfo == null) {
                eLog = Strings2.CONNECTION_INFO_MISSING;
            } else {
                String bssid = connectionInfo.getBSSID();
                // A null BSSID counts as available and returns true without logging.
                if (bssid == null) {
                    return true;
                }
                // placeholder BSSID reported when the real one is hidden
                eLog = bssid.equals("02:00:00:00:00:00") ? Strings2.BSSID_HIDDEN : null;
            }
        }
        // Reached with a non-null eLog only from a missing manager, missing connection info or the
        // placeholder BSSID.
        if (eLog != null) {
            Logger2.log(eLog.value());
            return false;
        }
        return true;
    }

    /**
     * Unlike getSsid, this does no permission check, so the caller must hold whatever the scan
     * list needs. Each failure path logs its reason and returns null.
     */
    public static ScanResult getConnectedScanResult(Context context) {
        Strings2.Entry getWifiProblem;
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wm == null) {
            getWifiProblem = Strings2.WIFI_MANAGER_MISSING;
        } else {
            WifiInfo connectionInfo = wm.getConnectionInfo();
            if (connectionInfo == null) {
                getWifiProblem = Strings2.CONNECTION_INFO_MISSING;
            } else {
                String bssid = connectionInfo.getBSSID();
                if (bssid == null || wm.getScanResults() == null) {
                    getWifiProblem = Strings2.SCAN_DATA_MISSING;
                } else {
                    for (ScanResult wifi : wm.getScanResults()) {
                        if (bssid.equals(wifi.BSSID)) {
                            return wifi;
                        }
                    }
                    getWifiProblem = Strings2.SCAN_RESULT_NOT_FOUND;
                }
            }
        }
        Logger2.log(getWifiProblem.value());

        return null;
    }

    /**
     * Finds the interface whose name matches Strings2.MAC_INTERFACE_NAME, ignoring case. It
     * formats that interface's hardware address as lowercase hex pairs joined by colons.
     */
    public static String getMacAddress(Context context) {
        String macAddress = "";
        try {
            Enumeration<NetworkInterface> enNetI = NetworkInterface.getNetworkInterfaces();
            if (enNetI == null) {
                return macAddress;
            }
            Iterator it = Collections.list(enNetI).iterator();
            while (it.hasNext()) {
                NetworkInterface netWork = (NetworkInterface) it.next();
                if (netWork.getName().equalsIgnoreCase(Strings2.MAC_INTERFACE_NAME.value())) {
                    byte[] mac = netWork.getHardwareAddress();
                    // If the interface exists but reports no hardware address, this returns at
                    // once and skips the final log.
                    if (mac == null) {
                        return "";
                    }
                    StringBuilder buf = new StringBuilder();
                    for (byte b : mac) {
                        // Formatter adds 256 to a negative Byte, so each byte gives two digits.
                        // For example, bytes 0x0A and -1 give "0A:FF:", which becomes "0a:ff"
                        // after trimming and lowercasing.
                        buf.append(String.format("%02X:", new Object[]{Byte.valueOf(b)}));
                    }
                    // A zero-length address leaves the buffer empty, and this guard stops
                    // deleteCharAt(-1) from throwing.
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    macAddress = buf.toString().toLowerCase();
                    // Stops at the first interface whose name matches; any later match is ignored.
                    break;
                }
            }
        } catch (SocketException e) {
            Logger2.log(Strings2.MAC_ADDRESS_ERROR_PREFIX.value() + e.getMessage());
            return macAddress;
        }
        // Also logs when no interface matched, and the empty result is then returned.
        Logger2.log(Strings2.MAC_ADDRESS_PREFIX.value() + macAddress);
        return macAddress;
    }
}
