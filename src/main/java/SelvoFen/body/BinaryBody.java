/*
 * Base for binary bodies: isText reports false and get returns a byte[].
 */
package SelvoFen.body;

public abstract class BinaryBody implements RequestBody2 {
    @Override
    public boolean isText() {
        return false;
    }

    @Override
    public abstract byte[] get();
}
