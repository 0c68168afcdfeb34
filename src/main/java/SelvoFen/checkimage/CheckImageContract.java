/*
 * Extends the transaction check image view contract with an error dialog.
 */
package SelvoFen.checkimage;

import SelvoFen.checkimage2.TransactionCheckImageContract;

public interface CheckImageContract {

    interface CheckImageView extends TransactionCheckImageContract.View {

        void showErrorDialog();

    }
}
