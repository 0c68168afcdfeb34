package com.soltefen.mobile.handlers;

/** Stand-in for the session-recording SDK's four flows' heads, as EventPipelines orders them. */
public interface PipelineProvider {

    EventPipeline getFirstPipeline();

    EventPipeline getSecondPipeline();

    EventPipeline getThirdPipeline();

    EventPipeline getFourthPipeline();
}
