// Stand-in for the vendor messaging SDK's internals: the SDK's local table of which message each file belongs to.
package SelvoFen.Tables;

public class FileMessageInfo extends Table {

    @Override
    public String getTableName() {
        return "file_message_info";
    }
}
