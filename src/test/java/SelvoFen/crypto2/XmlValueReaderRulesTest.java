package SelvoFen.crypto2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The card reader's XML replies and requests are read without loading any DTD or external entity that they name. */
public class XmlValueReaderRulesTest {
    private static final String DOCTYPE = "<!DOCTYPE TRANRESP SYSTEM \"tranresp.dtd\">";

    @Test
    public void aReplyThatNamesItsDtdIsReadWithoutLoadingIt() throws Exception {
        String xml = DOCTYPE + "<TRANRESP><TRANSUCCESS>TRUE</TRANSUCCESS></TRANRESP>";
        assertEquals("TRUE", new XmlValueReader(xml, "/TRANRESP/TRANSUCCESS").getFirstValue());
        assertEquals("TRUE", new XmlValueReader(xml, "/TRANRESP/TRANSUCCESS/text()").getNonEmptyText());
        assertEquals("TRUE", new XmlValueReader(xml, "").getElementMap().get("TRANSUCCESS"));
    }

    @Test
    public void aRequestThatNamesItsDtdIsSanitized() {
        String xml = DOCTYPE + "<TRANRESP><CCCVV>123</CCCVV></TRANRESP>";
        assertTrue(XmlUtils.sanitizeXml(xml).contains("<CCCVV>PCI SANITIZE</CCCVV>"));
    }
}
