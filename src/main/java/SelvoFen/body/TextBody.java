/*
 * Base for text bodies: isText reports true and get returns a String.
 */
package SelvoFen.body;

public abstract class TextBody implements RequestBody2 {
    @Override
    public boolean isText() {
        return true;
    }

    @Override
    public abstract String get();
}
