// Stand-in for the messaging SDK's file types (its enum under a renamed package): a shared file's type by
// its extension, and the kind of content it is.
package SelvoFen.files;

public enum FileType {
    JPG("jpg", CommonFileType.IMAGE),
    JPEG("jpeg", CommonFileType.IMAGE),
    PNG("png", CommonFileType.IMAGE),
    GIF("gif", CommonFileType.IMAGE),
    PDF("pdf", CommonFileType.DOCUMENT),
    DOCX("docx", CommonFileType.DOCUMENT),
    PPTX("pptx", CommonFileType.DOCUMENT),
    XLSX("xlsx", CommonFileType.DOCUMENT),
    VOICE("m4a", CommonFileType.VOICE),
    UNKNOWN("", CommonFileType.UNKNOWN);

    public enum CommonFileType {
        IMAGE,
        DOCUMENT,
        VOICE,
        UNKNOWN
    }

    private final String extension;
    private final CommonFileType commonFileType;

    FileType(String extension, CommonFileType commonFileType) {
        this.extension = extension;
        this.commonFileType = commonFileType;
    }

    public CommonFileType getCommonFileType() {
        return commonFileType;
    }

    /** The type whose extension matches (case ignored), else UNKNOWN. */
    public static FileType getFileTypeFromExtension(String extension) {
        if (extension != null) {
            for (FileType type : values()) {
                if (type != UNKNOWN && type.extension.equalsIgnoreCase(extension)) {
                    return type;
                }
            }
        }
        return UNKNOWN;
    }
}
