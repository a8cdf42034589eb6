/*
 * Checks the prompts MainActivity shows at launch. It keeps a launch count in the private file
 * release1 and writes release1a once the privacy prompt is answered; both are read back one byte
 * at a time. launch resolves the launcher entry and builds a new activity on each call, so the
 * files carry over between launches within a test. Robolectric's dialog record is reset by hand,
 * so each launch's prompt, or its absence, can be seen on its own. Answers are given by clicking
 * an AlertDialog button and then idling the main looper.
 */
package lorvibex.materialdesginfn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** Job 1: launches from the launcher entry, the launch counter and the two prompts. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private MainActivity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity that matches a main/launcher intent for this package and checks
        // that it is MainActivity, so each launch goes through the manifest entry.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(MainActivity.class.getName(), launcher.activityInfo.name);
        // Each call builds a new activity, but every one shares the application's private files,
        // so the counter builds up across calls.
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    private int stored(String file) throws IOException {
        try (FileInputStream in = RuntimeEnvironment.getApplication().openFileInput(file)) {
            // Reads only the first byte, so the value is 0 to 255, or -1 if the file is empty.
            return in.read();
        }
    }

    private String latestTitle() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown since the last reset.
        return latest == null ? null : shadowOf((AlertDialog) latest).getTitle().toString();
    }

    /** Presses a button of the latest prompt; its answer arrives through the main looper. */
    private void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void countsLaunchesAndAsksForARatingOnTheTenth() throws IOException {
        // The first launch counts 1 and asks about the privacy policy. Even a negative answer
        // marks the prompt as answered in release1a.
        MainActivity first = launch();
        assertEquals(1, stored("release1"));
        assertEquals("View Private Policy", latestTitle());
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, stored("release1a"));

        // Launches 2 to 9 only raise the counter, and none of them shows a prompt.
        for (int launch = 2; launch <= 9; launch++) {
            ShadowDialog.reset();
            launch();
            assertEquals(launch, stored("release1"));
            assertNull("no prompt on launch " + launch, ShadowDialog.getLatestDialog());
        }

        // The tenth launch asks for a rating, and declining resets the counter to 1.
        launch();
        assertEquals("Help Us Improve!", latestTitle());
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, stored("release1"));

        // Writing 9 directly sets up another tenth launch without repeating the loop.
        try (FileOutputStream nine = first.openFileOutput("release1", MainActivity.MODE_PRIVATE)) {
            nine.write(9);
        }
        MainActivity tenth = launch();
        answer(AlertDialog.BUTTON_POSITIVE);
        // Accepting writes 25 to the counter and starts a market details intent; the launch after
        // it shows no prompt.
        assertEquals(25, stored("release1"));
        assertEquals("market://details?id=lorvibex.materialdesginfn",
                shadowOf(tenth).getNextStartedActivity().getDataString());
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void asksAboutThePrivacyPolicyUntilAnswered() {
        // The first launch's prompt is left unanswered, so the second launch asks again.
        launch();
        ShadowDialog.reset();
        launch();
        assertEquals("View Private Policy", latestTitle());
        MainActivity answered = launch();
        // A positive answer starts a view intent and keeps the prompt from coming back.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, shadowOf(answered).getNextStartedActivity().getAction());
        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
