/*
 * Default presenter that filters links against the shop's enabled items and shows a modal progress
 * dialog held in a field.
 */
package SelvoFen.ads;

import SelvoFen.widgets.GenericDialog;
import SelvoFen.shop4.ShopState;

import android.content.Context;

import com.sytarix.mbl.android.module.models.app.pncautoloan.EnabledItem;

import java.util.List;

public class DefaultAdPresenter implements AdPresenter {
    public final Context context;
    public GenericDialog dialog;

    public DefaultAdPresenter(Context context) {
        this.context = context;
    }
    
    /**
     * True when the link contains any enabled item's URL, ignoring case; a null or empty list
     * gives false. Unlike PromoAdHelper's version, the item's proceed-on-error flag is not read.
     */
    @Override
    public boolean isProceedOnError(String link) {
        boolean proceedOnError = false;

        List<EnabledItem> items = ShopState.getInstance().getEnabledItems();
        if (items == null || items.size() == 0) {
            return false;
        }

        for (EnabledItem item : items) {
            if (link.toLowerCase().contains(item.url().toLowerCase())) {
                proceedOnError = true;
                break;
            }
        }

        return proceedOnError;
    }



    @Override
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field makes a repeated dismiss a no-op.
            dialog = null;
        }
    }

    @Override
    public void showDialog() {
        dialog = new GenericDialog.Builder(context)
                .asProgress()
                .setCanceledOnTouchOutside(false)
                .setCancelable2(false)
                .build();
        dialog.show();
    }
}
