package SelvoFen.AppComponent;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.examplebank.mbl.android.component.application";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "examplebank";
}
