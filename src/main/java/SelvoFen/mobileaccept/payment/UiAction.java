/*
 * Models user actions as a tree of marker interfaces, where each leaf is a final class with one
 * shared INSTANCE. A handler can test a whole branch, such as ConfirmAction or NavigationAction,
 * with instanceof, or it can match one exact leaf. None of the types carries data.
 */
package SelvoFen.mobileaccept.payment;

import org.jetbrains.annotations.NotNull;

public interface UiAction {
     interface ConfirmationAction extends UiAction {

         interface ConfirmAction extends ConfirmationAction {

            interface AcceptOption extends ConfirmAction {

                /**
                 * Accept and Reject both sit under ConfirmAction, so a check for ConfirmAction
                 * matches either one.
                 */
                final class Accept implements AcceptOption {
                    @NotNull
                    public static final Accept INSTANCE = new Accept();

                }
            }

            interface RejectOption extends ConfirmAction {

                final class Reject implements RejectOption {
                    @NotNull
                    public static final Reject INSTANCE = new Reject();

                }
            }
        }
    }

     /**
      * Reset implements UiAction directly and belongs to no branch.
      */
     final class Reset implements UiAction {
         @NotNull
         public static final SelvoFen.mobileaccept.payment.UiAction.Reset INSTANCE = new SelvoFen.mobileaccept.payment.UiAction.Reset();

    }

     interface NavigationAction extends UiAction {

         /**
          * No class here overrides equals, so a separately built Back is not equal to INSTANCE;
          * match actions by type rather than by equality.
          */
         final class Back implements SelvoFen.mobileaccept.payment.UiAction.NavigationAction {
             @NotNull
             public static final SelvoFen.mobileaccept.payment.UiAction.NavigationAction.Back INSTANCE = new SelvoFen.mobileaccept.payment.UiAction.NavigationAction.Back();

        }

         final class Close implements SelvoFen.mobileaccept.payment.UiAction.NavigationAction {
             @NotNull
             public static final SelvoFen.mobileaccept.payment.UiAction.NavigationAction.Close INSTANCE = new SelvoFen.mobileaccept.payment.UiAction.NavigationAction.Close();

        }
    }

     /**
      * The tip choices on the payment page: a custom tip amount, or the tip dialog dismissed.
      */
     interface Tip extends UiAction {

         final class Custom implements Tip {
             @NotNull
             public static final Custom INSTANCE = new Custom();
         }

         final class Dismiss implements Tip {
             @NotNull
             public static final Dismiss INSTANCE = new Dismiss();
         }
     }

     /**
      * The payment submitted: read from the card reader, or entered by hand.
      */
     interface Submit extends UiAction {

         interface Payment extends Submit {

             interface CardReader extends Payment {
                 /**
                  * The two Confirm classes share a simple name, one under CardReader and one under
                  * ManualEntry, so a reference needs the enclosing name to tell them apart.
                  */
                 final class Confirm implements CardReader {
                     @NotNull
                     public static final Confirm INSTANCE = new Confirm();
                 }
             }

             interface ManualEntry extends Payment {
                 final class Confirm implements ManualEntry {
                     @NotNull
                     public static final Confirm INSTANCE = new Confirm();
                 }
             }
         }
     }
}
