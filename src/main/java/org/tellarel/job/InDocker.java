/*
 * Runs a job class inside a container by handing it to a DockerJobRunner with a working directory,
 * then logs success or ends the application through Application.fail when the run reports failure.
 */
package org.tellarel.job;

import org.tellarel.application.Application;
import org.tellarel.job.implementation.DockerJobRunner;
import org.tellarel.logging.Log;

public class InDocker {

    public static final String DEFAULT_WORKDIR = "/workdir";

    /**
     * The container's start: runs the job class named by args[0].
     */
    public static void main(String[] args) throws ClassNotFoundException {
        // If args[0] does not name a Job subclass, asSubclass throws ClassCastException before
        // anything runs.
        run(Class.forName(args[0]).asSubclass(Job.class));
    }

    public static void run(Class<? extends Job> jobClass) {
        if (executedSuccessfully(jobClass)) {
            Log.log("Job of class " + jobClass + " was executed successfully");
        } else {
            Application.fail("Job of class " + jobClass + " failed, terminating with nonzero error code");
        }
    }

    public static boolean executedSuccessfully(Class<? extends Job> jobClass) {
        // Callers that omit a workdir get "/workdir".
        return executedSuccessfully(jobClass, DEFAULT_WORKDIR);
    }

    public static boolean executedSuccessfully(Class<? extends Job> jobClass, String workdir) {
        // An exception from the runner becomes a warning and a false result via the fallback.
        return Log.onException(() -> new DockerJobRunner(jobClass).run(workdir))
                .warn("A problem occurred during execution of job")
                .fallback(false);
    }
}
