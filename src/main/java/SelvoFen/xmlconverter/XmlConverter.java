/*
 * Declares generic conversion from objects to XML strings and back.
 */
package SelvoFen.xmlconverter;

public interface XmlConverter {
	 <T> T xmlDeserialize(T object, String xml) throws Exception;
	 String xmlSerialize(Object object);
}
