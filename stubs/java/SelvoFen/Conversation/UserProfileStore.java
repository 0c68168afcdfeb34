// Stand-in for the vendor messaging SDK's internals: the store of the users' profiles, handed to
// the connection state machine (AmsConnection.createSocketDependencies); the state machine's
// stand-in fetches no profile, so nothing reads or writes it yet.
package SelvoFen.Conversation;

public class UserProfileStore {
}
