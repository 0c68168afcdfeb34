// Stand-in for the vendor messaging SDK's internals: the files of the consumer's file messages (each
// its preview, name, local path and the message's row), kept in memory for the app's run.
package SelvoFen.Conversation;

import SelvoFen.Database.DatabaseCommand;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class FileStore {

    public final Map<Long, MessageItem> files = new ConcurrentHashMap<>();
    public final AtomicLong nextRowId = new AtomicLong(1);

    /** Keeps the message's file; its row id is the answer. */
    public DatabaseCommand<Long> addFile(long messageRowId, MessageItem file) {
        return DatabaseCommand.create(() -> {
            long rowId = nextRowId.getAndIncrement();
            files.put(rowId, file);
            return rowId;
        });
    }
}
