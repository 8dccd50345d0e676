/*
 * Runs the app under Robolectric as one long test that is driven by a stream of text commands. The
 * class-level setup starts the server through Device.server() before any Device exists. run then
 * launches a single Device, prints its screen, and reads lines from AppHost.commands(). Each
 * line's first word selects a Device method, and the screen is printed again afterwards. The one
 * Device persists across commands, so each command acts on whatever screen the previous one left.
 * A RuntimeException thrown by a command is printed and the loop goes on.
 */
package com.galnera.host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.BufferedReader;
import java.time.Duration;

/**
 * One run of the app for the start command ({@link AppHost}), on a phone of 360 by 740 dp: launches it, then answers
 * each command with the current screen. Commands: tap TEXT-OR-ID, type ID TEXT, enter ID, back, scroll ID, pull ID
 * [DP], open URL, push BODY-JSON, js METHOD [ARGS...], shot FILE.png, wait MS.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class HostSession {

    /** The stand-in server runs before the app is created. */
    @BeforeClass
    public static void startServer() {
        Device.server();
    }

    @Test
    public void run() throws Exception {
        Device device = new Device();
        device.launch();
        // The first print shows the launched screen before any command arrives, so the ids and
        // texts for the first tap are visible.
        System.out.print(device.describe());
        BufferedReader commands = AppHost.commands();
        String line;
        // readLine returns null at the end of input, which ends the loop and the test.
        while ((line = commands.readLine()) != null) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped with no echo and no new screen
            // print.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // The limit of 2 keeps the rest of the line intact as arg. For example, "type
            // et_send_text Hi there" gives the word "type" and the arg "et_send_text Hi there".
            String[] words = line.split("\\s+", 2);
            String arg = words.length > 1 ? words[1] : "";
            try {
                switch (words[0]) {
                    case "tap":
                        device.tap(arg);
                        break;
                    case "type":
                        // The id is the first word, and the text may contain spaces. "type
                        // username_edit" with no text types an empty string.
                        String[] idAndText = arg.split("\\s+", 2);
                        device.type(idAndText[0], idAndText.length > 1 ? idAndText[1] : "");
                        break;
                    case "enter":
                        device.enter(arg);
                        break;
                    case "pull":
                        // There is no limit on the split, but only the first two words are used.
                        // "pull list 120" gives the id "list" and 120, and a missing length passes
                        // 0. A length that is not a number throws NumberFormatException, which the
                        // catch below prints.
                        String[] idAndLength = arg.split("\\s+");
                        device.pull(idAndLength[0], idAndLength.length > 1 ? Integer.parseInt(idAndLength[1]) : 0);
                        break;
                    case "push":
                        device.push(arg);
                        break;
                    case "js":
                        String[] methodAndArgs = arg.split("\\s+", 2);
                        device.js(methodAndArgs[0], methodAndArgs.length > 1 ? methodAndArgs[1] : "");
                        break;
                    case "back":
                        device.back();
                        break;
                    case "scroll":
                        device.scroll(arg);
                        break;
                    case "open":
                        device.open(arg);
                        break;
                    case "shot":
                        device.shot(arg);
                        System.out.println("(saved " + arg + ")");
                        break;
                    case "wait":
                        // An empty or non-numeric argument throws NumberFormatException, which is
                        // reported like any other command failure.
                        device.settle(Duration.ofMillis(Long.parseLong(arg)));
                        break;
                    default:
                        System.out.println("(commands: tap, type, enter, back, scroll, pull, open, push, js, shot, wait)");
                        // continue skips the screen print at the bottom, so an unknown word prints
                        // only the list of commands.
                        continue;
                }
            } catch (RuntimeException e) {
                // Only RuntimeException is caught here. An IOException from readLine propagates
                // out of run and ends the test.
                System.out.println("(" + e + ")");
            }
            // This also runs after a failed command, so the output shows the screen as the failure
            // left it.
            System.out.print(device.describe());
        }
    }
}
