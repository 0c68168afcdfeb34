/*
 * Binds a card showing one title from the empty body layout. It has the same full width and 16 dp
 * side margins as DetailViewHolder, but no icon setter. The setters change only the card color or
 * the title text.
 */
package SelvoFen.moneybar5;

import SelvoFen.accessibility.ViewUtil;
import SelvoFen.binding3.MoneyBarEmptyBodyBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;
import com.sytarix.mbl.framework.android.PNCApplication;

/**
 * Money Bar view holder to display the title for the money bar
 */
public class TitleViewHolder extends RecyclerView.ViewHolder {

    public final CardView cardView;

    public final AutoResizeTextView titleView;


    public TitleViewHolder(View boardView) {
        super(boardView);
        MoneyBarEmptyBodyBinding binding = MoneyBarEmptyBodyBinding.bind(boardView);
        cardView = binding.cardView;
        titleView = binding.valueText;

        // 16 dp converted to pixels and truncated; the top and bottom margins stay 0.
        int lateralMargin = (int) ViewUtil.dpToPxTyped(PNCApplication.getInstance(), 16);

        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(lateralMargin, 0, lateralMargin, 0);

        boardView.setLayoutParams(layoutParams);
    }

    /**
     * background is a color resource id, resolved with no theme.
     */
    public void setBackgroundColorRes(int background) {
        cardView.setCardBackgroundColor(PNCApplication.getInstance().getResources().getColor(background, null));
    }

    /**
     * Resolves the string resource through the application context.
     */
    public void setTitleRes(int titleRes) {
        titleView.setText(PNCApplication.getInstance().getString(titleRes));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }


}
