/*
 * Counts the letters of the given words in execute and rejects any empty word; main runs the count
 * on the command-line arguments and prints the total or the failure.
 */
package org.tellarel.job;

/**
 * Example job: counts the letters of the words given on the command line.
 */
public class LetterCountJob extends DockerJob {

    @Input
    String[] words;

    @Output("count")
    int letters;

    @Override
    public String getImage() {
        return "tellarel/letter-count";
    }

    @Override
    public void execute() {
        for (String word : words) {
            if (word.isEmpty()) {
                throw new IllegalArgumentException("empty word");
            }
            // letters adds to its starting value, so a fresh job given "ab" and "cde" ends with 5.
            letters += word.length();
        }
    }

    public static void main(String[] args) {
        LetterCountJob job = new LetterCountJob();
        job.words = args;
        ExecutionResult result = job.runLocally();
        System.out.println(result.isSuccess() ? "Letters: " + job.letters : "Failed: " + result.getException());
    }
}
