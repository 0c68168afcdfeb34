/*
 * Defines a refresh callback and the UI steps that show title, description and image.
 */
package SelvoFen.smartlock;

public class SmartLockCallbacks {
    public interface Refreshable {
        void refresh();
    }
    public interface SmartLockUi {
        void showTitle();
        void showDescription();
        void showImage();
    }
}
