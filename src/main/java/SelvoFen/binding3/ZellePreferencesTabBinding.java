/*
 * Binds a preferences tab layout rooted in a ScrollView. inflate creates the view tree, and bind
 * finds eleven required children by id: text links, dividers, action tiles, an opt-out button and
 * a QR code pager. It stores them all in one immutable holder. Nothing here adds listeners or
 * content; callers use the fields for that. A missing child ends binding with a
 * NullPointerException naming the first absent id in lookup order.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.ZelleQRCodeViewPager;

/**
 * A view binding class for the layout:
 * R.layout.zelle_preferences_tab_view
 */
public final class ZellePreferencesTabBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts rootView to ScrollView, so a layout with another root type
     * fails with ClassCastException.
     */
    @NonNull
    public final ScrollView scrollRoot;

    @NonNull
    public final AppCompatTextView learnMoreText;

    /**
     * Looked up by id like the other children rather than taken from the root, so it is a separate
     * view inside the scroll root.
     */
    @NonNull
    public final ConstraintLayout preferencesContainer;

    /**
     * Both dividers are typed as plain View, so only generic View properties such as visibility
     * can be reached through them.
     */
    @NonNull
    public final View emailDivider;

    @NonNull
    public final View phoneDivider;

    /**
     * Two fields are named differently from the constructor parameters that fill them: the account
     * tile and the opt-out button. The assignments below map them by position.
     */
    @NonNull
    public final ActionTile zellePreferencesManageAccountTile;

    @NonNull
    public final ActionTile manageEmailTile;

    @NonNull
    public final ActionTile managePhoneTile;

    @NonNull
    public final RippleButton zellePreferencesOptOut;

    @NonNull
    public final AppCompatTextView termsText;

    @NonNull
    public final ZelleQRCodeViewPager qrCodeViewPager;

    @NonNull
    public final AppCompatTextView rulesTermsText;

    /**
     * The argument order must match bind's final constructor call. Swapping two ActionTile
     * arguments would still compile and would silently exchange the tiles.
     */
    public ZellePreferencesTabBinding(@NonNull ScrollView scrollRoot, @NonNull AppCompatTextView learnMoreText,
            @NonNull ConstraintLayout preferencesContainer, @NonNull View emailDivider,
            @NonNull View phoneDivider, @NonNull ActionTile manageAccountTile,
            @NonNull ActionTile manageEmailTile, @NonNull ActionTile managePhoneTile,
            @NonNull RippleButton optOutButton, @NonNull AppCompatTextView termsText,
            @NonNull ZelleQRCodeViewPager qrCodeViewPager, @NonNull AppCompatTextView rulesTermsText) {
        this.scrollRoot = scrollRoot;
        this.learnMoreText = learnMoreText;
        this.preferencesContainer = preferencesContainer;
        this.emailDivider = emailDivider;
        this.phoneDivider = phoneDivider;
        this.zellePreferencesManageAccountTile = manageAccountTile;
        this.manageEmailTile = manageEmailTile;
        this.managePhoneTile = managePhoneTile;
        this.zellePreferencesOptOut = optOutButton;
        this.termsText = termsText;
        this.qrCodeViewPager = qrCodeViewPager;
        this.rulesTermsText = rulesTermsText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return scrollRoot;
    }

    @NonNull
    public static ZellePreferencesTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZellePreferencesTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from returning the parent. A true attachToParent adds
        // the view afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.zelle_preferences_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZellePreferencesTabBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with that view's id for the error message.
        int id;
        // Lookups follow field order after the root, and the first failing one is reported. For
        // example, a layout lacking both dividers gives a message naming the email divider's id,
        // because that divider is checked first.
        missingId:
        {
            id = R.id.zelle_preferences_business_learn_more;
            // The generic return is cast to AppCompatTextView, so a view of another type under
            // this id throws ClassCastException instead of returning null.
            AppCompatTextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
            if (learnMoreText == null) {
                break missingId;
            }

            id = R.id.zelle_preferences_container;
            ConstraintLayout preferencesContainer = ViewBindings.findChildViewById(rootView, id);
            if (preferencesContainer == null) {
                break missingId;
            }

            id = R.id.zelle_preferences_divider_email;
            View emailDivider = ViewBindings.findChildViewById(rootView, id);
            if (emailDivider == null) {
                break missingId;
            }

            id = R.id.zelle_preferences_divider_phone;
            View phoneDivider = ViewBindings.findChildViewById(rootView, id);
            if (phoneDivider == null) {
                break missingId;
            }

            id = R.id.zelle_preferences_manage_account;
            ActionTile manageAccountTile = ViewBindings.findChildViewById(rootView, id);
            if (manageAccountTile == null) {
                break missingId;
            }

            id = R.id.zelle_preferences_manage_email;
            ActionTile manageEmailTile = ViewBindings.findChildViewById(rootView, id);
            if (manageEmailTile == null) {
                break missingId;
            }

            id = R.id.zelle_preferences_manage_phone;
            ActionTile managePhoneTile = ViewBindings.findChildViewById(rootView, id);
            if (managePhoneTile == null) {
                break missingId;
            }

            id = R.id.zelle_preferences_opt_out;
            RippleButton optOutButton = ViewBindings.findChildViewById(rootView, id);
            if (optOutButton == null) {
                break missingId;
            }

            id = R.id.zelle_preferences_terms;
            AppCompatTextView termsText = ViewBindings.findChildViewById(rootView, id);
            if (termsText == null) {
                break missingId;
            }

            id = R.id.zelle_qr_code_view_pager;
            // bind only checks that the pager's id exists and casts it; it sets no adapter or
            // pages.
            ZelleQRCodeViewPager qrCodeViewPager = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeViewPager == null) {
                break missingId;
            }

            id = R.id.zelle_rules_terms;
            AppCompatTextView rulesTermsText = ViewBindings.findChildViewById(rootView, id);
            if (rulesTermsText == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The root cast is the last check.
            return new ZellePreferencesTabBinding((ScrollView) rootView, learnMoreText, preferencesContainer,
                    emailDivider, phoneDivider, manageAccountTile, manageEmailTile, managePhoneTile,
                    optOutButton, termsText, qrCodeViewPager, rulesTermsText);
        }
        // getResourceName renders the id recorded before the failed lookup, which gives the
        // exception a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
