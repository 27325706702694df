package org.tellarel.job;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public abstract class DockerJob implements Job {

    /**
     * Abstract method to return the Docker image needed to run the job.
     *
     * @return The Docker image needed to run the job.
     */
    public abstract String getImage();

    /**
     * Override this if you want to ask for a GPU allocation
     *
     * @return false by default
     */
    public boolean requiresGPU() {
        return false;
    }

    /**
     * Run this job on the local machine.
     *
     * @return The results of the job
     */
    @Override
    public ExecutionResult runLocally() {
        return runOn(new ExecutionResult.DockerOnLocalMachine());
    }

    /**
     * Run this job on the given cluster.
     *
     * @param cluster The cluster to run the job on.
     * @return The results of the job
     */
    @Override
    public ExecutionResult runOn(Cluster cluster) {
        // Blocks until the submitted job completes; anything get() throws is passed to
        // ExecutionResult.catchExceptions.
        return ExecutionResult.catchExceptions(() -> submitOn(cluster).get());
    }

    @Override
    public ExecutionResult runOn(Cluster cluster, long timeout, TimeUnit timeUnit) {
        // When the wait times out, get() throws TimeoutException into catchExceptions; the future
        // is not cancelled here.
        return ExecutionResult.catchExceptions(() -> submitOn(cluster).get(timeout, timeUnit));
    }

    @Override
    /**
     * Submit this job to the given cluster.
     */
    public CompletableFuture<ExecutionResult> submitOn(Cluster cluster) {
        // Every run variant routes through here, so the cluster alone decides how the job
        // executes.
        return cluster.submit(this);
    }
}
