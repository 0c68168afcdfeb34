/*
 * Wraps the load-more error card, a CardView root with one AppCompatTextView child. inflate builds
 * the view from acls_payment_history_load_more_error and hands it to bind. bind resolves that one
 * child and returns a holder whose getRoot is the card. If the child is absent, bind throws
 * instead of returning a holder with a null field.
 */
package com.sytarix.mbl.android.module.acls.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
public final class AclsPaymentHistoryLoadMoreErrorBinding implements ViewBinding {
    @Nonnull
    private final CardView rootView;

    @Nonnull
    public final AppCompatTextView aclsIncompleteText;

    private AclsPaymentHistoryLoadMoreErrorBinding(@Nonnull  CardView rootView,
            @Nonnull  AppCompatTextView aclsIncompleteText) {
        this.rootView = rootView;
        this.aclsIncompleteText = aclsIncompleteText;
    }

    @Override
    @Nonnull
    public CardView getRoot() {
        return rootView;
    }

    @Nonnull
    public static AclsPaymentHistoryLoadMoreErrorBinding inflate(@Nonnull  LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static AclsPaymentHistoryLoadMoreErrorBinding inflate(@Nonnull  LayoutInflater inflater, @Nullable  ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards, so bind always sees the card root;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.acls_payment_history_load_more_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static AclsPaymentHistoryLoadMoreErrorBinding bind(@Nonnull  View rootView) {
        // With only one required child there is no labelled block; the failure is thrown right
        // away, naming acls_incomplete_text through getResourceName.
        int id = R.id.acls_incomplete_text;
        AppCompatTextView aclsIncompleteText = ViewBindings.findChildViewById(rootView, id);
        if (aclsIncompleteText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout's root is not a CardView.
        return new AclsPaymentHistoryLoadMoreErrorBinding((CardView) rootView, aclsIncompleteText);
    }
}
