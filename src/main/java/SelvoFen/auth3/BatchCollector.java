/*
 * Gathers one result from each of several listeners and hands the whole list to a callback once
 * every listener has reported. Each newListener call raises the pending count, so all listeners
 * should exist before results arrive. Each listener adds at most one result.
 */
package SelvoFen.auth3;

import SelvoFen.Infra.InfraController;

import java.util.ArrayList;

public class BatchCollector<T> {
    public ArrayList<T> results;
    public int pendingCount;
    public final ResultsCallback<T> callback;
    public boolean finished;

    public BatchCollector(ResultsCallback<T> callback) {
        this.pendingCount = 0;
        this.callback = callback;
        this.results = new ArrayList<>();
        finished = false;
    }

    public ResultListener newListener() {
        pendingCount++;
        return new ResultListener();
    }

    public class ResultListener {
        public boolean done = false;

        public void submit(T data) {
            submitResult(data, false);
        }

        public void submitNull() {
            submit(null);
        }

        public final void deliverResult(T data) {
            submitResult(data, true);
        }

        public final void submitResult(T data, boolean isDelayed) {
            if (finished)
                return;

            // Do not submit repeatedly.
            if (done)
                return;

            // The last outstanding result is reposted 100 ms later through deliverResult. Example
            // with two listeners: the first submit stores its value and drops the count to 1. The
            // second submit is delayed, then stored, and the count reaches 0, which fires
            // onComplete.
            if (pendingCount == 1 && !isDelayed) {
                // Deliver the last pending result after a short delay on the application handler
                InfraController.instance.getApplicationHandler().postDelayed(() -> deliverResult(data), 100);
                return;
            }
            done = true;

            BatchCollector.this.results.add(data);
            BatchCollector.this.pendingCount--;

            if (BatchCollector.this.pendingCount == 0) {
                BatchCollector.this.callback.onComplete(BatchCollector.this.results);
            }
        }
    }

    public interface ResultsCallback<T> {
        void onComplete(ArrayList<T> result);
    }
}
