/*
 * Static helpers that prepare views for the receipt screens. setupRecyclerView applies the
 * fixed-size, divider and animator settings and then runs the caller's configure block. The header
 * and summary builders take a fresh DialogBuilder from the provider, make it non-cancelable with
 * no message and centered text, and add an icon or a size. They then run the caller's preparation.
 * Each $default variant fills in the arguments whose mask bit is set and forwards to the full
 * method, while refreshView forces both a redraw and a new layout pass.
 */
package SelvoFen.receipt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.dialogs.DialogBuilder;
import SelvoFen.dialogs.DialogConfig;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.UiResourceIds;

@SourceDebugExtension("SMAP\nMobileAcceptViewKtx.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptViewKtx.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/shared/view/MobileAcceptViewKtxKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,90:1\n1#2:91\n*E\n")
public final class MobileAcceptViewKt {
    @NotNull
    public static final RecyclerView setupRecyclerView(@NotNull RecyclerView recyclerView, boolean addDivider, boolean animateItems, final boolean hasFixedSize, @NotNull kotlin.jvm.functions.Function1<? super RecyclerView, Unit> function1) {
        Intrinsics.checkNotNullParameter(recyclerView, "<this>");
        Intrinsics.checkNotNullParameter(function1, "configure");
        recyclerView.setHasFixedSize(hasFixedSize);
        if (addDivider) {
            // Orientation 1 is DividerItemDecoration.VERTICAL, so a line is drawn between stacked
            // rows. Each call adds one more decoration to the view.
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), 1));
        }
        if (animateItems) {
            recyclerView.setItemAnimator(new DefaultItemAnimator());
        }
        // The block runs after the presets, so it can override any of them. The same view is
        // returned so calls can be chained.
        function1.invoke(recyclerView);
        return recyclerView;
    }

    /**
     * Each set mask bit replaces one argument with its default: bit 1 turns the divider on, bit 2
     * turns the animator off, bit 4 turns fixed size on, and bit 8 uses a configure step that does
     * nothing. For example, mask 10 (bits 2 and 8) keeps the passed addDivider and hasFixedSize,
     * forces animateItems to false and skips configuration.
     */
    public static RecyclerView setupRecyclerView$default(RecyclerView recyclerView, boolean addDivider, boolean animateItems, boolean hasFixedSize, kotlin.jvm.functions.Function1 function1, int mask, Object handler) {
        if ((mask & 1) != 0) {
            addDivider = true;
        }
        if ((mask & 2) != 0) {
            animateItems = false;
        }
        if ((mask & 4) != 0) {
            hasFixedSize = true;
        }
        if ((mask & 8) != 0) {
            function1 = RecyclerViewNoOpConfig.INSTANCE;
        }
        return setupRecyclerView(recyclerView, addDivider, animateItems, hasFixedSize, function1);
    }

    @NotNull
    public static final DialogBuilder newHeaderBuilder(@NotNull DialogBuilder.BuilderProvider builderProvider) {
        Intrinsics.checkNotNullParameter(builderProvider, "<this>");
        DialogBuilder newBuildHandler = builderProvider.getNewBuildHandler();
        newBuildHandler.setCancelable(false);
        newBuildHandler.clearMessage();
        // The same header_icon_size dimension is passed for both size arguments, and the last
        // argument supplies the icon's content description.
        newBuildHandler.setIcon(new DialogConfig.AppearanceConfig.IconAppearance(ResourceIds.drawable.header_icon, UiResourceIds.dimen.header_icon_size, UiResourceIds.dimen.header_icon_size, ResourceIds.string.header_icon_description));
        // 17 is Gravity.CENTER
        newBuildHandler.setFormat(new DialogConfig.AppearanceConfig.TextAppearance.FormatAppearance(17, UiResourceIds.color.dialog_text));
        return newBuildHandler;
    }

    /**
     * invalidate schedules a redraw and requestLayout schedules a new measure and layout pass, so
     * the view picks up changes to both its drawing and its size.
     */
    public static final void refreshView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.invalidate();
        view.requestLayout();
    }

    /**
     * Mask bit 1 swaps in HeaderBuilderNoOpConfig, so buildHeader still receives a non-null
     * preparation.
     */
    public static DialogBuilder buildHeader$default(DialogBuilder.BuilderProvider builderProvider, kotlin.jvm.functions.Function1 function1, int mask, Object handler) {
        if ((mask & 1) != 0) {
            function1 = HeaderBuilderNoOpConfig.INSTANCE;
        }
        return buildHeader(builderProvider, function1);
    }

    /**
     * Works like newHeaderBuilder but adds no icon; both the height and the width come from
     * summary_spacing.
     */
    public static final DialogBuilder newSummaryBuilder(DialogBuilder.BuilderProvider builderProvider) {
        DialogBuilder newBuildHandler = builderProvider.getNewBuildHandler();
        newBuildHandler.setCancelable(false);
        newBuildHandler.clearMessage();
        newBuildHandler.setDialogHeight(UiResourceIds.dimen.summary_spacing);
        newBuildHandler.setDialogWidth(UiResourceIds.dimen.summary_spacing);
        // 17 is Gravity.CENTER
        newBuildHandler.setFormat(new DialogConfig.AppearanceConfig.TextAppearance.FormatAppearance(17, UiResourceIds.color.dialog_text));
        return newBuildHandler;
    }

    @NotNull
    public static final DialogBuilder buildSummary(@NotNull DialogBuilder.BuilderProvider builderProvider, @NotNull kotlin.jvm.functions.Function1<? super DialogBuilder, Unit> function1) {
        Intrinsics.checkNotNullParameter(builderProvider, "<this>");
        Intrinsics.checkNotNullParameter(function1, "preparation");
        DialogBuilder newSummaryBuilder = newSummaryBuilder(builderProvider);
        // The preparation runs on top of the presets and can change them.
        function1.invoke(newSummaryBuilder);
        return newSummaryBuilder;
    }

    public static DialogBuilder buildSummary$default(DialogBuilder.BuilderProvider builderProvider, kotlin.jvm.functions.Function1 function1, int mask, Object handler) {
        if ((mask & 1) != 0) {
            function1 = SummaryBuilderNoOpConfig.INSTANCE;
        }
        return buildSummary(builderProvider, function1);
    }

    @NotNull
    public static final DialogBuilder buildHeader(@NotNull DialogBuilder.BuilderProvider builderProvider, @NotNull kotlin.jvm.functions.Function1<? super DialogBuilder, Unit> function1) {
        Intrinsics.checkNotNullParameter(builderProvider, "<this>");
        Intrinsics.checkNotNullParameter(function1, "preparation");
        DialogBuilder newHeaderBuilder = newHeaderBuilder(builderProvider);
        // Returns the same builder object the preparation received.
        function1.invoke(newHeaderBuilder);
        return newHeaderBuilder;
    }
}
