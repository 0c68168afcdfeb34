/*
 * Mutable holder for one download entry: the downloaded file name, the file's original name and a
 * version string. All three are set through the constructor or the setters.
 */
package com.tortebex.easylink.model;

import android.support.annotation.NonNull;

public class SmartLandingDownloadInfo {

    private String downloadFileName;
    private String originalFileName;
    private String version;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public SmartLandingDownloadInfo() {
    }

    public SmartLandingDownloadInfo(String downloadFileName, String originalFileName, String version) {
        this.downloadFileName = downloadFileName;
        this.originalFileName = originalFileName;
        this.version = version;
    }

    public String getDownloadFileName() {
        return downloadFileName;
    }

    public void setDownloadFileName(String downloadFileName) {
        this.downloadFileName = downloadFileName;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @NonNull
    @Override
    public String toString() {
        // For example, fields "a.bin", "b.bin" and "v2" give "a.bin; originalName: b.bin; version:
        // v2"; unset fields print as null.
        return downloadFileName + "; originalName: " + originalFileName + "; version: " + version;
    }
}
