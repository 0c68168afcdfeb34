// Stand-in for the vendor messaging SDK's internals: the SDK's local table of the chat's participants.
package SelvoFen.Tables;

public class FirstTable extends Table {

    @Override
    public String getTableName() {
        return "users";
    }
}
