/*
 * First-in first-out queue over a LinkedList; dequeue returns null when the queue is empty rather
 * than throwing.
 */
package SelvoFen.auth3;

import java.util.LinkedList;

public class ObjectQueue<T> {
  public final LinkedList<T> queue = new LinkedList<>();

  public void enqueue(T t) {
    queue.add(t);
  }

  public T dequeue() {
    return queue.poll();
  }

  @Override public String toString() {
    return queue.toString();
  }

}
