/*
 * Binds a card with one text line, plus an optional leading icon, from the error body layout. The
 * constructor gives it full width and 16 dp side margins, with no top or bottom margin. The
 * setters change only the color, the icon or the text. Unlike AmountCardViewHolder, no content
 * description or text sizing is set here.
 */
package SelvoFen.moneybar5;

import SelvoFen.accessibility.ViewUtil;
import SelvoFen.binding3.MoneyBarErrorBodyBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;
import com.sytarix.mbl.framework.android.PNCApplication;

/**
 * Money Bar view holder to display detailed information about the money bar
 */
public class DetailViewHolder extends RecyclerView.ViewHolder {

    public final CardView cardView;

    public final AutoResizeTextView titleView;

    public DetailViewHolder(View boardView) {
        super(boardView);
        MoneyBarErrorBodyBinding binding = MoneyBarErrorBodyBinding.bind(boardView);
        cardView = binding.layout;
        titleView = binding.valueText;

        // 16 dp converted to pixels and truncated to int.
        int lateralMargin = (int) ViewUtil.dpToPxTyped(PNCApplication.getInstance(), 16);

        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(lateralMargin, 0, lateralMargin, 0);

        boardView.setLayoutParams(layoutParams);
    }

    /**
     * background is a color resource id, not a color value.
     */
    public void setBackgroundColorRes(int background) {
        cardView.setCardBackgroundColor(PNCApplication.getInstance().getResources().getColor(background, null));
    }

    public void setTitleIconRes(int iconRes) {
        // Draws the icon at the left of the text; passing 0 sets no drawable there.
        titleView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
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
