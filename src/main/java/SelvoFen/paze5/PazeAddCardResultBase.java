/*
 * Describes the page shown after adding a card to Paze, and fills that page's layout. Failure and
 * Success each bind the shared PazeAddCardResultFragmentBinding: they send an analytics action,
 * take texts and an icon from the ResultType enum, and make the action button call navigateBack.
 * The PageData methods pass the object to PageDataUtils and GlassboxTracking. cardLastFour and
 * cardName are mutable and only Success reads them, always from Success.INSTANCE, so they should
 * be set there before bindResult for the title to show them.
 */
package SelvoFen.paze5;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import SelvoFen.events.AnalyticsEvents;
import kotlin.jvm.functions.Function0;
import SelvoFen.tracking2.GlassboxTracking;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.paze.databinding.PazeAddCardResultFragmentBinding;

import java.util.Map;

public abstract class PazeAddCardResultBase implements PageData {
    /**
     * Passed as the first format argument of the success title. Null until set.
     */
    @Nullable
    public String cardLastFour;
    @Nullable
    public String cardName;
    public PazeAddCardResultBase() {
    }
    @Override
    public PageDataBundle asPageDataBundle() {
        // Passes this object to PageDataUtils. Neither subclass overrides it.
        return PageDataUtils.castToPageDataBundle(this);
    }
    /**
     * Both implementations fill the views and wire the button. navigateBack runs only when the
     * button is tapped, never during binding.
     */
    public abstract void bindResult(@NotNull PazeAddCardResultFragmentBinding binding, @NotNull Context context, @NotNull Function0<Unit> navigateBack);
    @Nullable
    public final String getCardLastFour() {
        return this.cardLastFour;
    }
    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }
    @Nullable
    public final String getCardName() {
        return this.cardName;
    }
    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }
    public final void setCardLastFour(@Nullable String cardLastFour) {
        this.cardLastFour = cardLastFour;
    }
    public final void setCardName(@Nullable String cardName) {
        this.cardName = cardName;
    }
    /**
     * The marker argument is ignored and the no-arg constructor runs. Both subclasses call this
     * with null.
     */
    public PazeAddCardResultBase(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Failure extends PazeAddCardResultBase {
        @NotNull
        public static final Failure INSTANCE = new Failure();

        public Failure() {
            super(null);
        }

        /**
         * The tapped view is ignored, and each tap runs navigateBack once.
         */
        public static final void onButtonClick(Function0 navigateBack, View view) {
            Intrinsics.checkNotNullParameter(navigateBack, "$navigateBack");
            navigateBack.invoke();
        }

        @Override
        public void bindResult(@NotNull PazeAddCardResultFragmentBinding binding, @NotNull Context context,
                @NotNull Function0<Unit> navigateBack) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
            // The action is sent on every bind, so binding the same page twice sends it twice.
            AdobeAnalytics.trackAction(AnalyticsEvents.Paze.addCardFailure(null));
            TextView view = binding.titleText;
            ResultType result = ResultType.FAILURE;
            // The failure title takes no format arguments, unlike the success title.
            view.setText(context.getString(result.getTitle()));
            binding.iconImage.setImageResource(result.getResultIcon());
            binding.bodyText.setText(context.getString(result.getSubtitle()));
            // The lambda captures this call's navigateBack. A later bind replaces the listener and
            // its callback.
            binding.actionButton.setOnClickListener(clicked -> onButtonClick(navigateBack, clicked));
        }
    }

    /**
     * Maps each outcome to Android resource ids for its title, subtitle and icon. The ids are
     * passed to getString and setImageResource.
     */
    public enum ResultType {
        SUCCESS(PazeResources.string.add_card_success_title, PazeResources.string.add_card_success_subtitle,
                PazeResources.drawable.ic_add_card_success),
        FAILURE(PazeResources.string.add_card_failure_title, PazeResources.string.add_card_failure_subtitle,
                PazeResources.drawable.ic_add_card_failure);

        /**
         * Cached list of the constants in declaration order, SUCCESS then FAILURE, which
         * getEntries returns.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int title;
        private final int subtitle;
        private final int resultIcon;

        ResultType(int title, int subtitle, int resultIcon) {
            this.title = title;
            this.subtitle = subtitle;
            this.resultIcon = resultIcon;
        }

        @NotNull
        public static EnumEntries<ResultType> getEntries() {
            return $ENTRIES;
        }

        public final int getResultIcon() {
            return resultIcon;
        }

        public final int getSubtitle() {
            return subtitle;
        }

        public final int getTitle() {
            return title;
        }
    }

    public static final class Success extends PazeAddCardResultBase {
        @NotNull
        public static final Success INSTANCE = new Success();

        public Success() {
            super(null);
        }

        /**
         * Same behaviour as Failure's handler: the view is ignored and navigateBack is called
         * once.
         */
        private static final void onButtonClick(Function0 navigateBack, View view) {
            Intrinsics.checkNotNullParameter(navigateBack, "$navigateBack");
            navigateBack.invoke();
        }

        @Override
        public void bindResult(@NotNull PazeAddCardResultFragmentBinding binding, @NotNull Context context,
                @NotNull Function0<Unit> navigateBack) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(navigateBack, "navigateBack");
            AdobeAnalytics.trackAction(AnalyticsEvents.Paze.addCardSuccess(null));
            TextView view = binding.titleText;
            ResultType result = ResultType.SUCCESS;
            int title = result.getTitle();
            // Card details come from the shared singleton, not from this, so values set on
            // Success.INSTANCE appear whichever Success object is bound.
            PazeAddCardResultBase instance = Success.INSTANCE;
            // The title resource is formatted with cardLastFour, then cardName. Null values are
            // passed through as they are.
            view.setText(context.getString(title, instance.getCardLastFour(), instance.getCardName()));
            binding.bodyText.setText(context.getString(result.getSubtitle()));
            binding.iconImage.setImageResource(result.getResultIcon());
            // Replaces any earlier listener on the button with one bound to this call's
            // navigateBack.
            binding.actionButton.setOnClickListener(clicked -> onButtonClick(navigateBack, clicked));
        }
    }
}
