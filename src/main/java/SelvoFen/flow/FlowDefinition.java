/*
 * Models three flows, accept payment, payment center and enrollment, as singleton subclasses. Each
 * subclass pairs a fixed FlowType with a fixed BaseAction config. PaymentFlow groups the two
 * payment flows, so an instanceof PaymentFlow check matches both. The base class gives each flow a
 * provider that builds LiveData holding its type. Equality is by class, so any instance of a
 * subclass equals its INSTANCE. hashCode returns a per-class constant, which keeps equal objects
 * hashing equally.
 */
package SelvoFen.flow;

import SelvoFen.action.BaseAction;
import SelvoFen.mobileaccept.navigation.ResultLiveDataProvider;
import SelvoFen.lifecycle.MutableState;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FlowDefinition {

    /**
     * Created once per flow instance. Each invoke call builds a fresh MutableState seeded
     * with this flow's type, and nothing is cached. The type is read only when invoke runs,
     * not during construction.
     */
    @NotNull
    public final ResultLiveDataProvider viewModelProvider = new ResultLiveDataProvider() {
        @Override
        @NotNull
        public LiveData invoke() {
            // FlowDefinition.this dispatches to the subclass override, so each flow's provider
            // yields its own type, for example PAYMENT_ACCEPT for AcceptFlow.
            return new MutableState<>(FlowDefinition.this.getFlowType());
        }
    };

    /**
     * Delegates to the no-argument constructor; subclasses pass null through this path.
     */
    public FlowDefinition(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @NotNull
    public abstract BaseAction getFlowConfig();

    @NotNull
    public abstract FlowType getFlowType();

    @NotNull
    public final ResultLiveDataProvider getViewModelProvider() {
        return this.viewModelProvider;
    }

    public FlowDefinition() {
    }

    /**
     * Adds no members of its own; it only lets both payment flows be matched by one type.
     */
    public static abstract class PaymentFlow extends FlowDefinition {

        public static final class AcceptFlow extends PaymentFlow {
            @NotNull
            public static final AcceptFlow INSTANCE = new AcceptFlow();
            @NotNull
            public static final FlowType type = FlowType.PAYMENT_ACCEPT;
            /**
             * Built once and returned by every getFlowConfig call, so all callers share the same
             * action object.
             */
            @NotNull
            public static final BaseAction config = new BaseAction.CardAcceptPaymentAction(null, 1, null);

            public AcceptFlow() {
                super(null);
            }

            @Override
            @NotNull
            public BaseAction getFlowConfig() {
                return config;
            }

            @Override
            @NotNull
            public FlowType getFlowType() {
                return type;
            }

            @Override
            public boolean equals(@Nullable Object o) {
                // Any AcceptFlow equals any other, so instances made through the public
                // constructor still compare equal to INSTANCE.
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AcceptFlow)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // A fixed constant, which matches the class-based equals: all AcceptFlows hash
                // alike.
                return 1602779952;
            }

            @Override
            @NotNull
            public String toString() {
                // A short display name without the class path.
                return "Accept";
            }
        }

        public PaymentFlow() {
            super(null);
        }

        public PaymentFlow(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final class CenterFlow extends PaymentFlow {
            @NotNull
            public static final CenterFlow INSTANCE = new CenterFlow();
            @NotNull
            public static final FlowType type = FlowType.PAYMENT_CENTER;
            @NotNull
            public static final BaseAction config = new BaseAction.CardPaymentCenterAction(null, 1, null);

            public CenterFlow() {
                super(null);
            }

            @Override
            @NotNull
            public BaseAction getFlowConfig() {
                return config;
            }

            @Override
            @NotNull
            public FlowType getFlowType() {
                return type;
            }

            @Override
            public boolean equals(@Nullable Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof CenterFlow)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 1662227069;
            }

            @Override
            @NotNull
            public String toString() {
                return "Center";
            }
        }
    }

    public static final class EnrollmentFlow extends FlowDefinition {
        @NotNull
        public static final EnrollmentFlow INSTANCE = new EnrollmentFlow();
        @NotNull
        public static final FlowType type = FlowType.ENROLLMENT;
        /**
         * Uses the same action class as CenterFlow, but as a separate instance; the FlowType is
         * what differs.
         */
        @NotNull
        public static final BaseAction config = new BaseAction.CardPaymentCenterAction(null, 1, null);

        public EnrollmentFlow() {
            super(null);
        }

        @Override
        @NotNull
        public BaseAction getFlowConfig() {
            return config;
        }

        @Override
        @NotNull
        public FlowType getFlowType() {
            return type;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EnrollmentFlow)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1603505188;
        }

        @Override
        @NotNull
        public String toString() {
            return "Enrollment";
        }
    }
}
