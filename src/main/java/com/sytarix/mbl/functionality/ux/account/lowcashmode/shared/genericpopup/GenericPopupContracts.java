/*
 * Declares the two interfaces that link a popup's presenter, which takes a title and description,
 * to the view that shows them.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.genericpopup;

public class GenericPopupContracts {

    public interface PopupContentListener {
        void setContent(String title, String description);
    }

    public interface PopupView {
        void setPopupTitle(String title);
        void setPopupDesc(String desc);
    }

}
