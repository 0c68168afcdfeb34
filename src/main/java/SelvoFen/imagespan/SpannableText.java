/*
 * Turns a string resource carrying Annotation spans into styled text, giving each annotation keyed
 * "color", "link" or "drawable" a foreground color, a clickable span or a centered image over the
 * same range. The constructor loads the text, collects its annotations, copies the link callbacks
 * into a mutable list and then runs buildText, which hands each annotation to applyStyle and
 * createStyle in getSpans order. Link annotations take callbacks from the front of that list in
 * the same order and set linkified. Attribute values such as
 * "src=drawable/ic_x,contentDesc=string/desc" are parsed lazily by parseAttributes, and every
 * resource name goes through getIdentifier, where an id of 0 means no span or no change.
 */
package SelvoFen.imagespan;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.StringRes;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.os.Build;
import android.text.Annotation;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import java.util.Iterator;
import java.util.List;

@SourceDebugExtension("SMAP\nSpannableText.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SpannableText.kt\ncom/example/mbl/framework/util/extensions/SpannableText\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 _Sequences.kt\nkotlin/sequences/SequencesKt___SequencesKt\n*L\n1#1,288:1\n1855#2,2:289\n1#3:291\n1313#4,2:292\n2206#4,7:294\n*S KotlinDebug\n*F\n+ 1 SpannableText.kt\ncom/example/mbl/framework/util/extensions/SpannableText\n*L\n152#1:289,2\n188#1:292,2\n224#1:294,7\n*E\n")
public final class SpannableText {

    /**
     * Used for every resource lookup, and read again by the span factories when they are invoked.
     */
    @NotNull
    public final Context context;

    @NotNull
    public final CharSequence text;

    /**
     * Set only when the loaded text is a SpannedString; otherwise it stays null and so do the
     * annotations.
     */
    @Nullable
    public final SpannedString spannedText;

    /**
     * Null for plain text and possibly empty; its order is the order in which buildText styles
     * ranges and links take callbacks.
     */
    @Nullable
    public final Annotation[] annotations;

    /**
     * createStyle removes the first entry for each link annotation, so the n-th link gets the n-th
     * callback.
     */
    @NotNull
    public final List<kotlin.jvm.functions.Function0<Unit>> linkActions;

    /**
     * The raw text when there is nothing to style, otherwise a new SpannableStringBuilder holding
     * the added spans.
     */
    @NotNull
    public final CharSequence result;
    /**
     * Set to true by createStyle when a link span is made; since buildText runs inside the
     * constructor, its value is final by the time isLinkified can be called.
     */
    public boolean linkified;

    /**
     * Deferred constructor for a CenteredImageSpan, given to lazyOrNull so the span is made only
     * for a non-zero drawable id.
     */
    public final class ImageSpanFactory extends Lambda<CenteredImageSpan> implements kotlin.jvm.functions.Function0<CenteredImageSpan> {
        public final int $imageId;

        public ImageSpanFactory(int imageId) {
            super(0);
            this.$imageId = imageId;
        }

        @Override
        @NotNull
        public final CenteredImageSpan invoke() {
            return new CenteredImageSpan(SpannableText.this.context, this.$imageId);
        }
    }

    /**
     * Resolves the color to an ARGB value only when invoked, so an unknown name with id 0 never
     * reaches ContextCompat.getColor.
     */
    public final class ColorSpanFactory extends Lambda<ForegroundColorSpan> implements kotlin.jvm.functions.Function0<ForegroundColorSpan> {
        public final int $colorId;

        public ColorSpanFactory(int colorId) {
            super(0);
            this.$colorId = colorId;
        }

        @Override
        @NotNull
        public final ForegroundColorSpan invoke() {
            return new ForegroundColorSpan(ContextCompat.getColor(SpannableText.this.context, this.$colorId));
        }
    }

    /**
     * Reads the string only when invoked, so through computeIfNonZero an unresolved contentDesc
     * name leaves the earlier description in place.
     */
    public final class ContentDescFactory extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
        public final int $resId;

        public ContentDescFactory(int resId) {
            super(0);
            this.$resId = resId;
        }

        @Override
        @Nullable
        public final String invoke() {
            return SpannableText.this.context.getString(this.$resId);
        }
    }

    /**
     * Looks up a link's color name with default type "color", so a bare name like "link_blue"
     * resolves here; each color attribute must carry "=" and a value, since a null value is
     * rejected by checkNotNull.
     */
    public final class ColorIdResolver extends Lambda<Integer> implements kotlin.jvm.functions.Function1<String, Integer> {
        public ColorIdResolver() {
            super(1);
        }

        @Override
        @NotNull
        public final Integer invoke(@Nullable String str) {
            Context context = SpannableText.this.context;
            Intrinsics.checkNotNull(str);
            return Integer.valueOf(getResourceId(context, str, "color"));
        }
    }

    /**
     * Converts a color id to its ARGB value on demand; findColor invokes it only for non-zero ids.
     */
    public final class ColorLookup extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
        public final int $value;

        public ColorLookup(int value) {
            super(0);
            this.$value = value;
        }

        @Override
        @NotNull
        public final Integer invoke() {
            return Integer.valueOf(ContextCompat.getColor(SpannableText.this.context, this.$value));
        }
    }

    /**
     * doOnLinkClicked must hold at least one callback per link annotation in the string, ordered
     * like the annotations.
     */
    public SpannableText(@NotNull Context context, @StringRes int textId, @NotNull kotlin.jvm.functions.Function0<Unit>... doOnLinkClicked) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(doOnLinkClicked, "doOnLinkClicked");
        this.context = context;
        CharSequence text = context.getText(textId);
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        this.text = text;
        // Only a SpannedString can carry Annotation spans here; a plain String leaves spannedText
        // and annotations null.
        this.spannedText = (SpannedString) (!(text instanceof SpannedString) ? null : text);
        SpannedString spannedString = this.spannedText;
        this.annotations = spannedString != null ? (Annotation[]) spannedString.getSpans(0, this.text.length(), Annotation.class) : null;
        // Copied to a mutable list because createStyle removes callbacks as it consumes them.
        this.linkActions = CollectionsKt.toMutableList(kotlin.collections.ArraysKt.toList(doOnLinkClicked));
        // Built last because buildText reads annotations and linkActions and sets linkified.
        this.result = buildText();
    }

    /**
     * Returns null for a null, empty or all-empty value, otherwise a lazy sequence of trimmed
     * pairs that is recomputed on each iteration; e.g. "src=drawable/ic_x,
     * contentDesc=string/desc" yields ("src", "drawable/ic_x") and ("contentDesc", "string/desc").
     */
    public final kotlin.sequences.Sequence<Pair<String, String>> parseAttributes(Annotation annotation) {
        List parts;
        CharSequence value = annotation.getValue();
        kotlin.sequences.Sequence pairs = null;
        if (value != null) {
            // An empty value is treated like a missing one, so no sequence is built.
            if (value.length() <= 0) {
                value = null;
            }
            if (value != null && (parts = StringsKt.split(value, new String[]{","}, false, 0)) != null) {
                kotlin.sequences.Sequence nonEmpty = SequencesKt.filter(CollectionsKt.asSequence((Iterable) parts), NotEmptyFilter.INSTANCE);
                kotlin.sequences.Sequence split = SequencesKt.map(nonEmpty, EqualsSplitter.INSTANCE);
                // A value such as ",," leaves no pieces, and returning null here lets callers take
                // their fallback path.
                kotlin.sequences.Sequence sequence = SequencesKt.none(split) ? null : split;
                if (sequence != null) {
                    pairs = SequencesKt.map(sequence, AttributePairMapper.INSTANCE);
                }
            }
        }
        return pairs;
    }

    /**
     * The name is resolved with no default type, so it must include its type prefix such as
     * "drawable/ic_x"; an unknown name gives id 0 and a null span.
     */
    public final CenteredImageSpan createImageSpan(String str) {
        int resourceId = getResourceId$default(this, this.context, str, null, 2, null);
        return (CenteredImageSpan) lazyOrNull(resourceId, new ImageSpanFactory(resourceId));
    }

    /**
     * Uses the whole annotation value as the color name, also without a default type, e.g.
     * "color/link_blue"; an unknown name yields null and applyStyle adds nothing.
     */
    public final ForegroundColorSpan createColorSpan(Annotation annotation) {
        Context context = this.context;
        String value = annotation.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        int resourceId = getResourceId$default(this, context, value, null, 2, null);
        return (ForegroundColorSpan) lazyOrNull(resourceId, new ColorSpanFactory(resourceId));
    }

    /**
     * Fallback for drawable annotations whose value is one resource name rather than an attribute
     * list.
     */
    public final DynamicDrawableSpan createSrcSpan(Annotation annotation) {
        String value = annotation.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return createImageSpan(value);
    }

    /**
     * Walks the attributes in order: contentDesc sets the description, src or a bare name creates
     * a span, and other keyed attributes are skipped. The last span that resolves wins, as does
     * the last resolvable description, so "src=drawable/a,drawable/b" keeps b's span. With no
     * attributes or no span created, the whole value is tried as one drawable name.
     */
    public final DynamicDrawableSpan createDrawableSpan(Annotation annotation) {
        kotlin.sequences.Sequence<Pair<String, String>> parseAttributes = parseAttributes(annotation);
        if (parseAttributes != null) {
            Ref.ObjectRef<CharSequence> contentDescription = new Ref.ObjectRef<>();
            Iterator<Pair<String, String>> it = parseAttributes.iterator();
            CenteredImageSpan imageSpan = null;
            while (it.hasNext()) {
                Pair<String, String> next = it.next();
                if (Intrinsics.areEqual(next.getFirst(), SpannableTextKt.CONTENT_DESC_KEY)) {
                    String value = next.getSecond();
                    Intrinsics.checkNotNull(value);
                    int resourceId = getResourceId$default(this, this.context, value, null, 2, null);
                    // An unresolved description name keeps whatever description came before.
                    contentDescription.element = computeIfNonZero(resourceId, contentDescription.element, new ContentDescFactory(resourceId));
                } else {
                    CenteredImageSpan created;
                    if (Intrinsics.areEqual(next.getFirst(), SpannableTextKt.SRC_KEY)) {
                        String f = next.getSecond();
                        Intrinsics.checkNotNull(f);
                        created = createImageSpan(f);
                    } else if (next.getSecond() == null) {
                        // a bare attribute without "=" names the drawable itself
                        created = createImageSpan(next.getFirst());
                    } else {
                        continue;
                    }
                    // A name that does not resolve leaves any earlier span in place.
                    if (created != null) {
                        imageSpan = created;
                    }
                }
            }
            if (imageSpan != null) {
                // DynamicDrawableSpan accepts a content description only from API level 30, so
                // older devices get the span without one.
                if (Build.VERSION.SDK_INT >= 30) {
                    imageSpan.setContentDescription((CharSequence) contentDescription.element);
                }
                return imageSpan;
            }
        }
        return createSrcSpan(annotation);
    }

    /**
     * Plain text, or a string without annotations, is returned unchanged and uses no callbacks.
     */
    public final CharSequence buildText() {
        Annotation[] annotationArr = this.annotations;
        if (annotationArr == null || annotationArr.length == 0) {
            return this.text;
        }
        // The builder keeps the Annotation spans, which applyStyle reads to find each range.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.spannedText);
        for (Annotation annotation : (List<Annotation>) kotlin.collections.ArraysKt.asList(this.annotations)) {
            applyStyle(spannableStringBuilder, annotation);
        }
        return spannableStringBuilder;
    }

    public final boolean isLinkified() {
        return this.linkified;
    }

    @NotNull
    public final CharSequence getResult() {
        return this.result;
    }

    /**
     * Resolves the value of every "color" attribute with default type "color" and keeps the last
     * one that resolves; "color=a,color=missing" gives a's color because the zero id leaves it
     * unchanged. Returns null when no color attribute exists or none resolves.
     */
    public final Integer findColor(Annotation annotation) {
        kotlin.sequences.Sequence<Pair<String, String>> parseAttributes = parseAttributes(annotation);
        if (parseAttributes != null) {
            kotlin.sequences.Sequence colorValues = SequencesKt.map(SequencesKt.filter(parseAttributes, ColorKeyFilter.INSTANCE), ValueSelector.INSTANCE);
            Iterator iterator = SequencesKt.map(colorValues, new ColorIdResolver()).iterator();
            if (!iterator.hasNext()) {
                // No color ids remain to reduce, so the link keeps the default link look.
                return null;
            }
            int firstId = ((Number) iterator.next()).intValue();
            Integer color = computeIfNonZero(firstId, null, new ColorLookup(firstId));
            while (iterator.hasNext()) {
                int colorId = ((Number) iterator.next()).intValue();
                color = computeIfNonZero(colorId, color, new ColorLookup(colorId));
            }
            return color;
        }
        return null;
    }

    /**
     * The callback is captured when the span is made, so each span keeps the one removed for it
     * while the list shrinks.
     */
    public final ClickableSpan createLinkSpan(final Annotation annotation, final kotlin.jvm.functions.Function0<Unit> onLinkClicked) {
        return new ClickableSpan() {
            @Override
            public void updateDrawState(@NotNull TextPaint textPaint) {
                Integer findColor;
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // findColor reparses the annotation on every draw pass; with a color the paint
                // gets only that color and super is skipped, so the span does not add the link
                // color and underline that super would.
                findColor = SpannableText.this.findColor(annotation);
                if (findColor != null) {
                    textPaint.setColor(findColor.intValue());
                } else {
                    super.updateDrawState(textPaint);
                }
            }

            @Override
            public void onClick(@NotNull View view) {
                Intrinsics.checkNotNullParameter(view, "widget");
                onLinkClicked.invoke();
            }
        };
    }

    /**
     * Compares the key's hash first and confirms it with equals against "color", "link" and
     * "drawable"; any other or null key gives null. removeFirst throws when the string has more
     * link annotations than callbacks.
     */
    public final CharacterStyle createStyle(Annotation annotation) {
        CharacterStyle createLinkSpan;
        String key = annotation.getKey();
        if (key != null) {
            int hashCode = key.hashCode();
            if (hashCode != -826507106) {
                if (hashCode != 3321850) {
                    if (hashCode == 94842723 && key.equals("color")) {
                        return createColorSpan(annotation);
                    }
                } else if (key.equals("link")) {
                    createLinkSpan = createLinkSpan(annotation, (kotlin.jvm.functions.Function0) CollectionsKt.removeFirst(this.linkActions));
                    this.linkified = true;
                    return createLinkSpan;
                }
            } else if (key.equals("drawable")) {
                return createDrawableSpan(annotation);
            }
        }
        createLinkSpan = null;
        return createLinkSpan;
    }

    /**
     * When bit 2 of mask is set, type becomes null; every caller here except ColorIdResolver
     * passes that mask.
     */
    public static int getResourceId$default(SpannableText spannableText, Context context, String name, String type, int mask, Object marker) {
        if ((mask & 2) != 0) {
            type = null;
        }
        return spannableText.getResourceId(context, name, type);
    }

    /**
     * getIdentifier returns 0 when nothing matches, which callers treat as absent through
     * computeIfNonZero.
     */
    public final int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * Covers exactly the annotation's range with flag 33, SPAN_EXCLUSIVE_EXCLUSIVE, so text
     * inserted at either edge is not styled; returns null when createStyle made nothing.
     */
    public final Unit applyStyle(Spannable spannable, Annotation annotation) {
        CharacterStyle createStyle = createStyle(annotation);
        if (createStyle != null) {
            spannable.setSpan(createStyle, spannable.getSpanStart(annotation), spannable.getSpanEnd(annotation), 33);
            return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * Runs block only for a non-zero id; (0, prev, block) returns prev without invoking block.
     */
    public final <T> T computeIfNonZero(int resId, T fallback, kotlin.jvm.functions.Function0<? extends T> block) {
        return resId != 0 ? block.invoke() : fallback;
    }

    public final <T> T lazyOrNull(int resId, kotlin.jvm.functions.Function0<? extends T> block) {
        return (T) computeIfNonZero(resId, null, block);
    }
}
