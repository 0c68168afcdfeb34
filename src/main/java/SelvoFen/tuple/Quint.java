package SelvoFen.tuple;

/**
 * A generic quint of values.
 *
 * @param <A> Type of first value
 * @param <B> Type of second value
 * @param <C> Type of third value
 * @param <D> Type of fourth value
 * @param <E> Type of fifth value
 */
public class Quint<A, B, C, D, E> extends Quad<A, B, C, D> {

  /**
   * Final but not copied, so a mutable value can still change after construction.
   */
  public final E fifth;

  /**
   * Constructs a quint instance.
   *
   * @param first the first value (may be {@code null})
   * @param second the second value (may be {@code null})
   * @param third the third value (may be {@code null})
   * @param fourth the fourth value (may be {@code null})
   * @param fifth the fifth value (may be {@code null})
   */
  public Quint(A first, B second, C third, D fourth, E fifth) {
    super(first, second, third, fourth);
    this.fifth = fifth;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof Quint)) {
      return false;
    }
    Quint<?, ?, ?, ?, ?> that = (Quint<?, ?, ?, ?, ?>) other;
    // Equal only to another Quint whose five fields are all pairwise equal. Null equals null.
    return super.equals(that) && safeEquals(that.fifth, this.fifth);
  }

  @Override
  public int hashCode() {
    // With all five fields null the hash is 486695567, which still fits in an int.
    return (super.hashCode() * 31) + hashOf(this.fifth);
  }

}
