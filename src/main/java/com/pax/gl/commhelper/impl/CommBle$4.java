/*
 * Builds a two-slot table once, when the class is first loaded. It turns the ordinal of
 * WRITE_TYPE_NO_RESPONSE into 1 and the ordinal of WRITE_TYPE_DEFAULT into 2.
 */
package com.pax.gl.commhelper.impl;

import com.pax.gl.commhelper.ICommBt;

// Maps WriteType ordinals to switch case labels
public class CommBle$4 {
    public static final int[] $SwitchMap$com$pax$gl$commhelper$ICommBt$WriteType;

    static {
        // Touching values() makes sure the enum is loaded before its ordinals are read; the
        // returned array is discarded.
        ICommBt.WriteType.values();
        $SwitchMap$com$pax$gl$commhelper$ICommBt$WriteType = new int[2];
        // Each slot is filled in its own try, so a constant missing at run time leaves its slot at
        // 0 and does not stop the other slot being filled.
        try {
            $SwitchMap$com$pax$gl$commhelper$ICommBt$WriteType[ICommBt.WriteType.WRITE_TYPE_NO_RESPONSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$pax$gl$commhelper$ICommBt$WriteType[ICommBt.WriteType.WRITE_TYPE_DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
