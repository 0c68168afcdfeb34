/*
 * Keys of the presenter's tip selection map, one per preset percent entry; getEntries returns a
 * cached list.
 */
package SelvoFen.tipdialog;

public enum TipDialogMode {
	OPTION_1 ,
	OPTION_2 ,
	OPTION_3 ;

	private static final kotlin.enums.EnumEntries< TipDialogMode > $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries( values() );

	@org.jetbrains.annotations.NotNull
	public static kotlin.enums.EnumEntries< TipDialogMode > getEntries() {
		return $ENTRIES;
	}
}
