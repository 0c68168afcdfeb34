package SelvoFen.toolbar;

import SelvoFen.W.g0;
import SelvoFen.gM.l;

/**
 * TextItem supplies an int text id and IconItem supplies a ToolbarIcon.
 */
public interface ToolbarItem {

    public interface TextItem extends ToolbarItem {
        @g0 public int getText();
    }

    public interface IconItem extends ToolbarItem {


        @l public ToolbarIcon getIcon();


        /**
         * Primary and Secondary add no members. They differ only by type.
         */
        public interface IconItemPrimary extends IconItem {

        }


        public interface IconItemSecondary extends IconItem {

        }
    }
}
