/*
 * Describes the options a cancel screen can show, each as a fixed set of Android resource ids for
 * icon, title, message and button, and turns those ids into strings or visibility flags through a
 * Context. The base class does the lookups and works out the flags by testing which branch or
 * singleton the receiver is. The two abstract branches fix a shared title and icon, and their leaf
 * classes fix the message and button ids. Every id is set when a class or instance is initialized
 * and none is reassigned. Several checks compare against the INSTANCE singletons, so callers are
 * expected to pass those rather than new instances.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail.cancel;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import kotlin.NoWhenBranchMatchedException;

import android.content.Context;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

/**
 * Subclasses supply the four abstract ids, and the final methods below read them through virtual
 * calls, so a leaf's override decides what getTitle, getMessage and getCloseText return.
 */
public abstract class CancelOption {

    /**
     * Both branches implement this as a final method returning an instance field, so every leaf of
     * one branch shows the same icon.
     */
    @DrawableRes
    public abstract int getIconRes();

    /**
     * Implemented by both branches; AlertsPageViewContract leaves it open, and InactiveAccept
     * overrides it with its own id.
     */
    @StringRes
    public abstract int getTitleRes();

    @StringRes
    public abstract int getMessageRes();

    @StringRes
    public abstract int getButtonRes();

    @NotNull
    public final String getTitle(@NotNull final Context context) {
        // Rejects a null context before any lookup, through a Kotlin runtime check that throws.
        Intrinsics.checkNotNullParameter(context, "context");
        final String string = context.getString(getTitleRes());
        // getString is a platform call with no nullability annotation, so its result is checked
        // here and a null would throw instead of being returned.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @NotNull
    public final String getMessage(@NotNull final Context context) {
        // Same checks as getTitle, applied to the leaf option's message id.
        Intrinsics.checkNotNullParameter(context, "context");
        final String string = context.getString(getMessageRes());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final boolean isAccountNumbersDetailsPresenter() {
        // True for KeepOpen and ConfirmCancel, false for both inactive options.
        return this instanceof AccountNumbersDetailsPresenter;
    }

    public final boolean isAlertsPageViewContract() {
        return this instanceof AlertsPageViewContract;
    }

    public final boolean isInactiveAccept() {
        // Neither class overrides equals, so this is an identity test: only
        // InactiveAccept.INSTANCE passes, not a separately constructed InactiveAccept.
        return Intrinsics.areEqual(this, AlertsPageViewContract.InactiveAccept.INSTANCE);
    }

    /** The cancel screen's footer: a void or refund done gives its primary text, an error none. */
    @NotNull
    public final String getFooterText(@NotNull final Context context) {
        // For KeepOpen or ConfirmCancel this returns the empty string without using the context;
        // for an inactive option it can throw in the same cases as getPrimaryRes.
        return this instanceof AlertsPageViewContract ? ((AlertsPageViewContract) this).getPrimaryText(context) : "";
    }

    /** The cancel screen's close button says the option's button text. */
    @NotNull
    public final String getCloseText(@NotNull final Context context) {
        // Resolves the leaf's getButtonRes, e.g. KeepOpen yields the keep_open_button string.
        return context.getString(getButtonRes());
    }

    /** A refund done has the confirm button too: its close button then shows the receipt to share. */
    public final boolean isConfirmVisible() {
        // Per option: InactiveAccept.INSTANCE gives true; InactiveDecline, KeepOpen and
        // ConfirmCancel give false.
        return isInactiveAccept();
    }

    /** A void or refund done closes with the close button; an error has its own button. */
    public final boolean isCloseVisible() {
        // Together with isConfirmVisible this gives three layouts: InactiveAccept shows both
        // buttons, InactiveDecline only close, and the other two options neither.
        return isAlertsPageViewContract();
    }

    /**
     * Fixes one title and icon for its leaves through final getters, and adds a second button id,
     * getCancelButtonRes, beside getButtonRes.
     */
    public static abstract class AccountNumbersDetailsPresenter extends CancelOption {
        /**
         * Instance fields filled during construction; the final getters read them, so a subclass
         * cannot change the title or icon.
         */
        public final int titleRes = ResourceIds.string.cancel_option_title;
        public final int iconRes = ResourceIds.drawable.cancel_option_icon;

        /**
         * No method in CancelOption calls this; each leaf returns its static cancelButtonRes for
         * callers to read.
         */
        @StringRes
        public abstract int getCancelButtonRes();

        @Override
        @StringRes
        public final int getTitleRes() {
            return titleRes;
        }

        @Override
        @DrawableRes
        public final int getIconRes() {
            return iconRes;
        }

        /**
         * Its ids are static fields, so every KeepOpen instance reports the same values.
         */
        public static final class KeepOpen extends AccountNumbersDetailsPresenter {
            @NotNull
            public static final KeepOpen INSTANCE = new KeepOpen();
            public static final int messageRes = ResourceIds.string.keep_open_message;
            public static final int buttonRes = ResourceIds.string.keep_open_button;
            public static final int cancelButtonRes = ResourceIds.string.keep_open_dismiss_button;

            public KeepOpen() {
            }

            @Override
            public int getMessageRes() {
                return messageRes;
            }

            @Override
            public int getButtonRes() {
                return buttonRes;
            }

            @Override
            public int getCancelButtonRes() {
                return cancelButtonRes;
            }
        }

        /**
         * Same shape as KeepOpen, with the confirm_cancel ids.
         */
        public static final class ConfirmCancel extends AccountNumbersDetailsPresenter {
            @NotNull
            public static final ConfirmCancel INSTANCE = new ConfirmCancel();
            public static final int messageRes = ResourceIds.string.confirm_cancel_message;
            public static final int buttonRes = ResourceIds.string.confirm_cancel_button;
            public static final int cancelButtonRes = ResourceIds.string.confirm_cancel_dismiss_button;

            public ConfirmCancel() {
            }

            @Override
            public int getMessageRes() {
                return messageRes;
            }

            @Override
            public int getButtonRes() {
                return buttonRes;
            }

            @Override
            public int getCancelButtonRes() {
                return cancelButtonRes;
            }
        }
    }

    /**
     * Shares one icon through a final getter but leaves getTitleRes open, and adds primary and
     * secondary texts chosen by which singleton the receiver is.
     */
    public static abstract class AlertsPageViewContract extends CancelOption {
        /**
         * InactiveDecline returns this title; InactiveAccept declares a static titleRes of the
         * same name that hides it, and returns that one instead.
         */
        public final int titleRes = ResourceIds.string.alerts_option_title;
        public final int iconRes = ResourceIds.drawable.alerts_option_icon;

        @StringRes
        @Override
        public int getTitleRes() {
            return titleRes;
        }

        @DrawableRes
        @Override
        public final int getIconRes() {
            return iconRes;
        }

        @StringRes
        public final int getPrimaryRes() {
            // Matched by identity against the two singletons; any other receiver, such as a new
            // InactiveAccept() or a further subclass, reaches the throw. E.g.
            // InactiveDecline.INSTANCE yields inactive_decline_primary.
            if (Intrinsics.areEqual(this, InactiveAccept.INSTANCE)) {
                return ResourceIds.string.inactive_accept_primary;
            } else if (Intrinsics.areEqual(this, InactiveDecline.INSTANCE)) {
                return ResourceIds.string.inactive_decline_primary;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Carries getPrimaryRes's exception for any receiver other than the two singletons.
         */
        @NotNull
        public final String getPrimaryText(@NotNull final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            final String string = context.getString(getPrimaryRes());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }

        @StringRes
        public final int getSecondaryRes() {
            // Same identity matching as getPrimaryRes, giving the secondary id instead.
            if (Intrinsics.areEqual(this, InactiveAccept.INSTANCE)) {
                return ResourceIds.string.inactive_accept_secondary;
            } else if (Intrinsics.areEqual(this, InactiveDecline.INSTANCE)) {
                return ResourceIds.string.inactive_decline_secondary;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }

        @NotNull
        public final String getSecondaryText(@NotNull final Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            final String string = context.getString(getSecondaryRes());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }

        public static final class InactiveAccept extends AlertsPageViewContract {
            @NotNull
            public static final InactiveAccept INSTANCE = new InactiveAccept();
            public static final int messageRes = ResourceIds.string.inactive_accept_message;
            public static final int buttonRes = ResourceIds.string.inactive_accept_button;
            /**
             * Hides the inherited instance field titleRes; getTitleRes below returns this static
             * one.
             */
            public static final int titleRes = ResourceIds.string.inactive_accept_title;

            public InactiveAccept() {
            }

            @Override
            public int getTitleRes() {
                return titleRes;
            }

            @Override
            public int getMessageRes() {
                return messageRes;
            }

            @Override
            public int getButtonRes() {
                return buttonRes;
            }
        }

        /**
         * Keeps the branch's shared title, because it does not override getTitleRes.
         */
        public static final class InactiveDecline extends AlertsPageViewContract {
            @NotNull
            public static final InactiveDecline INSTANCE = new InactiveDecline();
            public static final int messageRes = ResourceIds.string.inactive_decline_message;
            public static final int buttonRes = ResourceIds.string.inactive_decline_button;

            public InactiveDecline() {
            }

            @Override
            public int getMessageRes() {
                return messageRes;
            }

            @Override
            public int getButtonRes() {
                return buttonRes;
            }
        }
    }
}
