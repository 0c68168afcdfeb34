/*
 * Passes a popup's title and then its description to the view it was built with, and holds no
 * other state.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.genericpopup;

public class PopupPresenter implements GenericPopupContracts.PopupContentListener {

    public GenericPopupContracts.PopupView view;

    public PopupPresenter(GenericPopupContracts.PopupView view) {
        this.view = view;
    }

    @Override
    public void setContent(final String title, final String description) {
        view.setPopupTitle(title);
        view.setPopupDesc(description);
    }
}
