package SelvoFen.session;

/** The messaging session a failed task ran in (TaskFailedEvent's connection); no members are called on it. */
public interface SessionInfo {
}
