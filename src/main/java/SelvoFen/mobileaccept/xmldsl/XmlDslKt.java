/*
 * Renders an XmlNode to a string in masked or unmasked form and, when asked, logs a masked,
 * line-broken copy through Timber at debug priority; also holds the default-argument bridge for
 * toXmlString.
 */
package SelvoFen.mobileaccept.xmldsl;

import org.jetbrains.annotations.NotNull;
import SelvoFen.config2.BuildConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import timber.log.Timber;

import android.util.Log;

import java.util.function.Supplier;

public final class XmlDslKt {
    @NotNull
    public static StringBuilder appendDefault(XmlDsl.XmlNode node, @NotNull StringBuilder payloadBuilder) {
        Intrinsics.checkNotNullParameter(payloadBuilder, "payloadBuilder");
        return payloadBuilder;
    }

    @NotNull
    public static String renderXml(XmlDsl.XmlNode node, boolean logXmlDebugInfo, boolean useSplattering) {
        StringBuilder payloadBuilder = new StringBuilder();
        // The form chosen here is the one returned to the caller, whatever form is logged.
        if (useSplattering) {
            node.appendTo(payloadBuilder);
        } else {
            node.build(payloadBuilder);
        }
        String xml = payloadBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(xml, "toString(...)");
        if (logXmlDebugInfo) {
            // The log always gets the masked form of the XML
            String loggedXml = useSplattering ? xml : node.appendTo(new StringBuilder()).toString();
            // "<TRANSACTION><ENCODING>" is split before the general "><" rule runs, and each break
            // carries a "|" margin that trimMargin strips later; "<A><B>x</B></A>" becomes "<A>\n|
            // <B>x</B>\n|   </A>".
            String formattedXml = StringsKt.replace(StringsKt.replace(StringsKt.replace(loggedXml, "<TRANSACTION><ENCODING>", "<TRANSACTION>\n|   <ENCODING>", false), "</TRANSACTION>", "\n| </TRANSACTION>", false), "><", ">\n|   <", false);
            String tag = Reflection.getOrCreateKotlinClass(XmlDsl.class).getSimpleName();
            Supplier<String> supplier = () -> buildDebugLogMessage(formattedXml);
            Timber.tag(tag == null ? Reflection.getOrCreateKotlinClass(XmlDsl.XmlNode.class).getSimpleName() : tag).log(Log.DEBUG, supplier.get());
        }
        return xml;
    }

    public static boolean defaultSensitive(XmlDsl.XmlNode node) {
        return false;
    }

    public static String toXmlString$default(XmlDsl.XmlNode node, boolean logXmlDebugInfo, boolean useSplattering,
            int mask, Object superMarker) {
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
        }
        // Bit 1 of mask defaults logXmlDebugInfo to BuildConfig.DEBUG and bit 2 defaults
        // useSplattering to false, so mask 3 yields unmasked output that is logged only in debug
        // builds.
        return node.toXmlString((mask & 1) != 0 ? BuildConfig.DEBUG : logXmlDebugInfo, (mask & 2) != 0 ? false : useSplattering);
    }

    public static String buildDebugLogMessage(String logString) {
        Intrinsics.checkNotNullParameter(logString, "$logString");
        return StringsKt.trimMargin("\n                    | DSL Generated XML\n                    | " + logString
                + "\n                    ", "|");
    }
}
