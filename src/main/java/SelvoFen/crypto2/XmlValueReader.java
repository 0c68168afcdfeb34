/*
 * Wraps one XML string and one XPath expression and offers many views of the matched nodes. Every
 * query parses the text again, namespace-aware and with external entities read as empty, then
 * evaluates the expression. selectAllValues feeds the first-value, indexed, int, match, array and
 * map readers, while selectAllAsXml and getConcatenatedXml give serialized markup instead of text.
 * getElementMap separately flattens the whole document into the elements field through the
 * recursive collectElement.
 */
package SelvoFen.crypto2;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XmlValueReader {
    public String xml;
    public String xpath;
    /**
     * Filled only by getElementMap, which resets it at the start of each call.
     */
    public Map<String, String> elements;


    public XmlValueReader(String xml, String xpath)
    {
        this.xml = xml;
        this.xpath = xpath;
    }
    /**
     * The bytes are decoded with the platform default charset.
     */
    public XmlValueReader(byte[] xml, String xpath)
    {
        this.xml = new String(xml);
        this.xpath = xpath;
    }

    /**
     * Evaluates the XPath as a string and parses it. Empty or non-integer text throws
     * NumberFormatException.
     */
    public int evaluateInt() throws ParserConfigurationException, IOException, SAXException, XPathExpressionException {

        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();

        builderFactory.setNamespaceAware(true);

        DocumentBuilder builder = builderFactory.newDocumentBuilder();
        builder.setEntityResolver(XmlUtils.NO_EXTERNAL_ENTITIES);
        InputSource source = new InputSource(new StringReader(this.xml));
        Document document = builder.parse(source);

        XPath xpath = XPathFactory.newInstance().newXPath();
        int result = Integer.parseInt(xpath.compile(this.xpath).evaluate(document));

        return result;
    }
    /**
     * Takes the value from the first map entry, which is the first matched node in the order the
     * NodeList gives. Returns null when nothing matched.
     */
    public String getFirstValue() throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {
        String result = null;
        LinkedHashMap<String, String> values = selectAllValues();
        if(values != null && values.size() > 0)
        {
            ArrayList<String> vals = new ArrayList<String> (values.values());
            result = String.valueOf(vals.get(0));
        }
        return result;
    }

    /**
     * Returns null when index is at or past the match count; a negative index makes get throw.
     */
    public String getValueAt(int index) throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {
        String result = null;
        LinkedHashMap<String, String> values = selectAllValues();
        if(values != null && values.size() > 0)
        {
            ArrayList<String> vals = new ArrayList<String> (values.values());
            if(index < vals.size())
            {
                result = String.valueOf(vals.get(index));
            }
        }
        return result;
    }

    /**
     * The text comes from getConcatenatedXml, so it is serialized markup, not plain text. With no
     * match the concatenation is empty and becomes null here.
     */
    public String getNonEmptyText() throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {
        String result = null;
        String value = getConcatenatedXml();
        if(value != null && value.length() > 0)
        {
            result = value;
        }
        return result;
    }
    /**
     * Non-numeric first text throws NumberFormatException rather than returning null.
     */
    public Integer getFirstInt() throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {
        Integer result = null;
        LinkedHashMap<String, String> values = selectAllValues();
        if(values != null && values.size() > 0)
        {
            ArrayList<String> vals = new ArrayList<String> (values.values());
            String val = vals.get(0);
            int parsed = Integer.parseInt(val);
            result = parsed;
        }
        return result;
    }

    /**
     * Plain string search with no parsing. It uses the first "<tag>" and the first "</tag>", so
     * "<A>5</A>" with tag "A" gives start 3, end 4 and "5". Tags carrying attributes are not
     * found, and the closing tag is expected after the opening one.
     */
    public String extractTagContent(String tag)
    {
        String result = null;
        if(this.xml != null) {
            int xmlLength = this.xml.length();
            int openTagLength = ("<" + tag + ">").length();
            int startIndex = -1;
            int endIndex = -1;
            startIndex = this.xml.indexOf("<" + tag + ">");
            if (startIndex != -1) {
                startIndex = startIndex + openTagLength;
            }
            String endTag = "</" + tag + ">";
            endIndex = this.xml.indexOf(endTag);
            if (startIndex != -1 && endIndex != -1) {
                if (startIndex < xmlLength && endIndex < xmlLength) {
                    result = this.xml.substring(startIndex, endIndex);
                }
            }
        }
        return result;
    }
    /**
     * False when nothing matched or when val is null.
     */
    public boolean matchesFirstValue(String val) throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {
        boolean result = false;
        LinkedHashMap<String, String> values = selectAllValues();
        if(values != null && values.size() > 0)
        {
            ArrayList<String> vals = new ArrayList<String> (values.values());
            result = vals.get(0).equals(val);
        }
        return result;
    }

    /**
     * null rather than an empty array when no node matched.
     */
    public String[] getValuesArray() throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {
        String[] result = null;
        LinkedHashMap<String, String> values = selectAllValues();
        if(values != null && values.size() > 0)
        {
            ArrayList<String> vals = new ArrayList<String> (values.values());
            result = vals.toArray(new String[vals.size()]);
        }
        return result;
    }

    /**
     * Same as getValuesArray but each element is the node's serialized markup.
     */
    public String[] getXmlArray() throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {
        String[] result = null;
        LinkedHashMap<String, String> values = selectAllAsXml();
        if(values != null && values.size() > 0)
        {
            ArrayList<String> vals = new ArrayList<String> (values.values());
            result = vals.toArray(new String[vals.size()]);
        }
        return result;
    }

    /**
     * An empty result is turned into null, so callers see only null or a non-empty map.
     */
    public Map<String, String> getResultMap() throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {
        Map<String, String> result = null;
        result = selectAllValues();
        if(result != null)
        {
            if(result.size() == 0)
            {
                result = null;
            }
        }
        return result;
    }
    /**
     * Indented, with no XML declaration. Any exception is swallowed and "" is returned.
     */
    public final String nodeToString(Node node) {
        String result = "";
        try {
            StringWriter sw = new StringWriter();
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.setOutputProperty(OutputKeys.METHOD, "xml");
            t.transform(new DOMSource(node), new StreamResult(sw));
            result = sw.toString();
        }
        catch(Exception ex)
        {

        }
        return result;
    }

    /**
     * Serializes each matched node and joins the markup with no separator.
     */
    public final String getConcatenatedXml() throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();

        builderFactory.setNamespaceAware(true);

        DocumentBuilder builder = builderFactory.newDocumentBuilder();
        builder.setEntityResolver(XmlUtils.NO_EXTERNAL_ENTITIES);
        InputSource source = new InputSource(new StringReader(this.xml));
        Document document = builder.parse(source);

        XPath xpath = XPathFactory.newInstance().newXPath();

        // A node-set evaluation returns an empty list, not null, when nothing matches, so "" comes
        // back in that case.
        NodeList ext_data_nodes = (NodeList) xpath.compile(this.xpath).evaluate(document, XPathConstants.NODESET);

        if(ext_data_nodes != null)
        {
            int length = ext_data_nodes.getLength();
            String concatenatedValue = "";
            for(int i = 0; i < length; i++)
            {
                String val = nodeToString(ext_data_nodes.item(i));
                concatenatedValue += val;
            }
            return concatenatedValue;
        }
        return null;
    }

    /**
     * Keys are local name plus "." plus a suffix, and values are text content, kept in node-list
     * order by the LinkedHashMap.
     */
    public final LinkedHashMap<String, String> selectAllValues() throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();

        builderFactory.setNamespaceAware(true);

        DocumentBuilder builder = builderFactory.newDocumentBuilder();
        builder.setEntityResolver(XmlUtils.NO_EXTERNAL_ENTITIES);
        InputSource source = new InputSource(new StringReader(this.xml));
        Document document = builder.parse(source);

        XPath xpath = XPathFactory.newInstance().newXPath();

        NodeList ext_data_nodes = (NodeList) xpath.compile(this.xpath).evaluate(document, XPathConstants.NODESET);

        if(ext_data_nodes != null)
        {
            LinkedHashMap<String, String> result = new LinkedHashMap<String, String>();
            // the suffix is shared by all nodes and grows when a key is already taken
            int ix = 1;
            for(int i = 0; i < ext_data_nodes.getLength(); i++)
            {
                // Nodes without a local name, such as text nodes, produce keys that start with
                // "null".
                String key_name = ext_data_nodes.item(i).getLocalName();
                // ix only grows and no key yet carries a suffix above it, so one step always frees
                // a key and every node gets its own entry. For example, nodes A, A, B give A.1,
                // A.2, B.2.
                if(result.containsKey(key_name + "." + ix))
                {
                    ix ++;
                }
                result.put(key_name + "." + ix, ext_data_nodes.item(i).getTextContent());
            }
            return result;
        }
        return null;
    }
    /**
     * Keyed exactly like selectAllValues, but each value is the node's serialized markup.
     */
    public final LinkedHashMap<String, String> selectAllAsXml() throws XPathExpressionException, ParserConfigurationException, SAXException, IOException {
        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();

        builderFactory.setNamespaceAware(true);

        DocumentBuilder builder = builderFactory.newDocumentBuilder();
        builder.setEntityResolver(XmlUtils.NO_EXTERNAL_ENTITIES);
        InputSource source = new InputSource(new StringReader(this.xml));
        Document document = builder.parse(source);

        XPath xpath = XPathFactory.newInstance().newXPath();

        NodeList ext_data_nodes = (NodeList) xpath.compile(this.xpath).evaluate(document, XPathConstants.NODESET);

        if(ext_data_nodes != null)
        {
            LinkedHashMap<String, String> result = new LinkedHashMap<String, String>();
            int ix = 1;
            for(int i = 0; i < ext_data_nodes.getLength(); i++)
            {
                String key_name = ext_data_nodes.item(i).getLocalName();
                if(result.containsKey(key_name + "." + String.valueOf(ix)))
                {
                    ix ++;
                }
                result.put(key_name + "." + String.valueOf(ix), nodeToString(ext_data_nodes.item(i)));
            }
            return result;
        }
        return null;
    }

    /**
     * Gives textDefault only when nothing matched; a match yields markup, not text.
     */
    public String getTextOrDefault (String textDefault) throws XPathExpressionException, ParserConfigurationException, SAXException, IOException
    {
        String value = textDefault;
        String nodeTextValue = getNonEmptyText();
        if(nodeTextValue != null)
            value = nodeTextValue;
        return value;
    }

    /**
     * Gives textDefault only when nothing matched. A matched node with empty text returns "",
     * which ConfigUtils then treats as blank.
     */
    public String getFirstValueOrDefault (String textDefault) throws XPathExpressionException, ParserConfigurationException, SAXException, IOException
    {
        String value = textDefault;
        String nodeTextValue = getFirstValue();

        if(nodeTextValue != null)
            value = nodeTextValue;
        return value;
    }

    /**
     * Non-numeric text throws NumberFormatException from getFirstInt instead of giving
     * textDefault.
     */
    public Integer getIntOrDefault (Integer textDefault) throws XPathExpressionException, ParserConfigurationException, SAXException, IOException
    {
        Integer value = textDefault;
        Integer nodeTextValue = getFirstInt();
        if(nodeTextValue != null)
            value = nodeTextValue;
        return value;
    }

    /**
     * Flattens every descendant of the root, but not the root itself, into a HashMap keyed by node
     * name. A later node with the same name overwrites an earlier one. Any exception is swallowed:
     * the result is null if parsing failed, or the partly filled map if failure came later.
     */
    public Map<String, String> getElementMap()
    {
        elements = null;
        try
        {
            DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();

            builderFactory.setNamespaceAware(true);
            DocumentBuilder builder = builderFactory.newDocumentBuilder();
            builder.setEntityResolver(XmlUtils.NO_EXTERNAL_ENTITIES);
            InputSource source = new InputSource(new StringReader(this.xml));
            Document document = builder.parse(source);

            Element element = document.getDocumentElement();
            NodeList nodes = element.getChildNodes();


            // Must be set before collectElement runs, since collectElement writes into this field.
            elements = new HashMap<String, String>();
            for(int i = 0; i < nodes.getLength(); i++)
            {
                Node node = nodes.item(i);

                collectElement(node);
            }

        }
        catch (Exception e)
        {

        }
        return elements;
    }

    public final void collectElement (Node node)
    {
        // Text nodes never have children, so every text node is skipped. Other childless nodes,
        // such as comments, are stored under names like "#comment".
        if(!node.hasChildNodes() && node.getNodeType() == Node.TEXT_NODE)
        {

        }
        else
        {
            // A RECEIPT element is stored as serialized markup and its children are not visited.
            if(node.getNodeName().equals("RECEIPT"))
            {
                String rxm = nodeToString(node);
                elements.put(node.getNodeName(), rxm);
            }
            else
            {
                // Stores the element's full text content, then recurses so each descendant also
                // gets its own entry.
                elements.put(node.getNodeName(), node.getTextContent());

                NodeList nodes = node.getChildNodes();

                for(int i = 0; i < nodes.getLength(); i++)
                {
                    Node childNode = nodes.item(i);

                    collectElement(childNode);
                }
            }
        }
    }
}
