/*
 * Shows the EasyLock debit-card panel, with a title, a description, a lock toggle switch and a
 * help icon. Each instance creates its own EasyLockPresenterImpl and forwards changes on the
 * toggle switch to it. The presenter calls back through the EasyLockView methods to update the
 * text, the switch, the help icon and the dialog. setCard must run before the user toggles the
 * switch, because the presenter's toggle handling reads the card that setCard stores.
 */
package SelvoFen.easylock;

import SelvoFen.binding3.EasyLockDebitCardsBinding;
import SelvoFen.logout2.DismissOnLogoutDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

/**
 * CardView for EasyLock Feature
 */
public class EasyLockCardView extends LinearLayout implements EasyLockContract.EasyLockView {

    public EasyLockDebitCardsBinding binding;
    public Context context;
    public EasyLockPresenterImpl presenter;

    public EasyLockCardView(Context context){
        super(context);
        // Every constructor runs init, so the view works the same whether it is built in code or
        // inflated from XML.
        init(context);
    }

    public EasyLockCardView(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    public EasyLockCardView(Context context, AttributeSet attrs, int defaultStyle){
        super(context, attrs, defaultStyle);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        // Attaching to this during inflation makes the inflated layout the children of the
        // LinearLayout, which bind then reads.
        View view = View.inflate(context, R.layout.lcm_dashboard_pnc_easy_lock_debitcards_view, this);
        binding = EasyLockDebitCardsBinding.bind(view);
        presenter = new EasyLockPresenterImpl(this);
        CompoundButton.OnCheckedChangeListener listener = (compoundButton, b) -> onCheckedChanged(compoundButton, b);
        binding.easyLockToggleSwitch.setOnCheckedChangeListener(listener);
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean b){
        // The presenter later calls setToggle with this same state. CompoundButton only notifies
        // listeners when the checked state changes, so this does not loop.
        presenter.onToggleChanged(b);
    }

    public final void onHelpIconClicked(View view){
        presenter.showLearnMore();
    }

    public void setCard(DebitCardSettings card){
        // Hands the card to the presenter, which refreshes every text and the switch from it.
        presenter.setCard(card);
    }

    @Override
    public void setTitleText(String text){
        binding.easyLockDebitCardTitle.setText(text);
    }

    @Override
    public void setDescText(String text){
        binding.easyLockDebitCardDesc.setText(text);
    }

    @Override
    public void setToggle(boolean enabled){
        binding.easyLockToggleSwitch.setChecked(enabled);
    }

    @Override
    public void showDialog(DismissOnLogoutDialog dialog){
        dialog.show();
    }

    @Override
    public void setHelpIconVisibility(int visibility){
        binding.manualLockQuestionMark.setVisibility(visibility);
        // The click handler is attached only here, so the help icon responds only after the
        // presenter has refreshed at least once.
        binding.manualLockQuestionMark.setOnClickListener(view -> onHelpIconClicked(view));
    }
}
