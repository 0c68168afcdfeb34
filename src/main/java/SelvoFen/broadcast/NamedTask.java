package SelvoFen.broadcast;

import SelvoFen.Messaging.ConnectionStage;
import SelvoFen.Messaging.FailureType;
import SelvoFen.messaging.TaskType;

/**
 * A named step of the messaging connection for one brand: execute does its work and reports to the
 * callback that it is done or at which stage it failed.
 */
public abstract class NamedTask {

    /** What a task reports when it ends; complete and fail are the same reports under other names. */
    public interface TaskCallback {

        void onSuccess();

        void onFailure(ConnectionStage stage, FailureType type, Exception exception);

        default void complete() {
            onSuccess();
        }

        default void fail(ConnectionStage stage, FailureType type, Exception exception) {
            onFailure(stage, type, exception);
        }

        /** A socket step's failure (ClockTask, ConsumerUserTask), under its stage and failure type. */
        default void onError(TaskType type, Exception exception) {
            onFailure(type.stage, type.failureType, exception);
        }
    }

    public String brandId;

    public TaskCallback callback;

    public TaskCallback getCallback() {
        return callback;
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    public String getTaskName() {
        return getName();
    }

    /** Whether the task needs an open connection; only the socket's own task says so. */
    public boolean requiresConnection() {
        return false;
    }

    public abstract void execute();
}
