package org.tellarel.application;

import org.tellarel.logging.Log;
import org.tellarel.logging.LogLevel;

/**
 * The running process.
 */
public class Application {

    /**
     * Log the message as an error and end the process with a nonzero exit code.
     */
    public static void fail(String message) {
        Log.log(LogLevel.ERROR, message);
        System.exit(1);
    }
}
