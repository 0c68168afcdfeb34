/*
 * Contract for a screen that shows the digital-message tile: it exposes the DigitalMessagingSource
 * behind it and builds the tile from a visibility flag, a base URL, HTML and a link value. The
 * same tag string is available directly and through the constants holder reached via COMPANION.
 */
package SelvoFen.digitalmessaging;

import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import SelvoFen.layoutbinding.WebCardBinding;

@SourceDebugExtension({"SMAP\nDigitalMessagingAccountSummaryView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DigitalMessagingAccountSummaryView.kt\ncom/samplebank/mbl/android/module/shop/ui/digitalmessaging/DigitalMessagingAccountSummaryView\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,164:1\n262#2,2:165\n304#2,2:167\n262#2,2:169\n*S KotlinDebug\n*F\n+ 1 DigitalMessagingAccountSummaryView.kt\ncom/samplebank/mbl/android/module/shop/ui/digitalmessaging/DigitalMessagingAccountSummaryView\n*L\n57#1:165,2\n59#1:167,2\n67#1:169,2\n*E\n"})
public interface DigitalMessagingAccountSummaryView {

    @NotNull
    public static final String CMP_TAG = "cmp-text";

    @NotNull
    public static final DigitalMessagingAccountSummaryViewConstants COMPANION = DigitalMessagingAccountSummaryViewConstants.INSTANCE;

    @NotNull
    DigitalMessagingSource getDigitalMessagingAccountSummaryPresenter();

    // The arguments line up, in order, with those DigitalMessagingTileBinder.bindTile takes after
    // its view argument, so an implementation can pass them straight through.
    @NotNull
    WebCardBinding buildTile(boolean show, @NotNull String baseUrl, @NotNull String htmlString, @NotNull String jsonValue, @NotNull WebCardBinding digitalMessagingTileBinding);

    // Single shared instance whose CMP_TAG matches the interface's own constant.
    public static final class DigitalMessagingAccountSummaryViewConstants {

        @NotNull
        public static final String CMP_TAG = "cmp-text";
        public static final DigitalMessagingAccountSummaryViewConstants INSTANCE = new DigitalMessagingAccountSummaryViewConstants();
    }
}
