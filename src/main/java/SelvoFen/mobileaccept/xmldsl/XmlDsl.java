/*
 * Builds XML trees from element and text nodes and turns them into strings in two forms. build
 * writes every text value XML-escaped, while appendTo writes SENSITIVE_MASK in place of the text
 * of each sensitive text node. Elements come from createEntity or createElement as XmlTag objects,
 * each holding a tag name, a sensitivity flag and an ordered child list. addChild gives a child
 * element one text node whose flag copies the child's own, so an element's sensitivity reaches the
 * output only through such text nodes. Both forms recurse through children in insertion order, and
 * toXmlString hands the choice of form and any logging to XmlDslKt.renderXml.
 */
package SelvoFen.mobileaccept.xmldsl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.DslMarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * A DSL for creating XML objects. Nodes can be serialized as-is or with the data of sensitive
 * nodes masked.
 */
public final class XmlDsl {
    /**
     * Written in place of the whole text of a sensitive data node in masked output, whatever its
     * length, so "1234" and a much longer value both come out as " X ".
     */
    @NotNull
    public static final String SENSITIVE_MASK = " X ";
    @NotNull
    public static final XmlDsl INSTANCE = new XmlDsl();

    /**
     * Fills in omitted arguments for createEntity: when bit 2 of mask is set, false is used for
     * sensitive, so mask 2 with sensitive true still yields a non-sensitive tag; marker is not
     * read.
     */
    public static XmlElement createEntity$default(XmlDsl dsl, MobileAcceptSdkXmlDslName tagName, boolean sensitive,
            int mask, Object marker) {
        return dsl.createEntity(tagName, (mask & 2) != 0 ? false : sensitive);
    }

    /**
     * Every element made here is a fresh XmlTag with no children; a null tagName throws before
     * anything is built.
     */
    @NotNull
    public final XmlElement createEntity(@NotNull MobileAcceptSdkXmlDslName tagName, boolean sensitive) {
        Intrinsics.checkNotNullParameter(tagName, "tagName");
        return new XmlTag(tagName, sensitive);
    }

    /**
     * The transaction DSL's name for createEntity: a tag marked required holds card or device
     * secrets, so it is masked in logged XML.
     */
    @NotNull
    public static XmlElement createElement(@NotNull MobileAcceptSdkXmlDslName tagName, boolean required) {
        return INSTANCE.createEntity(tagName, required);
    }

    @NotNull
    public static XmlElement createElement(@NotNull MobileAcceptSdkXmlDslName tagName) {
        return createElement(tagName, false);
    }

    /**
     * Builds a node of type T by applying the given block
     */
    public interface XmlBuilder<T extends XmlNode> {
        @NotNull
        T apply(@NotNull Function1<? super T, ? extends T> xmlTagBuilder);
    }

    /**
     * A common abstraction that treats any node in XML hierachy as an entity
     */
    public interface XmlNode {
        /**
         * Appends the composition represented by this data to the StringBuilder, with the data of
         * sensitive nodes masked.
         */
        @NotNull
        StringBuilder appendTo(@NotNull StringBuilder payloadBuilder);

        /**
         * Appends the composition represented by this data to the StringBuilder without masking.
         */
        @NotNull
        StringBuilder build(@NotNull StringBuilder payloadBuilder);

        /**
         * Represents whether this object should be treated/redacted as sensitive data.
         */
        boolean isSensitive();

        /**
         * Serializes this node; useSplattering selects the masked form.
         */
        @NotNull
        String toXmlString(boolean logXmlDebugInfo, boolean useSplattering);

        /**
         * Represents a singular non-composite XML data value
         */
        final class XmlDataNode implements XmlNode {
            @NotNull
            public final String data;
            /**
             * Read only by appendTo to choose masking; build writes the text whatever this flag
             * is.
             */
            public final boolean isSensitive;

            /**
             * Passes mask 3, so both defaults apply: empty text and not sensitive.
             */
            public XmlDataNode() {
                this(null, false, 3, null);
            }

            /**
             * Omitted arguments are taken from the node itself: bit 1 keeps its data and bit 2
             * keeps its flag, so copy$default(node, null, true, 1, null) gives a sensitive copy
             * with the same text.
             */
            public static XmlNode.XmlDataNode copy$default(XmlNode.XmlDataNode node, String data, boolean isSensitive,
                    int mask, Object marker) {
                return node.copy((mask & 1) != 0 ? node.data : data, (mask & 2) != 0 ? node.isSensitive : isSensitive);
            }

            @Override
            @NotNull
            public StringBuilder appendTo(@NotNull StringBuilder payloadBuilder) {
                Intrinsics.checkNotNullParameter(payloadBuilder, "payloadBuilder");
                // Masked form: a sensitive node emits only SENSITIVE_MASK; other text is written as
                // build writes it.
                return isSensitive() ? payloadBuilder.append(SENSITIVE_MASK) : build(payloadBuilder);
            }

            @NotNull
            public final String component1() {
                return data;
            }

            @Override
            @NotNull
            public StringBuilder build(@NotNull StringBuilder payloadBuilder) {
                // '&' is replaced before '<' and '>' so the ampersands in the "&lt;" and "&gt;"
                // just inserted are not escaped again: "a<b&c" becomes "a&lt;b&amp;c".
                Intrinsics.checkNotNullParameter(payloadBuilder, "payloadBuilder");
                // Unmasked form: the real data is written, escaped for XML, even when the node is sensitive.
                payloadBuilder.append(data.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
                Intrinsics.checkNotNullExpressionValue(payloadBuilder, "append(...)");
                return payloadBuilder;
            }

            public final boolean component2() {
                return isSensitive;
            }

            @NotNull
            public final XmlNode.XmlDataNode copy(@NotNull String data, boolean isSensitive) {
                Intrinsics.checkNotNullParameter(data, "data");
                return new XmlNode.XmlDataNode(data, isSensitive);
            }

            /**
             * Equal only when both text and flag match, so the same text marked sensitive and not
             * sensitive counts as two different nodes.
             */
            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof XmlNode.XmlDataNode)) {
                    return false;
                }
                XmlNode.XmlDataNode otherNode = (XmlNode.XmlDataNode) other;
                if (!Intrinsics.areEqual(data, otherNode.data)) {
                    return false;
                }
                return isSensitive == otherNode.isSensitive;
            }

            @NotNull
            public final String getData() {
                return data;
            }

            @Override
            public boolean isSensitive() {
                return isSensitive;
            }

            @Override
            public int hashCode() {
                // Uses the same two fields that equals compares, so equal nodes hash alike; for
                // data "a" and true it is 97 * 31 + 1231 = 4238.
                return data.hashCode() * 31 + Boolean.hashCode(isSensitive);
            }

            @Override
            public String toXmlString(boolean logXmlDebugInfo, boolean useSplattering) {
                return XmlDslKt.renderXml(this, logXmlDebugInfo, useSplattering);
            }

            @Override
            @NotNull
            public String toString() {
                return "Data(data=" + data + ", isSensitive=" + isSensitive + ")";
            }

            public XmlDataNode(@NotNull String data, boolean isSensitive) {
                Intrinsics.checkNotNullParameter(data, "data");
                this.data = data;
                this.isSensitive = isSensitive;
            }

            /**
             * Default-argument constructor: bit 1 of mask substitutes empty text and bit 2
             * substitutes false; marker is not read.
             */
            public XmlDataNode(String data, boolean isSensitive, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? "" : data, (mask & 2) != 0 ? false : isSensitive);
            }
        }
    }

    /**
     * Kotlin's DslMarker on this annotation stops a Kotlin builder lambda nested under one
     * XmlElement receiver from implicitly calling members of an outer XmlElement receiver.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @DslMarker
    public @interface XmlDslMarker {}

    /**
     * A simple composite object that exists only to contain other items
     */
    @XmlDslMarker
    public abstract static class XmlElement implements XmlNode {
        @NotNull
        public final MobileAcceptSdkXmlDslName tagName;
        /**
         * Not consulted by this class's own serialization; addChild copies it onto the text node
         * it creates, and that node's flag decides masking.
         */
        public final boolean isSensitive;
        /**
         * Output order follows insertion order, and anything added through getChildren appears in
         * both forms.
         */
        @NotNull
        public final List<XmlNode> children;
        /**
         * Built once from getXmlTagName at construction, so a name of "AMT" gives "<AMT>" here and
         * "</AMT>" in closeTag.
         */
        @NotNull
        public final String openTag;
        @NotNull
        public final String closeTag;

        public XmlElement(@NotNull MobileAcceptSdkXmlDslName tagName, boolean isSensitive) {
            Intrinsics.checkNotNullParameter(tagName, "tagName");
            this.tagName = tagName;
            this.isSensitive = isSensitive;
            children = new ArrayList<>();
            openTag = "<" + tagName.getXmlTagName() + ">";
            closeTag = "</" + tagName.getXmlTagName() + ">";
        }

        @Override
        @NotNull
        public final StringBuilder appendTo(@NotNull StringBuilder payloadBuilder) {
            // Children write into their own builder, each call returning the builder to continue
            // with, and that text is placed between the tags; with no children only the open and
            // close tags are written.
            Intrinsics.checkNotNullParameter(payloadBuilder, "payloadBuilder");
            payloadBuilder.append(openTag);
            StringBuilder childBuilder = new StringBuilder();
            for (XmlNode childNode : children) {
                childBuilder = childNode.appendTo(childBuilder);
            }
            payloadBuilder.append(childBuilder);
            payloadBuilder.append(closeTag);
            Intrinsics.checkNotNullExpressionValue(payloadBuilder, "append(...)");
            return payloadBuilder;
        }

        @Override
        @NotNull
        public final StringBuilder build(@NotNull StringBuilder payloadBuilder) {
            // Same walk as appendTo but calling build on each child, so every text node, sensitive
            // or not, is written unmasked.
            Intrinsics.checkNotNullParameter(payloadBuilder, "payloadBuilder");
            payloadBuilder.append(openTag);
            StringBuilder childBuilder = new StringBuilder();
            for (XmlNode childNode : children) {
                childBuilder = childNode.build(childBuilder);
            }
            payloadBuilder.append(childBuilder);
            payloadBuilder.append(closeTag);
            Intrinsics.checkNotNullExpressionValue(payloadBuilder, "append(...)");
            return payloadBuilder;
        }

        @Override
        public boolean isSensitive() {
            return isSensitive;
        }

        @Override
        public String toXmlString(boolean logXmlDebugInfo, boolean useSplattering) {
            return XmlDslKt.renderXml(this, logXmlDebugInfo, useSplattering);
        }

        /**
         * Example: on a non-sensitive parent, addChild(createElement(name, true), tag -> "1234")
         * gives the child one text node "1234" flagged sensitive, so appendTo writes <name> X
         * </name> inside the parent while build writes <name>1234</name>.
         */
        @NotNull
        public final <T extends XmlElement> T addChild(@NotNull T xmlTag, @NotNull Function1<? super T, String> produceDataFor) {
            Intrinsics.checkNotNullParameter(xmlTag, "xmlTag");
            Intrinsics.checkNotNullParameter(produceDataFor, "produceDataFor");
            // produceDataFor receives the child itself, and its string becomes the child's last
            // child, after any it already had; this happens before the child joins this element.
            xmlTag.children.add(new XmlNode.XmlDataNode(produceDataFor.invoke(xmlTag), xmlTag.isSensitive()));
            // Nothing stops the same tag being added twice, in which case it is written twice; the
            // child is returned so the caller can keep building on it.
            children.add(xmlTag);
            return xmlTag;
        }

        /** The transaction DSL's name for addChild. */
        @NotNull
        public final <T extends XmlElement> T addXmlDslObject(@NotNull T xmlTag, @NotNull Function1<? super T, String> produceDataFor) {
            return addChild(xmlTag, produceDataFor);
        }

        public XmlElement(@NotNull MobileAcceptSdkXmlDslName tagName) {
            this(tagName, false);
        }

        /**
         * Returns the list itself rather than a copy, so edits through it change later output.
         */
        @NotNull
        public final List<XmlNode> getChildren() {
            return children;
        }

        public XmlElement(MobileAcceptSdkXmlDslName tagName, boolean isSensitive, int mask, DefaultConstructorMarker marker) {
            this(tagName, (mask & 2) != 0 ? false : isSensitive);
        }
    }
}
