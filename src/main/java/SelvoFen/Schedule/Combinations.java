/*
 * Lists every k-element combination of arr in index order. temp works as a stack of chosen indices
 * and r as its depth.
 */
package SelvoFen.Schedule;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Combinations<T> {
    public List<List<T>> combinations(T[] arr, int k) {

        List<List<T>> data = new CopyOnWriteArrayList<>();

        // Number of elements
        int n = arr.length;

        // k greater than the array length prints a message and returns null instead of a list.
        if (k > n) {
            System.out.println("Invalid input, K > N");
            return null;
        }

        // Arrays representing combination
        int[] temp = new int[k];
        int r = 0, i = 0;
        while (r >= 0) {
            // Slot r may take index i only while enough elements remain for the slots after it;
            // with n=4 and k=2, slot 0 takes 0 to 2. A filled last slot emits the elements and
            // tries the next i. An earlier slot makes the next slot start after its own index.
            // When i runs past the limit, r steps back and retries from that slot's index plus
            // one. The loop ends when r drops below zero.
            if (i <= n + (r - k)) {
                temp[r] = i;
                if (r == k - 1) {

                    List<T> list = new ArrayList<T>();

                    for (int x = 0; x < k; x++) {
                        list.add(arr[temp[x]]);
                    }
                    data.add(list);
                    i++;
                }
                else {
                    i = temp[r] + 1;
                    r++;
                }
            }
            else {
                r--;
                if (r > 0)
                    i = temp[r] + 1;
                else
                    i = temp[0] + 1;
            }
        }
        return data;
    }
}
