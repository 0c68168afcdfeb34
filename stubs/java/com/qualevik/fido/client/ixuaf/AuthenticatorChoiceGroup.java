package com.qualevik.fido.client.ixuaf;

/**
 * Stand-in for the FIDO UAF client SDK's AuthenticatorChoiceGroup (com.qualevik.fido.client.ixuaf), which no served
 * package gives. A group of authenticators the user may choose from.
 */
public class AuthenticatorChoiceGroup {
    private final java.util.List<String> aaids;

    public AuthenticatorChoiceGroup(java.util.List<String> aaids) {
        this.aaids = new java.util.ArrayList<>(aaids);
    }

    /** Whether the authenticator with this AAID is one of the group's choices. */
    public boolean containsAaid(String aaid) {
        return aaids.contains(aaid);
    }

    public java.util.List<String> getAaids() {
        return java.util.Collections.unmodifiableList(aaids);
    }
}
