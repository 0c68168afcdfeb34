/*
 * Parses XML strings into DOM documents with external entities read as empty, and prints nodes
 * back to indented markup. It also fills or adds an element under the root. sanitizeXml ties these
 * together: it parses the input, overwrites the text of elements whose names contain a listed tag,
 * and prints the root element.
 */
package SelvoFen.crypto2;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public class XmlUtils {
    /**
     * Reads every external DTD or entity that a document names as empty, so a parse fetches and
     * opens nothing outside the text it is given.
     */
    static final EntityResolver NO_EXTERNAL_ENTITIES = (publicId, systemId) -> new InputSource(new StringReader(""));

    /**
     * Output is indented and has no XML declaration. On a TransformerException a message is
     * printed and whatever was written so far, possibly nothing, is returned.
     */
    public static String nodeToString(Node node) {
        StringWriter sw = new StringWriter();
        try {
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.setOutputProperty(OutputKeys.METHOD, "xml");
            t.transform(new DOMSource(node), new StreamResult(sw));
        } catch (TransformerException te) {
            System.out.println("nodeToString Transformer Exception");
        }

        return sw.toString();
    }

    /**
     * Builds a new list on each call. sanitizeXml matches these by substring, so "AES" also
     * catches any name containing it, such as "BASE64AES".
     */
    public static List<String> getSensitiveTags() {
        List<String> sensitiveTags = new ArrayList<String>();
        sensitiveTags.add("RNCHAINCODE");
        sensitiveTags.add("RNCHAINCERT");
        sensitiveTags.add("RNCERT");

        sensitiveTags.add("CCACCOUNT");
        sensitiveTags.add("CCTRACK1");
        sensitiveTags.add("CCTRACK2");
        sensitiveTags.add("PINBLOCK");
        sensitiveTags.add("CCCVV");
        sensitiveTags.add("MTENCRYPTEDTRACK1");
        sensitiveTags.add("MTENCRYPTEDTRACK2");
        sensitiveTags.add("ENCDVCENCRYPTEDTRACK1");
        sensitiveTags.add("ENCDVCENCRYPTEDTRACK2");
        sensitiveTags.add("ENCDVCENCRYPTEDTRACK3");
        sensitiveTags.add("ENCDVCENCRYPTEDBLOCK");
        sensitiveTags.add("ENCDVCENCRYPTEDPAN");
        sensitiveTags.add("ENCDVCENCRYPTEDEXP");
        sensitiveTags.add("ENCDVCENCRYPTEDCVV");
        sensitiveTags.add("VASDATA");
        sensitiveTags.add("PASSDATA");
        sensitiveTags.add("BASE64AES");
        sensitiveTags.add("AES");
        sensitiveTags.add("EMVDATABLOCK");
        sensitiveTags.add("MTENCRYPTEDBLOCK");

        return sensitiveTags;
    }

    /**
     * Returns null when the builder cannot be made or the text fails to parse; the trace is
     * printed.
     */
    public static Document parseDocument(String xml) {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        Document result = null;
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setEntityResolver(NO_EXTERNAL_ENTITIES);
            InputSource source = new InputSource(new StringReader(xml));
            result = builder.parse(source);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;

    }

    /**
     * When no descendant of the root has tagName, a new child with textValue is appended to the
     * root. Otherwise only the matches with empty text are filled, and non-empty ones keep their
     * text.
     */
    public static void setOrAddElement(String tagName, String textValue, Document document)
    {
        Node rootNode = document.getDocumentElement();
        NodeList nodes = ((Element) rootNode).getElementsByTagName(tagName);
        if(nodes.getLength() == 0)
        {
            Node newNode = document.createElement(tagName);
            newNode.setTextContent(textValue);
            rootNode.appendChild(newNode);
        }
        else
        {
            // This search is document-wide, so it can also include the root itself when the root
            // carries tagName.
            NodeList rxmNodes = document.getElementsByTagName(tagName);
            for(int i = 0; i < rxmNodes.getLength(); i++)
            {
                Node node = rxmNodes.item(i);
                if(StringUtils.isBlank(node.getTextContent()))
                {
                    node.setTextContent(textValue);
                }
            }
        }
    }
    // Replaces the text of every element whose name contains a sensitive tag
    public static String sanitizeXml(String xml)
    {
        Document document = parseDocument(xml);

        // The input must parse: a null document from parseDocument would fail here. The list is
        // live and in document order.
        NodeList nodes = document.getElementsByTagName("*");

        List<String> sensitiveTags = getSensitiveTags();

        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);

            if (node.getNodeType() == Node.ELEMENT_NODE)
            {
                for(String sensitiveTag : sensitiveTags)
                {
                    // setTextContent replaces a matched element's children, so its child elements
                    // leave the live list and are not checked separately.
                    if (node.getNodeName().contains(sensitiveTag)) {
                        node.setTextContent("PCI SANITIZE");
                        break;
                    }
                }
            }
        }
        // Serializes from the root element, so the result has no XML declaration.
        return nodeToString(document.getDocumentElement());
    }
}
