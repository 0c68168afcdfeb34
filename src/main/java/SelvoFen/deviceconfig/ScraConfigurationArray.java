package SelvoFen.deviceconfig;

public class ScraConfigurationArray extends SoapArrayBase {

    /**
     * Gets the element name.
     *
     * @return name of XML element
     */
    @Override
    public String getElementName() {
        // Casing differs from the class name and must be kept exactly as written.
        return "SCRAConfiguration";
    }

    /**
     * Hands the envelope to the base class with this array's namespace and type name.
     *
     * @param envelope the SOAP envelope
     */
    public void writeArray(SelvoFen.x2.p envelope) {
        // Only the type name differs from ConfigParamArray; both use the shared NAMESPACE.
        super.writeBody(envelope, DeviceConfigConstants.NAMESPACE, "ArrayOfSCRAConfiguration");
    }

    /**
     * Gets the class of the elements of the array.
     *
     * @return the element class
     */
    @Override
    public Class getElementType() {
        // Creates a throwaway ScraConfiguration only to get its class, so it needs a no-argument
        // constructor.
        return new ScraConfiguration().getClass();
    }
}
