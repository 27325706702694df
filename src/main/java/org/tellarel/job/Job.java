package org.tellarel.job;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * A job that runs locally or on a cluster.
 */
public interface Job {

    ExecutionResult runLocally();

    ExecutionResult runOn(Cluster cluster);

    ExecutionResult runOn(Cluster cluster, long timeout, TimeUnit timeUnit);

    CompletableFuture<ExecutionResult> submitOn(Cluster cluster);

    /**
     * The job's own work, run inside the container.
     */
    void execute() throws Exception;
}
