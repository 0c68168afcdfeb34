/*
 * Two singleton error pages, IneligibleUserError and ServiceError, fill PazeErrorFragmentBinding
 * from string resources and put an error icon above the title. Each bind loads the icon, sets the
 * title, message and button texts and attaches the click listener. It then sends one analytics
 * action. The PageData methods pass this object to PageDataUtils and GlassboxTracking.
 */
package SelvoFen.paze5;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.events.AnalyticsEvents;
import kotlin.jvm.functions.Function1;
import SelvoFen.tracking2.GlassboxTracking;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import SelvoFen.screenstate2.ScreenState;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.paze.PazeResources;
import com.sytarix.mbl.android.module.paze.databinding.PazeErrorFragmentBinding;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import java.util.Map;

/**
 * Base for Paze error screens. Each subclass fills the shared error layout, and its button sends
 * the Idle screen state, on which the Paze flow goes back.
 */
public abstract class PazeErrorBase implements PageData {
    public PazeErrorBase() {
    }
    /**
     * In both implementations the callback is called only from the button's click, never while
     * binding.
     */
    public abstract void bindError(@NotNull PazeErrorFragmentBinding binding, @NotNull Context context, @NotNull Function1<? super ScreenState, Unit> pazeNavigationInitializer);
    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }
    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }
    /**
     * The marker argument is ignored and the no-arg constructor runs. Both subclasses call this
     * with null.
     */
    public PazeErrorBase(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @SourceDebugExtension({ "SMAP\nPazeHubErrorImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PazeHubErrorImpl.kt\ncom/pnc/mbl/android/module/paze/internal/data/PazeHubErrorImpl$IneligibleUserError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,126:1\n1#2:127\n*E\n" })
    public static final class IneligibleUserError extends PazeErrorBase {
        @NotNull
        public static final IneligibleUserError INSTANCE = new IneligibleUserError();

        public IneligibleUserError() {
            super(null);
        }

        // Idle is sent whichever view triggered the click.
        public static final void onButtonClick(Function1 pazeNavigationInitializer, View view) {
            // Throws if the captured callback is null, before anything is sent.
            Intrinsics.checkNotNullParameter(pazeNavigationInitializer, "$pazeNavigationInitializer");
            pazeNavigationInitializer.invoke(ScreenState.Idle.INSTANCE);
        }

        @Override
        public void bindError(@NotNull PazeErrorFragmentBinding binding, @NotNull Context context,
                @NotNull Function1<? super ScreenState, Unit> pazeNavigationInitializer) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(pazeNavigationInitializer, "pazeNavigationInitializer");
            // AppCompatResources returns null when the drawable cannot be loaded. In that case the
            // title shows no icon.
            Drawable drawable = AppCompatResources.getDrawable(context, PazeResources.drawable.ic_error);
            if (drawable != null) {
                // The bounds are set to the drawable's own width and height, the same size the
                // WithIntrinsicBounds call below applies.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            } else {
                drawable = null;
            }
            AppCompatTextView titleView = binding.titleText;
            // The icon goes in the second slot, the top, so it sits above the title text. The
            // start, end and bottom slots are cleared.
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
            titleView.setText(context.getString(PazeResources.string.ineligible_user_title));
            // Visibility is set on every bind, so the title shows whatever state the view was in
            // before.
            titleView.setVisibility(View.VISIBLE);
            AppCompatTextView messageView = binding.messageText;
            // Clears any compound drawables on the message view, such as ones from an earlier bind
            // of the same view.
            messageView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            messageView.setText(context.getString(PazeResources.string.ineligible_user_message));
            messageView.setVisibility(View.VISIBLE);
            RippleButton button = binding.primaryButton;
            button.setText(context.getString(PazeResources.string.ineligible_user_button));
            button.setOnClickListener(clicked -> onButtonClick(pazeNavigationInitializer, clicked));
            // Sent after the views are filled, once per bindError call.
            AdobeAnalytics.trackAction(AnalyticsEvents.Paze.ineligibleUser(null));
        }
    }

    @SourceDebugExtension({ "SMAP\nPazeHubErrorImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PazeHubErrorImpl.kt\ncom/pnc/mbl/android/module/paze/internal/data/PazeHubErrorImpl$ServiceError\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,126:1\n1#2:127\n*E\n" })
    public static final class ServiceError extends PazeErrorBase {
        @NotNull
        public static final ServiceError INSTANCE = new ServiceError();

        public ServiceError() {
            super(null);
        }

        // Same behaviour as IneligibleUserError's handler: the view is ignored and Idle is sent.
        private static final void onButtonClick(Function1 pazeNavigationInitializer, View view) {
            Intrinsics.checkNotNullParameter(pazeNavigationInitializer, "$pazeNavigationInitializer");
            pazeNavigationInitializer.invoke(ScreenState.Idle.INSTANCE);
        }

        @Override
        public void bindError(@NotNull PazeErrorFragmentBinding binding, @NotNull Context context,
                @NotNull Function1<? super ScreenState, Unit> pazeNavigationInitializer) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(pazeNavigationInitializer, "pazeNavigationInitializer");
            // A null result here also leaves the title without an icon.
            Drawable drawable = AppCompatResources.getDrawable(context, PazeResources.drawable.ic_error);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            } else {
                drawable = null;
            }
            AppCompatTextView titleView = binding.titleText;
            // This page sets the title's visibility before its icon and text. It leaves the
            // message view's visibility and compound drawables as they were.
            titleView.setVisibility(View.VISIBLE);
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
            titleView.setText(context.getString(PazeResources.string.service_error_title));
            // Only the message text is replaced. Other message-view properties keep their current
            // values.
            binding.messageText.setText(context.getString(PazeResources.string.service_error_message));
            RippleButton button = binding.primaryButton;
            button.setText(context.getString(PazeResources.string.service_error_button));
            button.setOnClickListener(clicked -> onButtonClick(pazeNavigationInitializer, clicked));
            // Made visible after the listener is attached. The click still only sends Idle.
            button.setVisibility(View.VISIBLE);
            // Sent once per bindError call, after the button is shown.
            AdobeAnalytics.trackAction(AnalyticsEvents.Paze.serviceError(null));
        }
    }
}
