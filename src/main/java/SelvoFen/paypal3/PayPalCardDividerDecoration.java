/*
 * Paints a divider drawable under each child the RecyclerView currently has attached, spanning
 * from the left inset to the right padding edge. The drawable is loaded once in the constructor
 * and reused, with only its bounds changing per child.
 */
package SelvoFen.paypal3;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Draws a divider below every card, inset 30px from the left padding.
 */
public class PayPalCardDividerDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;

    public PayPalCardDividerDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.pncpay_paypal_account_divier);
    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + 30;
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            // The strip starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height, so a 2px drawable under a child ending at 100 with margin 4 spans
            // 104 to 106.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

    }

}
