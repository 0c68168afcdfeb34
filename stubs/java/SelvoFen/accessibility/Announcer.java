// Stand-in for the vendor messaging SDK's internals: what the chat's views call to have a text read
// out by the screen reader (the conversation screen announces it on its announcement view).
package SelvoFen.accessibility;

import javax.annotation.Nonnull;

public interface Announcer {
    void announce(@Nonnull CharSequence announcement);
}
