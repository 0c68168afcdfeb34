package SelvoFen.mobileaccept.xml;

import SelvoFen.W.e0;
import SelvoFen.gM.l;

import java.util.List;

public interface XmlEntity {
    @e0(min = 0L)
    @l
    List<XmlEntity> getChildren();

    /**
     * Stored flag, not computed from getChildren, so the two may disagree.
     */
    boolean getHasChildren();

    boolean getWasEndTagVisited();

    boolean getWasStartTagVisited();

    @l
    String getXmlEntityTag();

    @l
    String getXmlEntityValue();

    boolean isComplete();
}
