package SelvoFen.tuple;

/**
 * A generic quad of values.
 *
 * @param <A> Type of first value
 * @param <B> Type of second value
 * @param <C> Type of third value
 * @param <D> Type of fourth value
 */
public class Quad<A, B, C, D> extends Triple<A, B, C> {

  public final D fourth;

  public Quad(A first, B second, C third, D fourth) {
    super(first, second, third);
    this.fourth = fourth;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof Quad)) {
      return false;
    }
    Quad<?, ?, ?, ?> that = (Quad<?, ?, ?, ?>) other;
    // super.equals already covers the first three fields, so only the fourth is added here.
    return super.equals(that) && safeEquals(that.fourth, this.fourth);
  }

  @Override
  public int hashCode() {
    // With all fields null this gives 16337 * 31 * 31 = 15699857.
    return (super.hashCode() * 31) + hashOf(this.fourth);
  }

}
