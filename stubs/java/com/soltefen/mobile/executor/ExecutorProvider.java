package com.soltefen.mobile.executor;

/** Stand-in for the session-recording SDK's executors, which its core hands in; the stand-in's steps run where the event is recorded. */
public class ExecutorProvider {
}
