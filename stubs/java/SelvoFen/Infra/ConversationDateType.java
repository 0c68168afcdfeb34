// Stand-in for the messaging SDK's history day-limit date (its enum under a renamed package): whether the
// limit counts from a conversation's start or its end.
package SelvoFen.Infra;

public enum ConversationDateType {
    startConversationDate,
    endConversationDate
}
