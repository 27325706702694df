/*
 * Tests that a LetterCountJob's fields cross into a run and back, and that failures and timeouts
 * come back as exceptions in its result.
 */
package org.tellarel.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.junit.Test;
import org.tellarel.job.implementation.DockerJobRunner;

public class DockerJobTest {

    private static LetterCountJob job(String... words) {
        LetterCountJob job = new LetterCountJob();
        job.words = words;
        return job;
    }

    @Test
    public void runLocallyCarriesInputsInAndOutputsBack() {
        // After the run the job should hold 2 + 3 = 5 letters.
        LetterCountJob job = job("ab", "cde");
        assertTrue(job.runLocally().isSuccess());
        assertEquals(5, job.letters);
    }

    @Test
    public void jobThrowingInTheContainerFailsWithItsExitCode() {
        // The empty word makes execute throw IllegalArgumentException, yet the result is expected
        // to hold an IllegalStateException, and letters should stay 0.
        LetterCountJob job = job("ab", "");
        assertTrue(job.runLocally().getException() instanceof IllegalStateException);
        assertEquals(0, job.letters);
    }

    @Test
    public void inDockerFilesAreNamedByAnnotationOrField() throws Exception {
        Path workdir = Files.createTempDirectory("job");
        DockerJobRunner.write(job("abc"), Input.class, workdir);
        assertTrue(InDocker.executedSuccessfully(LetterCountJob.class, workdir.toString()));
        // The output file is named count after @Output("count"), not after the field letters.
        assertTrue(Files.exists(workdir.resolve("count")));
    }

    @Test
    public void runOnPastItsTimeFailsWithTimeoutException() {
        ExecutionResult result = job("ab").runOn(new ExecutionResult.DockerOnLocalMachine(), 1, TimeUnit.MILLISECONDS);
        assertTrue(result.getException() instanceof TimeoutException);
    }
}
