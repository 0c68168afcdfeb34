// Stand-in for the vendor messaging SDK's internals: the SDK's local table of the dialogs of each conversation.
package SelvoFen.Tables;

public class ThirdTable extends Table {

    @Override
    public String getTableName() {
        return "dialogs";
    }
}
