/*
 * Turns a rendered page bitmap into plain text with an on-device text recognizer and caches the
 * result per page index. recognizePage returns cached text at once when present; otherwise it
 * starts recognition, returns the recognizer client immediately, and later passes the joined text
 * to the caller's callback, caching it only when non-empty. buildText flattens blocks, lines and
 * elements into one string, and failures are printed without reaching the callback.
 */
package SelvoFen.pdf;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.functions.Function1;
import SelvoFen.TextRecognition.RecognizedText;
import SelvoFen.TextRecognition.TextRecognizer;
import SelvoFen.TextRecognition.TextRecognizers;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.textoptions.RecognizerOptions;
import SelvoFen.vision.FrameInput;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SourceDebugExtension({"SMAP\nImageTextRecognizer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ImageTextRecognizer.kt\ncom/pnc/mbl/framework/ux/components/pdf/ImageTextRecognizer\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,52:1\n1855#2:53\n1855#2:54\n1855#2,2:55\n1856#2:57\n1856#2:58\n*S KotlinDebug\n*F\n+ 1 ImageTextRecognizer.kt\ncom/pnc/mbl/framework/ux/components/pdf/ImageTextRecognizer\n*L\n42#1:53\n43#1:54\n44#1:55,2\n43#1:57\n42#1:58\n*E\n"})
public final class ImageTextRecognizer {

    // Insertion-ordered map from page index to recognized text; it holds only non-empty results,
    // so a page with no text is recognized again on every request.
    @NotNull

    public final Map<Integer, String> textCache = new LinkedHashMap<>();

    /**
     * Returns the cached text of the page, or starts recognition and returns the recognizer client.
     */
    @NotNull
    public final Object recognizePage(final int pageIndex, @NotNull Bitmap bitmap, @NotNull final Function1<? super String, Unit> onText) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(onText, "onText");
        // On a hit the cached String is returned and onText is not called; callers read
        // getCachedText first to get the text itself.
        Object result = this.textCache.get(Integer.valueOf(pageIndex));
        if (result == null) {
            TextRecognizer client = TextRecognizers.getClient(RecognizerOptions.DEFAULT);
            result = client;
            // Rotation 0 is passed, so the bitmap is read exactly as drawn.
            Task processInput = client.processInput(FrameInput.fromBitmap(bitmap, 0));
            final class RecognitionCallback extends Lambda implements Function1 {
                public RecognitionCallback() {
                    super(1);
                }

                public final void onTextsRecognized(@NotNull RecognizedText texts) {
                    Intrinsics.checkNotNullParameter(texts, "texts");
                    CharSequence extractText = extractText(ImageTextRecognizer.this, texts);
                    ImageTextRecognizer imageTextRecognizer = ImageTextRecognizer.this;
                    int key = pageIndex;
                    Function1<? super String, Unit> onTextCallback = onText;
                    // Empty text is not cached but is still delivered to onText, so a blank page
                    // gives the caller an empty string.
                    if (extractText.length() > 0) {
                        Integer index = key;
                        getTextCache(imageTextRecognizer).put(index, extractText);
                    }
                    ((Function1) onTextCallback).invoke(extractText);
                }

                @Override
                public Object invoke(Object value) {
                    onTextsRecognized((RecognizedText) value);
                    return Unit.INSTANCE;
                }
            }
            final Function1 callback = new RecognitionCallback();
            // Success runs the callback through invokeOnSuccess; failure only prints the stack
            // trace, so onText is never called and nothing is cached.
            processInput.addOnSuccessListener(value -> ImageTextRecognizer.invokeOnSuccess(callback, value))
                        .addOnFailureListener(exc -> ImageTextRecognizer.printError(exc));
            Intrinsics.checkNotNullExpressionValue(result, "apply(...)");
        }
        return result;
    }

    @Nullable

    public final String getCachedText(int pageIndex) {
        return this.textCache.get(Integer.valueOf(pageIndex));
    }

    // These static accessors let the inner callback class reach the cache and buildText through an
    // explicit receiver.
    public static final Map getTextCache(ImageTextRecognizer element) {
        return element.textCache;
    }

    public final String buildText(RecognizedText texts) {
        // Example: one block with the lines "Total" and "Due 5" gives "Total Due 5 \n", since each
        // element is followed by a space and a newline ends each block, not each line.
        if (texts.getTextBlocks().isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        List<RecognizedText.Block> textBlocks = texts.getTextBlocks();
        Intrinsics.checkNotNullExpressionValue(textBlocks, "getTextBlocks(...)");
        Iterator<RecognizedText.Block> it = textBlocks.iterator();
        while (it.hasNext()) {
            RecognizedText.Block block = it.next();
            List<RecognizedText.Line> lines = block.getLines();
            Intrinsics.checkNotNullExpressionValue(lines, "getLines(...)");
            Iterator<RecognizedText.Line> it2 = lines.iterator();
            while (it2.hasNext()) {
                List<RecognizedText.Element2> elements = it2.next().getElements();
                Intrinsics.checkNotNullExpressionValue(elements, "getElements(...)");
                Iterator<RecognizedText.Element2> it3 = elements.iterator();
                while (it3.hasNext()) {
                    sb.append(it3.next().getDisplayText() + " ");
                }
            }
            sb.append("\n");
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNull(sb2);
        return sb2;
    }

    public static final String extractText(ImageTextRecognizer $receiver, RecognizedText texts) {
        return $receiver.buildText(texts);
    }

    public static final void invokeOnSuccess(Function1 function1, Object p0) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(p0);
    }

    public static final void printError(Exception obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // Recognition errors go only to standard error; no caller is told.
        obj.printStackTrace();
    }
}
