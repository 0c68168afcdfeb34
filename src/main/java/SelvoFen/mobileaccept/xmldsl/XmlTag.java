package SelvoFen.mobileaccept.xmldsl;

/**
 * The element created by {@link XmlDsl#createEntity}
 */
public final class XmlTag extends XmlDsl.XmlElement {
    /**
     * Adds nothing to XmlElement; it only gives the abstract element a concrete type.
     */
    public XmlTag(MobileAcceptSdkXmlDslName tagName, boolean isSensitive) {
        super(tagName, isSensitive);
    }
}
