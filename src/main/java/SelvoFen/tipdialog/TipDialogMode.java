package SelvoFen.tipdialog;

/**
 * Keys of the preset percent map loaded from tip state.
 */
public enum TipDialogMode {
	OPTION_1 ,
	OPTION_2 ,
	OPTION_3 ;

	private static final SelvoFen.vI.EnumEntries< TipDialogMode > $ENTRIES = SelvoFen.vI.EnumEntriesKt.c( values() );

	@org.jetbrains.annotations.NotNull
	public static SelvoFen.vI.EnumEntries< TipDialogMode > getEntries() {
		return $ENTRIES;
	}
}
