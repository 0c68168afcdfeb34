// Stand-in for the vendor messaging SDK's internals: what a command (command.BaseCommand) tells once
// its answer comes: success, or the failed request's type with its error. The commands report under
// the SDK's names finishConsumerMessageCommands and commandResultError.
package SelvoFen.broadcast;

import SelvoFen.Messaging.RequestType;

public interface CommandResult {

    void onSuccess();

    void onError(RequestType type, Throwable throwable);

    default void finishConsumerMessageCommands() {
        onSuccess();
    }

    default void commandResultError(RequestType type, Exception exception) {
        onError(type, exception);
    }
}
