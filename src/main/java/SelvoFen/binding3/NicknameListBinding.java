package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

/**
 * Binding for nickname_list: a RelativeLayout root with a scrolling nickname list, a save button,
 * a progress bar with its background image, a disclaimer and an unavailable message.
 */
public final class NicknameListBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final AccountsHiddenDisclaimerView accountsHiddenDisclaimer;
    @SelvoFen.W.O
    public final TextView nicknameUnavailableMsg;
    @SelvoFen.W.O
    public final LinearLayout nicknames;
    @SelvoFen.W.O
    public final ScrollView nicknamesScrollview;
    @SelvoFen.W.O
    public final ProgressBar progressBar;
    @SelvoFen.W.O
    public final ImageView progressBarBackground;
    @SelvoFen.W.O
    public final RelativeLayout root;
    @SelvoFen.W.O
    public final RippleButton saveButton;

    /**
     * After the root, the arguments come in the same order that bind looks the views up. None of
     * them is checked here.
     */
    public NicknameListBinding(@SelvoFen.W.O RelativeLayout relativeLayout, @SelvoFen.W.O AccountsHiddenDisclaimerView accountsHiddenDisclaimerView, @SelvoFen.W.O TextView textView, @SelvoFen.W.O LinearLayout linearLayout, @SelvoFen.W.O ScrollView scrollView, @SelvoFen.W.O ProgressBar progressBar, @SelvoFen.W.O ImageView imageView, @SelvoFen.W.O RippleButton rippleButton) {
        this.root = relativeLayout;
        this.accountsHiddenDisclaimer = accountsHiddenDisclaimerView;
        this.nicknameUnavailableMsg = textView;
        this.nicknames = linearLayout;
        this.nicknamesScrollview = scrollView;
        this.progressBar = progressBar;
        this.progressBarBackground = imageView;
        this.saveButton = rippleButton;
    }

    @SelvoFen.W.O
    public static NicknameListBinding bind(@SelvoFen.W.O View view) {
        // The seven lookups are nested. Each runs only if every earlier one returned non-null, and
        // i tracks the current id for the exception message.
        int i = R.id.accounts_hidden_disclaimer;
        AccountsHiddenDisclaimerView accountsHiddenDisclaimerView = (AccountsHiddenDisclaimerView) SelvoFen.M5.c.a(view, i);
        if (accountsHiddenDisclaimerView != null) {
            i = R.id.nickname_unavailable_msg;
            TextView textView = (TextView) SelvoFen.M5.c.a(view, i);
            if (textView != null) {
                i = R.id.nicknames;
                LinearLayout linearLayout = (LinearLayout) SelvoFen.M5.c.a(view, i);
                if (linearLayout != null) {
                    i = R.id.nicknames_scrollview;
                    ScrollView scrollView = (ScrollView) SelvoFen.M5.c.a(view, i);
                    if (scrollView != null) {
                        i = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) SelvoFen.M5.c.a(view, i);
                        if (progressBar != null) {
                            i = R.id.progress_bar_background;
                            ImageView imageView = (ImageView) SelvoFen.M5.c.a(view, i);
                            if (imageView != null) {
                                i = R.id.save_button;
                                RippleButton rippleButton = (RippleButton) SelvoFen.M5.c.a(view, i);
                                if (rippleButton != null) {
                                    // The RelativeLayout cast runs last, so a wrong root type only
                                    // shows up as a ClassCastException once every child has been
                                    // found.
                                    return new NicknameListBinding((RelativeLayout) view, accountsHiddenDisclaimerView, textView, linearLayout, scrollView, progressBar, imageView, rippleButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports just the first missing id. For example, if progress_bar and save_button are both
        // absent, only progress_bar is named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @SelvoFen.W.O
    public static NicknameListBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @SelvoFen.W.O
    public static NicknameListBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        // A null parent is allowed only while z is false. Otherwise addView throws a
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.nickname_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public RelativeLayout getRoot() {
        return this.root;
    }
}
