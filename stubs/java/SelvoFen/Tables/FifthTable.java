// Stand-in for the vendor messaging SDK's internals: the SDK's local table of the files sent in messages.
package SelvoFen.Tables;

public class FifthTable extends Table {

    @Override
    public String getTableName() {
        return "files";
    }
}
