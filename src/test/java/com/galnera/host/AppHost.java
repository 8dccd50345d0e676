package com.galnera.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start command's entry point: runs the app on Robolectric the way a phone's launcher would
 * ({@link HostSession}) and feeds it the commands read from a file (first argument) or standard input.
 */
public final class AppHost {

    private AppHost() {
    }

    /**
     * The commands, from standard input. HostSession runs in Robolectric's class loader, which loads its own copy of
     * this class, so the commands pass through System (one for the whole JVM): a file given is made standard input.
     */
    static BufferedReader commands() {
        return new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            // A file argument replaces System.in, the only channel through which the commands
            // reach the sandbox's copy of commands().
            System.setIn(Files.newInputStream(Paths.get(args[0])));
        }
        // HostSession runs as a JUnit test so that Robolectric's runner sets up the sandbox around
        // it.
        Result result = new JUnitCore().run(HostSession.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exits 0 only if the session passed, and ends the JVM even while app threads still run.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
