/*
 * Binds a card-shaped message layout whose CardView root holds an info image, a title and a
 * subtitle. Inflation produces the card, and bind resolves its three children by id.
 * AclsManageExternalAccountViewBinding also calls this bind on an included copy of the card, so
 * the layout must keep these ids wherever it is included.
 */
package com.sytarix.mbl.android.module.acls.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
public final class AclsMaxAddedAccountErrorMessageViewBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatImageView infoImage;

    @NonNull
    public final AppCompatTextView infoSubtitle;

    @NonNull
    public final AppCompatTextView infoTitle;

    @NonNull
    public static AclsMaxAddedAccountErrorMessageViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AclsMaxAddedAccountErrorMessageViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches; the optional addView below does, so bind always gets the
        // CardView root. Setting attachToParent true with a null viewGroup throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.acls_max_added_account_error_message_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    private AclsMaxAddedAccountErrorMessageViewBinding(@NonNull CardView cardView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = cardView;
        this.infoImage = appCompatImageView;
        this.infoSubtitle = appCompatTextView;
        this.infoTitle = appCompatTextView2;
    }

    @NonNull
    public static AclsMaxAddedAccountErrorMessageViewBinding bind(@NonNull View view) {
        // Lookups run image, subtitle, then title, and id tracks the one in progress so the
        // exception names the missing view. With only infoTitle absent, the first two checks pass
        // and the message names infoTitle.
        int id = R.id.infoImage;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.infoSubtitle;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (appCompatTextView != null) {
                id = R.id.infoTitle;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView2 != null) {
                    // The bound view must itself be a CardView; otherwise the cast throws
                    // ClassCastException.
                    return new AclsMaxAddedAccountErrorMessageViewBinding((CardView) view, appCompatImageView, appCompatTextView, appCompatTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
