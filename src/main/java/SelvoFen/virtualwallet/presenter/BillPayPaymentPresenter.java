/*
 * Loads the pay flow model asynchronously and fills it from an e-bill payee, a scheduled payment
 * or a reminder before asking the view to open the matching bill pay screen. Each public action
 * subscribes to BillPayFlowDataProvider.getPayFlow() on the main thread, hides loading when it
 * finishes, and on failure shows a generic error with the throwable's message. The fill methods
 * change and return the same model; the e-bill and reminder versions show an error and return null
 * when the payee is not in the model, and callers then open nothing. Destinations are matched
 * against eligible accounts by account id, and for account-based fills also by virtual wallet id.
 */
package SelvoFen.virtualwallet.presenter;

import SelvoFen.vwallet.AccountState;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.billpay.BillPayFlowDataProvider;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee;
import com.sytarix.mbl.android.module.models.billpay.PayeeDetails;
import com.sytarix.mbl.android.module.models.error.CustomErrorMessage;
import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the pay flow and opens the bill pay screens for payments, e-bill payees and reminders.
 */
public class BillPayPaymentPresenter implements VirtualWalletContract.BalanceActions.BillPayActions {

    /**
     * Error key read by getPayeeErrorMessage.
     */
    public static final String   ERROR_KEY_PRIMARY   = "mbl.billpay.0008";
    /**
     * Error key read by getPaymentErrorMessage, the message both e-bill and reminder fills show
     * when the payee lookup fails.
     */
    public static final String   ERROR_KEY_SECONDARY = "mbl.billpay.0003";
    /**
     * Receives every result and error from the actions below.
     */
    public final VirtualWalletContract.VirtualWalletView view;

    public BillPayPaymentPresenter( VirtualWalletContract.VirtualWalletView view ) {
        this.view = view;
    }

    @Override
    public void startBillPayment( Account account, EBillPayPayee payee ) {
        // observeOn keeps the view calls on the UI thread; the subscription is not stored, so this
        // class cannot dispose it.
        BillPayFlowDataProvider.getPayFlow().observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new LoggingSingleObserver<PayFlowModel>() {
                    @Override
                    public void onSuccess( @NonNull PayFlowModel model ) {
                        view.hideLoading();
                        // A null result means fillEBillModel has already shown the payee error.
                        PayFlowModel updatedModel = fillEBillModel( account, model, payee );
                        if ( updatedModel != null ) {
                            view.openBillPayWorksheet( updatedModel );
                        }
                    }

                    @Override
                    public void onError( Throwable error ) {
                        view.hideLoading();
                        view.showGenericServiceError( error.getMessage() );
                    }
                } );
    }

    @Override
    public void editBillPayment( BillPayPayment payment, OffsetDateTime date ) {
        BillPayFlowDataProvider.getPayFlow().observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new LoggingSingleObserver<PayFlowModel>() {
                    @Override
                    public void onSuccess( @NonNull PayFlowModel model ) {
                        view.hideLoading();
                        // fillPaymentModel never returns null, so openPayFlowLw is always called
                        // on success.
                        PayFlowModel updatedModel = fillPaymentModel( model,
                                                                      payment,
                                                                      date );
                        view.openPayFlowLw( updatedModel );
                    }

                    @Override
                    public void onError( Throwable error ) {
                        view.hideLoading();
                        view.showGenericServiceError( error.getMessage() );
                    }
                } );
    }

    @Override
    public void editPayee( Account account, EBillPayPayee payee ) {
        BillPayFlowDataProvider.getPayFlow().observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new LoggingSingleObserver<PayFlowModel>() {
                    @Override
                    public void onSuccess( @NonNull PayFlowModel model ) {
                        view.hideLoading();
                        // Uses the same fill as startBillPayment but opens the pay flow for a
                        // target instead of the worksheet.
                        PayFlowModel updatedModel = fillEBillModel( account, model, payee );
                        if ( updatedModel != null ) {
                            view.openPayFlowForTarget( updatedModel );
                        }
                    }

                    @Override
                    public void onError( Throwable error ) {
                        view.hideLoading();
                        view.showGenericServiceError( error.getMessage() );
                    }
                } );
    }

    @Override
    public void showReminder( Account account, BillPayReminder reminder ) {
        BillPayFlowDataProvider.getPayFlow().observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new LoggingSingleObserver<PayFlowModel>() {
                    @Override
                    public void onSuccess( @NonNull PayFlowModel model ) {
                        view.hideLoading();
                        // Null here likewise means fillReminderModel has already shown the payee
                        // error.
                        PayFlowModel updatedModel = fillReminderModel( account, model, reminder );
                        if ( updatedModel != null ) {
                            view.openBillPayAlternate( updatedModel );
                        }
                    }

                    @Override
                    public void onError( Throwable error ) {
                        view.hideLoading();
                        view.showGenericServiceError( error.getMessage() );
                    }
                } );
    }

    public final BillPayPayee findPayee( PayFlowModel model, BillPayPayment payment ) {
        // A null payee list, or no id match, gives null; otherwise the first match in list order
        // wins.
        if ( model.getPayees() != null ) {
            for ( BillPayPayee payee : model.getPayees() ) {
                // Payee ids are compared without leading zeros
                String paymentPayeeId = payment.payeeId()
                                               .replaceFirst( "^0+(?!$)", "" );
                // The pattern strips leading zeros but keeps at least one character, because the
                // lookahead stops before the end: "000123" becomes "123" and "000" becomes "0".
                String payeePayeeId = payee.payeeId()
                                           .replaceFirst( "^0+(?!$)", "" );

                if ( paymentPayeeId.equals( payeePayeeId ) ) {
                    return payee;
                }
            }
        }
        return null;
    }

    public final List<BillPayReminder> wrapReminderList( BillPayReminder reminder ) {
        // A new one-element list is built on each call, so the model gets its own list.
        List<BillPayReminder> reminderList = new ArrayList<>();
        reminderList.add( reminder );
        return reminderList;
    }

    @Nullable public final TransferDestination findSelectedDestination( PayFlowModel model ) {
        // The selected spend account comes from the AccountState singleton, not from an argument;
        // when it is null the result is null.
        String selectedAccountId = AccountState.getInstance()
                                               .getSpendAccountIdentifier();

        if ( model.getEligibleAccounts() != null && selectedAccountId != null ) {
            for ( TransferDestination destination : model.getEligibleAccounts()
                                                         .values() ) {
                // Returns the first eligible destination with the same id, in the map's value
                // iteration order.
                if ( selectedAccountId.equals( destination.id() ) ) {
                    return destination;
                }
            }
        }
        return null;
    }

    public final String getPayeeErrorMessage() {
        // If no custom message is registered under the key, an empty string is passed on to
        // PncError.create.
        CustomErrorMessage errorMessage = ErrorMessagesRegistry.getCustomErrorMessageByKey(
                ERROR_KEY_PRIMARY );
        String customMessage = "";
        if ( errorMessage != null ) {
            customMessage = PNCApplication.getInstance()
                                          .getString( errorMessage.getCustomErrorMessage() );
        }
        // The caller gets whatever message the created error reports, built from the key and the
        // custom text.
        return PncError.create( ERROR_KEY_PRIMARY, customMessage )
                       .getMessage();
    }

    public final String getPaymentErrorMessage() {
        CustomErrorMessage errorMessage = ErrorMessagesRegistry.getCustomErrorMessageByKey(
                ERROR_KEY_SECONDARY );
        String customMessage = "";
        if ( errorMessage != null ) {
            customMessage = PNCApplication.getInstance()
                                          .getString( errorMessage.getCustomErrorMessage() );
        }
        return PncError.create( ERROR_KEY_SECONDARY, customMessage )
                       .getMessage();
    }

    public final PayFlowModel fillPaymentModel( PayFlowModel model,
                                                BillPayPayment payment,
                                                OffsetDateTime date ) {
        // withDate gives the payment with the new date, while findPayee below matches on the
        // payment as passed in.
        BillPayPayment updatedPayment = payment.withDate( date );
        model.setPayment( updatedPayment );
        BillPayPayee payee = findPayee( model, payment );
        // This destination follows the globally selected spend account, so it can be null even
        // when the payee matches.
        TransferDestination destination = findSelectedDestination( model );

        model.setPayment( updatedPayment );
        model.setAmount( updatedPayment.amount() );
        model.setDestination( destination );
        model.setConfirmationNumber( updatedPayment.confirmationNumber() );
        model.setRecurringModelId( updatedPayment.recurringModelId() );
        model.setRecurringPayment( updatedPayment.isRecurringPayment() );
        model.setTransactionId( updatedPayment.transactionId() );
        // The payee is null when no payee id matched, and it is set as is.
        model.setToPayee( payee );
        model.setSelectedDate( updatedPayment.date() );

        return model;
    }

    public final PayFlowModel fillEBillModel( Account account, PayFlowModel model,
                                              EBillPayPayee payee ) {

        // Must be set first, because the payee check below reads it back through getToEBillPayee.
        model.setToEBillPayee( payee );
        // Build a reminder from the e-bill payee details
        BillPayReminder reminder = BillPayReminder.create( PayeeDetails.create( payee.billerName(),
                                                                                null,
                                                                                payee.payeeId(),
                                                                                null ),
                                                           payee.paymentDate(),
                                                           payee.amountDue(),
                                                           payee.billId(),
                                                           "E_BILL" );
        // The reminder built from the payee with type "E_BILL" becomes both the selected reminder
        // and the only list entry.
        model.setToBillPayReminder( reminder );
        List<BillPayReminder> temp = wrapReminderList( reminder );
        model.setBillPayReminders( temp );
        // On a failed lookup the model has already been changed; the method returns null without
        // undoing that.
        if ( model.findPayeeById( model.getToEBillPayee()
                                       .payeeId() ) == null ) {
            view.showGenericServiceError( getPaymentErrorMessage() );
            return null;
        }
        // Null when no eligible destination matches the account.
        TransferDestination matchingDestination = findDestinationForAccount( model, account );
        model.setDestination( matchingDestination );

        return model;
    }

    public final PayFlowModel fillReminderModel( Account account, PayFlowModel model,
                                                 BillPayReminder reminder ) {
        model.setToBillPayReminder( reminder );
        List<BillPayReminder> reminderList = wrapReminderList( reminder );
        model.setBillPayReminders( reminderList );
        // The lookup uses the payee id from the reminder's payee details.
        if ( model.findPayeeById( reminder.payeeDetails()
                                          .id() ) == null ) {
            view.showGenericServiceError( getPaymentErrorMessage() );
            return null;
        }
        TransferDestination matchingDestination = findDestinationForAccount( model, account );
        model.setBillPayReminders( reminderList );
        model.setToBillPayReminder( reminder );
        model.setDestination( matchingDestination );
        return model;
    }

    public final TransferDestination findDestinationForAccount( PayFlowModel model, Account account ) {
        TransferDestination matchingDestination = null;

        // A null account, spend part, spend id or eligible-account map gives a null destination.
        if ( account != null && account.spend() != null && account.spend()
                                                                 .id() != null && model.getEligibleAccounts() != null ) {
            for ( final TransferDestination eligibleDestination : model.getEligibleAccounts()
                                                                       .values() ) {

                // Both ids must agree: for an account with wallet id W1 and spend id S9, only a
                // destination with virtual wallet id W1 and id S9 matches.
                if ( eligibleDestination.virtualWalletId() != null && eligibleDestination.virtualWalletId()
                                                                                         .equals( account.virtualWalletId() ) &&
                        account.spend()
                               .id()
                               .equals( eligibleDestination.id() ) ) {
                    matchingDestination = eligibleDestination;
                    // Stops at the first match, so a later duplicate is never chosen.
                    break;
                }
            }
        }
        return matchingDestination;
    }
}
