/*
 * Binds the pending-payment notice layout's views to typed fields, without data binding. inflate
 * creates the layout unattached, optionally adds it to a parent, and passes it to bind. bind casts
 * the root to ConstraintLayout and looks up six children by id in a fixed order. An instance is
 * built only when all six exist; otherwise bind throws, naming the first missing id. The root is
 * stored twice, as rootView and as contentLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class ZellePendingPaymentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * The same object as rootView, since bind fills both fields from one cast of the root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView zelleLogo;

    @NonNull
    public final RippleButton maybeLaterButton;

    @NonNull
    public final AppCompatTextView pendingHeader;

    @NonNull
    public final AppCompatTextView pendingDescription;

    @NonNull
    public final AppCompatTextView sendMoneyTitle;

    @NonNull
    public final RippleButton settingsButton;

    public ZellePendingPaymentBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout contentLayout,
                                       @NonNull final AppCompatImageView zelleLogo,
                                       @NonNull final RippleButton maybeLaterButton, @NonNull final AppCompatTextView pendingHeader,
                                       @NonNull final AppCompatTextView pendingDescription, @NonNull final AppCompatTextView sendMoneyTitle,
                                       @NonNull final RippleButton settingsButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.zelleLogo = zelleLogo;
        this.maybeLaterButton = maybeLaterButton;
        this.pendingHeader = pendingHeader;
        this.pendingDescription = pendingDescription;
        this.sendMoneyTitle = sendMoneyTitle;
        this.settingsButton = settingsButton;
    }

    @NonNull
    public static ZellePendingPaymentBinding bind(@NonNull final View rootView) {
        // This cast runs before any lookup, so a root of another type fails with a
        // ClassCastException before any missing child is checked.
        @NonNull final ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // Assigned on exactly one failure branch, to the first id that was not found.
        final int missingId;

        // Lookup order is logo, later button, header, description, title, settings. If both the
        // header and settings are missing, only the header is reported.
        final AppCompatImageView zelleLogo = ViewBindings.findChildViewById(rootView, R.id.zelle_logo);
        if (zelleLogo != null) {
            final RippleButton maybeLaterButton = ViewBindings.findChildViewById(rootView, R.id.zelle_maybe_later);
            if (maybeLaterButton != null) {
                final AppCompatTextView pendingHeader = ViewBindings.findChildViewById(rootView, R.id.zelle_pending_payment_header);
                if (pendingHeader != null) {
                    final AppCompatTextView pendingDescription = ViewBindings.findChildViewById(rootView, R.id.zelle_pending_payment_notification_desc);
                    if (pendingDescription != null) {
                        final AppCompatTextView sendMoneyTitle = ViewBindings.findChildViewById(rootView, R.id.zelle_send_money_title);
                        if (sendMoneyTitle != null) {
                            final RippleButton settingsButton = ViewBindings.findChildViewById(rootView, R.id.zelle_settings);
                            if (settingsButton != null) {
                                return new ZellePendingPaymentBinding((ConstraintLayout) rootView, contentLayout,
                                        zelleLogo, maybeLaterButton, pendingHeader, pendingDescription, sendMoneyTitle, settingsButton);
                            }
                            missingId = R.id.zelle_settings;
                        } else {
                            missingId = R.id.zelle_send_money_title;
                        }
                    } else {
                        missingId = R.id.zelle_pending_payment_notification_desc;
                    }
                } else {
                    missingId = R.id.zelle_pending_payment_header;
                }
            } else {
                missingId = R.id.zelle_maybe_later;
            }
        } else {
            missingId = R.id.zelle_logo;
        }

        // Resolves the id to its full resource name for the message, which is thrown as a
        // NullPointerException.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ZellePendingPaymentBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is given, so the view is inflated without a parent's layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZellePendingPaymentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                                     final boolean attachToParent) {
        // The parent only supplies layout params, since attachToRoot is false; the explicit
        // addView below attaches the view when asked.
        final View view = inflater.inflate(R.layout.zelle_pending_payment_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the root ConstraintLayout, the same instance held in contentLayout.
        return rootView;
    }
}
