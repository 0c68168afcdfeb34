/*
 * Contract for a toolbar's owner: click callbacks for the leading and trailing slots, a title
 * string resource, and one icon per slot.
 */
package SelvoFen.toolbar;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;

public interface ToolbarControls {
    public void onLeadingClick();

    public void onTrailingClick();
    @StringRes
    public int getTitleRes();

    @NotNull
    public ToolbarIcon.NavigationIcon getLeadingIcon();
    @NotNull
    public ToolbarIcon.OverflowIcon getTrailingIcon();


}
