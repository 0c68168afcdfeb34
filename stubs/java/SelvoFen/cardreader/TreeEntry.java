/*
 * Stand-in for the Syvivia reader library's tree entry (not part of this build): one entry of a
 * TreeNode of the reader's TLV tree; TreeNode only keeps them.
 */
package SelvoFen.cardreader;

public class TreeEntry {
}
