package SelvoFen.pinpad;

/**
 * The Interface: char default values
 */
public interface CharDefaults
{
    /**
     * The NUL character, code point zero, as char default.
     */
    char NUL_CHAR = '\0';
}
