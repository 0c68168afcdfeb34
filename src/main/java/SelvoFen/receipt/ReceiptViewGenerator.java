/*
 * Turns a screen into a shareable receipt. Implementers name the views that only the receipt shows
 * and the controls to hide, and the default methods hand the finding of lists, the sharing and the
 * visibility toggling to ShareViewHelperKt. The Companion supplies file steps: saveBitmap runs
 * FileUtility's temp-file cleanup and writes the bitmap as a PNG, returning null on failure.
 * toContentUri turns a file into a FileProvider content URI, and getMimeType reads a URI's type
 * from the ContentResolver.
 */
package SelvoFen.receipt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.FileUtility;
import androidx.databinding.ViewDataBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;

import java.io.File;
import java.util.List;

@SourceDebugExtension("SMAP\nMobileAcceptReceiptViewGenerator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptReceiptViewGenerator.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/shared/view/MobileAcceptReceiptViewGenerator\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 View.kt\nandroidx/core/view/ViewKt\n+ 5 _Sequences.kt\nkotlin/sequences/SequencesKt___SequencesKt\n*L\n1#1,180:1\n2634#2:181\n2634#2:187\n2634#2:197\n2634#2:203\n1#3:182\n1#3:188\n1#3:198\n1#3:204\n260#4,4:183\n262#4,2:189\n260#4:195\n262#4,2:199\n262#4,2:201\n262#4,2:205\n759#5,2:191\n775#5,2:193\n778#5:196\n*S KotlinDebug\n*F\n+ 1 MobileAcceptReceiptViewGenerator.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/shared/view/MobileAcceptReceiptViewGenerator\n*L\n89#1:181\n125#1:187\n152#1:197\n174#1:203\n89#1:182\n125#1:188\n152#1:198\n174#1:204\n89#1:183,4\n125#1:189,2\n149#1:195\n153#1:199,2\n154#1:201,2\n175#1:205,2\n149#1:191,2\n149#1:193,2\n149#1:196\n*E\n")
public interface ReceiptViewGenerator {
    @NotNull
    public static final Companion COMPANION = Companion.INSTANCE;

    @SourceDebugExtension("SMAP\nMobileAcceptReceiptViewGenerator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptReceiptViewGenerator.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/shared/view/MobileAcceptReceiptViewGenerator$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,180:1\n1#2:181\n*E\n")
    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        @Nullable
        public final String getMimeType(@NotNull Uri uri, @NotNull Context context) {
            Intrinsics.checkNotNullParameter(uri, "<this>");
            Intrinsics.checkNotNullParameter(context, "c");
            // ContentResolver.getType returns null when the type is unknown, which is why the
            // result is nullable.
            return context.getContentResolver().getType(uri);
        }

        @Nullable
        public final File saveBitmap(@NotNull final Bitmap bitmap, @NotNull final Context context) {
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            Intrinsics.checkNotNullParameter(context, "c");
            // Any Exception thrown while deleting or saving ends in a logged null rather than a
            // crash.
            return runCatchingOrNull(new kotlin.jvm.functions.Function0<File>() {
                @Override
                @Nullable
                public File invoke() {
                    try {
                        // deleteTempFiles runs before the save, so whatever it removes stays gone
                        // even when the save then fails and null comes back.
                        FileUtility.deleteTempFiles();
                        return FileUtility.saveBitmapAsPng(context, bitmap, "RECEIPT-ACME");
                    } catch (Throwable th) {
                        // The throwable leaves unchanged, so runCatchingOrNull sees its real type.
                        throw rethrow(th);
                    }
                }
            });
        }

        /**
         * Catches Exception only, so an Error from the block is not logged and still propagates.
         * Each caught exception goes to UndeliverableErrorLogger before null is returned, so a
         * null result can also mean the block itself returned null.
         */
        public final <T> T runCatchingOrNull(kotlin.jvm.functions.Function0<? extends T> block) {
            try {
                return block.invoke();
            } catch (Exception e) {
                UndeliverableErrorLogger.log(e);
                return null;
            }
        }

        @NotNull
        public final Uri toContentUri(@NotNull File file, @NotNull Context context) {
            Intrinsics.checkNotNullParameter(file, "<this>");
            Intrinsics.checkNotNullParameter(context, "c");
            // The authority comes from a string resource and must match a FileProvider declared
            // for the app. getUriForFile throws IllegalArgumentException for a file outside the
            // provider's configured paths.
            Uri uri = FileProvider.getUriForFile(context, context.getString(ResourceIds.string.file_provider_authority), file);
            Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
            return uri;
        }

        // Passes checked exceptions of the file helpers through without declaring them.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is erased, so the cast is unchecked and the throwable is thrown as its real type.
            // The RuntimeException return type lets callers write throw rethrow(th).
            throw (T) thrown;
        }
    }

    /** The screen's own view, drawn as the receipt. */
    @NotNull
    default <T extends ViewDataBinding> ViewGroup createContainer(@NotNull T binding) {
        // The cast fails with ClassCastException if the binding's root is not a ViewGroup.
        return (ViewGroup) binding.getRoot();
    }

    @NotNull
    default List<RecyclerView> findRecyclerViews(@NotNull ViewGroup viewGroup) {
        return ShareViewHelperKt.getRecyclerViews(this, viewGroup);
    }

    /** The views that a header-only share keeps (prepareShareView); none unless a screen names them. */
    @NotNull
    default List<View> getHeaderViews() {
        return ShareViewHelperKt.getEmptyViews(this);
    }

    /** The views that only the receipt shows. */
    @NotNull
    List<View> getPrimaryViews();

    /** The screen's controls, hidden while the receipt is drawn. */
    @NotNull
    List<View> getSecondaryViews();

    /** Draws the container as the receipt and shares it. */
    default void attachTo(@NotNull ViewGroup viewGroup) {
        ShareViewHelperKt.shareView(this, viewGroup);
    }

    /** Shows the controls that the receipt hides, or hides them again. */
    default void reset() {
        ShareViewHelperKt.toggleVisibility(this);
    }

    /** Hides the receipt's own views again. */
    default void detachFrom(@NotNull ViewGroup viewGroup) {
        // GONE, unlike INVISIBLE, also removes the views' layout space.
        for (View view : getPrimaryViews()) {
            view.setVisibility(View.GONE);
        }
    }
}
