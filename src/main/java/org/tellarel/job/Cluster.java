package org.tellarel.job;

import java.util.concurrent.CompletableFuture;

/**
 * Where Docker jobs run.
 */
public interface Cluster {

    /**
     * Start the job asynchronously.
     *
     * @param job The job to run; its outputs are set on it when it succeeds.
     * @return The future results of the job
     */
    CompletableFuture<ExecutionResult> submit(DockerJob job);
}
