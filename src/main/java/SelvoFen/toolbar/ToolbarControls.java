package SelvoFen.toolbar;

import SelvoFen.W.g0;
import SelvoFen.gM.l;

/**
 * The leading slot takes a NavigationIcon and the trailing slot takes an OverflowIcon. Each slot
 * has its own click callback.
 */
public interface ToolbarControls {
    public void onLeadingClick();

    public void onTrailingClick();
    @g0
    public int getTitleRes();

    @l
    public ToolbarIcon.NavigationIcon getLeadingIcon();
    @l
    public ToolbarIcon.OverflowIcon getTrailingIcon();


}
