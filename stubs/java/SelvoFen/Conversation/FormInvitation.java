// Stand-in for the vendor messaging SDK's internals: a secure form that an agent sent to fill in, by
// its invitation id, with its title.
package SelvoFen.Conversation;

public class FormInvitation {
    public final String invitationId;
    public final String title;

    public FormInvitation(String invitationId, String title) {
        this.invitationId = invitationId;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
