/*
 * Holds paging settings: an offset, a limit and an enabled flag, which start at zero and false.
 * The setters store values without any range check.
 */
package SelvoFen.chat;

public class Pagination {
    public int offset = 0;
    public int limit = 0;
    public boolean enabled = false;

    public int getLimit() {
        return this.limit;
    }

    public int getOffset() {
        return this.offset;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
