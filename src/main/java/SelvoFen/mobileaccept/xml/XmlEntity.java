/*
 * A read-only view of one parsed XML element: its tag, its text value, its child elements, and
 * flags for whether its start and end tags were seen. XmlResponseParser.ParseResult implements it.
 */
package SelvoFen.mobileaccept.xml;

import androidx.annotation.Size;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface XmlEntity {
    @Size(min = 0L)
    @NotNull
    List<XmlEntity> getChildren();

    /**
     * This is a stored flag kept apart from the children list. XmlEntityHelpersKt.hasChildren
     * derives the answer from the list instead.
     */
    boolean getHasChildren();

    boolean getWasEndTagVisited();

    boolean getWasStartTagVisited();

    @NotNull
    String getXmlEntityTag();

    @NotNull
    String getXmlEntityValue();

    boolean isComplete();

    /** The result reducers' names for the tag, the value and the children flag. */
    @NotNull
    default String getTag() {
        return getXmlEntityTag();
    }

    @NotNull
    default String getValue() {
        return getXmlEntityValue();
    }

    default boolean hasChildren() {
        return getHasChildren();
    }
}
