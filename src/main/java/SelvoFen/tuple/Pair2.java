package SelvoFen.tuple;

import java.util.Objects;

/**
 * A generic pair of values.
 *
 * @param <A> Type of first value
 * @param <B> Type of second value
 */
public class Pair2<A, B> {

  public final A first;

  public final B second;

  public Pair2(final A first, final B second) {
    this.first = first;
    this.second = second;
  }

  public A getFirst() {
    return first;
  }

  public B getSecond() {
    return second;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof Pair2)) {
      return false;
    }
    Pair2<?, ?> that = (Pair2<?, ?>) other;
    // Both fields must match. A null field equals only another null.
    return (safeEquals(that.first, this.first) && safeEquals(that.second, this.second));
  }

  @Override
  public int hashCode() {
    // The 527 offset keeps an all-null pair from hashing to 0: (0 + 527) * 31 + 0 = 16337.
    return ((hashOf(this.first) + 527) * 31) + hashOf(this.second);
  }

  public boolean safeEquals(Object x, Object y) {
    return Objects.equals(x, y);
  }

  public int hashOf(Object o) {
    // Null hashes to 0, so null fields never throw.
    return o == null ? 0 : o.hashCode();
  }

}
