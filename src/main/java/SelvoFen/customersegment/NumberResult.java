/*
 * Models the outcome of a number-related operation as a closed set of immutable result objects. A
 * result is either a Success that wraps a non-null payload of type T, or one of eleven concrete
 * Failure classes that each carry one optional error message. Callers tell the outcomes apart by
 * concrete class, since every failure has the same shape. Each leaf class follows Kotlin
 * data-class conventions, which supply a getter, component1, copy, copy$default, and value-based
 * equals, hashCode and toString.
 */
package SelvoFen.customersegment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * T is used only by Success to type its payload. The base declares no abstract methods, so every
 * behaviour comes from the subclasses.
 */
public abstract class NumberResult<T> {
	public NumberResult() {
	}

	/**
	 * The marker argument is never read, and the subclasses always pass null. It only selects this
	 * overload, which then runs the no-argument constructor.
	 */
	public NumberResult(DefaultConstructorMarker w) {
		this();
	}

	/**
	 * Groups the error outcomes under one type so a caller can test for any failure at once. It
	 * holds no state of its own and extends NumberResult without a type argument, so failures
	 * carry no payload type.
	 */
	public static abstract class Failure extends NumberResult {
		public Failure() {
			// Passing null picks the DefaultConstructorMarker overload of NumberResult, which
			// delegates to its no-argument constructor.
			super(null);
		}

		/**
		 * Each concrete failure below calls super(null) and lands here, then goes through the
		 * no-argument constructor above.
		 */
		public Failure(DefaultConstructorMarker w) {
			this();
		}

		public static final class ExistingNumber extends Failure {
			@Nullable
			public final String errorMessage;

			/**
			 * The message is stored as given, with no null check, which is unlike Success's
			 * constructor. Null is a valid value that equals, hashCode and toString all handle.
			 */
			public ExistingNumber(@Nullable String str) {
				super(null);
				this.errorMessage = str;
			}

			/**
			 * Bit 0 of i decides whether the current message is kept. For example, i = 1 replaces
			 * str with copy.errorMessage and yields an equal object, while i = 0 uses str as
			 * passed, even if it is null. The trailing obj parameter is not read.
			 */
			public static ExistingNumber copy$default(ExistingNumber copy, String str, int i, Object obj) {
				if ((i & 1) != 0) {
					str = copy.errorMessage;
				}
				return copy.copy(str);
			}

			@Nullable
			public final String getErrorMessage() {
				return this.errorMessage;
			}

			@NotNull
			public final ExistingNumber copy(@Nullable String str) {
				return new ExistingNumber(str);
			}

			@Nullable
			public final String component1() {
				return this.errorMessage;
			}

			@Override
			public boolean equals(@Nullable Object obj) {
				if (this == obj) {
					return true;
				}
				if (!(obj instanceof ExistingNumber)) {
					return false;
				}
				// Intrinsics.areEqual is null-safe: two null messages count as equal, and a null
				// never equals a non-null string.
				if (!Intrinsics.areEqual(this.errorMessage, ((ExistingNumber) obj).errorMessage)) {
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				// Returning 0 for a null message keeps hashCode consistent with equals, because
				// all null-message ExistingNumber instances compare equal.
				String str = this.errorMessage;
				if (str == null) {
					return 0;
				}
				return str.hashCode();
			}

			@Override
			@NotNull
			public String toString() {
				// String concatenation prints a null message as the literal text null, for example
				// ExistingNumber(errorMessage=null).
				return "ExistingNumber(errorMessage=" + this.errorMessage + ")";
			}
		}

		/**
		 * Has the same shape as every other failure but is a separate final class. So
		 * ExpiredOTP("x") never equals another failure class holding "x", although their hash
		 * codes match.
		 */
		public static final class ExpiredOTP extends Failure {
			@Nullable
			public final String errorMessage;

			public ExpiredOTP(@Nullable String str) {
				super(null);
				this.errorMessage = str;
			}

			public static ExpiredOTP copy$default(ExpiredOTP copy, String str, int i, Object obj) {
				// Only the lowest bit of the mask matters. With i = 2, bit 0 is clear, so the
				// supplied str becomes the new message.
				if ((i & 1) != 0) {
					str = copy.errorMessage;
				}
				return copy.copy(str);
			}

			@Nullable
			public final String getErrorMessage() {
				return this.errorMessage;
			}

			@NotNull
			public final ExpiredOTP copy(@Nullable String str) {
				return new ExpiredOTP(str);
			}

			@Nullable
			public final String component1() {
				return this.errorMessage;
			}

			@Override
			public boolean equals(@Nullable Object obj) {
				if (this == obj) {
					return true;
				}
				if (!(obj instanceof ExpiredOTP)) {
					return false;
				}
				// The instanceof test above has already ruled out other failure classes, so this
				// comparison decides equality on the message alone.
				if (!Intrinsics.areEqual(this.errorMessage, ((ExpiredOTP) obj).errorMessage)) {
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				String str = this.errorMessage;
				if (str == null) {
					return 0;
				}
				return str.hashCode();
			}

			@Override
			@NotNull
			public String toString() {
				return "ExpiredOTP(errorMessage=" + this.errorMessage + ")";
			}
		}

		/**
		 * Carries its optional message like the other failures. Only the class itself
		 * distinguishes this outcome.
		 */
		public static final class InvalidCanadianNumber extends Failure {
			@Nullable
			public final String errorMessage;

			public InvalidCanadianNumber(@Nullable String str) {
				super(null);
				this.errorMessage = str;
			}

			/**
			 * Like the other copy$default helpers, it delegates to copy, so a replacement message
			 * still goes through the constructor.
			 */
			public static InvalidCanadianNumber copy$default(InvalidCanadianNumber copy, String str, int i, Object obj) {
				if ((i & 1) != 0) {
					str = copy.errorMessage;
				}
				return copy.copy(str);
			}

			@Nullable
			public final String getErrorMessage() {
				return this.errorMessage;
			}

			@NotNull
			public final InvalidCanadianNumber copy(@Nullable String str) {
				return new InvalidCanadianNumber(str);
			}

			@Nullable
			public final String component1() {
				return this.errorMessage;
			}

			@Override
			public boolean equals(@Nullable Object obj) {
				if (this == obj) {
					return true;
				}
				if (!(obj instanceof InvalidCanadianNumber)) {
					return false;
				}
				// Because the message is compared by value, two separately created instances with
				// the text "a" are equal and can stand for each other as map keys.
				if (!Intrinsics.areEqual(this.errorMessage, ((InvalidCanadianNumber) obj).errorMessage)) {
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				String str = this.errorMessage;
				if (str == null) {
					return 0;
				}
				return str.hashCode();
			}

			@Override
			@NotNull
			public String toString() {
				return "InvalidCanadianNumber(errorMessage=" + this.errorMessage + ")";
			}
		}

		/**
		 * Its equals and hashCode depend only on the message, so instances are usable in
		 * hash-based collections.
		 */
		public static final class InvalidNumber extends Failure {
			@Nullable
			public final String errorMessage;

			public InvalidNumber(@Nullable String str) {
				super(null);
				this.errorMessage = str;
			}

			public static InvalidNumber copy$default(InvalidNumber copy, String str, int i, Object obj) {
				if ((i & 1) != 0) {
					str = copy.errorMessage;
				}
				// The call to copy always goes through this class's own constructor, so the result
				// keeps the exact InvalidNumber type.
				return copy.copy(str);
			}

			@Nullable
			public final String getErrorMessage() {
				return this.errorMessage;
			}

			@NotNull
			public final InvalidNumber copy(@Nullable String str) {
				return new InvalidNumber(str);
			}

			@Nullable
			public final String component1() {
				return this.errorMessage;
			}

			@Override
			public boolean equals(@Nullable Object obj) {
				if (this == obj) {
					return true;
				}
				if (!(obj instanceof InvalidNumber)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.errorMessage, ((InvalidNumber) obj).errorMessage)) {
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				String str = this.errorMessage;
				if (str == null) {
					return 0;
				}
				return str.hashCode();
			}

			@Override
			@NotNull
			public String toString() {
				return "InvalidNumber(errorMessage=" + this.errorMessage + ")";
			}
		}

		/**
		 * Holds one nullable, publicly readable final field that is set once in the constructor.
		 */
		public static final class InvalidNumberDelete extends Failure {
			@Nullable
			public final String errorMessage;

			public InvalidNumberDelete(@Nullable String str) {
				super(null);
				this.errorMessage = str;
			}

			public static InvalidNumberDelete copy$default(InvalidNumberDelete copy, String str, int i, Object obj) {
				if ((i & 1) != 0) {
					str = copy.errorMessage;
				}
				return copy.copy(str);
			}

			@Nullable
			public final String getErrorMessage() {
				return this.errorMessage;
			}

			@NotNull
			public final InvalidNumberDelete copy(@Nullable String str) {
				return new InvalidNumberDelete(str);
			}

			@Nullable
			public final String component1() {
				return this.errorMessage;
			}

			@Override
			public boolean equals(@Nullable Object obj) {
				if (this == obj) {
					return true;
				}
				// Because this class is final, instanceof here matches exactly InvalidNumberDelete
				// and no subclass.
				if (!(obj instanceof InvalidNumberDelete)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.errorMessage, ((InvalidNumberDelete) obj).errorMessage)) {
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				String str = this.errorMessage;
				if (str == null) {
					return 0;
				}
				return str.hashCode();
			}

			@Override
			@NotNull
			public String toString() {
				return "InvalidNumberDelete(errorMessage=" + this.errorMessage + ")";
			}
		}

		/**
		 * Follows the same equality rules as the other failures: same class and equal, possibly
		 * null, messages.
		 */
		public static final class InvalidOTP extends Failure {
			@Nullable
			public final String errorMessage;

			public InvalidOTP(@Nullable String str) {
				super(null);
				this.errorMessage = str;
			}

			public static InvalidOTP copy$default(InvalidOTP copy, String str, int i, Object obj) {
				if ((i & 1) != 0) {
					str = copy.errorMessage;
				}
				return copy.copy(str);
			}

			@Nullable
			public final String getErrorMessage() {
				return this.errorMessage;
			}

			@NotNull
			public final InvalidOTP copy(@Nullable String str) {
				return new InvalidOTP(str);
			}

			@Nullable
			public final String component1() {
				return this.errorMessage;
			}

			@Override
			public boolean equals(@Nullable Object obj) {
				if (this == obj) {
					return true;
				}
				if (!(obj instanceof InvalidOTP)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.errorMessage, ((InvalidOTP) obj).errorMessage)) {
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				// Copied into a local so the field is read once for both the null test and the
				// hash.
				String str = this.errorMessage;
				if (str == null) {
					return 0;
				}
				return str.hashCode();
			}

			@Override
			@NotNull
			public String toString() {
				return "InvalidOTP(errorMessage=" + this.errorMessage + ")";
			}
		}

		/**
		 * Kept apart from OTPMaxLimit by class alone. Both hold only a message, so a caller cannot
		 * merge or mix them up through equals.
		 */
		public static final class MaxLimitReached extends Failure {
			@Nullable
			public final String errorMessage;

			public MaxLimitReached(@Nullable String str) {
				super(null);
				this.errorMessage = str;
			}

			/**
			 * If the bit is clear and str is null, the copy's message becomes null.
			 */
			public static MaxLimitReached copy$default(MaxLimitReached copy, String str, int i, Object obj) {
				if ((i & 1) != 0) {
					str = copy.errorMessage;
				}
				return copy.copy(str);
			}

			@Nullable
			public final String getErrorMessage() {
				return this.errorMessage;
			}

			@NotNull
			public final MaxLimitReached copy(@Nullable String str) {
				return new MaxLimitReached(str);
			}

			@Nullable
			public final String component1() {
				return this.errorMessage;
			}

			@Override
			public boolean equals(@Nullable Object obj) {
				if (this == obj) {
					return true;
				}
				if (!(obj instanceof MaxLimitReached)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.errorMessage, ((MaxLimitReached) obj).errorMessage)) {
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				String str = this.errorMessage;
				if (str == null) {
					return 0;
				}
				return str.hashCode();
			}

			@Override
			@NotNull
			public String toString() {
				return "MaxLimitReached(errorMessage=" + this.errorMessage + ")";
			}
		}

		/**
		 * Instances with equal messages compare equal, are interchangeable, and are never mutated
		 * after construction.
		 */
		public static final class OTPMaxLimit extends Failure {
			@Nullable
			public final String errorMessage;

			public OTPMaxLimit(@Nullable String str) {
				super(null);
				this.errorMessage = str;
			}

			public static OTPMaxLimit copy$default(OTPMaxLimit copy, String str, int i, Object obj) {
				if ((i & 1) != 0) {
					str = copy.errorMessage;
				}
				return copy.copy(str);
			}

			@Nullable
			public final String getErrorMessage() {
				return this.errorMessage;
			}

			@NotNull
			public final OTPMaxLimit copy(@Nullable String str) {
				return new OTPMaxLimit(str);
			}

			@Nullable
			public final String component1() {
				return this.errorMessage;
			}

			@Override
			public boolean equals(@Nullable Object obj) {
				if (this == obj) {
					return true;
				}
				if (!(obj instanceof OTPMaxLimit)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.errorMessage, ((OTPMaxLimit) obj).errorMessage)) {
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				String str = this.errorMessage;
				if (str == null) {
					return 0;
				}
				return str.hashCode();
			}

			@Override
			@NotNull
			public String toString() {
				return "OTPMaxLimit(errorMessage=" + this.errorMessage + ")";
			}
		}

		/**
		 * Has the same structure as the other failures. Nothing in the class itself limits which
		 * messages it receives.
		 */
		public static final class OtherError extends Failure {
			@Nullable
			public final String errorMessage;

			public OtherError(@Nullable String str) {
				super(null);
				this.errorMessage = str;
			}

			public static OtherError copy$default(OtherError copy, String str, int i, Object obj) {
				if ((i & 1) != 0) {
					str = copy.errorMessage;
				}
				return copy.copy(str);
			}

			@Nullable
			public final String getErrorMessage() {
				return this.errorMessage;
			}

			@NotNull
			public final OtherError copy(@Nullable String str) {
				return new OtherError(str);
			}

			@Nullable
			public final String component1() {
				return this.errorMessage;
			}

			@Override
			public boolean equals(@Nullable Object obj) {
				if (this == obj) {
					return true;
				}
				// A Success or any other failure fails this test and returns false before the
				// message is compared.
				if (!(obj instanceof OtherError)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.errorMessage, ((OtherError) obj).errorMessage)) {
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				String str = this.errorMessage;
				if (str == null) {
					return 0;
				}
				return str.hashCode();
			}

			@Override
			@NotNull
			public String toString() {
				return "OtherError(errorMessage=" + this.errorMessage + ")";
			}
		}

		/**
		 * Carries an optional message that is echoed verbatim by toString.
		 */
		public static final class ServiceUnavailable extends Failure {
			@Nullable
			public final String errorMessage;

			public ServiceUnavailable(@Nullable String str) {
				super(null);
				this.errorMessage = str;
			}

			public static ServiceUnavailable copy$default(ServiceUnavailable copy, String str, int i, Object obj) {
				if ((i & 1) != 0) {
					str = copy.errorMessage;
				}
				return copy.copy(str);
			}

			@Nullable
			public final String getErrorMessage() {
				return this.errorMessage;
			}

			@NotNull
			public final ServiceUnavailable copy(@Nullable String str) {
				return new ServiceUnavailable(str);
			}

			@Nullable
			public final String component1() {
				return this.errorMessage;
			}

			@Override
			public boolean equals(@Nullable Object obj) {
				if (this == obj) {
					return true;
				}
				if (!(obj instanceof ServiceUnavailable)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.errorMessage, ((ServiceUnavailable) obj).errorMessage)) {
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				String str = this.errorMessage;
				if (str == null) {
					return 0;
				}
				return str.hashCode();
			}

			@Override
			@NotNull
			public String toString() {
				return "ServiceUnavailable(errorMessage=" + this.errorMessage + ")";
			}
		}

		/**
		 * Is the last of the eleven concrete failure classes and has the same single-message
		 * layout.
		 */
		public static final class UnableToAddNumber extends Failure {
			@Nullable
			public final String errorMessage;

			public UnableToAddNumber(@Nullable String str) {
				super(null);
				this.errorMessage = str;
			}

			public static UnableToAddNumber copy$default(UnableToAddNumber copy, String str, int i, Object obj) {
				if ((i & 1) != 0) {
					str = copy.errorMessage;
				}
				return copy.copy(str);
			}

			@Nullable
			public final String getErrorMessage() {
				return this.errorMessage;
			}

			@NotNull
			public final UnableToAddNumber copy(@Nullable String str) {
				// Because the constructor accepts null, copying with null is allowed here, unlike
				// in Success.copy.
				return new UnableToAddNumber(str);
			}

			@Nullable
			public final String component1() {
				return this.errorMessage;
			}

			@Override
			public boolean equals(@Nullable Object obj) {
				if (this == obj) {
					return true;
				}
				if (!(obj instanceof UnableToAddNumber)) {
					return false;
				}
				if (!Intrinsics.areEqual(this.errorMessage, ((UnableToAddNumber) obj).errorMessage)) {
					return false;
				}
				return true;
			}

			@Override
			public int hashCode() {
				String str = this.errorMessage;
				if (str == null) {
					return 0;
				}
				return str.hashCode();
			}

			@Override
			@NotNull
			public String toString() {
				return "UnableToAddNumber(errorMessage=" + this.errorMessage + ")";
			}
		}
	}

	/**
	 * Wraps the payload of a successful operation. The type argument T is fixed by the caller and
	 * flows to getData and component1.
	 */
	public static final class Success<T> extends NumberResult<T> {
		@NotNull
		public final T data;

		public Success(@NotNull T data) {
			super(null);
			// Rejects a null payload by throwing at construction. Every Success therefore holds
			// non-null data, which lets hashCode dereference it directly.
			Intrinsics.checkNotNullParameter(data, "data");
			this.data = data;
		}

		/**
		 * Works like the failure helpers but on the payload. With i = 1 the current data is
		 * reused, and with i = 0 obj must be non-null or copy throws.
		 */
		public static Success copy$default(Success copy, Object obj, int i, Object obj2) {
			if ((i & 1) != 0) {
				obj = copy.data;
			}
			return copy.copy(obj);
		}

		@NotNull
		public final T getData() {
			return this.data;
		}

		@NotNull
		public final Success<T> copy(@NotNull T data) {
			// Re-checks the argument because Java callers can pass null despite the annotation. A
			// null here fails before any object is created.
			Intrinsics.checkNotNullParameter(data, "data");
			return new Success<>(data);
		}

		@NotNull
		public final T component1() {
			return this.data;
		}

		@Override
		public boolean equals(@Nullable Object obj) {
			if (this == obj) {
				return true;
			}
			// The type argument is erased at runtime, so Success("a") typed as Success<String>
			// equals one typed as Success<Object> if their data are equal.
			if (!(obj instanceof Success)) {
				return false;
			}
			// Equality delegates to the payload's own equals, so the result is only as meaningful
			// as T's equals implementation.
			if (!Intrinsics.areEqual(this.data, ((Success) obj).data)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Needs no null branch, because both constructors reject null data. The hash changes
			// only if the payload's own hash changes.
			return this.data.hashCode();
		}

		@Override
		@NotNull
		public String toString() {
			// Uses the payload's toString. For example, a payload printing as 42 yields
			// Success(data=42).
			return "Success(data=" + this.data + ")";
		}
	}
}
