/*
 * Pairs a two-byte code with a display label and keeps six fixed instances in LANGUAGES, which
 * fromCode searches by exact byte match.
 */
package SelvoFen.cardperipheral;

public class ReaderCommand {

	public byte[] code;
	public String label;
	
    public static ReaderCommand ENGLISH = new ReaderCommand(new byte[]{0x65, 0x6e}, "English");
    public static ReaderCommand FRENCH = new ReaderCommand(new byte[]{0x66, 0x72}, "Français");
    public static ReaderCommand GERMAN = new ReaderCommand(new byte[]{0x64, 0x65}, "Deutsch");
	public static ReaderCommand ITALIAN = new ReaderCommand(new byte[]{0x69, 0x74}, "Italiano");
	public static ReaderCommand SPANISH = new ReaderCommand(new byte[]{0x65, 0x73}, "Español");
	public static ReaderCommand CHINESE = new ReaderCommand(new byte[]{0x7A, 0x68}, "中文");
    
    public static ReaderCommand[] LANGUAGES = {ENGLISH, FRENCH, GERMAN, ITALIAN, SPANISH, CHINESE};
	
    public ReaderCommand(ReaderCommand clone) {
		this.code = (clone.code != null) ? clone.code.clone() : null;
		this.label = clone.label;
	}
	
	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	// *** Setters and Getters for fields...
	public void setCode(byte[] code) {
		this.code = (code != null) ? code.clone() : null;
	}
	/**
	 * Returns the held array, not a copy, so writing into it changes this instance, a shared
	 * constant included.
	 */
	public byte[] getCode() {
		return code;
	}

	// Constructors...
	public ReaderCommand(byte[] data, String label) {
		super();
		this.code = (data != null) ? data.clone() : null;
		this.label = label;
	}

	/**
	 * Compares both bytes against each LANGUAGES entry in order and returns the shared instance of
	 * the first match; null, any length other than 2, or no match gives null.
	 */
	public static ReaderCommand fromCode(byte[] data) {
		ReaderCommand ret = null;
		
		if ((data != null) && (data.length == 2)) {
			for (int i = 0; i < LANGUAGES.length; i++) {
				byte[] code = LANGUAGES[i].getCode();
				if ((data[0] == code[0]) && (data[1] == code[1])) {
					ret = LANGUAGES[i];
					break;
				}
			}
		}
		return ret;
	}

    
	
}
