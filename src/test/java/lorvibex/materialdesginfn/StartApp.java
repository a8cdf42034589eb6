/*
 * Asks the package manager for the launch intent of the application's package, loads the activity
 * class it names through reflection and starts that class with the intent. This way, whichever
 * activity the manifest marks is the one shown. Native graphics mode and the fixed 360 by 800 dp
 * xxhdpi qualifiers give a real rendered window. That window's decor view is drawn onto an ARGB
 * bitmap, which is compressed to PNG.
 */
package lorvibex.materialdesginfn;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Not a test: the README's start command. Starts the activity that the manifest's launcher entry
 * names, as Android does, and writes its screen to the PNG file named by -Dscreen (screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(launcher.getComponent(), 0);
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> started = Class.forName(info.name).asSubclass(Activity.class);
        View screen = Robolectric.buildActivity(started, launcher).setup().get().getWindow().getDecorView();
        // The bitmap takes the size of the decor view after setup has laid it out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The output path comes from the screen system property, or screen.png in the working
        // directory when it is unset.
        try (FileOutputStream png = new FileOutputStream(System.getProperty("screen", "screen.png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect; the assertion fails
            // the run if compress reports failure.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, png));
        }
    }
}
