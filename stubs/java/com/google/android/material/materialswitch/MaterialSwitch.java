/*
 * Stand-in for Material Components' MaterialSwitch (com.google.android.material.materialswitch,
 * from material 1.7.0 on): the material release that Debian's aapt v1 accepts here (1.4.0) has no
 * such class. The app's switch row only places it in its layout, so it is AppCompat's switch.
 */
package com.google.android.material.materialswitch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class MaterialSwitch extends SwitchCompat {

    public MaterialSwitch(Context context) {
        super(context);
    }

    public MaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
