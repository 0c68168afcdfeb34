/*
 * Supplies the four views that the splash transition animates: the two menu bars slide in from the
 * bottom, and the hover layout and ripple button slide in from the end edge.
 */
package SelvoFen.bootstrap2;

import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.VerticalMenuBar;
import com.sytarix.mbl.framework.ux.layouts.SlidingHoverViewLayout;

import org.jetbrains.annotations.NotNull;

public interface AppMenuViewProvider {
    @NotNull
    HorizontalMenuBar getHorizontalMenuBar();

    @NotNull
    SlidingHoverViewLayout getSlidingHoverViewLayout();

    @NotNull
    RippleButton getRippleButton();

    @NotNull
    VerticalMenuBar getVerticalMenuBar();
}
