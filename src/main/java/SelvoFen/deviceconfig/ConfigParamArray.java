package SelvoFen.deviceconfig;

public class ConfigParamArray extends SoapArrayBase {

    /**
     * Gets the element name.
     *
     * @return name of XML element
     */
    @Override
    public String getElementName() {
        // Each array item is written under this element name.
        return "ConfigParam";
    }

    /**
     * Hands the envelope to the base class with this array's namespace and type name.
     *
     * @param envelope the SOAP envelope
     */
    public void writeArray(SelvoFen.x2.p envelope) {
        // Only the type name differs from ScraConfigurationArray; both use the shared NAMESPACE.
        super.writeBody(envelope, DeviceConfigConstants.NAMESPACE, "ArrayOfConfigParam");
    }

    /**
     * Gets the class of the elements of the array.
     *
     * @return the element class
     */
    @Override
    public Class getElementType() {
        // Creates a throwaway ConfigParam only to get its class, so ConfigParam needs a
        // no-argument constructor.
        return new ConfigParam().getClass();
    }
}
