package SelvoFen.tokencard;

import androidx.annotation.NonNull;
import SelvoFen.binding3.VisaCheckoutCardBinding;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;

/**
 * A view to display a card that has a selectable checkmark, title text, and token status.
 */

public class TokenCardView extends RelativeLayout {

    public VisaCheckoutCardBinding binding;

    public TokenCardView(Context context) {
        super(context);
        initBinding(context);
    }

    public TokenCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public TokenCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    /**
     * Final because every constructor calls it, so a subclass cannot override it. The layout is
     * inflated and attached as this view's children, so binding is non-null after construction.
     */
    public final void initBinding(@NonNull final Context context) {
        binding = VisaCheckoutCardBinding.inflateWithParent(LayoutInflater.from(context), this, true);
        binding.tokenStatus.setEmailStrategy(true);
        binding.tokenStatus.setEllipsize(TextUtils.TruncateAt.MIDDLE);
    }

    /**
     * Return the checkbox associated with this TokenCardView
     *
     * @return The checkbox associated with this TokenCardView
     */
    public AppCompatCheckBoxA11y getCheckBox() {
        return binding.checkMarkButton;
    }

    /**
     * Set the card title.
     *
     * @param title Title to display for this card.
     */
    public void setCardTitleText(final String title) {
        binding.cardName.setText(title);
        // The checkbox takes the title as its content description, so screen readers announce
        // which card it selects.
        binding.checkMarkButton.setContentDescription(title);
    }

    /**
     * Set the text to display for the token status.
     *
     * @param tokenStatus The status to display on this card.
     *                    If null or empty - then nothing will be displayed.
     */
    public void setTokenStatusText(final String tokenStatus) {
        // Null and empty are treated alike. Both the status text and the active checkmark are
        // hidden together; the old text is left in place, not cleared.
        if (TextUtils.isEmpty(tokenStatus)) {
            binding.tokenStatus.setVisibility(GONE);
            binding.activeTokenCheckMark.setVisibility(GONE);
        } else {
            binding.activeTokenCheckMark.setVisibility(VISIBLE);
            binding.tokenStatus.setVisibility(VISIBLE);
            binding.tokenStatus.setText(tokenStatus);
        }

    }
}
