// Stand-in for the shared state (a lock, a length and a loop counter) that the vendor SDK's Base64 uses while it
// reads its own hidden strings. Only the state: no table and no decoding stand here.
package com.textcodec.state;

public final class DecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static int length;

    private DecoderState() {
    }
}
