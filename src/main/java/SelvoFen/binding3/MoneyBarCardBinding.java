package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * Binds vw_money_bar_layout. root and moneyBarCard are the same CardView, and moneyBar wraps the
 * included balances layout.
 */
public final class MoneyBarCardBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final VwMoneyBarBalancesLayoutBinding moneyBar;

    @NonNull
    public final CardView moneyBarCard;

    @NonNull
    public final TextView firstTimeUserMsgTv;

    public MoneyBarCardBinding(@NonNull CardView cardView, @NonNull VwMoneyBarBalancesLayoutBinding vwMoneyBarBalancesLayoutBinding, @NonNull CardView cardView2, @NonNull TextView textView) {
        this.root = cardView;
        this.moneyBar = vwMoneyBarBalancesLayoutBinding;
        this.moneyBarCard = cardView2;
        this.vwFirstTimeUserMsgTv = textView;
    }

    @NonNull
    public static MoneyBarCardBinding bind(@NonNull View view) {
        int i = R.id.money_bar;
        View moneyBarView = ViewBindings.findChildViewById(view, R.id.money_bar);
        if (moneyBarView != null) {
            // The included layout gets its own binding from the child found above. That binding
            // runs before the message text is looked up.
            VwMoneyBarBalancesLayoutBinding bind = VwMoneyBarBalancesLayoutBinding.bind(moneyBarView);
            CardView cardView = (CardView) view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.vw_first_time_user_msg_tv);
            if (textView != null) {
                // The root is passed twice, so root and moneyBarCard are always the same object.
                return new MoneyBarCardBinding(cardView, bind, cardView, textView);
            }
            // i changes only when the message text is missing. If the money bar is missing, the
            // error still names money_bar.
            i = R.id.vw_first_time_user_msg_tv;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MoneyBarCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MoneyBarCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.vw_money_bar_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.root;
    }
}
