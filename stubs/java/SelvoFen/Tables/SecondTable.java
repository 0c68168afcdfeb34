// Stand-in for the vendor messaging SDK's internals: the SDK's local table of the conversations.
package SelvoFen.Tables;

public class SecondTable extends Table {

    @Override
    public String getTableName() {
        return "conversations";
    }
}
