/*
 * Turns an XML response string into an RxJava Observable of XmlEntity values, one for each element
 * found directly below the TRANRESP root. invoke wraps parse in Observable.create and runs it on
 * the computation scheduler, so each subscriber gets its own parse. parse pulls events from an
 * Android XmlPullParser and skips the root tag's own start and end events. It keeps two
 * ParseResult slots: the current top-level element and one child. A finished child is appended to
 * the current element, a finished element is emitted and its slot reset, and the end of the
 * document completes the stream.
 */
package SelvoFen.mobileaccept.xml;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Size;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import SelvoFen.mobileaccept16.PaymentResultFetcher;

import android.util.Xml;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@SourceDebugExtension("SMAP\nMobileAcceptSdkXmlResponseParserImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptSdkXmlResponseParserImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/tempuslib/internal/sdk/xml/parser/MobileAcceptSdkXmlResponseParserImpl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,139:1\n1#2:140\n*E\n")
public final class XmlResponseParser implements PaymentResultFetcher {
    @NotNull
    public static final XmlResponseParser INSTANCE = new XmlResponseParser();
    /**
     * Compared exactly and case-sensitively with each event's element name, and events for this
     * tag are skipped. Text events carry no name, so they are never skipped.
     */
    @NotNull
    public static final String ROOT_TAG = "TRANRESP";

    /**
     * An immutable snapshot of one element while it is being built; parse replaces it through
     * copy$default on each event rather than changing it. hasChildrenFlag is stored apart from
     * childList, and parse sets it when it appends a child.
     */
    public static final class ParseResult implements XmlEntity {
        @NotNull
        public final List<XmlEntity> childList;
        public final boolean hasChildrenFlag;
        public final boolean wasEndTagVisited;
        public final boolean wasStartTagVisited;
        @NotNull
        public final String xmlEntityTag;
        @NotNull
        public final String xmlEntityValue;

        public ParseResult() {
            // Mask 63 sets all six default bits, giving an empty tag and value, all three flags
            // false and an empty child list.
            this(null, null, false, false, false, null, 63, null);
        }

        public ParseResult(@NotNull String str, @NotNull String str2, boolean z, boolean z2, boolean z3, @Size(min = 0L) @NotNull List<? extends XmlEntity> list) {
            Intrinsics.checkNotNullParameter(str, "xmlEntityTag");
            Intrinsics.checkNotNullParameter(str2, "xmlEntityValue");
            Intrinsics.checkNotNullParameter(list, "children");
            this.xmlEntityTag = str;
            this.xmlEntityValue = str2;
            this.wasStartTagVisited = z;
            this.wasEndTagVisited = z2;
            this.hasChildrenFlag = z3;
            this.childList = (List<XmlEntity>) list;
        }

        public ParseResult(String str, String str2, boolean z, boolean z2, boolean z3, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Each bit of i selects the default for one parameter, in order: 1 tag, 2 value, 4
            // start flag, 8 end flag, 16 children flag, 32 child list.
            this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? false : z, (i & 8) != 0 ? false : z2, (i & 16) != 0 ? false : z3, (i & 32) != 0 ? CollectionsKt.emptyList() : list);
        }

        /**
         * Here a set bit keeps that field from the source object, and a clear bit takes the passed
         * argument. For example, mask 16 keeps only hasChildrenFlag and takes the other five
         * fields from the arguments.
         */
        public static ParseResult copy$default(ParseResult parseResult, String str, String str2, boolean z, boolean z2, boolean z3, List list, int i, Object obj) {
            if ((i & 1) != 0) {
                str = parseResult.xmlEntityTag;
            }
            if ((i & 2) != 0) {
                str2 = parseResult.xmlEntityValue;
            }
            if ((i & 4) != 0) {
                z = parseResult.wasStartTagVisited;
            }
            if ((i & 8) != 0) {
                z2 = parseResult.wasEndTagVisited;
            }
            if ((i & 16) != 0) {
                z3 = parseResult.hasChildrenFlag;
            }
            if ((i & 32) != 0) {
                list = parseResult.childList;
            }
            return parseResult.copy(str, str2, z, z2, z3, list);
        }

        @NotNull
        public final String component1() {
            return this.xmlEntityTag;
        }

        @NotNull
        public final String component2() {
            return this.xmlEntityValue;
        }

        public final boolean component3() {
            return this.wasStartTagVisited;
        }

        public final boolean component4() {
            return this.wasEndTagVisited;
        }

        public final boolean component5() {
            return this.hasChildrenFlag;
        }

        @NotNull
        public final List<XmlEntity> component6() {
            return this.childList;
        }

        @NotNull
        public final ParseResult copy(@NotNull String str, @NotNull String str2, boolean z, boolean z2, boolean z3, @Size(min = 0L) @NotNull List<? extends XmlEntity> list) {
            Intrinsics.checkNotNullParameter(str, "xmlEntityTag");
            Intrinsics.checkNotNullParameter(str2, "xmlEntityValue");
            Intrinsics.checkNotNullParameter(list, "children");
            return new ParseResult(str, str2, z, z2, z3, list);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ParseResult)) {
                return false;
            }
            ParseResult parseResult = (ParseResult) obj;
            // Equal when both strings, all three flags and the child lists match; list equality
            // compares children element by element.
            if (!Intrinsics.areEqual(this.xmlEntityTag, parseResult.xmlEntityTag) || !Intrinsics.areEqual(this.xmlEntityValue, parseResult.xmlEntityValue) || this.wasStartTagVisited != parseResult.wasStartTagVisited || this.wasEndTagVisited != parseResult.wasEndTagVisited || this.hasChildrenFlag != parseResult.hasChildrenFlag || !Intrinsics.areEqual(this.childList, parseResult.childList)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public List<XmlEntity> getChildren() {
            return this.childList;
        }

        @Override
        public boolean getHasChildren() {
            return this.hasChildrenFlag;
        }

        @Override
        public boolean getWasEndTagVisited() {
            return this.wasEndTagVisited;
        }

        @Override
        public boolean getWasStartTagVisited() {
            return this.wasStartTagVisited;
        }

        @Override
        @NotNull
        public String getXmlEntityTag() {
            return this.xmlEntityTag;
        }

        @Override
        @NotNull
        public String getXmlEntityValue() {
            return this.xmlEntityValue;
        }

        @Override
        public boolean isComplete() {
            return XmlEntityHelpersKt.isComplete(this);
        }

        @Override
        public int hashCode() {
            // Folds the six fields in declaration order with multiplier 31, consistent with
            // equals.
            return (((((((((this.xmlEntityTag.hashCode() * 31) + this.xmlEntityValue.hashCode()) * 31) + Boolean.hashCode(this.wasStartTagVisited)) * 31) + Boolean.hashCode(this.wasEndTagVisited)) * 31) + Boolean.hashCode(this.hasChildrenFlag)) * 31) + this.childList.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            String str = this.xmlEntityTag;
            String str2 = this.xmlEntityValue;
            boolean z = this.wasStartTagVisited;
            boolean z2 = this.wasEndTagVisited;
            boolean z3 = this.hasChildrenFlag;
            List<XmlEntity> list = this.childList;
            // The hasChildren entry shows the stored flag, not whether the list is empty.
            return "Result(xmlEntityTag=" + str + ", xmlEntityValue=" + str2 + ", wasStartTagVisited=" + z + ", wasEndTagVisited=" + z2 + ", hasChildren=" + z3 + ", children=" + list + ")";
        }
    }

    // Emits one entity per completed element below the root tag; elements opened inside it become its children.
    public static final void parse(String str, ObservableEmitter<XmlEntity> observableEmitter) throws IOException, XmlPullParserException {
        Intrinsics.checkNotNullParameter(str, "$xmlString");
        Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
        // parseResult is the current top-level element and parseResult2 its one open child; both
        // start empty and unstarted.
        ParseResult parseResult = new ParseResult(null, null, false, false, false, null, 63, null);
        ParseResult parseResult2 = new ParseResult(null, null, false, false, false, null, 63, null);
        // The parser reads the whole string from memory. IOException and XmlPullParserException
        // propagate out of parse, and Observable.create turns a thrown exception into an error for
        // the subscriber.
        XmlPullParser createParser = INSTANCE.createParser(str);
        while (true) {
            // Event codes follow the XmlPullParser constants: 1 END_DOCUMENT, 2 START_TAG, 3
            // END_TAG, 4 TEXT. Any other event kind changes neither slot.
            int next = createParser.next();
            // getName is null for text and end-document events, so those pass this check. Only the
            // root element's start and end tags are filtered out.
            if (INSTANCE.isNotRootTag(createParser.getName())) {
                if (next == 2) {
                    if (!parseResult.getWasStartTagVisited()) {
                        String name = createParser.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        // Mask 58 (32+16+8+2) keeps the children, children flag, end flag and
                        // value, while the trimmed tag name and a true start flag are written in.
                        parseResult = ParseResult.copy$default(parseResult, StringsKt.trim(name).toString(), null, true, false, false, null, 58, null);
                    } else {
                        String name2 = createParser.getName();
                        Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                        parseResult2 = ParseResult.copy$default(parseResult2, StringsKt.trim(name2).toString(), null, true, false, false, null, 58, null);
                    }
                } else if (next == 3) {
                    // An end tag closes the child if one is open, otherwise the top-level element.
                    // Mask 55 (32+16+4+2+1) keeps every field except the end flag, which becomes
                    // true.
                    if (!parseResult2.getWasStartTagVisited()) {
                        parseResult = ParseResult.copy$default(parseResult, null, null, false, true, false, null, 55, null);
                    } else {
                        parseResult2 = ParseResult.copy$default(parseResult2, null, null, false, true, false, null, 55, null);
                    }
                } else if (next == 4) {
                    // Trimmed text goes to the open child if there is one, else to the top-level
                    // element. Mask 61 replaces only the value, so the last text event before
                    // completion wins, and whitespace between tags trims to the empty string.
                    if (!parseResult2.getWasStartTagVisited()) {
                        String text = createParser.getText();
                        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                        parseResult = ParseResult.copy$default(parseResult, null, StringsKt.trim(text).toString(), false, false, false, null, 61, null);
                    } else {
                        String text2 = createParser.getText();
                        Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                        parseResult2 = ParseResult.copy$default(parseResult2, null, StringsKt.trim(text2).toString(), false, false, false, null, 61, null);
                    }
                }
                // The child is checked before the top-level element, so a child finished by this
                // event is folded in first. For <A><B>1</B></A>: after </B> the child B, with
                // value "1", is appended to A, hasChildren becomes true and the child slot is
                // reset. The next event, </A>, then completes A.
                if (parseResult2.isComplete()) {
                    // Mask 15 keeps the tag, the value and both visit flags. plus builds a new
                    // list with the child at the end, so children stay in document order.
                    parseResult = ParseResult.copy$default(parseResult, null, null, false, false, true, CollectionsKt.plus(parseResult.getChildren(), parseResult2), 15, null);
                    parseResult2 = new ParseResult(null, null, false, false, false, null, 63, null);
                }
                // A top-level element with no children, such as <Code>00</Code>, completes at its
                // own end tag and is emitted at once. The slot is then reset for the next sibling.
                if (parseResult.isComplete()) {
                    observableEmitter.onNext(parseResult);
                    parseResult = new ParseResult(null, null, false, false, false, null, 63, null);
                }
            }
            // This check sits outside the root-tag filter, because the end-document event has no
            // name. Any element still unfinished at this point is not emitted.
            if (next == 1) {
                observableEmitter.onComplete();
                return;
            }
        }
    }

    /**
     * Bit 1 of i defaults the name to null, which isNotRootTag treats as not the root, so this
     * returns true.
     */
    public static boolean isNotRootTag$default(XmlResponseParser xmlResponseParser, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        return xmlResponseParser.isNotRootTag(str);
    }

    public final XmlPullParser createParser(String str) throws XmlPullParserException {
        // Android's pull parser is used with its default features, reading from a StringReader
        // over the given string.
        XmlPullParser newPullParser = Xml.newPullParser();
        newPullParser.setInput(new StringReader(str));
        Intrinsics.checkNotNullExpressionValue(newPullParser, "apply(...)");
        return newPullParser;
    }

    public final boolean isNotRootTag(String str) {
        return str == null || !Intrinsics.areEqual(str, ROOT_TAG);
    }

    /**
     * Parsing is cold: nothing runs until subscription, and each subscriber triggers its own parse
     * of the same string. The parse runs on a computation-scheduler thread, and entities are
     * delivered there unless the caller applies observeOn.
     */
    @Override
    @NotNull
    public Observable<XmlEntity> invoke(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "xmlString");
        Observable<XmlEntity> subscribeOn = Observable.<XmlEntity>create(emitter -> parse(str, emitter))
                .subscribeOn(Schedulers.computation());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }
}
