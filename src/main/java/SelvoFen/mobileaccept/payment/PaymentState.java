/*
 * Models the screens of a mobile payment flow as a closed tree of state classes. Most leaves are
 * stateless singletons reached through INSTANCE, while Result's two subclasses,
 * TaxSelection.IsEnabled and TipState.TipMap carry data and get value equality, copy and toString.
 * Empty interfaces Retryable, Dismissible and Tappable tag states across branches, so callers can
 * test a capability with instanceof instead of listing classes. ResIdProvider lets tip states
 * supply a string resource, and Result maps its subclasses to color, icon and text resources.
 * Every field in the tree is final.
 */
package SelvoFen.mobileaccept.payment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.annotation.DrawableRes;
import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.tax2.TaxOption;
import SelvoFen.tipdialog.TipDialogMode;
import SelvoFen.tipdialog.TipSelection;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds.drawable;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds.string;
import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds.ColorIds;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class PaymentState {

    /**
     * The no-argument constructor is the real one; every other constructor in this tree ends up
     * here.
     */
    public PaymentState() {
    }

    // Overload taking the marker, used by the nested subclasses
    public PaymentState(DefaultConstructorMarker marker) {
        // The marker value is never read, so passing null, as every subclass does through
        // super(null), is the normal call.
        this();
    }

    /**
     * Both authorization outcomes implement Retryable through this parent, so an instanceof
     * Retryable check is true for Authorized as well as Declined.
     */
    public abstract static class Authorizing extends PaymentState implements PaymentState.Retryable {

        public Authorizing() {
            super(null);
        }

        public Authorizing(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Authorized extends PaymentState.Authorizing {

            @NotNull
            public static final PaymentState.Authorizing.Authorized INSTANCE;

            static {
                // Built once when the class is initialized. Since equals is not overridden, only
                // this instance equals itself, and a state made with the public constructor will
                // not compare equal to INSTANCE. The same holds for every singleton state below.
                Authorized instance = new Authorized();
                INSTANCE = instance;
            }

            public Authorized() {
                // super(null) selects the marker overload of Authorizing, which forwards to its
                // no-argument constructor and on up to PaymentState.
                super(null);
            }
        }

        public static final class Declined extends PaymentState.Authorizing {

            @NotNull
            public static final PaymentState.Authorizing.Declined INSTANCE;

            static {
                Declined instance = new Declined();
                INSTANCE = instance;
            }

            public Declined() {
                super(null);
            }
        }
    }

    /**
     * Unlike Authorizing, this branch carries no tag itself; of its two states only Submitting is
     * marked Tappable.
     */
    public abstract static class Confirming extends PaymentState {

        public Confirming() {
            super(null);
        }

        public Confirming(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Confirmed extends PaymentState.Confirming {

            @NotNull
            public static final PaymentState.Confirming.Confirmed INSTANCE;

            static {
                Confirmed instance = new Confirmed();
                INSTANCE = instance;
            }

            public Confirmed() {
                super(null);
            }
        }

        /**
         * The only class in this tree that implements Tappable.
         */
        public static final class Submitting extends PaymentState.Confirming implements PaymentState.Tappable {

            @NotNull
            public static final PaymentState.Confirming.Submitting INSTANCE;

            static {
                Submitting instance = new Submitting();
                INSTANCE = instance;
            }

            public Submitting() {
                super(null);
            }
        }
    }

    /**
     * Both Open and Closed inherit Dismissible from here, so a Dismissible check cannot tell the
     * two overlay states apart.
     */
    public abstract static class Overlay extends PaymentState implements PaymentState.Dismissible {

        public Overlay() {
            super(null);
        }

        public Overlay(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Closed extends PaymentState.Overlay {

            @NotNull
            public static final PaymentState.Overlay.Closed INSTANCE;

            static {
                Closed instance = new Closed();
                INSTANCE = instance;
            }

            public Closed() {
                super(null);
            }
        }

        public static final class Open extends PaymentState.Overlay {

            @NotNull
            public static final PaymentState.Overlay.Open INSTANCE;

            static {
                Open instance = new Open();
                INSTANCE = instance;
            }

            public Open() {
                super(null);
            }
        }
    }

    /**
     * A top-level singleton with no tag interface, so checks for Retryable, Dismissible or
     * Tappable are false for it. Initial and Paused below behave the same way.
     */
    public static final class Loading extends PaymentState {

        @NotNull
        public static final PaymentState.Loading INSTANCE;

        static {
            Loading instance = new Loading();
            INSTANCE = instance;
        }

        public Loading() {
            super(null);
        }
    }

    public static final class Initial extends PaymentState {

        @NotNull
        public static final PaymentState.Initial INSTANCE;

        static {
            Initial instance = new Initial();
            INSTANCE = instance;
        }

        public Initial() {
            super(null);
        }
    }

    public static final class Paused extends PaymentState {

        @NotNull
        public static final PaymentState.Paused INSTANCE;

        static {
            Paused instance = new Paused();
            INSTANCE = instance;
        }

        public Paused() {
            super(null);
        }
    }

    /**
     * Implemented by TipDefault, TipMap and the TipOption branch. TipOption does not define
     * getResId, so its two subclasses each return their own id.
     */
    public interface ResIdProvider {

        int getResId();
    }

    /**
     * Empty tag carried by Authorizing and its two subclasses, by TaxSelection.Disabled and by
     * TipState.TipDisabled.
     */
    public interface Retryable {
    }

    /**
     * Empty tag carried by Overlay and its two subclasses, by TaxSelection.Finished.Reset and by
     * TipState.TipOption.TipPercent.
     */
    public interface Dismissible {
    }

    /**
     * Holds the amount in its own final field. Each subclass also stores the same argument as
     * paymentAmount and overrides getAmount to return it, so both fields refer to the constructor
     * argument.
     */
    public abstract static class Result extends PaymentState {

        @NotNull
        public final BigDecimal amount;

        /**
         * No null check happens here. The subclasses check their argument only after this
         * constructor has run.
         */
        public Result(BigDecimal amount) {
            super(null);
            this.amount = amount;
        }

        public Result(BigDecimal amount, DefaultConstructorMarker marker) {
            this(amount);
        }

        @NotNull
        public BigDecimal getAmount() {
            return this.amount;
        }

        /**
         * Chooses by runtime type: Success maps to the success color and Error to the error color.
         * Any other subclass of Result throws NoWhenBranchMatchedException. The three getters
         * below follow the same pattern.
         */
        @ColorRes
        public final int getColorRes() {
            int colorRes;
            if (this instanceof PaymentState.Result.Success) {
                colorRes = ColorIds.success;
            } else {
                if (!(this instanceof PaymentState.Result.Error)) {
                    throw new NoWhenBranchMatchedException();
                }

                colorRes = ColorIds.error;
            }

            return colorRes;
        }

        /**
         * Same type dispatch as getColorRes, picking the success or error icon drawable.
         */
        @DrawableRes
        public final int getIconRes() {
            int iconRes;
            if (this instanceof PaymentState.Result.Success) {
                iconRes = drawable.ic_payment_success;
            } else {
                if (!(this instanceof PaymentState.Result.Error)) {
                    throw new NoWhenBranchMatchedException();
                }

                iconRes = drawable.ic_payment_error;
            }

            return iconRes;
        }

        /**
         * Same type dispatch, picking the visible message string for the outcome.
         */
        @StringRes
        public final int getDescriptionRes() {
            int descriptionRes;
            if (this instanceof PaymentState.Result.Success) {
                descriptionRes = string.payment_success_message;
            } else {
                if (!(this instanceof PaymentState.Result.Error)) {
                    throw new NoWhenBranchMatchedException();
                }

                descriptionRes = string.payment_error_message;
            }

            return descriptionRes;
        }

        /**
         * Same type dispatch, picking the accessibility content description rather than the
         * visible message.
         */
        @StringRes
        public final int getContentDescriptionRes() {
            int contentDescriptionRes;
            if (this instanceof PaymentState.Result.Success) {
                contentDescriptionRes = string.payment_success_content_description;
            } else {
                if (!(this instanceof PaymentState.Result.Error)) {
                    throw new NoWhenBranchMatchedException();
                }

                contentDescriptionRes = string.payment_error_content_description;
            }

            return contentDescriptionRes;
        }

        /**
         * A value-style state whose identity is its amount: equals, hashCode and toString all use
         * paymentAmount only.
         */
        public static final class Error extends PaymentState.Result {

            @NotNull
            public final BigDecimal paymentAmount;

            public Error(@NotNull BigDecimal paymentAmount) {
                super(paymentAmount, null);
                // The null check must follow super, because super has to come first in Java. A
                // null argument still throws before the object is returned to the caller.
                Intrinsics.checkNotNullParameter(paymentAmount, "paymentAmount");
                this.paymentAmount = paymentAmount;
            }

            @Override
            @NotNull
            public BigDecimal getAmount() {
                return this.paymentAmount;
            }

            /**
             * Destructuring accessor for the single property; it returns the same value as
             * getAmount.
             */
            @NotNull
            public final BigDecimal component1() {
                return this.paymentAmount;
            }

            /**
             * Returns a new Error instead of changing this one. With an equal amount the result
             * equals this state but is a distinct object.
             */
            @NotNull
            public final PaymentState.Result.Error copy(@NotNull BigDecimal paymentAmount) {
                Intrinsics.checkNotNullParameter(paymentAmount, "paymentAmount");
                return new PaymentState.Result.Error(paymentAmount);
            }

            /**
             * Bit 0 of mask set means the caller left paymentAmount out, so the current value is
             * kept. For example, mask 1 copies state.paymentAmount and mask 0 uses the argument
             * given. The last parameter is not read.
             */
            public static PaymentState.Result.Error copy$default(PaymentState.Result.Error state, BigDecimal paymentAmount, int mask, Object unused) {
                if ((mask & 1) != 0) {
                    paymentAmount = state.paymentAmount;
                }

                return state.copy(paymentAmount);
            }

            @Override
            @NotNull
            public String toString() {
                return "Error(paymentAmount=" + this.paymentAmount + ")";
            }

            @Override
            public int hashCode() {
                // Uses only paymentAmount so it agrees with equals. BigDecimal hashing depends on
                // scale, so 5.0 and 5.00 give different hashes.
                return this.paymentAmount.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof PaymentState.Result.Error)) {
                    return false;
                } else {
                    PaymentState.Result.Error that = (PaymentState.Result.Error)other;
                    // Intrinsics.areEqual falls back to BigDecimal.equals, which compares scale as
                    // well as value. Error(5.0) and Error(5.00) are therefore not equal, although
                    // they are the same number.
                    if (!Intrinsics.areEqual(this.paymentAmount, that.paymentAmount)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        /**
         * Mirrors Error exactly; only the type differs, and that type drives the resource choice
         * in Result's getters.
         */
        public static final class Success extends PaymentState.Result {

            @NotNull
            public final BigDecimal paymentAmount;

            public Success(@NotNull BigDecimal paymentAmount) {
                super(paymentAmount, null);
                // Runs after super has stored the amount, as in Error; a null argument throws
                // here.
                Intrinsics.checkNotNullParameter(paymentAmount, "paymentAmount");
                this.paymentAmount = paymentAmount;
            }

            @Override
            @NotNull
            public BigDecimal getAmount() {
                return this.paymentAmount;
            }

            @NotNull
            public final BigDecimal component1() {
                return this.paymentAmount;
            }

            @NotNull
            public final PaymentState.Result.Success copy(@NotNull BigDecimal paymentAmount) {
                Intrinsics.checkNotNullParameter(paymentAmount, "paymentAmount");
                return new PaymentState.Result.Success(paymentAmount);
            }

            /**
             * Same mask rule as Error: bit 0 set keeps the current paymentAmount.
             */
            public static PaymentState.Result.Success copy$default(PaymentState.Result.Success state, BigDecimal paymentAmount, int mask, Object unused) {
                if ((mask & 1) != 0) {
                    paymentAmount = state.paymentAmount;
                }

                return state.copy(paymentAmount);
            }

            @Override
            @NotNull
            public String toString() {
                return "Success(paymentAmount=" + this.paymentAmount + ")";
            }

            @Override
            public int hashCode() {
                // Scale-sensitive like Error's hash: Success(1.0) and Success(1.00) hash
                // differently and are not equal.
                return this.paymentAmount.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof PaymentState.Result.Success)) {
                    return false;
                } else {
                    PaymentState.Result.Success that = (PaymentState.Result.Success)other;
                    if (!Intrinsics.areEqual(this.paymentAmount, that.paymentAmount)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    /**
     * Summary states carry no data. Empty has no resources, while Ready exposes three string ids.
     */
    public abstract static class Summary extends PaymentState {

        public Summary() {
            super(null);
        }

        public Summary(DefaultConstructorMarker marker) {
            this();
        }

        public static final class Empty extends PaymentState.Summary {

            @NotNull
            public static final PaymentState.Summary.Empty INSTANCE;

            static {
                Empty instance = new Empty();
                INSTANCE = instance;
            }

            public Empty() {
                super(null);
            }
        }

        public static final class Ready extends PaymentState.Summary {

            @NotNull
            public static final PaymentState.Summary.Ready INSTANCE;

            /**
             * The header, footer and label ids are static, so they are shared by every Ready
             * object, not just INSTANCE.
             */
            public static final int headerRes;

            public static final int footerRes;

            public static final int labelRes;

            static {
                // INSTANCE is assigned before the resource ids, but the constructor reads none of
                // them, so this order has no effect.
                Ready instance = new Ready();
                INSTANCE = instance;
                headerRes = string.summary_header;
                footerRes = string.summary_footer;
                labelRes = string.summary_label;
            }

            /**
             * Instance getters on a singleton that return the shared static ids, so
             * INSTANCE.getHeaderRes() and Ready.headerRes give the same value.
             */
            public final int getHeaderRes() {
                return headerRes;
            }

            public final int getFooterRes() {
                return footerRes;
            }

            public final int getLabelRes() {
                return labelRes;
            }

            public Ready() {
                super(null);
            }
        }
    }

    public interface Tappable {
    }

    /**
     * Groups the tax step's states. Only IsEnabled carries data; the rest are singletons.
     */
    public abstract static class TaxSelection extends PaymentState {

        public TaxSelection() {
            super(null);
        }

        public TaxSelection(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The only tax state tagged Retryable.
         */
        public static final class Disabled extends PaymentState.TaxSelection implements PaymentState.Retryable {

            @NotNull
            public static final PaymentState.TaxSelection.Disabled INSTANCE;

            static {
                Disabled instance = new Disabled();
                INSTANCE = instance;
            }

            public Disabled() {
                super(null);
            }
        }

        /**
         * Groups the two ways the tax step can end. Reset is Dismissible and Skipped carries no
         * tag.
         */
        public abstract static class Finished extends PaymentState.TaxSelection {

            public Finished() {
                super(null);
            }

            public Finished(DefaultConstructorMarker marker) {
                this();
            }

            public static final class Reset extends PaymentState.TaxSelection.Finished implements PaymentState.Dismissible {

                @NotNull
                public static final PaymentState.TaxSelection.Finished.Reset INSTANCE;

                static {
                    Reset instance = new Reset();
                    INSTANCE = instance;
                }

                public Reset() {
                    super(null);
                }
            }

            public static final class Skipped extends PaymentState.TaxSelection.Finished {

                @NotNull
                public static final PaymentState.TaxSelection.Finished.Skipped INSTANCE;

                static {
                    Skipped instance = new Skipped();
                    INSTANCE = instance;
                }

                public Skipped() {
                    super(null);
                }
            }
        }

        /**
         * Offers a list of tax options and derives the default one when it is built, so the list
         * must contain at least one option marked as default.
         */
        @SourceDebugExtension("SMAP\nMobileAcceptPaymentState.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptPaymentState.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/payment/accept/MobileAcceptPaymentState$Taxing$IsEnabled\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,125:1\n1#2:126\n*E\n")
        public static final class IsEnabled extends PaymentState.TaxSelection {

            @NotNull
            public final List<TaxOption> selections;

            @NotNull
            public final TaxOption defaultSelection;

            /**
             * The list is stored by reference, not copied. If the caller's list is mutable, later
             * changes show up in selections, but defaultSelection keeps the value computed here.
             */
            public IsEnabled(@NotNull List<? extends TaxOption> selections) {
                super(null);
                Intrinsics.checkNotNullParameter(selections, "selections");
                this.selections = (List<TaxOption>) selections;
                Iterator iterator = selections.iterator();

                // first option flagged as default; one is required
                Object found;
                // Linear search that stops at the first option whose isDefault() is true; for [A,
                // B(default), C(default)] it picks B. If the list is empty or has no default,
                // found ends as null.
                while(true) {
                    if (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        if (!((TaxOption)candidate).isDefault()) {
                            continue;
                        }

                        found = candidate;
                        break;
                    }

                    found = null;
                    break;
                }

                // Throws when no default option was found, so this state cannot be built from an
                // empty list or from a list without a default.
                Intrinsics.checkNotNull(found);
                TaxOption defaultOption = (TaxOption)found;
                this.defaultSelection = defaultOption;
            }

            /**
             * Returns the same list as getSelections.
             */
            @NotNull
            public final List<TaxOption> getSelectionList() {
                return this.selections;
            }

            @NotNull
            public final TaxOption getDefaultSelection() {
                return this.defaultSelection;
            }

            @NotNull
            public final List<TaxOption> getSelections() {
                return this.selections;
            }

            /**
             * Builds through the constructor, so the default search runs again on the new list and
             * throws in the same cases.
             */
            @NotNull
            public final PaymentState.TaxSelection.IsEnabled copy(@NotNull List<? extends TaxOption> selections) {
                Intrinsics.checkNotNullParameter(selections, "selections");
                return new PaymentState.TaxSelection.IsEnabled(selections);
            }

            /**
             * Bit 0 of mask set keeps the current selections, so copy$default(state, null, 1,
             * null) returns an equal state with a fresh defaultSelection lookup.
             */
            public static PaymentState.TaxSelection.IsEnabled copy$default(PaymentState.TaxSelection.IsEnabled state, List selections, int mask, Object unused) {
                if ((mask & 1) != 0) {
                    selections = state.selections;
                }

                return state.copy(selections);
            }

            @Override
            @NotNull
            public String toString() {
                return "IsEnabled(selections=" + this.selections + ")";
            }

            /**
             * Only selections take part in hashCode and equals. defaultSelection is left out
             * because it is derived from the list.
             */
            @Override
            public int hashCode() {
                return this.selections.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof PaymentState.TaxSelection.IsEnabled)) {
                    return false;
                } else {
                    PaymentState.TaxSelection.IsEnabled that = (PaymentState.TaxSelection.IsEnabled)other;
                    if (!Intrinsics.areEqual(this.selections, that.selections)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        /**
         * A singleton with no tag, unlike Disabled, which is Retryable.
         */
        public static final class Unavailable extends PaymentState.TaxSelection {

            @NotNull
            public static final PaymentState.TaxSelection.Unavailable INSTANCE;

            static {
                Unavailable instance = new Unavailable();
                INSTANCE = instance;
            }

            public Unavailable() {
                super(null);
            }
        }
    }

    /**
     * Groups the tip states. Only TipMap holds data, and the ResIdProvider states supply a title
     * string.
     */
    public abstract static class TipState extends PaymentState {

        public TipState() {
            super(null);
        }

        public TipState(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The title id is a static constant; TipMap holds the same tip_title id in a per-instance
         * field.
         */
        public static final class TipDefault extends PaymentState.TipState implements PaymentState.ResIdProvider {

            @NotNull
            public static final PaymentState.TipState.TipDefault INSTANCE;

            public static final int resId;

            static {
                TipDefault instance = new TipDefault();
                INSTANCE = instance;
                resId = string.tip_title;
            }

            @Override
            public int getResId() {
                return resId;
            }

            public TipDefault() {
                super(null);
            }
        }

        /**
         * The only tip state tagged Retryable.
         */
        public static final class TipDisabled extends PaymentState.TipState implements PaymentState.Retryable {

            @NotNull
            public static final PaymentState.TipState.TipDisabled INSTANCE;

            static {
                TipDisabled instance = new TipDisabled();
                INSTANCE = instance;
            }

            public TipDisabled() {
                super(null);
            }
        }

        /**
         * Holds a percent tip for each dialog mode. The map is stored as passed, not copied, so it
         * reflects any later changes the caller makes to it.
         */
        public static final class TipMap extends PaymentState.TipState implements PaymentState.ResIdProvider {

            @NotNull
            public final Map<TipDialogMode, TipSelection.PercentTip> tipMap;
            /**
             * Set to the same id for every TipMap, whatever its map holds, so the title never
             * varies between instances.
             */
            public final int resId;

            public TipMap(@NotNull Map<TipDialogMode, TipSelection.PercentTip> tipMap) {
                super(null);
                Intrinsics.checkNotNullParameter(tipMap, "tipMap");
                this.tipMap = tipMap;
                this.resId = string.tip_title;
            }

            @Override
            public int getResId() {
                return this.resId;
            }

            @NotNull
            public final Map<TipDialogMode, TipSelection.PercentTip> getTipMap() {
                return this.tipMap;
            }

            /**
             * Destructuring accessor; it returns the same map as getTipMap.
             */
            @NotNull
            public final Map<TipDialogMode, TipSelection.PercentTip> component1() {
                return this.tipMap;
            }

            /**
             * Returns a new TipMap that wraps the given map; resId is reset to the same constant.
             */
            @NotNull
            public final PaymentState.TipState.TipMap copy(@NotNull Map<TipDialogMode, TipSelection.PercentTip> tipMap) {
                Intrinsics.checkNotNullParameter(tipMap, "tipMap");
                return new PaymentState.TipState.TipMap(tipMap);
            }

            /**
             * Bit 0 of mask set keeps the current tipMap; otherwise the map argument is used.
             */
            public static PaymentState.TipState.TipMap copy$default(PaymentState.TipState.TipMap state, Map tipMap, int mask, Object unused) {
                if ((mask & 1) != 0) {
                    tipMap = state.tipMap;
                }

                return state.copy(tipMap);
            }

            @Override
            @NotNull
            public String toString() {
                return "IsEnabled(tipMap=" + this.tipMap + ")";
            }

            @Override
            public int hashCode() {
                // Only tipMap feeds hashCode and equals. resId is the same for every instance, so
                // leaving it out changes no result.
                return this.tipMap.hashCode();
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof PaymentState.TipState.TipMap)) {
                    return false;
                } else {
                    PaymentState.TipState.TipMap that = (PaymentState.TipState.TipMap)other;
                    if (!Intrinsics.areEqual(this.tipMap, that.tipMap)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }

        /**
         * Implements ResIdProvider without defining getResId, so every concrete subclass must
         * return its own id.
         */
        public abstract static class TipOption extends PaymentState.TipState implements PaymentState.ResIdProvider {

            public TipOption() {
                super(null);
            }

            public TipOption(DefaultConstructorMarker marker) {
                this();
            }

            public static final class TipAmount extends PaymentState.TipState.TipOption {

                @NotNull
                public static final PaymentState.TipState.TipOption.TipAmount INSTANCE;

                /**
                 * The same tip_option_title id as TipPercent, so the two options share one title
                 * string.
                 */
                public static final int resId;

                static {
                    TipAmount instance = new TipAmount();
                    INSTANCE = instance;
                    resId = string.tip_option_title;
                }

                @Override
                public int getResId() {
                    return resId;
                }

                public TipAmount() {
                    super(null);
                }
            }

            /**
             * Differs from TipAmount only by being Dismissible.
             */
            public static final class TipPercent extends PaymentState.TipState.TipOption implements PaymentState.Dismissible {

                @NotNull
                public static final PaymentState.TipState.TipOption.TipPercent INSTANCE;

                public static final int resId;

                static {
                    TipPercent instance = new TipPercent();
                    INSTANCE = instance;
                    resId = string.tip_option_title;
                }

                @Override
                public int getResId() {
                    return resId;
                }

                public TipPercent() {
                    super(null);
                }
            }
        }

        /**
         * Groups the tip choices that end the tip step. Neither subclass has a resource id or a
         * tag interface.
         */
        public abstract static class TipSelected extends PaymentState.TipState {

            public TipSelected() {
                super(null);
            }

            public TipSelected(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * A singleton with no data.
             */
            public static final class CustomTip extends PaymentState.TipState.TipSelected {

                @NotNull
                public static final PaymentState.TipState.TipSelected.CustomTip INSTANCE;

                static {
                    CustomTip instance = new CustomTip();
                    INSTANCE = instance;
                }

                public CustomTip() {
                    super(null);
                }
            }

            /**
             * A singleton, like CustomTip; only the type tells the two choices apart.
             */
            public static final class NoTip extends PaymentState.TipState.TipSelected {

                @NotNull
                public static final PaymentState.TipState.TipSelected.NoTip INSTANCE;

                static {
                    NoTip instance = new NoTip();
                    INSTANCE = instance;
                }

                public NoTip() {
                    super(null);
                }
            }
        }
    }
}
