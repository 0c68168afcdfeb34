/*
 * NavTile subtype with no members, used as a registration key in TileRegistrar.
 */
package SelvoFen.tiles2;

public abstract class FeatureTile extends NavTile {
    //NOOP
}
