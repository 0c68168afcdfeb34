/*
 * Declares the presenter and view sides of the Zelle recipient screen, with a badge state enum and
 * list item models that both sides share. The view is a LoadableView tied to the presenter type.
 * The presenter pushes display state to the view through its show and update methods, and the view
 * reports user actions back through onContinue, onEditRecipient and onWarningDismissed.
 * RecipientsGroupItem carries the same label, info and recipient shapes that
 * ZelleRecipientsDetailView's group constructor takes.
 */
package SelvoFen.zelle3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.zelle8.ZelleEligibility;

import androidx.lifecycle.LiveData;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleRecipientDetailsModel;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleScamIndicator;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v1.payment.recipient.validate.ZelleRecipientValidateResponse;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface ZelleRecipientContract {

    /**
     * Three display states for a recipient badge. Each constant returns color resource IDs for the
     * badge background, its text and the briefcase icon.
     */
    public enum RecipientBadgeState {
        Eligible {

            @Override
            public int getBackgroundColorRes() {
                return R.color.pnc_blue_base;
            }

            @Override
            public int getTextColorRes() {
                return R.color.pnc_white;
            }

            @Override
            public int getBriefcaseColorRes() {
                return R.color.pnc_white;
            }
        },
        Ineligible {

            @Override
            public int getBackgroundColorRes() {
                return R.color.pnc_zelle_group_icon_grey;
            }

            @Override
            public int getTextColorRes() {
                return R.color.pnc_black_text;
            }

            @Override
            public int getBriefcaseColorRes() {
                return R.color.pnc_black_light;
            }
        },
        /**
         * Selected uses a transparent background, so only its text and briefcase colors set it
         * apart from the other states.
         */
        Selected {

            @Override
            public int getBackgroundColorRes() {
                return com.qualevik.fidosdklib.R.color.transparent;
            }

            @Override
            public int getTextColorRes() {
                return R.color.pnc_grey_sub_title_text;
            }

            @Override
            public int getBriefcaseColorRes() {
                return R.color.pnc_black_light;
            }
        };

        /**
         * Built once from values(), so getEntries() returns the same list on every call instead of
         * copying the array again.
         */
        private static final EnumEntries<RecipientBadgeState> ENTRIES = EnumEntriesKt.enumEntries(values());

        public abstract int getBackgroundColorRes();

        public abstract int getBriefcaseColorRes();

        public abstract int getTextColorRes();

        @NotNull
        public static EnumEntries<RecipientBadgeState> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * The view calls into this side for user actions and for per-destination data such as the
     * badge state and label of a TransferDestination.
     */
    public interface ZelleRecipientPresenter {
        @NotNull
        RecipientBadgeState getRecipientState(@NotNull TransferDestination transferDestination);

        /**
         * Nullable, so a destination can have no label. When one is present it is observable
         * LiveData, which the view should observe rather than read once.
         */
        @Nullable
        LiveData<CharSequence> getRecipientLabel(@NotNull TransferDestination transferDestination);

        @NotNull
        String getRecipientName();

        void onContinue();

        void onEditRecipient();

        void resume();

        void setScamIndicator(@NotNull ZelleScamIndicator zelleScamIndicator);

        void showProgress();

        void showTransactionDetails(@NotNull ZelleTransactionData zelleTransactionData, @Nullable ZelleEligibility zelleEligibility);

        void showValidatedRecipient(@NotNull Map.Entry<String, ZelleRecipientValidateResponse.Body> entry);

        /**
         * All three arguments are nullable. Kotlin callers can omit any of them, and
         * ZelleRecipientPresenterKt.onUpdate$default then passes null for each omitted one.
         */
        void onUpdate(@Nullable CharSequence charSequence, @Nullable Unit unit, @Nullable Pair<? extends TransferDestination, Integer> pair);

        /** OK on the view's invalid-token warning; the page stays as it is. */
        default void onWarningDismissed() {
        }

        /**
         * Every item carries a string resource ID for its label. Each subclass adds either one
         * name and token pair or a group of recipients.
         */
        public static abstract class RecipientListItem {
            public final int labelResId;

            public static final class NameAndTokenItem extends RecipientListItem {
                @NotNull
                public final Pair<String, String> nameAndToken;

                @NotNull
                public final Pair<String, String> getNameAndToken() {
                    return this.nameAndToken;
                }

                /**
                 * A null pair fails fast here, before the field is set.
                 */
                public NameAndTokenItem(@StringRes int i, @NotNull Pair<String, String> pair) {
                    super(i, null);
                    Intrinsics.checkNotNullParameter(pair, "nameAndToken");
                    this.nameAndToken = pair;
                }
            }

            public static final class RecipientsGroupItem extends RecipientListItem {
                @NotNull
                public final String info;
                @NotNull
                public final Collection<ZelleRecipient> recipients;

                @NotNull
                public final String getInfo() {
                    return this.info;
                }

                @NotNull
                public final Collection<ZelleRecipient> getRecipients() {
                    return this.recipients;
                }

                /**
                 * info and recipients are null-checked first. The collection is stored as the same
                 * reference, so later changes to it show through getRecipients().
                 */
                public RecipientsGroupItem(@StringRes int i, @NotNull String str, @NotNull Collection<? extends ZelleRecipient> collection) {
                    super(i, null);
                    Intrinsics.checkNotNullParameter(str, "info");
                    Intrinsics.checkNotNullParameter(collection, "recipients");
                    this.info = str;
                    // The cast only narrows the wildcard type for the getter. No elements are
                    // checked or copied.
                    this.recipients = (Collection<ZelleRecipient>) collection;
                }
            }

            /**
             * Delegates to the label constructor. Both subclasses pass null for the marker, which
             * is ignored.
             */
            public RecipientListItem(int i, DefaultConstructorMarker defaultConstructorMarker) {
                this(i);
            }

            public final int getLabelResId() {
                return this.labelResId;
            }

            public RecipientListItem(@StringRes int i) {
                this.labelResId = i;
            }
        }
    }

    /**
     * The view side. The presenter drives it through the show, set and update methods below.
     */
    public interface ZelleRecipientView extends LoadableView<ZelleRecipientPresenter> {
        /** The view's formatted string, under the name the amount presenter calls. */
        default String getString2(@StringRes int resId, Object... args) {
            return getString(resId, args);
        }

        void showDestinationAmount(@NotNull Pair<? extends TransferDestination, Integer> pair);

        void showEnrolledName(@NotNull String str);

        /**
         * Both counts are nullable, so the view must cope with either being absent.
         */
        void showRecipientCount(@Nullable Integer num, @Nullable Integer num2);

        void showRecipientDetails(@NotNull ZelleRecipientDetailsModel zelleRecipientDetailsModel);

        void showRecipientValidation(@NotNull Map.Entry<String, ZelleRecipientValidateResponse.Body> entry);

        void showServiceError(@NotNull PncError pncError);

        void showTransactionSummary(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4, @NotNull ZelleTransactionData zelleTransactionData);

        /**
         * A null message is accepted here and in setError.
         */
        void showWarning(@Nullable String str);

        void setError(@Nullable String str);

        void setLoadingState(boolean z);

        /**
         * Every parameter is nullable. Kotlin callers may omit any of them, and
         * ZelleRecipientViewKt.update$default fills each omitted one with null.
         */
        void update(@Nullable String str, @Nullable List<? extends TransferDestination> list, @Nullable String str2, @Nullable Boolean bool);
    }
}
