/*
 * An empty interface whose only content is its two annotations.
 */
package SelvoFen.concurrent2;

import SelvoFen.checks.NotMockable;
import SelvoFen.typeannotations.NonnullByDefault;

@NonnullByDefault
@NotMockable
public interface ExecutorMarker {}
