/*
 * Presents a Vector as one repeated property: the count is 1, reading returns the whole list,
 * setting appends, and each element is described by getElementName with the subclass's element
 * type.
 */
package SelvoFen.deviceconfig;

import SelvoFen.x2.g;
import SelvoFen.x2.m;
import SelvoFen.x2.p;

import java.util.Hashtable;
import java.util.Vector;

@SuppressWarnings("rawtypes")
public abstract class SoapArrayBase extends Vector implements g {

  @Override
  public Object a(final int i) {
    return this;
  }

  public abstract Class getElementType();

  @Override
  public void c(final int i, final Hashtable properties,
      final m info) {
    info.k0 = getElementName();
    info.o0 = getElementType();
  }

  public String getElementName() {
    return "item";
  }

  @Override
  public void a(final int i, final Object obj) {
    // The index is ignored, so items build up in the order of the calls.
    this.addElement(obj);
  }

  @Override
  public int c() {
    return 1;
  }

  public void write(final p soapOut, final String name, final String namespace) {
    soapOut.q(namespace, name, getClass());
    writeItems(soapOut, namespace);
  }

  public final void writeItems(final p soapOut, final String name) {
    Class elementType = getElementType();
    try {
      // Only serializable element types get their own mapping
      Object elementInstance = elementType.newInstance();
      if (elementInstance instanceof g) {
        soapOut.q(name, "", elementType);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
