package SelvoFen.tuple;

/**
 * A helper class containing static methods that create tuple instances.
 */
public final class Tuples {

  /**
   * Constructs a quad instance.
   *
   * @param <A> Type of first value
   * @param <B> Type of second value
   * @param <C> Type of third value
   * @param <D> Type of fourth value
   * @param a the first value (may be {@code null})
   * @param b the second value (may be {@code null})
   * @param c the third value (may be {@code null})
   * @param d the fourth value (may be {@code null})
   * @return a quad instance
   */
  public static <A, B, C, D> Quad<A, B, C, D> quad(A a, B b, C c, D d) {
    // Arguments are stored as given. There is no null check and no copying.
    return new Quad<>(a, b, c, d);
  }

  /**
   * Constructs a quint instance.
   *
   * @param <A> Type of first value
   * @param <B> Type of second value
   * @param <C> Type of third value
   * @param <D> Type of fourth value
   * @param <E> Type of fifth value
   * @param a the first value (may be {@code null})
   * @param b the second value (may be {@code null})
   * @param c the third value (may be {@code null})
   * @param d the fourth value (may be {@code null})
   * @param e the fifth value (may be {@code null})
   * @return a quint instance
   */
  public static <A, B, C, D, E> Quint<A, B, C, D, E> quint(A a, B b, C c, D d, E e) {
    // Each call returns a new instance, and nothing is cached.
    return new Quint<>(a, b, c, d, e);
  }

  /**
   * Constructs a pair instance.
   *
   * @param <A> Type of first value
   * @param <B> Type of second value
   * @param a the first value (may be {@code null})
   * @param b the second value (may be {@code null})
   * @return a pair instance
   */
  public static <A, B> Pair2<A, B> pair(A a, B b) {
    // Lets the type arguments be inferred instead of written out at the call site.
    return new Pair2<>(a, b);
  }

  /**
   * Throws even if invoked through reflection, so no instance of this class ever exists.
   */
  private Tuples() {
    throw new AssertionError();
  }

  /**
   * Constructs a triple instance.
   *
   * @param <A> Type of first value
   * @param <B> Type of second value
   * @param <C> Type of third value
   * @param a the first value (may be {@code null})
   * @param b the second value (may be {@code null})
   * @param c the third value (may be {@code null})
   * @return a triple instance
   */
  public static <A, B, C> Triple<A, B, C> triple(A a, B b, C c) {
    // Equality and hashing come from Triple, so the result compares by its three values.
    return new Triple<>(a, b, c);
  }
}
