/*
 * Shows the privacy preferences popup as one node of a chain: canHandle checks a persisted flag,
 * and handle builds the dialog, registers a shared navigation logger and wires three buttons. Each
 * button path settles the flag. It then either hands the visitor to the next node with passOn, or
 * opens the preferences page and later returns to the accounts summary before passing on. The
 * dialog builder, root view and binding are lazy and are created once per popup on first use;
 * complete dismisses the dialog and clears it.
 */
package SelvoFen.privacypreferences;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.binding3.FrontDoorPopupBinding;
import SelvoFen.chain.ChainNode;
import SelvoFen.chain.FlowContext;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.privacyoptout.PrivacyPreferencesFragment;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.profile.PrivacyPreferencesSuccessPageData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

@SourceDebugExtension({"SMAP\nFrontDoorPopUpPrivacyPreferences.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FrontDoorPopUpPrivacyPreferences.kt\ncom/pnc/mbl/functionality/ux/frontdoorpopup/impls/privacypreferences/FrontDoorPopUpPrivacyPreferences\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,169:1\n1#2:170\n262#3,2:171\n*S KotlinDebug\n*F\n+ 1 FrontDoorPopUpPrivacyPreferences.kt\ncom/pnc/mbl/functionality/ux/frontdoorpopup/impls/privacypreferences/FrontDoorPopUpPrivacyPreferences\n*L\n107#1:171,2\n*E\n"})
public final class PrivacyPreferencesPopUp extends ChainNode {

    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    public final Context context;

    // The next node, which is also given to the ChainNode constructor; here it is read only by
    // getChainNode.
    @Nullable
    public final ChainNode chainNode;

    // Created on first use and reused by every bindViews call, which sets the custom view and
    // shows a new dialog from it.
    @NotNull
    public final Lazy dialogBuilderLazy;

    // Inflated once without a parent; bindingLazy binds this same view, so the wired buttons live
    // inside the dialog's custom view.
    @NotNull
    public final Lazy rootViewLazy;

    @NotNull
    public final Lazy bindingLazy;

    // Set by bindViews and cleared by complete.
    @Nullable
    public GenericDialog dialog;

    // Static, so every popup registers and removes the same listener instance, which lets a
    // removal match the earlier registration.
    @NotNull
    public static final Lazy<PopUpNavigationListener> navigationListenerLazy = LazyKt.lazy(ListenerFactory.INSTANCE);

    public static final String TAG = PrivacyPreferencesPopUp.class.getSimpleName();

    public PrivacyPreferencesPopUp(@NonNull @NotNull Context context, @androidx.annotation.Nullable @Nullable ChainNode chainNode) {
        // Nothing is built here; the three lazies only capture this popup and run their factories
        // on first access.
        super(chainNode);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.chainNode = chainNode;
        final class TitleFactory extends Lambda<GenericDialog.Builder> implements Function0<GenericDialog.Builder> {
            public TitleFactory() {
                super(0);
            }

            @Override
            @NotNull
            public final GenericDialog.Builder invoke() {
                GenericDialog.Builder builder = new GenericDialog.Builder(contextOf(PrivacyPreferencesPopUp.this));
                builder.setTitleRes(R.string.front_door_popup_privacy_preferences_title);
                builder.setTitleLayoutType(0);
                builder.setMessageRes(R.string.front_door_popup_privacy_preferences_body);
                builder.setTextSizeRes(R.dimen.text_size_16);
                // Requests a dialog that outside taps and cancel do not close; the button handlers
                // call complete to dismiss it.
                builder.setCanceledOnTouchOutside(false);
                builder.setCancelable(false);
                return builder;
            }
        }

        this.dialogBuilderLazy = LazyKt.lazy(new TitleFactory());
        final class ViewFactory extends Lambda<View> implements Function0<View> {
            public ViewFactory() {
                super(0);
            }

            @Override
            public final View invoke() {
                // A null parent with attachToRoot false returns the inflated layout itself, ready
                // to be set as the dialog's custom view.
                return LayoutInflater.from(contextOf(PrivacyPreferencesPopUp.this)).inflate(R.layout.front_door_popup_privacy_preferences_layout, null, false);
            }
        }

        this.rootViewLazy = LazyKt.lazy(new ViewFactory());
        final class BindingFactory extends Lambda<FrontDoorPopupBinding> implements Function0<FrontDoorPopupBinding> {
            public BindingFactory() {
                super(0);
            }

            @Override
            @NotNull
            public final FrontDoorPopupBinding invoke() {
                return FrontDoorPopupBinding.bind(rootViewOf(PrivacyPreferencesPopUp.this));
            }
        }

        this.bindingLazy = LazyKt.lazy(new BindingFactory());
    }

    // Handler for the maybe-later button: it keeps the popup required so canHandle stays true,
    // hides the maybe-later option for the next showing, passes the visitor on, closes the dialog
    // and removes the shared listener.
    public static final void onOptOutClick(PrivacyPreferencesPopUp this$0, FlowContext visitor, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(visitor, "$visitor");
        AppPreferences.setFrontDoorPopupPrivacyPreferencesRequired(true);
        AppPreferences.setFrontDoorPopupDisplayMaybeLaterOption(false);
        this$0.passOn(visitor);
        this$0.complete();
        NavigationEngine.getInstance().removeNavigationListener(Companion.getListener(companion));
        Unit unit = Unit.INSTANCE;
        companion.log("Unregistering NavigationEngine.Listener", 3);
    }

    private final View getRootView() {
        return (View) this.rootViewLazy.getValue();
    }

    public final void bindViews(final FlowContext visitor) {
        // Registered on each bindViews call; the close, maybe-later and final success paths remove
        // it, and all of them use the one static listener.
        NavigationEngine.getInstance().addNavigationListener(Companion.getListener(companion));
        Unit unit = Unit.INSTANCE;
        companion.log("Registering NavigationEngine.Listener", 3);
        FrontDoorPopupBinding binding = getBinding();

        binding.reviewButton.setOnClickListener(view -> onAcceptClick(this, visitor, view));
        binding.dismissButton.setOnClickListener(view -> onCloseClick(this, visitor, view));
        View maybeLaterButton = binding.maybeLaterButton;
        Intrinsics.checkNotNull(maybeLaterButton);
        // 0 and 8 are View.VISIBLE and View.GONE, so the button appears only while the persisted
        // maybe-later option is true, and onOptOutClick turns that option off.
        maybeLaterButton.setVisibility(AppPreferences.isFrontDoorPopupDisplayMaybeLaterOption() ? 0 : 8);
        maybeLaterButton.setOnClickListener(view -> onOptOutClick(this, visitor, view));

        // getBinding above has already inflated the root view, so the dialog shows the same view
        // whose buttons were just wired.
        this.dialog = getDialogBuilder().setCustomView(getRootView()).show();
    }

    @Override // SelvoFen.chain.ChainNode
    public boolean canHandle() {
        // Driven only by the persisted flag, which the close and accept paths clear and the
        // maybe-later path sets.
        return AppPreferences.isFrontDoorPopupPrivacyPreferencesRequired();
    }

    @Override // SelvoFen.chain.ChainNode
    public void complete() {
        // Dismisses only when a dialog exists and then drops the reference, so a second call does
        // nothing.
        GenericDialog genericDialog = this.dialog;
        if (genericDialog != null) {
            genericDialog.dismiss();
            Unit unit = Unit.INSTANCE;
        }
        this.dialog = null;
    }

    public final PrivacyPreferencesSuccessPageData createSuccessPageData(final FlowContext visitor) {
        // The success page's button runs onOptOutSuccessClick with the same visitor, which
        // continues the accept path after the preferences page.
        return new PrivacyPreferencesSuccessPageData(R.string.privacy_optout_back_to_accounts, view -> onOptOutSuccessClick(this, visitor, view));
    }

    public final FrontDoorPopupBinding getBinding() {
        return (FrontDoorPopupBinding) this.bindingLazy.getValue();
    }

    public final GenericDialog.Builder getDialogBuilder() {
        return (GenericDialog.Builder) this.dialogBuilderLazy.getValue();
    }

    @Override // SelvoFen.chain.ChainNode
    public void handle(@Nullable FlowContext visitor) {
        // A null visitor leaves the popup unshown, since every button handler needs the visitor.
        if (visitor != null) {
            bindViews(visitor);
        }
    }

    public static final void onAcceptClick(PrivacyPreferencesPopUp this$0, FlowContext visitor, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(visitor, "$visitor");
        // Opens the preferences page with the success data; the dialog stays up until navigation
        // completes and finishAndDismiss closes it, and the listener stays registered until
        // finishOptOut.
        NavigationEngine.newAction()
            .asForward()
            .withToPageControllerClass(PrivacyPreferencesFragment.class)
            .withPageData(this$0.createSuccessPageData(visitor))
            .setNavigationCompleteListener(() -> finishAndDismiss(visitor, this$0))
            .navigate();
    }

    public static final void finishAndDismiss(FlowContext visitor, PrivacyPreferencesPopUp this$0) {
        Intrinsics.checkNotNullParameter(visitor, "$visitor");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Clears the required flag, finishes the visitor and closes the dialog without passOn;
        // passOn happens later in finishOptOut when the success page's button is used.
        AppPreferences.setFrontDoorPopupPrivacyPreferencesRequired(false);
        visitor.finish();
        this$0.complete();
    }

    public static final void onCloseClick(PrivacyPreferencesPopUp this$0, FlowContext visitor, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(visitor, "$visitor");
        // Close path: the popup is no longer required, the visitor moves to the next node, the
        // dialog closes and the shared listener is removed.
        AppPreferences.setFrontDoorPopupPrivacyPreferencesRequired(false);
        this$0.passOn(visitor);
        this$0.complete();
        NavigationEngine.getInstance().removeNavigationListener(Companion.getListener(companion));
        Unit unit = Unit.INSTANCE;
        companion.log("Unregistering NavigationEngine.Listener", 3);
    }

    public static final void onOptOutSuccessClick(final PrivacyPreferencesPopUp this$0, final FlowContext visitor, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(visitor, "$visitor");
        // Goes back to the accounts summary, and only after navigation completes does it pass the
        // visitor on and remove the listener.
        NavigationEngine.newAction()
            .asBackward()
            .withToPageControllerClass(AccountsSummaryFragment.class)
            .setNavigationCompleteListener(() -> finishOptOut(this$0, visitor))
            .navigate();
    }

    public static final void finishOptOut(final PrivacyPreferencesPopUp this$0, final FlowContext visitor) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(visitor, "$visitor");
        this$0.passOn(visitor);
        NavigationEngine.getInstance().removeNavigationListener(Companion.getListener(companion));
        Unit unit = Unit.INSTANCE;
        companion.log("Unregistering NavigationEngine.Listener", 3);
    }

    // Static accessors through which the local factory classes in the constructor reach the
    // context and the root view.
    public static final Context contextOf(PrivacyPreferencesPopUp popUp) {
        return popUp.context;
    }

    public static final View rootViewOf(PrivacyPreferencesPopUp popUp) {
        return popUp.getRootView();
    }

    public static final Lazy getNavigationListener() {
        return navigationListenerLazy;
    }

    public static final String getTagName() {
        return TAG;
    }

    @Nullable
    public final ChainNode getChainNode() {
        return chainNode;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Static bridges that forward to the instance methods below, used by the listener and the
         * click handlers.
         */
        public static final PopUpNavigationListener getListener(Companion companion) {
            return companion.getListenerValue();
        }

        public static final String describeNavigation(Companion companion, NavigationEngine.NavigationAction data) {
            return companion.describeNavigation(data);
        }

        public static final void logInfo(Companion companion, String message, int priority) {
            companion.log(message, priority);
        }

        public final PopUpNavigationListener getListenerValue() {
            // The first call creates the listener through ListenerFactory, and later calls return
            // that same instance.
            return (PopUpNavigationListener) PrivacyPreferencesPopUp.getNavigationListener().getValue();
        }

        public final String describeNavigation(NavigationEngine.NavigationAction data) {
            // checkNotNull throws NullPointerException when the engine has no current page, so
            // this must run while one is shown.
            Page currentPageController = NavigationEngine.getInstance().getCurrentPageController();
            Intrinsics.checkNotNull(currentPageController);
            String currentPageName = Reflection.getOrCreateKotlinClass(currentPageController.getClass()).getSimpleName();
            Class<?> toPageControllerClass = data.getToPageControllerClass();
            String simpleName = toPageControllerClass != null ? toPageControllerClass.getSimpleName() : null;
            PageData pageDataValue = data.getPageDataValue();
            // Example: leaving a page of class A for class B with no page data and a stack size of
            // 2 gives "Leaving A for B without data; NavigationEngine stack size is 2", and a null
            // target class prints "for null".
            return "Leaving " + currentPageName + " for " + simpleName + " with" + (pageDataValue != null ? " data " + pageDataValue : "out data") + "; NavigationEngine stack size is " + NavigationEngine.getInstance().getStackSize();
        }

        public final void log(String balls, int mask) {
            // The int is passed to Timber as the log priority, with the class's simple name as the
            // tag.
            Timber.tag(PrivacyPreferencesPopUp.getTagName()).log(mask, balls);
        }

        public Companion() {
        }
    }
}
