/*
 * Holds device details that the Simple XML framework maps to and from a DEVICEINFO element, where
 * every child element is optional and unknown ones are ignored on read. An instance is either
 * created empty or filled from XML by TTTransactionSerializer. The equals overload compares two
 * instances field by field after trimming.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.RetailnetRequests;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import SelvoFen.crypto2.StringUtils;

import selvofen.mobileproducts.mobilelibrary.TransactionSerialization.TTTransactionSerializer;

@Root(name = "DEVICEINFO", strict = false)
public class TTDeviceInfo {
    @Element(name = "MANUFACTURER", required = false)
    public String manufacturer;
    @Element(name = "MAKE", required = false)
    public String make;
    @Element(name = "MODEL", required = false)
    public String model;
    @Element(name = "SERIAL", required = false)
    public String serial;
    @Element(name = "FIRMWARE", required = false)
    public String firmware;
    @Element(name = "HARDWARE", required = false)
    public String hardware;
    @Element(name = "EMVCAPABLE", required = false)
    public String emvCapable;
    @Element(name = "QUICKCHIPCAPABLE", required = false)
    public String quickChipCapable;

    public TTDeviceInfo() {
    }

    /**
     * A blank string skips deserialization and leaves every field null. Any exception thrown by
     * the serializer propagates to the caller.
     */
    public TTDeviceInfo(String xmlStr) throws Exception {
        if (!StringUtils.isBlank(xmlStr)) {
            TTTransactionSerializer serializer = new TTTransactionSerializer();
            serializer.xmlDeserialize(this, xmlStr);
        }
    }


    /**
     * This overloads Object.equals rather than overriding it, so equals(Object) calls and
     * hash-based collections do not use it. It returns true only when all eight fields are
     * non-null on both sides and equal after trim. For example, serial "123 " matches "123", but a
     * null field gives false even when the same field is null in both instances.
     */
    public boolean equals(TTDeviceInfo info) {
        if (info == null) {
            return false;
        } else {
            return info.manufacturer != null && info.make != null &&
                    info.model != null && info.serial != null && info.firmware != null &&
                    info.hardware != null && info.emvCapable != null &&
                    info.quickChipCapable != null &&
                    manufacturer != null && manufacturer.trim().equals(info.manufacturer.trim()) &&
                    make != null && make.trim().equals(info.make.trim()) &&
                    model != null && model.trim().equals(info.model.trim()) &&
                    serial != null && serial.trim().equals(info.serial.trim()) &&
                    firmware != null && firmware.trim().equals(info.firmware.trim()) &&
                    hardware != null && hardware.trim().equals(info.hardware.trim()) &&
                    emvCapable != null && emvCapable.trim().equals(info.emvCapable.trim()) &&
                    quickChipCapable != null && quickChipCapable.trim().equals(info.quickChipCapable.trim());
        }
    }
}
