/*
 * Fills the result screen shown after a card-removal attempt. A caller takes
 * FailureResult.instance or SuccessResult.instance and calls bind with the fragment's view
 * binding, a Context and a back-navigation callback. Each bind records an analytics state, fills
 * the texts and image from a ResultStyle entry, and wires buttons whose clicks end in
 * navigateBack. The card field is set through setCard before bind, and the success screen formats
 * its account name and last four digits into its text. Page-data and tracking support are handed
 * to PageDataUtils and GlassboxTracking.
 */
package SelvoFen.paze.cardremoval;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Helpers.PhoneDialer;
import SelvoFen.routes.PazePage;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.Unit;
import SelvoFen.tracking2.GlassboxTracking;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeCard;
import com.sytarix.mbl.android.module.paze.databinding.PazeRemoveCardResultFragmentBinding;

import java.util.Map;

public abstract class RemoveCardResultBase
implements PageData {
    /**
     * Card the result refers to; null until setCard is called, and only the success screen reads
     * it.
     */
    @Nullable
    public PazeCard card;

    public RemoveCardResultBase() {
    }

    /**
     * Lets the nested subclasses call super(null); it does nothing beyond running the no-argument
     * constructor.
     */
    public RemoveCardResultBase(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Nullable
    public final PazeCard getCard() {
        return this.card;
    }

    @Override
    public boolean isPageDataBundle() {
        // Delegates the bundle check to PageDataUtils, so subclasses need no logic of their own
        // for it.
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        // GlassboxTracking builds the tracking map from this object, so the map reflects the
        // subclass and its current card.
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    public final void setCard(@Nullable PazeCard pazeCard) {
        this.card = pazeCard;
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        // Casts through PageDataUtils; callers should check isPageDataBundle first.
        return PageDataUtils.castToPageDataBundle(this);
    }

    /**
     * Each subclass fills the shared result layout and attaches click handlers, and every handler
     * it sets ends by invoking navigateBack.
     */
    public abstract void bind(@NotNull PazeRemoveCardResultFragmentBinding binding, @NotNull Context context, @NotNull Function0<Unit> navigateBack);

    /**
     * Error outcome, shown with a primary button that calls a support number and a secondary
     * button that only goes back.
     */
    public static final class FailureResult
    extends RemoveCardResultBase {
        @NotNull
        public static final FailureResult instance = new FailureResult();

        public FailureResult() {
            super(null);
        }

        /**
         * Casts context to Activity before dialling, so bind must get an Activity context or the
         * click throws ClassCastException. The dialer starts before navigateBack is invoked.
         */
        public static final void bind$lambda$1(Context context, Function0 navigateBack, View view) {
            Intrinsics.checkNotNullParameter(context, "$context");
            Intrinsics.checkNotNullParameter(navigateBack, "$navigateBack");
            PhoneDialer.INSTANCE.callResourceNumber((Activity)((Object)context), PazeResources.string.remove_card_contact_phone_number);
            navigateBack.invoke();
        }

        /**
         * Secondary button handler: leaves the screen without further action.
         */
        public static final void bind$lambda$2(Function0 navigateBack, View view) {
            Intrinsics.checkNotNullParameter(navigateBack, "$navigateBack");
            navigateBack.invoke();
        }

        @Override
        public void bind(@NotNull PazeRemoveCardResultFragmentBinding pazeRemoveCardResultFragmentBinding, @NotNull Context context, @NotNull Function0<Unit> navigateBack) {
            Intrinsics.checkNotNullParameter(pazeRemoveCardResultFragmentBinding, "binding");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
            // Records the unable-to-remove analytics state each time the screen is bound, before
            // any view is touched.
            AdobeAnalytics.trackState(PazePage.factory.manageCardErrorUnableToRemove(null));
            TextView textView = pazeRemoveCardResultFragmentBinding.subtitleText;
            ResultStyle resultStyle = ResultStyle.FAILURE;
            textView.setText((CharSequence)context.getString(resultStyle.getTitle()));
            pazeRemoveCardResultFragmentBinding.titleText.setText((CharSequence)context.getString(resultStyle.getSubtitle()));
            pazeRemoveCardResultFragmentBinding.imageView.setImageResource(resultStyle.getResultIcon());
            // Both buttons are made visible here, so the layout can keep them hidden until a
            // failure is shown.
            pazeRemoveCardResultFragmentBinding.primaryButton.setVisibility(View.VISIBLE);
            pazeRemoveCardResultFragmentBinding.primaryButton.setOnClickListener(view -> RemoveCardResultBase.FailureResult.bind$lambda$1(context, navigateBack, view));
            pazeRemoveCardResultFragmentBinding.secondaryButton.setVisibility(View.VISIBLE);
            pazeRemoveCardResultFragmentBinding.secondaryButton.setOnClickListener(view -> RemoveCardResultBase.FailureResult.bind$lambda$2(navigateBack, view));
        }
    }

    /**
     * Ties each outcome to three resource ids: a title string, a subtitle string and an icon
     * drawable. The success title takes two format arguments, while the failure title is used as
     * is.
     */
    public static enum ResultStyle {
        SUCCESS(PazeResources.string.remove_card_success_title, PazeResources.string.remove_card_success_subtitle, PazeResources.drawable.remove_card_success_icon),
        FAILURE(PazeResources.string.remove_card_failure_title, PazeResources.string.remove_card_failure_subtitle, PazeResources.drawable.remove_card_failure_icon);

        private static final EnumEntries $ENTRIES;
        private final int resultIcon;
        private final int subtitle;
        private final int title;

        static {
            $ENTRIES = EnumEntriesKt.enumEntries(ResultStyle.values());
        }

        private ResultStyle(int title, int subtitle, int resultIcon) {
            this.title = title;
            this.subtitle = subtitle;
            this.resultIcon = resultIcon;
        }

        @NotNull
        public static EnumEntries<ResultStyle> getEntries() {
            return $ENTRIES;
        }

        public final int getResultIcon() {
            return this.resultIcon;
        }

        public final int getSubtitle() {
            return this.subtitle;
        }

        public final int getTitle() {
            return this.title;
        }
    }

    /**
     * Success outcome, showing only a tertiary button that returns to the previous screen.
     */
    public static final class SuccessResult
    extends RemoveCardResultBase {
        @NotNull
        public static final SuccessResult instance = new SuccessResult();

        public SuccessResult() {
            super(null);
        }

        private static final void bind$lambda$1(Function0 navigateBack, View view) {
            Intrinsics.checkNotNullParameter(navigateBack, "$navigateBack");
            navigateBack.invoke();
        }

        @Override
        public void bind(@NotNull PazeRemoveCardResultFragmentBinding pazeRemoveCardResultFragmentBinding, @NotNull Context context, @NotNull Function0<Unit> navigateBack) {
            Intrinsics.checkNotNullParameter(pazeRemoveCardResultFragmentBinding, "binding");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
            // Records the removal-confirmed analytics state on every bind.
            AdobeAnalytics.trackState(PazePage.factory.manageCardRemoveConfirmed(null));
            TextView textView = pazeRemoveCardResultFragmentBinding.subtitleText;
            ResultStyle resultStyle = ResultStyle.SUCCESS;
            int title = resultStyle.getTitle();
            Object[] objectArray = new Object[2];
            // The card is read from the shared instance rather than from the receiver, so setCard
            // must be called on SuccessResult.instance before bind.
            SuccessResult successResult = instance;
            PazeCard pazeCard = successResult.getCard();
            // A missing card gives null for both format arguments. With a card whose account name
            // is "Checking" and last four digits "1234", the title resource is formatted with
            // ("Checking", "1234").
            objectArray[0] = pazeCard != null ? pazeCard.getAccountName() : null;
            PazeCard pazeCard2 = successResult.getCard();
            objectArray[1] = pazeCard2 != null ? pazeCard2.getLast4Digits() : null;
            textView.setText((CharSequence)context.getString(title, objectArray));
            pazeRemoveCardResultFragmentBinding.titleText.setText((CharSequence)context.getString(resultStyle.getSubtitle()));
            pazeRemoveCardResultFragmentBinding.imageView.setImageResource(resultStyle.getResultIcon());
            // Only the tertiary button is shown; the primary and secondary buttons keep whatever
            // visibility the layout gives them.
            pazeRemoveCardResultFragmentBinding.tertiaryButton.setVisibility(View.VISIBLE);
            pazeRemoveCardResultFragmentBinding.tertiaryButton.setOnClickListener(view -> SuccessResult.bind$lambda$1(navigateBack, view));
        }
    }
}
