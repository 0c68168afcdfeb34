package SelvoFen.deviceconfig;

/**
 * Abstract and holding only constants; NAMESPACE is shared by both array writers.
 */
public abstract class DeviceConfigConstants implements SelvoFen.x2.g {

    /**
     * The namespace used for this web service.
     */
    public static final String NAMESPACE = "http://ns.syvivia.com/deviceconfig/";
}
