/*
 * Static helpers over XmlEntity. hasChildren and isComplete derive their answers from an entity's
 * children and visit flags. The others return fixed defaults (false, the empty string or an empty
 * list) whatever entity is passed.
 */
package SelvoFen.mobileaccept.xml;

import androidx.annotation.Size;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class XmlEntityHelpersKt {

    public static final boolean hasChildren(XmlEntity xmlEntity) {
        // Looks at the list itself, so it can differ from the entity's stored getHasChildren flag.
        return !xmlEntity.getChildren().isEmpty();
    }

    public static final boolean isComplete(XmlEntity xmlEntity) {
        // ParseResult.isComplete delegates here. An element counts as complete only once both its
        // start and end tags were seen.
        return xmlEntity.getWasStartTagVisited() && xmlEntity.getWasEndTagVisited();
    }

    public static final boolean isEndOnly(XmlEntity xmlEntity) {
        return false;
    }

    public static final boolean isStartOnly(XmlEntity xmlEntity) {
        return false;
    }

    @NotNull
    public static final String getDefaultTag(XmlEntity xmlEntity) {
        return "";
    }

    @NotNull
    public static final String getDefaultValue(XmlEntity xmlEntity) {
        return "";
    }

    @Size(min = 0L)
    @NotNull
    public static final List<XmlEntity> getEmptyChildren(XmlEntity xmlEntity) {
        return CollectionsKt.emptyList();
    }
}
