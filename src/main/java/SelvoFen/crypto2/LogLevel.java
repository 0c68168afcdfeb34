/*
 * Log categories, each carrying a fixed integer level read through getLevel. The levels are not
 * consecutive.
 */
package SelvoFen.crypto2;

public enum LogLevel {
    LT_INFO(0),
    LT_WARNING(1),
    LT_CRITICAL(2),
    LT_PERFORMANCE(5),
    LT_STATUS(98),
    LT_DEBUG(99);

    private final int level;
    LogLevel(int level)
    {
        this.level = level;
    }
    public int getLevel()
    {
        return this.level;
    }
}
