// Stand-in for the vendor messaging SDK's internals: a secure form that an agent sent to fill in, by
// its invitation id, with its title; the consumer's submission (command.SendConsumerFormCommand)
// names the dialog it was sent in and the form's file, by its name on the service and its original name.
package SelvoFen.Conversation;

public class FormInvitation {
    public final String invitationId;
    public final String title;
    public String dialogId;
    public String fileName;
    public String originalName;

    public FormInvitation(String invitationId, String title) {
        this.invitationId = invitationId;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getDialogId() {
        return dialogId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getOriginalName() {
        return originalName;
    }
}
