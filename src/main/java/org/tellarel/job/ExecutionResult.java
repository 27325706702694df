package org.tellarel.job;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import org.tellarel.job.implementation.DockerJobRunner;
import org.tellarel.logging.ThrowingSupplier;

/**
 * How a job ended: a success, or the exception that stopped it.
 */
public class ExecutionResult {

    private final Throwable exception;

    /**
     * @param exception What stopped the job, or null when it succeeded.
     */
    public ExecutionResult(Throwable exception) {
        this.exception = exception;
    }

    public boolean isSuccess() {
        return exception == null;
    }

    public Throwable getException() {
        return exception;
    }

    /**
     * @return What the supplier gives, or a failed result holding whatever it threw.
     */
    public static ExecutionResult catchExceptions(ThrowingSupplier<ExecutionResult> supplier) {
        try {
            return supplier.get();
        } catch (Throwable e) {
            return new ExecutionResult(e);
        }
    }

    /**
     * Runs jobs with the Docker engine of this machine.
     */
    public static class DockerOnLocalMachine implements Cluster {

        @Override
        public CompletableFuture<ExecutionResult> submit(DockerJob job) {
            return CompletableFuture.supplyAsync(() -> catchExceptions(() -> run(job)));
        }

        private static ExecutionResult run(DockerJob job) throws Exception {
            Path workdir = Files.createTempDirectory("job");
            DockerJobRunner.write(job, Input.class, workdir);
            String volume = workdir + ":" + InDocker.DEFAULT_WORKDIR;
            ProcessBuilder command = new ProcessBuilder("docker", "run", "--rm", "-v", volume);
            if (job.requiresGPU()) {
                command.command().addAll(List.of("--gpus", "all"));
            }
            command.command().addAll(List.of(job.getImage(), job.getClass().getName()));
            Process docker = command.redirectErrorStream(true).start();
            docker.getInputStream().transferTo(System.out);
            int exitCode = docker.waitFor();
            if (exitCode != 0) {
                return new ExecutionResult(new IllegalStateException("docker exited with code " + exitCode));
            }
            DockerJobRunner.read(job, Output.class, workdir);
            return new ExecutionResult(null);
        }
    }
}
