/*
 * Drives an EasyLockCardView from a DebitCardSettings. Both setCard and a toggle change write
 * state, run refresh, and then set the switch to the card's lock flag. refresh rewrites the title,
 * the description text and the help icon from that flag. showLearnMore builds an information popup
 * inside a dialog that its own button dismisses. Any call apart from showLearnMore requires
 * setCard to have run first, because these calls read the card.
 */
package SelvoFen.easylock;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.genericpopup.LCMGenericPopupView;
import SelvoFen.logout2.DismissOnLogoutDialog;

/**
 * Presenter for the EasyLock CardView
 */
public class EasyLockPresenterImpl implements EasyLockContract.EasyLockPresenter {

    public EasyLockCardView view;
    public DebitCardSettings card;

    public EasyLockPresenterImpl(EasyLockCardView view){
        this.view = view;
    }

    /**
     * The clicked view is ignored; it is only part of the click-listener signature.
     */
    public static void dismissDialog(DismissOnLogoutDialog dialog, View view) {
        dialog.dismiss();
    }

    @Override
    public void showLearnMore() {
        final LCMGenericPopupView popup = new LCMGenericPopupView(view.getContext());
        popup.showPopup(
                view.getContext()
                        .getResources()
                        .getString(R.string.lcm_easy_lock_popup_title),
                view.getContext()
                        .getResources()
                        .getString(R.string.lcm_easy_lock_popup_desc));
        DismissOnLogoutDialog dialog = new DismissOnLogoutDialog(
                view.getContext(),
                R.style.LCM_Tutorial_Theme_Dialog,
                popup,
                Gravity.CENTER,
                android.R.style.Animation_Dialog,
                false,
                false);
        popup.btn.setOnClickListener(view -> dismissDialog(dialog, view));
        // A transparent window background leaves only the popup's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.view.showDialog(dialog);
    }

    @Override
    public void onToggleChanged(boolean enabled){
        // The new lock state is stored before refresh, so the title, text and icon reflect the
        // state the user chose.
        card.setLocked(enabled);
        refresh();
        view.setToggle(card.isLocked());
    }

    @Override
    public void setCard(DebitCardSettings card){
        this.card = card;
        refresh();
        view.setToggle(card.isLocked());
    }

    public final void updateToggleText(){
        String status = card.isLocked() ?
                view.getContext().getResources().getString(R.string.pnc_easy_lock_debit_card_locked_toggle_text) :
                view.getContext().getResources().getString(R.string.pnc_easy_lock_debit_card_unlocked_toggle_text);
        card.setToggleText(status);
        view.setDescText(card.getToggleText());
    }

    public final void updateTitle(){
        String status = card.isLocked() ?
                view.getContext().getResources().getString(R.string.pnc_easy_lock_debit_card_locked_status) :
                view.getContext().getResources().getString(R.string.pnc_easy_lock_debit_card_unlocked_status);
        // Fills the description string with the card's nickname text and the locked or unlocked
        // status word, then stores the result on the card and shows it as the title.
        String cardDescriptor = view.getContext().getResources().getString(R.string.pnc_easy_lock_debit_card_description, card.getNickname(), status);
        card.setLastFour(cardDescriptor);
        view.setTitleText(card.getLastFour());
    }

    public final void updateHelpIcon(){
        // The help icon is shown only while the card is locked; when unlocked it is GONE and takes
        // no layout space.
        int visibility = card.isLocked() ? View.VISIBLE : View.GONE;
        view.setHelpIconVisibility(visibility);
    }

    public final void refresh(){
        // The title goes first, then the description text, then the help icon; each step reads
        // only the lock flag and the card's own strings.
        updateTitle();
        updateToggleText();
        updateHelpIcon();
    }
}
