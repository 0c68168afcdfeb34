// Stand-in for the code packer's method dispatch (com.baidu.protect.sdk.A) that the card reader's comm helpers
// call in place of their method bodies: the packed bodies are not in the tree, so each call fails plainly with
// the number of the method it stood for.
package com.baidu.protect.sdk;

public final class A {
    private A() {
    }

    private static UnsupportedOperationException missing(int id) {
        return new UnsupportedOperationException("packed method " + id + " has no body here");
    }

    public static void V(int id, Object self, Object... args) {
        throw missing(id);
    }

    public static boolean Z(int id, Object self, Object... args) {
        throw missing(id);
    }

    public static int I(int id, Object self, Object... args) {
        throw missing(id);
    }

    public static Object L(int id, Object self, Object... args) {
        throw missing(id);
    }
}
