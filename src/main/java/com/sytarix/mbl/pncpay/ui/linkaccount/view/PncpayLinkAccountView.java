/*
 * A row that shows one account's name with its last four digits, a linked or not-linked status
 * label and a toggle button. bind stores the account, state and listener and paints the row.
 * showLinked and showNotLinked both rewrite linkState along with the visuals, so the click branch
 * always matches what is shown. A click swaps the toggle for an inline loader and asks the
 * listener for the opposite state, passing the account id and the view's tag. The toggle returns
 * only when showToggle, showLinked or showNotLinked is called again.
 */
package com.sytarix.mbl.pncpay.ui.linkaccount.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLinkAccount;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardNameEllipsizedTextView;

public class PncpayLinkAccountView extends LinearLayout {
    private PncpayLinkAccount account;
    private Context context;

    // 0 = linked, 1 = not linked
    private int linkState;
    private ToggleListener toggleListener;

    @BindView(R.id.pncpay_account_name_text)
    PncpayCardNameEllipsizedTextView linkAccountNameText;
    @BindView(R.id.link_status)
    TextView linkStatusText;
    @BindView(R.id.link_account_action_toggle)
    ImageButton linkAccountToggle;
    @BindView(R.id.pncpay_link_account_dot_loader)
    InlineLoadingIndicator inlineLoadingIndicator;

    @BindColor(R.color.green)
    int greenColor;
    @BindColor(R.color.pnc_grey_base)
    int grayBaseColor;

    public PncpayLinkAccountView(Context context) {
        super(context);
        setup(context);
    }

    private void setup(Context context) {
        this.context = context;
        // inflate adds the layout as children of this LinearLayout, and ButterKnife.bind must come
        // after it so the bound ids exist among those children.
        inflate(context, R.layout.pncpay_link_account_view, this);
        ButterKnife.bind(this);
    }

    private void showLoader(){
        linkAccountToggle.setVisibility(GONE);
        inlineLoadingIndicator.setVisibility(VISIBLE);
    }

    public PncpayLinkAccountView bind(PncpayLinkAccount account, int linkState, ToggleListener listener) {
        this.account = account;
        this.linkState = linkState;
        this.toggleListener = listener;
        this.linkAccountNameText.setCardName(account.accountName(), account.last4Digits());

        // Any state other than 0 is shown as not linked, and showNotLinked then rewrites linkState
        // to 1, so bind(account, 5, listener) leaves linkState at 1.
        if (linkState != 0) {
            showNotLinked();
        } else {
            showLinked();
        }

        return this;
    }

    public void showToggle(){
        linkAccountToggle.setVisibility(VISIBLE);
        inlineLoadingIndicator.setVisibility(GONE);
    }

    public void showLinked() {
        showToggle();
        // Setting the state together with the visuals keeps onToggleButtonClick's branch in step
        // with what the user sees.
        this.linkState = 0;

        linkStatusText.setText(R.string.pncpay_link_account_linked);
        linkStatusText.setTextColor(greenColor);
        linkStatusText.setTypeface(linkStatusText.getTypeface(), Typeface.BOLD_ITALIC);

        linkAccountToggle.setBackground(context.getResources().getDrawable(R.drawable.wallet_tile_view_action_btn_on));
    }

    public void showNotLinked() {
        showToggle();
        this.linkState = 1;

        linkStatusText.setText(R.string.pncpay_link_account_not_linked);
        linkStatusText.setTextColor(grayBaseColor);
        linkStatusText.setTypeface(linkStatusText.getTypeface(), Typeface.ITALIC);
        linkAccountToggle.setBackground(context.getResources().getDrawable(R.drawable.wallet_tile_view_action_btn_off));
    }

    @OnClick(R.id.link_account_action_toggle)
    void onToggleButtonClick() {
        // Linked (0) requests setLinked=false and any other state requests true. Both branches
        // first hide the toggle behind the loader, so it cannot be tapped again until the row is
        // repainted.
        if (linkState == 0) {
            showLoader();
            // bind must have set toggleListener before the first click, and the view's tag must be
            // null or a String, or the cast throws ClassCastException.
            toggleListener.onToggleClick(false, account.accountId(),(String)this.getTag());
        } else {
            showLoader();
            toggleListener.onToggleClick(true, account.accountId(), (String)this.getTag());
        }
    }

    /**
     * Only the toggle's enabled flag changes; the status label and the loader are left as they
     * are.
     */
    public void setEnable(boolean enable){
        linkAccountToggle.setEnabled(enable);
    }

    /**
     * Callback for a toggle tap: setLinked is the requested new state, and requestedTag is the
     * tapping row's tag, so one listener can tell rows apart.
     */
    public interface ToggleListener {
        void onToggleClick(boolean setLinked, String accountId, String requestedTag);
    }
}
