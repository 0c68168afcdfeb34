package SelvoFen.dialogs;

import SelvoFen.W.q;
import SelvoFen.gM.l;
import SelvoFen.iI.R0;

import android.content.Context;

/**
 * Every setter except setWindowStyle returns a DialogBuilder so calls can be chained. build()
 * produces the AlertDialogView.
 */
public interface DialogBuilder {
    @l
    AlertDialogView build();

    /**
     * The shown helper of the same name runs the configurator on the builder and then returns
     * build()'s result.
     */
    @l
    AlertDialogView configureAndShow(@l SelvoFen.GI.l<? super DialogBuilder, R0> configurator);

    @l
    DialogBuilder clearMessage();

    @l
    DialogBuilder clearTitle();

    @l
    DialogBuilder configure(@l SelvoFen.GI.l<? super AlertDialogView, R0> action);

    @l
    DialogBuilder hideCloseButton();

    @l
    DialogBuilder setCancelable(boolean cancelable);

    @l
    DialogBuilder setContent(@l DialogConfig.AppearanceConfig.TextAppearance.ContentAppearance contentAppearance);

    @l
    DialogBuilder setContext(@l Context context);

    @l
    DialogBuilder setCustomView(@l DialogConfig.AppearanceConfig.CustomViewAppearance customViewAppearance);

    @l
    DialogBuilder setDefaultStyle();

    @l
    DialogBuilder setDialogHeight(@q int heightRes);

    @l
    DialogBuilder setDialogWidth(@q int widthRes);

    @l
    DialogBuilder setExtraButton(@l DialogConfig.ButtonConfig buttonConfig);

    @l
    DialogBuilder setFormat(@l DialogConfig.AppearanceConfig.TextAppearance.FormatAppearance formatAppearance);

    @l
    DialogBuilder setFullScreen();

    @l
    DialogBuilder setIcon(@l DialogConfig.AppearanceConfig.IconAppearance iconAppearance);

    @l
    DialogBuilder setLightTheme();

    @l
    DialogBuilder setNegativeButton(@l DialogConfig.ButtonConfig buttonConfig);

    @l
    DialogBuilder setNeutralButton(@l DialogConfig.ButtonConfig buttonConfig);

    @l
    DialogBuilder setPositiveButton(@l DialogConfig.ButtonConfig buttonConfig);

    /**
     * When show is left out through the default-argument helper, it is false.
     */
    @l
    DialogBuilder setShowCustomDisclosure(boolean show);

    /**
     * The only setter that returns nothing, so it ends a call chain.
     */
    void setWindowStyle(int style);

    interface BuilderProvider {
        @l
        DialogBuilder getNewBuildHandler();
    }
}
