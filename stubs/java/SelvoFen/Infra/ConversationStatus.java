// Stand-in for the messaging SDK's conversation-history state filter (its enum under a renamed package):
// which conversations the history shows.
package SelvoFen.Infra;

public enum ConversationStatus {
    OPEN,
    CLOSE,
    ALL
}
