// Stand-in for the shared state (a lock and a loop counter) that the vendor SDK's ChannelInfo uses while it
// reads its own hidden strings. Only the state: no table and no decoding stand here.
package com.textcodec.state;

public final class SignatureState {
    public static final Object lock = new Object();
    public static int index;

    private SignatureState() {
    }
}
