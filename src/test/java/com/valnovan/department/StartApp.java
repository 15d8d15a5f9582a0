/*
 * Runs the app's launch path under Robolectric and reports what it reaches. It builds the activity
 * named by the manifest's launcher intent and follows at most one activity that it starts. It then
 * prints the texts that AppTestBase.texts finds under the window and saves a 1080×1920 PNG of the
 * screen to target/screenshot.png. NATIVE graphics mode is what makes the canvas draw real pixels
 * into the bitmap.
 */
package com.valnovan.department;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The host's part of the start command (README): builds the App and the launcher from the
 * manifest, follows it to the screen it opens, prints the visible texts and writes a screenshot.
 * Run only by the start command, against a server given by -Dmarket.base_url.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Gives ANDROID_ID a fixed value so any code that reads the device id finds one.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.ANDROID_ID, "robolectric-device");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // Only one hop is followed: if the launcher starts another screen, that screen is built
        // and made visible; otherwise the launcher itself is captured.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            activity = Robolectric.buildActivity(activityClass(next), next).setup().visible().get();
        }
        // Runs work posted to the main thread before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getSimpleName());
        for (String text : AppTestBase.texts(root)) {
            System.out.println("  " + text);
        }
        // Measures and lays out the decor view at the bitmap's exact size before drawing, so the
        // capture has fixed bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must already
        // exist.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, whose class name is loaded here.
        return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
