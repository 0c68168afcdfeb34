/*
 * Binds a screen layout rooted in a RelativeLayout that holds a hidden-accounts disclaimer, an
 * unavailable message, a scrolling LinearLayout of nicknames, a progress bar with its background
 * image and a save button. bind is the single place where children are resolved, and both inflate
 * overloads end there. Any absent child stops binding with a NullPointerException naming its id,
 * so every field of a returned instance is non-null.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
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
 * Holds eight view references, all final and set once by the constructor; the class keeps no other
 * state.
 */
public final class NicknameListBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final AccountsHiddenDisclaimerView accountsHiddenDisclaimer;
    @androidx.annotation.NonNull
    public final TextView nicknameUnavailableMsg;
    @androidx.annotation.NonNull
    public final LinearLayout nicknames;
    @androidx.annotation.NonNull
    public final ScrollView nicknamesScrollview;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final ImageView progressBarBackground;
    @androidx.annotation.NonNull
    public final RelativeLayout root;
    @androidx.annotation.NonNull
    public final RippleButton saveButton;

    public NicknameListBinding(@androidx.annotation.NonNull RelativeLayout relativeLayout, @androidx.annotation.NonNull AccountsHiddenDisclaimerView accountsHiddenDisclaimerView, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull ScrollView scrollView, @androidx.annotation.NonNull ProgressBar progressBar, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull RippleButton rippleButton) {
        this.root = relativeLayout;
        this.accountsHiddenDisclaimer = accountsHiddenDisclaimerView;
        this.nicknameUnavailableMsg = textView;
        this.nicknames = linearLayout;
        this.nicknamesScrollview = scrollView;
        this.progressBar = progressBar;
        this.progressBarBackground = imageView;
        this.saveButton = rippleButton;
    }

    @androidx.annotation.NonNull
    public static NicknameListBinding bind(@androidx.annotation.NonNull View view) {
        int i = R.id.accounts_hidden_disclaimer;
        AccountsHiddenDisclaimerView accountsHiddenDisclaimerView = (AccountsHiddenDisclaimerView) ViewBindings.findChildViewById(view, i);
        if (accountsHiddenDisclaimerView != null) {
            i = R.id.nickname_unavailable_msg;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.nicknames;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.nicknames_scrollview;
                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                    if (scrollView != null) {
                        i = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                        if (progressBar != null) {
                            i = R.id.progress_bar_background;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = R.id.save_button;
                                RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
                                if (rippleButton != null) {
                                    return new NicknameListBinding((RelativeLayout) view, accountsHiddenDisclaimerView, textView, linearLayout, scrollView, progressBar, imageView, rippleButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns i into its full resource name through the view's resources, and
        // the result is joined to the fixed prefix to form the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static NicknameListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @androidx.annotation.NonNull
    public static NicknameListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.nickname_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
