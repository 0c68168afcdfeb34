// Stand-in for the vendor messaging SDK's internals: a conversation side's typing state, as a
// messaging event (ChatStateEvent) carries it.
package SelvoFen.chat;

public enum ChatState {
    ACTIVE, INACTIVE, GONE, COMPOSING, PAUSE
}
