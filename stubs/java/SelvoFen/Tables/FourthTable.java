// Stand-in for the vendor messaging SDK's internals: the SDK's local table of the messages.
package SelvoFen.Tables;

public class FourthTable extends Table {

    @Override
    public String getTableName() {
        return "messages";
    }
}
