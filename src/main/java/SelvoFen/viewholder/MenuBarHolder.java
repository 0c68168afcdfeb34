/*
 * Holds a horizontal menu bar row, binding it once and filling its buttons lazily from the stored
 * action class.
 */
package SelvoFen.viewholder;

import SelvoFen.binding3.HorizontalMenuBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;

public class MenuBarHolder extends RecyclerView.ViewHolder {

    public final HorizontalMenuBar menuBar;
    public final int menuPadding;
    public Class<?> actionClass;

    public MenuBarHolder(View view) {
        super(view);
        menuBar = HorizontalMenuBinding.bind(view).menuBar;
        menuPadding = view.getContext().getResources().getDimensionPixelSize(R.dimen.margin_xxl);
    }

    /**
     * Populates only while the bar has no buttons, so rebinding a recycled holder does not add
     * them again. setActionClass must come first, or populateMenu receives null.
     */
    public void populateIfEmpty() {
        if (menuBar.getAllHorizontalButtons().length == 0) {
            menuBar.populateMenu(actionClass);
        }
    }

    public void setActionClass(Class<?> actionClass) {
        this.actionClass = actionClass;
    }

    public void setMenuPadding(int start, int top, int end, int bottom) {
        menuBar.setPaddingRelative(start, top, end, bottom);
    }
}
