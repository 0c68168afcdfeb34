package com.sytarix.mbl.vwallet.ui.todonotifications.view.dangerday;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.DateFormats;
import com.sytarix.mbl.functionality.ux.account.AccountUtils;
import com.sytarix.mbl.vwallet.ui.todonotifications.model.ToDoDangerDayModel;
import com.sytarix.mbl.vwallet.ui.todonotifications.view.base.ToDoNotificationViewHolder;
import com.sytarix.mbl.vwallet.ui.widget.view.AccountFormatter;

import org.e.a.k;

public class ToDoNotificationsDangerDayViewHolder extends ToDoNotificationViewHolder implements ContextColorCompat.View {
    @BindView(R.id.account_info_tv_name)
    TextView accountInfoNameTv;

    @BindView(R.id.account_info_tv_masked_acc)
    TextView accountInfoMaskedAccTv;

    @BindView(R.id.overdraw_info_tv)
    TextView overdrawInfoTv;

    @BindView(R.id.expand_btn)
    TextView expandBtn;

    @BindString(R.string.vw_todo_danger_day_overdraw_msg)
    String overDrawMsgAlertText;

    @BindString(R.string.vw_todo_activate_card_expand)
    String expandStr;

    @BindView(R.id.title_txt)
    TextView titleTxt;

    @BindView(R.id.view_more_btn)
    ImageView viewMoreBtn;

    /**
     * Marker text; the formatted account name is split at its last occurrence between the two
     * account views.
     */
    @BindString(R.string.virtual_wallet_spend)
    String virtualWalletSpendText;

    @BindView(R.id.danger_day_icon)
    ImageView dangerDayIconIv;

    @BindView(R.id.danger_day_loading)
    View dangerDayLoadingView;

    private ContextColorCompat.Presenter presenter;

    public ToDoNotificationsDangerDayViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        presenter = new ChangeUserIdContract(this);
    }

    public void bind(final ToDoDangerDayModel model) {
        expandBtn.setVisibility(model.isExpandVisible() ? View.VISIBLE : View.GONE);
        titleTxt.setVisibility(model.isTitleVisible() ? View.VISIBLE : View.GONE);
        applyMarginBottom(model.hasBottomMargin() ? 15 : 0);
        bindAccount(model);
        bindOverdraw(model);
        bindIcon(model);
        bindLoading(model);
        bindExpand(model);
    }

    private void bindExpand(ToDoDangerDayModel model) {
        if (model.isExpandVisible()) {
            expandBtn.setOnClickListener(model.getExpandClickListener());
            expandBtn.setText(String.format(expandStr, model.getExpandCount()));
        }
    }

    private void bindLoading(ToDoDangerDayModel model) {
        // Stays null while loading, so the row and the button both lose any listener left from an
        // earlier bind and taps do nothing.
        View.OnClickListener onClickListener = null;
        if (model.isLoading()) {
            dangerDayLoadingView.setVisibility(View.VISIBLE);
        } else {
            dangerDayLoadingView.setVisibility(View.GONE);
            onClickListener = view -> onDangerDayClick(model, view);
        }

        itemView.setOnClickListener(onClickListener);
        viewMoreBtn.setOnClickListener(onClickListener);
    }

    private void bindIcon(ToDoDangerDayModel model) {
        dangerDayIconIv.setVisibility(model.isIconVisible() ? View.VISIBLE : View.GONE);
    }

    private void onDangerDayClick(ToDoDangerDayModel model, View v) {
        presenter.onNotificationClicked(model);
    }

    private void bindAccount(ToDoDangerDayModel model) {
        if (model.getVirtualWallet().getVWAccountId() != null) {
            final String accName = AccountFormatter.formatName(AccountUtils.findAccount(model.getVirtualWallet().getVWAccountId()));
            // The formatted name must contain the spend text, since otherwise lastIndexOf returns
            // -1 and substring throws. For example, in a 20-character name with the marker at
            // index 12, the name view gets characters 0 to 11 and the masked view gets 12 to 19.
            accountInfoNameTv.setText(accName.substring(0, accName.lastIndexOf(virtualWalletSpendText)));
            accountInfoMaskedAccTv.setText(accName.substring(accName.lastIndexOf(virtualWalletSpendText)));
        } else {
            accountInfoNameTv.setText("");
            accountInfoMaskedAccTv.setText("");
        }
    }

    private void bindOverdraw(ToDoDangerDayModel model) {
        k startDate = model.getVirtualWallet().getVirtualWalletBalance().getOverdrawStartDate();
        k endDate = model.getVirtualWallet().getVirtualWalletBalance().getOverdrawEndDate();
        // The message needs both dates, so if either is missing the line is left blank rather than
        // showing a partial range.
        if (startDate == null || endDate == null) {
            overdrawInfoTv.setText("");
        } else {
            overdrawInfoTv.setText(String.format(
                    overDrawMsgAlertText,
                    DateFormats.getDateFormatter().format(startDate),
                    DateFormats.getDateFormatter().format(endDate)));

        }
    }

    private void applyMarginBottom(int marBottom) {
        // Converts dp to pixels using the display density, so 15 dp at density 2.0 gives 30 px;
        // the int cast drops any fraction.
        int marginBottomPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marBottom, itemView.getResources().getDisplayMetrics());
        // The item view must carry RecyclerView layout params or this cast throws
        // ClassCastException; only the bottom margin is replaced.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, marginBottomPx);
    }
}
