package SelvoFen.tuple;

/**
 * A generic triple of values.
 *
 * @param <A> Type of first value
 * @param <B> Type of second value
 * @param <C> Type of third value
 */
public class Triple<A, B, C> extends Pair2<A, B> {

  public final C third;

  public Triple(A first, B second, C third) {
    super(first, second);
    this.third = third;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof Triple)) {
      return false;
    }
    Triple<?, ?, ?> that = (Triple<?, ?, ?>) other;
    // super.equals compares first and second. The third field is then compared null-safely.
    return super.equals(that) && safeEquals(that.third, this.third);
  }

  @Override
  public int hashCode() {
    // Extends the pair hash by one step: times 31, plus the third hash, where null counts as 0.
    return (super.hashCode() * 31) + hashOf(this.third);
  }

}
