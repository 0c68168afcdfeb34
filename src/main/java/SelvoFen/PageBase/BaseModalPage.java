/*
 * Page base that differs from BasePage only by hiding the toolbar.
 */
package SelvoFen.PageBase;

public abstract class BaseModalPage extends BasePage {

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }
}
