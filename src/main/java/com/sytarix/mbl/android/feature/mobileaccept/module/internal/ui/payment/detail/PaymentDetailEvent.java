package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail;

import org.jetbrains.annotations.NotNull;

/**
 * The Payment Detail Event class that contains the payment item information.
 */
public sealed abstract class PaymentDetailEvent {

    /**
     * Represents the Payment Detail Event.
     */
    public sealed abstract static class LoadEvent extends PaymentDetailEvent {

        /**
         * The request events for the Payment Detail Event.
         */
        public sealed abstract static class RequestEvent extends LoadEvent {

            /**
             * The request started event for the Payment Detail Event.
             */
            public static final class RequestStarted extends RequestEvent {

                /**
                 * The request event for the Payment Detail Event.
                 */
                @NotNull
                public static final RequestStarted INSTANCE = new RequestStarted();
            }

            /**
             * The request submitted event for the Payment Detail Event.
             */
            public static final class RequestSubmitted extends RequestEvent {

                /**
                 * The request event for the Payment Detail Event.
                 */
                @NotNull
                public static final RequestSubmitted INSTANCE = new RequestSubmitted();
            }
        }

        /**
         * The result events for the Mobile Accept payment detail.
         */
        public sealed abstract static class ResultEvent extends LoadEvent {

            /**
             * The result loaded event for the Payment Detail Event.
             */
            public static final class ResultLoaded extends ResultEvent {

                /**
                 * The result loaded event for the Payment Detail Event.
                 */
                @NotNull
                public static final ResultEvent.ResultLoaded INSTANCE = new ResultEvent.ResultLoaded();
            }

            /**
             * The credit result event for the Payment Detail Event that contains the state of the credit cancellation.
             */
            public non-sealed abstract static class ResultCreditEvent extends LoadEvent {

                /**
                 * The successful credit cancellation event for the Mobile Accept Payment Detail associated with the
                 * Payment Detail Event.
                 */
                public static final class CreditSucceeded extends ResultCreditEvent {

                    /**
                     * The successful credit transaction result that is represented by a refund.
                     */
                    @NotNull
                    public static final CreditSucceeded INSTANCE = new CreditSucceeded();
                }

                /**
                 * The failed credit cancellation event for the Mobile Accept Payment Detail associated with the Payment
                 * Detail Event.
                 */
                public static final class CreditFailed extends ResultCreditEvent {

                    /**
                     * The failed credit transaction result that is represented by a refund.
                     */
                    @NotNull
                    public static final CreditFailed INSTANCE = new CreditFailed();
                }
            }

            /**
             * The reverse result event for the Payment Detail Event that contains the state of the reverse
             * cancellation.
             */
            public sealed abstract static class ResultReverseEvent extends LoadEvent {

                /**
                 * The successful reverse cancellation event for the Mobile Accept Payment Detail associated with the
                 * Payment Detail Event.
                 */
                public static final class ReverseSucceeded extends ResultReverseEvent {

                    /**
                     * The successful reverse transaction result that is represented by a void.
                     */
                    @NotNull
                    public static final ReverseSucceeded INSTANCE = new ReverseSucceeded();
                }

                /**
                 * The failed reverse cancellation event for the Mobile Accept Payment Detail associated with the Payment
                 * Detail Event.
                 */
                public static final class ReverseFailed extends ResultReverseEvent {

                    /**
                     * The failed reverse transaction result that is represented by a void.
                     */
                    @NotNull
                    public static final ReverseFailed INSTANCE = new ReverseFailed();
                }
            }
        }

        /**
         * The Idle event for the Payment Detail Event.
         */
        public static final class IdleEvent extends LoadEvent {

            /**
             * The Idle event for the Payment Detail Event.
             */
            @NotNull
            public static final IdleEvent INSTANCE = new IdleEvent();
        }

        /**
         * The Dismiss event for the Payment Detail Event.
         */
        public static final class DismissEvent extends LoadEvent {

            /**
             * The Dismiss event for the Payment Detail Event.
             */
            @NotNull
            public static final DismissEvent INSTANCE = new DismissEvent();
        }
    }

}
