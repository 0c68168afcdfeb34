/*
 * Holds an expandable header card in a RecyclerView list. The constructor binds the header layout
 * once and exposes its card, title, subtitle and arrow, and the setters change them on each bind.
 * rotateArrow and updateAccessibilityDescription are separate calls and neither updates the other,
 * so a change of expanded state needs both.
 */
package SelvoFen.viewholder;

import androidx.core.content.ContextCompat;
import SelvoFen.AppComponent.ApplicationAccessor;
import SelvoFen.binding3.DayviewActivityHeaderBinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;

public class ExpandableCardHolder extends RecyclerView.ViewHolder {

    /**
     * Orientation codes for rotateArrow; any other value gets the TYPE_ALT rotation.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ALT = 1;
    public static final int TYPE_LAST = 2;

    public final CardView cardView;
    public final AutoResizeTextView titleText;
    public final AutoResizeTextView subtitleText;
    public final ImageView arrowIcon;

    public ExpandableCardHolder(View view) {
        super(view);
        // The view passed in must be the root of the header layout that
        // DayviewActivityHeaderBinding binds.
        DayviewActivityHeaderBinding binding = DayviewActivityHeaderBinding.bind(view);
        cardView = binding.headerView;
        titleText = binding.headerLabel;
        subtitleText = binding.valueView;
        arrowIcon = binding.headerIndicator;
    }

    public CardView getCardView() {
        return cardView;
    }

    /**
     * Sets an absolute rotation rather than adding to the current one. TYPE_DEFAULT gives 180
     * degrees and TYPE_LAST gives 270, while TYPE_ALT or any other value, such as 5, gives 0.
     */
    public void rotateArrow(int orientation) {
        switch (orientation) {
            case TYPE_DEFAULT:
                arrowIcon.setRotation(180f);
                break;
            case TYPE_ALT:
            default:
                arrowIcon.setRotation(0f);
                break;
            case TYPE_LAST:
                arrowIcon.setRotation(270f);
                break;
        }
    }

    public void setArrowVisibility(int visibility) {
        arrowIcon.setVisibility(visibility);
    }

    /**
     * colorRes is a color resource id, not a color value, and it is resolved through the
     * application context.
     */
    public void setCardColor(int colorRes) {
        cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                        ApplicationAccessor.getApplicationComponent().getApplicationContext(), colorRes));
    }

    public void updateAccessibilityDescription(boolean expanded) {
        // Title and subtitle are joined with no separator, so "Balance" and "12.00" give
        // "Balance12.00". That text becomes the argument of the expanded or collapsed string.
        String childDescription = titleText.getText().toString() + subtitleText.getText().toString();
        String accessibilityDescription =
                expanded
                        ? itemView.getContext().getString(R.string.view_expanded_accessibility, childDescription)
                        : itemView.getContext().getString(R.string.view_collapsed_accessibility, childDescription);
        cardView.setContentDescription(accessibilityDescription);
    }

    public void setTitleRes(int stringRes) {
        titleText.setText(
                ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(stringRes));
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTitleEllipsizeEnd() {
        titleText.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setTitleDrawableStart(int drawableRes) {
        titleText.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    public void setSubtitle(String title) {
        subtitleText.setText(title);
    }

}
