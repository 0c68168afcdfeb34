/*
 * Marker hierarchy for toolbar items. Text items supply a string resource and icon items supply a
 * ToolbarIcon. Icon items split into primary and secondary kinds that add no members.
 */
package SelvoFen.toolbar;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;

public interface ToolbarItem {

    public interface TextItem extends ToolbarItem {
        @StringRes public int getText();
    }

    public interface IconItem extends ToolbarItem {


        @NotNull public ToolbarIcon getIcon();


        public interface IconItemPrimary extends IconItem {

        }


        public interface IconItemSecondary extends IconItem {

        }
    }
}
