package com.soltefen.mobile.executor;

/** Stand-in for the session-recording SDK's scheduler of delayed work; the stand-in's session step schedules none. */
public class TaskScheduler {
}
