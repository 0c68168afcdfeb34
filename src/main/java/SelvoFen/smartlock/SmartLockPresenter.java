/*
 * On each refresh, asks the stored UI to show its title, description and image, in that order.
 */
package SelvoFen.smartlock;

public class SmartLockPresenter implements SmartLockCallbacks.Refreshable{
    public SmartLockCallbacks.SmartLockUi ui;
    public SmartLockPresenter(SmartLockCallbacks.SmartLockUi ui){
        this.ui = ui;
    }

    @Override
    public void refresh() {
        ui.showTitle();
        ui.showDescription();
        ui.showImage();
    }
}
