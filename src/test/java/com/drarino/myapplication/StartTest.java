/*
 * Follows the launch path under Robolectric with native graphics on a fixed 360x640dp xhdpi
 * screen. It resolves the launcher intent from the package manager and advances the main looper so
 * the splash's delayed work runs. It then builds MainActivity from the intent the splash started
 * and checks its card labels and first label's font before rendering the decor view to a PNG.
 */
package com.drarino.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import io.github.inflationx.calligraphy3.TypefaceUtils;

/**
 * The app's start, as the README's start command runs it: the manifest's launcher (SplashScreen)
 * fades its logo in and opens MainActivity, whose card labels are printed and whose screen is
 * written to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Test
    public void splashOpensTheMainScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // Advances the paused main looper's clock by 3 s and runs everything due by then; a splash
        // delay longer than that leaves the splash unfinished and fails the next assert.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StringBuilder labels = new StringBuilder();
        for (int card : MainActivity.OPERATOR_CARDS) {
            labels.append(((TextView) ((ViewGroup) main.findViewById(card)).getChildAt(0)).getText()).append('\n');
        }
        labels.append(((TextView) ((ViewGroup) main.findViewById(R.id.about)).getChildAt(0)).getText());
        System.out.println("Main screen cards:\n" + labels);
        // Six operator labels plus About give 7 lines, the last with no trailing newline; a label
        // containing a newline would raise the count.
        assertEquals(7, labels.toString().split("\n").length);
        TextView firstLabel = (TextView) ((ViewGroup) main.findViewById(MainActivity.OPERATOR_CARDS[0])).getChildAt(0);
        // assertSame holds only if the label's typeface is the instance TypefaceUtils.load caches
        // for that asset path.
        assertSame(TypefaceUtils.load(main.getAssets(), "Mj_Tunisia_Bd.ttf"), firstLabel.getTypeface());

        View decor = main.getWindow().getDecorView();
        // At xhdpi, 360x640dp lays out as 720x1280 pixels; a decor view not yet laid out would
        // have size 0 and createBitmap would throw.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // Relative to the working directory; if target does not exist, FileOutputStream throws
        // FileNotFoundException.
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Android ignores the quality argument of 100.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
