/*
 * A zero-argument Kotlin function that returns the one shared XmlResponseParser instance each time
 * it is called. The handler's lazy parser field uses it as its initializer.
 */
package SelvoFen.mobileaccept14;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import SelvoFen.mobileaccept.xml.XmlResponseParser;

// Supplies the shared XML response parser for the lazy parser field.
public final class XmlParserProvider extends Lambda<XmlResponseParser>
    implements Function0<XmlResponseParser> {

  public static final XmlParserProvider INSTANCE = new XmlParserProvider();

  public XmlParserProvider() {
    // An arity of 0 matches Function0, which takes no arguments.
    super(0);
  }

  @Override
  @NotNull
  public final XmlResponseParser invoke() {
     return XmlResponseParser.INSTANCE;
  }
}
