/*
 * NavigationItem subtype with no members; SubNavTile and FeatureTile extend it.
 */
package SelvoFen.tiles2;

import SelvoFen.navigation4.NavigationItem;

public abstract class NavTile extends NavigationItem {
    //NOOP
}
