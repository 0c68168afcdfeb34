/*
 * Binds the QR code screen layout under a FrameLayout root. It exposes a hidden-accounts
 * disclaimer, the account text, the brand logo, the QR image, an accounts container, several text
 * labels and a user-initial image. bind looks up twelve children by ID in a fixed order, each
 * nested inside the previous null check, and builds the binding only when all are found. Otherwise
 * it throws and names the first missing ID. inflate creates the layout, attaches it if asked, and
 * hands the root to bind. Fields are final and set once, so the binding does not follow later
 * changes to the view tree.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZelleMyQrCodeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AccountsHiddenDisclaimerView zelleHiddenDisclaimer;

    @NonNull
    public final EllipsizeAccountTextView zelleQrAccount;

    @NonNull
    public final AppCompatImageView zelleQrBrandLogo;

    @NonNull
    public final AppCompatImageView zelleQrCode;

    @NonNull
    public final LinearLayout zelleQrAccountsContainer;

    /**
     * This and the five fields below it are AppCompatTextView, so which field holds which label
     * depends only on the constructor argument position.
     */
    @NonNull
    public final AppCompatTextView zelleQrDisclaimer;

    @NonNull
    public final AppCompatTextView zelleQrFullName;

    @NonNull
    public final AppCompatTextView zelleQrShowHide;

    @NonNull
    public final AppCompatTextView zelleQrSubtitle;

    @NonNull
    public final AppCompatTextView zelleQrTitle;

    @NonNull
    public final AppCompatTextView zelleQrToken;

    @NonNull
    public final AppCompatImageView zelleQrUserInitial;

    /**
     * Arguments after the root map to fields in declaration order. The six AppCompatTextView
     * parameters (disclaimer, full name, show/hide, subtitle, title, token) must keep their order.
     * So must the three AppCompatImageView parameters (brand logo, code, user initial). A swap
     * compiles but binds the wrong view.
     */
    public ZelleMyQrCodeBinding(@NonNull FrameLayout frameLayout, @NonNull AccountsHiddenDisclaimerView accountsHiddenDisclaimerView, @NonNull EllipsizeAccountTextView ellipsizeAccountTextView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatImageView appCompatImageView3) {
        this.rootView = frameLayout;
        this.zelleHiddenDisclaimer = accountsHiddenDisclaimerView;
        this.zelleQrAccount = ellipsizeAccountTextView;
        this.zelleQrBrandLogo = appCompatImageView;
        this.zelleQrCode = appCompatImageView2;
        this.zelleQrAccountsContainer = linearLayout;
        this.zelleQrDisclaimer = appCompatTextView;
        this.zelleQrFullName = appCompatTextView2;
        this.zelleQrShowHide = appCompatTextView3;
        this.zelleQrSubtitle = appCompatTextView4;
        this.zelleQrTitle = appCompatTextView5;
        this.zelleQrToken = appCompatTextView6;
        this.zelleQrUserInitial = appCompatImageView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZelleMyQrCodeBinding bind(@NonNull View view) {
        // i starts at the first ID and is reassigned just before each lookup. If the first five
        // views exist but zelle_qr_disclaimer is missing, i is R.id.zelle_qr_disclaimer when
        // control drops out of the nested checks. The exception reports that name, and the later
        // views are never searched.
        int i = R.id.zelle_hidden_disclaimer;
        // Each cast assumes the layout declares the view with a compatible class; a mismatch
        // throws ClassCastException here rather than the missing-view exception.
        AccountsHiddenDisclaimerView accountsHiddenDisclaimerView = (AccountsHiddenDisclaimerView) ViewBindings.findChildViewById(view, R.id.zelle_hidden_disclaimer);
        if (accountsHiddenDisclaimerView != null) {
            i = R.id.zelle_qr_account;
            EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view, R.id.zelle_qr_account);
            if (ellipsizeAccountTextView != null) {
                i = R.id.zelle_qr_brand_logo;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.zelle_qr_brand_logo);
                if (appCompatImageView != null) {
                    i = R.id.zelle_qr_code;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.zelle_qr_code);
                    if (appCompatImageView2 != null) {
                        i = R.id.zelle_qr_code_accounts_container;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.zelle_qr_code_accounts_container);
                        if (linearLayout != null) {
                            i = R.id.zelle_qr_disclaimer;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_qr_disclaimer);
                            if (appCompatTextView != null) {
                                i = R.id.zelle_qr_full_name;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_qr_full_name);
                                if (appCompatTextView2 != null) {
                                    i = R.id.zelle_qr_show_hide;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_qr_show_hide);
                                    if (appCompatTextView3 != null) {
                                        i = R.id.zelle_qr_subtitle;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_qr_subtitle);
                                        if (appCompatTextView4 != null) {
                                            i = R.id.zelle_qr_title;
                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_qr_title);
                                            if (appCompatTextView5 != null) {
                                                i = R.id.zelle_qr_token;
                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.zelle_qr_token);
                                                if (appCompatTextView6 != null) {
                                                    i = R.id.zelle_qr_user_initial;
                                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.zelle_qr_user_initial);
                                                    if (appCompatImageView3 != null) {
                                                        // Reached only when all twelve lookups are non-null;
                                                        // the root cast requires a FrameLayout.
                                                        return new ZelleMyQrCodeBinding((FrameLayout) view, accountsHiddenDisclaimerView, ellipsizeAccountTextView, appCompatImageView, appCompatImageView2, linearLayout, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatImageView3);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here, and the message carries the full resource name
        // for i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ZelleMyQrCodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's XML layout parameters are not applied until the view is added
        // somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZelleMyQrCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the FrameLayout root is returned for bind while viewGroup still
        // supplies layout parameters. Attaching afterwards needs a non-null viewGroup when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.zelle_my_qr_code_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
