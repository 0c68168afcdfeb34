/*
 * Node in a tree whose nodes hold TreeEntry lists. Each node keeps its parent, level, position,
 * children and entries, and a new node adds itself to its parent's children unless the parent is
 * null.
 */
package SelvoFen.cardreader;

import java.util.LinkedList;

public class TreeNode {

	public TreeNode parent;
	public LinkedList<TreeNode> children;
	public LinkedList<TreeEntry> entries;
	public int level;
	public int position;

	public TreeNode(TreeNode parent, int level, int position) {
		this.parent = parent;
		this.level = level;
		this.position = position;
		children = new LinkedList<TreeNode>();
		if ( this.parent != null ) {
			this.parent.children.add(this);
		}
		entries = new LinkedList<TreeEntry>();
	}

	public void addEntry(TreeEntry entry) {
		entries.add(entry);
	}

}
