/*
 * Builds the content of a bottom sheet dialog: a title and two optional buttons, inflated from a
 * view binding in both constructors. Callers set the texts after construction. An empty or null
 * button text hides that button, so a dialog can show two, one or no buttons. An empty title keeps
 * whatever text the layout already had.
 */
package SelvoFen.accounttools;

import android.view.View;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.binding3.ToolAccountBottomSheetBinding;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class DialogLayout extends ConstraintLayout
{
    public TextView titleView;
    public RippleButton firstButton;
    public RippleButton secondButton;

    public interface OnSelectionListener {

        void onSelected(@Nonnull Account account, @Nonnull VirtualWalletAccount virtualWalletAccount, @Nonnull Integer num);
    }

    public DialogLayout(Context context) {
        super(context);
        initViews();
    }

    public DialogLayout(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    /**
     * Each constructor calls this, so the three view fields are set before any setter runs.
     * Passing true for attachToParent adds the inflated views directly under this layout.
     */
    private void initViews() {
       ToolAccountBottomSheetBinding toolAccountBottomSheetBinding = ToolAccountBottomSheetBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.titleView = toolAccountBottomSheetBinding.toolAccountsTitle;
        this.firstButton = toolAccountBottomSheetBinding.toolsAccountsFirstButton;
        this.secondButton = toolAccountBottomSheetBinding.toolsAccountsSecondButton;
    }

    public RippleButton getFirstButton() {
        return this.firstButton;
    }

    public RippleButton getSecondButton() {
        return this.secondButton;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. For example, setFirstButtonText("") hides the
     * button with GONE so it takes no space, and a later non-empty call shows it again.
     */
    public void setFirstButtonText(String str) {
        if (!TextUtils.isEmpty(str)) {
            this.firstButton.setVisibility(View.VISIBLE);
            this.firstButton.setText(str);
            return;
        }
        this.firstButton.setVisibility(View.GONE);
    }

    public void setSecondButtonText(String str) {
        if (!TextUtils.isEmpty(str)) {
            this.secondButton.setVisibility(View.VISIBLE);
            this.secondButton.setText(str);
            return;
        }
        this.secondButton.setVisibility(View.GONE);
    }

    /**
     * Unlike the button setters, empty input neither hides nor clears the title.
     */
    public void setTitle(String str) {
        if (!TextUtils.isEmpty(str)) {
            this.titleView.setText(str);
        }
    }
}
