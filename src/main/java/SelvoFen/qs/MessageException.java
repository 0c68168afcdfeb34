/*
 * Checked throwable carrying a message; catch (Exception) blocks do not catch it.
 */
package SelvoFen.qs;

public class MessageException extends Throwable {
    public MessageException(String str) {
        super(str);
    }
}
