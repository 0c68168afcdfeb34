package SelvoFen.stats;

import SelvoFen.checks.StateChecks;
import SelvoFen.primitives.DoubleChecks;

import java.util.Iterator;

/**
 * Accumulates descriptive statistics over the values added to it.
 *
 * <ul>
 *   <li>count
 *   <li>mean
 *   <li>sum of squared differences from the mean
 *   <li>min
 *   <li>max
 * </ul>
 *
 * <p>{@link #snapshot()} returns an immutable copy of the current statistics.
 */
@SelvoFen.compat.PlatformIncompatible
@SelvoFen.compat.TranspilerIncompatible
public final class RunningStats {
  /**
   * With count 0, mean and sumSquaredDiffs are 0 and min and max are NaN; the mean, min, max and
   * variance getters reject that state.
   */
  public long count = 0;
  public double mean = 0;
  public double sumSquaredDiffs = 0;
  public double min = Double.NaN;
  public double max = Double.NaN;

  /**
   * Combines a mean with another mean or value when one of them is not finite. Returns {@code
   * meanB} if {@code meanA} is finite, {@code meanA} if {@code meanB} is finite or equal to it, and
   * NaN otherwise.
   */
  public static double combineMeans(double meanA, double meanB) {
    // A finite meanA always yields meanB, so a finite running mean takes on the non-finite value:
    // 3.0 with +Inf gives +Inf.
    if (DoubleChecks.isFinite(meanA)) {
      return meanB;
    }
    // Both non-finite: equal infinities such as +Inf and +Inf keep that value, while +Inf with
    // -Inf, or any NaN, gives NaN because NaN != NaN.
    if (!DoubleChecks.isFinite(meanB) && meanA != meanB) {
      return Double.NaN;
    }
    return meanA;
  }

  /** Adds a value to the statistics. */
  public void add(double value) {
    // The first value seeds mean, min and max directly; sumSquaredDiffs stays 0 unless the value
    // is not finite.
    if (count == 0) {
      count = 1;
      mean = value;
      min = value;
      max = value;
      if (!DoubleChecks.isFinite(value)) { // Inf, -Inf, or NaN
        sumSquaredDiffs = Double.NaN;
      }
    } else {
      count++;
      // Welford update example: adding 4 to mean 2 with count 1 gives delta 2, mean 3 and
      // sumSquaredDiffs 0 + 2 * (4 - 3) = 2, a population variance of 1.
      if (DoubleChecks.isFinite(value) && DoubleChecks.isFinite(mean)) {
        // Welford's method for finite values.
        double delta = value - mean;
        mean += delta / count;
        sumSquaredDiffs += delta * (value - mean);
      } else {
        // Either one of the current mean or the added value is not finite,
        // so we can't maintain the sum of squared differences
        mean = combineMeans(mean, value); // Might be infinite
        // Once NaN, sumSquaredDiffs stays NaN, because the mean is then non-finite and any later
        // arithmetic on NaN is NaN; the variance getters test for this.
        sumSquaredDiffs = Double.NaN;
      }
      // Math.min and Math.max return NaN if either side is NaN, so a single NaN value fixes min
      // and max at NaN.
      min = Math.min(min, value);
      max = Math.max(max, value);
    }
  }

  /**
   * Adds the given statistics to the running statistics, handling whether the given statistics have
   * values or not.
   */
  public void merge(StatsSnapshot other) {
    // An empty snapshot changes nothing, and an empty receiver copies the snapshot field for
    // field.
    if (other.count() == 0) {
      return;
    } else if (count == 0) {
      count = other.count();
      mean = other.mean();
      sumSquaredDiffs = other.sumSquaredDiffs();
      min = other.min();
      max = other.max();
    } else {
      count += other.count();
      // Example: merging count 2, mean 3, ssd 2 with count 2, mean 5, ssd 2 gives delta 2, mean 4
      // and ssd 2 + 2 + 2 * (5 - 4) * 2 = 8.
      if (DoubleChecks.isFinite(mean) && DoubleChecks.isFinite(other.mean())) {
        // Shift the mean by the weighted difference instead of summing both totals.
        double delta = other.mean() - mean;
        // count already includes other.count() here, so the shift is weighted by the combined
        // count; moving the increment below this line changes the result.
        mean += (delta * other.count()) / count;
        sumSquaredDiffs += other.sumSquaredDiffs() + delta * (other.mean() - mean) * other.count();
      } else {
        mean = combineMeans(mean, other.mean());
        sumSquaredDiffs = Double.NaN;
      }
      min = Math.min(min, other.min());
      max = Math.max(max, other.max());
    }
  }

  /**
   * Adds the given values to the running statistics.
   *
   * @param values the values with which to update the statistics
   */
  public void addAll(Iterable<? extends Number> values) {
    for (Number value : values) {
      // Each Number goes through doubleValue, so longs beyond 2^53 lose precision.
      add(value.doubleValue());
    }
  }

  /**
   * Adds the given values to the running statistics.
   *
   * @param values the values with which to update the statistics
   */
  public void addAll(Iterator<? extends Number> values) {
    while (values.hasNext()) {
      add(values.next().doubleValue());
    }
  }

  /**
   * Adds the given values to the running statistics.
   *
   * @param values the values with which to update the statistics
   */
  public void addAll(double... values) {
    for (double value : values) {
      add(value);
    }
  }

  /**
   * Adds the given values to the running statistics.
   *
   * @param values the values with which to update the statistics
   */
  public void addAll(int... values) {
    for (int value : values) {
      add(value);
    }
  }

  /**
   * Adds the given values to the running statistics.
   *
   * @param values the values with which to update the statistics
   */
  public void addAll(long... values) {
    for (long value : values) {
      // Longs widen to double, and magnitudes beyond 2^53 are rounded.
      add(value);
    }
  }

  public long getCount() {
    return count;
  }

  public double getMax() {
    // Rejects the empty state, where max is still NaN.
    StateChecks.checkState(count != 0);
    return max;
  }

  public double getMean() {
    StateChecks.checkState(count != 0);
    return mean;
  }

  public double getMin() {
    StateChecks.checkState(count != 0);
    return min;
  }

  /**
   * Returns the population standard deviation of the values, the square root of {@link
   * #getPopulationVariance()}. The count must be non-zero.
   */
  public final double getStandardDeviation() {
    return Math.sqrt(getPopulationVariance());
  }

  /**
   * Returns the population variance of the values. The count must be non-zero.
   *
   * <p>Returns NaN if a value that is not finite was added, and 0 for a single value; otherwise the
   * sum of squared differences divided by the count.
   */
  public final double getPopulationVariance() {
    StateChecks.checkState(count != 0);
    if (Double.isNaN(sumSquaredDiffs)) {
      return Double.NaN;
    }
    // A single value has zero spread.
    if (count == 1) {
      return 0.0;
    }
    // sumSquaredDiffs passes through StatsMath.ensureNonNegative before it is divided by the
    // count.
    return StatsMath.ensureNonNegative(sumSquaredDiffs) / count;
  }

  /**
   * Returns the sample standard deviation of the values, the square root of {@link
   * #getSampleVariance()}. The count must be greater than one.
   */
  public final double getSampleStandardDeviation() {
    return Math.sqrt(getSampleVariance());
  }

  /**
   * Returns the unbiased sample variance of the values. The count must be greater than one.
   *
   * <p>Returns NaN if a value that is not finite was added; otherwise the sum of squared differences
   * divided by the count minus one.
   */
  public final double getSampleVariance() {
    // At least two values are needed because the divisor is count - 1.
    StateChecks.checkState(count > 1);
    if (Double.isNaN(sumSquaredDiffs)) {
      return Double.NaN;
    }
    return StatsMath.ensureNonNegative(sumSquaredDiffs) / (count - 1);
  }

  /**
   * Returns an immutable representation of the current statistics.
   */
  public StatsSnapshot snapshot() {
    return new StatsSnapshot(count, mean, sumSquaredDiffs, min, max);
  }

  /**
   * Returns the sum of the values, computed as the mean times the count.
   */
  public final double getSum() {
    // With no values this gives 0 * 0 = 0 without a state check; for 2, 4, 4, 6 it gives mean 4
    // times 4 = 16.
    return mean * count;
  }

  public double getSumSquaredDiffs() {
    return sumSquaredDiffs;
  }
}
