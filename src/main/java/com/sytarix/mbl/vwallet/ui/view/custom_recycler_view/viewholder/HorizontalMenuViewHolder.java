/*
 * Hosts a horizontal menu bar in a list row. The constructor binds the bar and a padding
 * dimension, setMenuClass stores the class the menu is built from, and populateMenu passes that
 * stored class to the bar, so setMenuClass has to be called first.
 */
package com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.viewholder;

import com.sytarix.ecommerce.mobile.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;

public class HorizontalMenuViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.day_view_contextual_options)
    public HorizontalMenuBar horizontalMenuBar;

    @BindDimen(R.dimen.margin_xxl)
    public int horizontal_menu_padding;

    /**
     * Null until setMenuClass runs; populateMenu hands it to the bar as is.
     */
    private Class menuClass;

    public HorizontalMenuViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Populates the menu only while it has no buttons yet, so repeated calls do not add them again.
     */
    public void populateMenu() {
        if(horizontalMenuBar.getAllHorizontalButtons().length == 0) {
            horizontalMenuBar.populateMenu(menuClass);
        }
    }

    public void setMenuPadding(int start, int top, int end, int bottom) {
        horizontalMenuBar.setPaddingRelative( start,  top,  end,  bottom);
    }

    public void setMenuClass(Class menuClass) {
        this.menuClass = menuClass;
    }
}
