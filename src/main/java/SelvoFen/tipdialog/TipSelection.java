/*
 * Models what the tip dialog can report: three fixed actions and a percent-based choice carrying
 * its value, all delivered through SelectionListener. PercentTip is a value type whose equality,
 * hash code and copy all rest on its one BigDecimal.
 */
package SelvoFen.tipdialog;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptApiKt;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat;

import java.math.BigDecimal;

public interface TipSelection {

	/**
	 * Actions without data; handleSelection compares them by identity.
	 */
	public static enum PresetAction implements TipSelection {
		CLOSE,
		NO_TIP,
		CUSTOM_TIP;

		private static final kotlin.enums.EnumEntries< PresetAction > $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries( values() );

		@org.jetbrains.annotations.NotNull
		public static kotlin.enums.EnumEntries< PresetAction > getEntries() {
			return $ENTRIES;
		}
	}

	public static final class PercentTip implements TipSelection {
		@NotNull
		public final BigDecimal tipPercent;

		public PercentTip( @NotNull BigDecimal tipPercent2 ) {
			Intrinsics.checkNotNullParameter( tipPercent2 , "tipPercent" );
			this.tipPercent = tipPercent2;
		}

		/**
		 * A set bit 0 in the mask means no argument was given, so the current percent is kept:
		 * copy$default(p, null, 1, null) returns a new PercentTip with p's percent.
		 */
		public static /* synthetic */ PercentTip copy$default( PercentTip percentTip , BigDecimal bigDecimal , int i , Object obj ) {
			if ( ( i & 1 ) != 0 ) {
				bigDecimal = percentTip.tipPercent;
			}
			return percentTip.copy( bigDecimal );
		}

		@NotNull
		public final BigDecimal component1() {
			return this.tipPercent;
		}

		@NotNull
		public final PercentTip copy( @NotNull BigDecimal tipPercent2 ) {
			Intrinsics.checkNotNullParameter( tipPercent2 , "tipPercent" );
			return new PercentTip( tipPercent2 );
		}

		@Override
		public boolean equals( @Nullable Object object ) {
			if ( this == object ) {
				return true;
			}
			if ( !( object instanceof PercentTip ) ) {
				return false;
			}
			PercentTip percentTip = ( PercentTip ) object;
			// BigDecimal equality counts scale, so a PercentTip of 15 and one of 15.0 are not
			// equal and may hash differently.
			if ( !Intrinsics.areEqual( this.tipPercent , percentTip.tipPercent ) ) {
				return false;
			}
			return true;
		}

		@NotNull
		public final BigDecimal getTipPercent() {
			return this.tipPercent;
		}

		@Override
		public int hashCode() {
			return this.tipPercent.hashCode();
		}

		@NotNull
		public final String toDisplayString() {
			// Display text built by the shared formatter with the TIP_PERCENT format.
			return MobileAcceptApiKt.toMobileAcceptString( this.tipPercent , MobileAcceptBigDecimalFormat.TIP_PERCENT , true );
		}

		@Override
		@NotNull
		public String toString() {
			return "PredefinedTipPercent(tipPercent=" + ( ( Object ) this.tipPercent ) + ")";
		}
	}

	public static interface SelectionListener {
		void onSelected( @NotNull TipSelection tipSelection );
	}
}
