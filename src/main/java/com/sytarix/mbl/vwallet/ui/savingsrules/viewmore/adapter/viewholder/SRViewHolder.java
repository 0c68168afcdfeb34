/*
 * Holds the views of one savings-rule row and fills them from a SavingsRuleAdapterItem.
 * ButterKnife binds the views and two colors in the constructor. bind then copies each value from
 * the item into its view, and sets the enabled state last.
 */
package com.sytarix.mbl.vwallet.ui.savingsrules.viewmore.adapter.viewholder;

import com.sytarix.ecommerce.mobile.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.mbl.vwallet.ui.savingsrules.viewmore.adapter.item.SavingsRuleAdapterItem;
import com.sytarix.mbl.vwallet.ui.view.menu.MenuOption;
import com.sytarix.mbl.vwallet.ui.view.menu.OptionsMenuBinder;

import java.util.Map;

public class SRViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.vw_sr_icon)
    public ImageView savingRuleIcon;
    @BindView(R.id.childView)
    public ViewGroup savingsRuleItemView;
    @BindView(R.id.title_text_view)
    public TextView savingRuleTitleTextview;
    @BindView(R.id.description_text_view)
    public TextView savingRuleNextOnDateTextview;
    @BindView(R.id.transfer_account_description_text_view)
    public TextView savingRuleTransferAccountTextView;
    @BindView(R.id.amount_text_view)
    public TextView savingRuleAmountTextView;
    @BindView(R.id.activityMenuIv)
    public ImageView optionsMenu;
    @BindColor(R.color.pnc_grey_base)
    public int greyColor;
    @BindColor(R.color.vw_text_color)
    public int blackColor;

    public SRViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);
    }

    /**
     * Every setter touches its own view, and the enabled state comes last.
     */
    public void bind(SavingsRuleAdapterItem item){
        setAmount(item.getAmount());
        setTransferAccount(item.getTransferAccount());
        setIconResource(item.getIconResource());
        setIconBackground(item.getIconBackground());
        setNextOnDate(item.getNextOnDate());
        setTitle(item.getTitle());
        setOptionsMenu(item.getOptionsMenu());
        updateEnabledState(item.isLocked(), item.isPending());
    }

    public void setIconResource(int resId) {
        savingRuleIcon.setImageResource(resId);
    }

    public void setAmount(String str) {
        savingRuleAmountTextView.setText(str);
    }

    public void setIconBackground(int resId) {
        savingRuleIcon.setBackgroundResource(resId);
    }

    public void setTransferAccount(String transferAccount) {
        savingRuleTransferAccountTextView.setText(transferAccount);
    }

    public void setNextOnDate(String nextOnDate) {
        savingRuleNextOnDateTextview.setText(nextOnDate);
        // A null date removes the line and its space (GONE). An empty string keeps the line
        // visible but blank.
        savingRuleNextOnDateTextview.setVisibility(nextOnDate == null ? View.GONE : View.VISIBLE);
    }

    public void setTitle(String title) {
        savingRuleTitleTextview.setText(title);
    }

    public void setOptionsMenu(Map<String, MenuOption> options) {
        // A new binder is built on each bind, and no reference to it is kept here.
        new OptionsMenuBinder(optionsMenu, options);
    }

    public void updateEnabledState(boolean locked, boolean pending) {
        // A rule that is locked or pending is disabled and its title and amount turn grey. For
        // example, locked=false with pending=true gives a disabled row with grey text, while the
        // menu stays visible.
        boolean isEnabled = !locked && !pending;
        savingsRuleItemView.setEnabled(isEnabled);

        savingRuleTitleTextview.setTextColor(isEnabled ? blackColor : greyColor);
        savingRuleAmountTextView.setTextColor(isEnabled ? blackColor : greyColor);

        // Only a locked rule hides the menu. INVISIBLE keeps its space, so the row layout does not
        // shift.
        if (locked) {
            optionsMenu.setVisibility(View.INVISIBLE);
        } else {
            optionsMenu.setVisibility(View.VISIBLE);
        }
    }
}
