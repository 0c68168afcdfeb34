/*
 * Declares a fluent dialog builder. Most setters take DialogConfig values or flags and return a
 * DialogBuilder for chaining, and build() turns the collected settings into an AlertDialogView.
 */
package SelvoFen.dialogs;

import androidx.annotation.DimenRes;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import android.content.Context;

public interface DialogBuilder {
    @NotNull
    AlertDialogView build();

    /**
     * DialogBuilderDefaults.configureAndShow supplies one body for this: it runs the configurator
     * on this builder and then returns build(), and it calls no show() itself.
     */
    @NotNull
    AlertDialogView configureAndShow(@NotNull kotlin.jvm.functions.Function1<? super DialogBuilder, Unit> configurator);

    @NotNull
    DialogBuilder clearMessage();

    @NotNull
    DialogBuilder clearTitle();

    /**
     * The action receives the AlertDialogView, not the builder.
     */
    @NotNull
    DialogBuilder configure(@NotNull kotlin.jvm.functions.Function1<? super AlertDialogView, Unit> action);

    @NotNull
    DialogBuilder hideCloseButton();

    @NotNull
    DialogBuilder setCancelable(boolean cancelable);

    @NotNull
    DialogBuilder setContent(@NotNull DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance contentAppearance);

    @NotNull
    DialogBuilder setContext(@NotNull Context context);

    @NotNull
    DialogBuilder setCustomView(@NotNull DialogConfig.AppearanceConfig.CustomViewAppearance customViewAppearance);

    @NotNull
    DialogBuilder setDefaultStyle();

    @NotNull
    DialogBuilder setDialogHeight(@DimenRes int heightRes);

    @NotNull
    DialogBuilder setDialogWidth(@DimenRes int widthRes);

    @NotNull
    DialogBuilder setExtraButton(@NotNull DialogConfig.ButtonConfig buttonConfig);

    @NotNull
    DialogBuilder setFormat(@NotNull DialogConfig.AppearanceConfig.TextAppearance.FormatAppearance formatAppearance);

    @NotNull
    DialogBuilder setFullScreen();

    @NotNull
    DialogBuilder setIcon(@NotNull DialogConfig.AppearanceConfig.IconAppearance iconAppearance);

    @NotNull
    DialogBuilder setLightTheme();

    @NotNull
    DialogBuilder setNegativeButton(@NotNull DialogConfig.ButtonConfig buttonConfig);

    @NotNull
    DialogBuilder setNeutralButton(@NotNull DialogConfig.ButtonConfig buttonConfig);

    @NotNull
    DialogBuilder setPositiveButton(@NotNull DialogConfig.ButtonConfig buttonConfig);

    @NotNull
    DialogBuilder setShowCustomDisclosure(boolean show);

    /**
     * Unlike the other setters it returns void, so it cannot sit inside a call chain.
     */
    void setWindowStyle(int style);

    /**
     * Lets callers get a builder through getNewBuildHandler without naming an implementation.
     */
    interface BuilderProvider {
        @NotNull
        DialogBuilder getNewBuildHandler();
    }
}
