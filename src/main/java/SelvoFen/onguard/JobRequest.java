/*
 * Bundles what one job needs (a key request, config, mode, parameters, key usage and a label) into
 * one Parcelable that executeJob sends across the binder. Each nested object is written with
 * writeParcelable and read back with readParcelable using its own class's loader. The Parcel
 * constructor must read the six values in exactly the order writeToParcel writes them, with label
 * last as a plain string.
 */
package SelvoFen.onguard;

import android.os.Parcel;
import android.os.Parcelable;

public class JobRequest implements Parcelable {
    public KeyRequest keyRequest;
    public ConfigInfo config;
    public ModeConfig mode;
    public JobParams params;
    public KeyUsage usage;
    public String label;
    public JobRequest(){

    }
    public ModeConfig getMode() {
        return mode;
    }
    public ConfigInfo getConfig() {
        return config;
    }
    public KeyRequest getKeyRequest() {
        return keyRequest;
    }
    public JobParams getParams() {
        return params;
    }
    public String getLabel() {
        return label;
    }
    public void setUsage(KeyUsage usage) {
        this.usage = usage;
    }
    public void setMode(ModeConfig mode) {
        this.mode = mode;
    }
    public void setConfig(ConfigInfo config) {
        this.config = config;
    }
    public void setKeyRequest(KeyRequest keyRequest) {
        this.keyRequest = keyRequest;
    }
    public void setParams(JobParams params) {
        this.params = params;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    /**
     * Stores the references as given; nothing is checked, so any argument may be null.
     */
    public JobRequest(KeyRequest keyrequest, ConfigInfo configinfo, ModeConfig modeconfig, JobParams param, KeyUsage keyusage, String lbl) {
        keyRequest = keyrequest;
        config = configinfo;
        mode = modeconfig;
        params = param;
        usage = keyusage;
        label = lbl;
    }


    public KeyUsage getUsage() {
        return usage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<JobRequest> CREATOR = new Parcelable.Creator<JobRequest>(){
        @Override
        public JobRequest[] newArray(int size){
            return new JobRequest[size];
        }

        @Override
        public JobRequest createFromParcel(Parcel parcel){
            return new JobRequest(parcel);
        }

    };

    /**
     * Each readParcelable call gets the class loader of the type it expects so the nested class
     * can be found while unparcelling; a field written as null by writeParcelable comes back as
     * null.
     */
    public JobRequest(Parcel parcel) {
        keyRequest = parcel.readParcelable(KeyRequest.class.getClassLoader());
        config = parcel.readParcelable(ConfigInfo.class.getClassLoader());
        mode = parcel.readParcelable(ModeConfig.class.getClassLoader());
        params = parcel.readParcelable(JobParams.class.getClassLoader());
        usage = parcel.readParcelable(KeyUsage.class.getClassLoader());
        label = parcel.readString();
    }

    /**
     * Passes flags on to every nested object so each serializes under the same conditions as this
     * request; the label follows as a plain string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(keyRequest, flags);
        dest.writeParcelable(config, flags);
        dest.writeParcelable(mode, flags);
        dest.writeParcelable(params, flags);
        dest.writeParcelable(usage, flags);
        dest.writeString(label);
    }

}
