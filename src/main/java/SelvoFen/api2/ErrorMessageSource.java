/*
 * Declares a fallback message and a way to turn a Throwable into text.
 */
package SelvoFen.api2;

public interface ErrorMessageSource {

  String getFallbackMessage();

  String parseMessage(final Throwable error);

}
