/*
 * Reads configuration values as text, then as int or boolean, with a fixed order of precedence. A
 * value found at configXPath in the context's configXml wins. Otherwise the first value that
 * itemName selects in the extended profile XML is used. Otherwise the caller's default is
 * returned. Unreadable XML or unparsable numbers never propagate: the stack trace is printed and
 * the default stands.
 */
package SelvoFen.crypto2;

import SelvoFen.activation.ActivationContext;

import java.io.IOException;
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.xml.sax.SAXException;

public class ConfigUtils {
    /**
     * The default is passed down as decimal text, so a missing setting comes back as that text and
     * parses back to defaultValue.
     */
    public static int getIntConfig(ActivationContext activationContext, String configXPath, String itemName, int defaultValue) {
        int result = defaultValue;
        String configStringValue = getStringConfig(activationContext, configXPath, itemName, String.format(Locale.getDefault(), "%d", defaultValue));
        // Only non-empty text is parsed. Text such as "12a" makes parseInt throw, the trace is
        // printed, and defaultValue is returned.
        if (configStringValue != null && !LibraryConstants.EMPTY_VALUE.equals(configStringValue) && configStringValue.length() != 0) {
            try {
                int value = Integer.parseInt(configStringValue);
                result = value;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
    /**
     * Returns defaultValue when activationContext is null, or when either XML parse or XPath
     * evaluation throws before result is reassigned.
     */
    public static String getStringConfig(ActivationContext activationContext, String configXPath, String itemName, String defaultValue) {
        String result = defaultValue;
        if (activationContext != null) {
            try {
                String parentConfig = null;
                if (!StringUtils.isBlank(configXPath)) {
                    // A blank configXPath skips this lookup and leaves parentConfig null. A
                    // matched node with empty text also counts as blank in resolveStringConfig.
                    parentConfig = new XmlValueReader(activationContext.configXml, configXPath).getFirstValueOrDefault(null);
                }
                result = resolveStringConfig(parentConfig, activationContext.state.extendedProfileXml, itemName, defaultValue);
            } catch (SAXException | XPathExpressionException | ParserConfigurationException | IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * itemName is evaluated as an XPath expression. Blank means only null or empty, so
     * whitespace-only text still counts as a value and wins.
     */
    public static String resolveStringConfig(String parentConfig, String activationConfig, String itemName, String defaultValue) {
        String result = defaultValue;
        try {
            if (!StringUtils.isBlank(parentConfig)) {
                result = parentConfig;
            } else {
                String value = null;
                if (!StringUtils.isBlank(activationConfig) && !StringUtils.isBlank(itemName))
                    value = new XmlValueReader(activationConfig, itemName).getFirstValueOrDefault(null);
                if (!StringUtils.isBlank(value)) {
                    result = value;
                }
            }
        } catch (SAXException | XPathExpressionException | ParserConfigurationException | IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Boolean.parseBoolean accepts only "true" in any letter case, so a stored "1" or "yes" yields
     * false even when defaultValue is true.
     */
    public static boolean getBooleanConfig(ActivationContext activationContext, String configXPath, String itemName, boolean defaultValue) {
        String strDefault = defaultValue ? "TRUE" : "FALSE";
        String configStringValue = getStringConfig(activationContext, configXPath, itemName, strDefault);

        return Boolean.parseBoolean(configStringValue);

    }

    public static boolean resolveBooleanConfig(boolean parentConfig, String activationConfig, String itemName, boolean defaultValue) {
        // A false parent becomes null, so it never overrides. Only a true parent wins outright;
        // otherwise the activation config and then the default decide.
        String parentConfigString = parentConfig ? "TRUE" : null;
        String defaultValueString = defaultValue ? "TRUE" : "FALSE";
        String configStringValue = resolveStringConfig(parentConfigString, activationConfig, itemName, defaultValueString);

        return Boolean.parseBoolean(configStringValue);
    }

    public static int resolveIntConfig(int parentConfig, String activationConfig, String itemName, int defaultValue) {
        int result = defaultValue;
        // The formatted parentConfig is never blank, so resolveStringConfig returns it:
        // parentConfig 7 yields 7 whatever activationConfig holds.
        String configStringValue = resolveStringConfig(String.format(Locale.getDefault(), "%d", parentConfig), activationConfig, itemName, String.format(Locale.getDefault(), "%d", defaultValue));
        if (configStringValue != null && !LibraryConstants.EMPTY_VALUE.equals(configStringValue) && configStringValue.length() != 0) {
            try {
                int value = Integer.parseInt(configStringValue);
                result = value;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
