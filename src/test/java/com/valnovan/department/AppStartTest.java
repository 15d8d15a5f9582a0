/*
 * Checks startup under Robolectric. The manifest's Application is App, and both singleton
 * accessors agree. The launcher intent targets SplashActivity, and starting it leads on to
 * LoginActivity while the splash finishes.
 */
package com.valnovan.department;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.cloud.common.BaseApp;
import com.valnovan.department.ui.activity.LoginActivity;
import com.valnovan.department.ui.activity.SplashActivity;

import org.junit.Test;

/** The App starts from the manifest and the launcher opens, then routes to the login screen. */
public class AppStartTest extends AppTestBase {

    @Test
    public void appStartsAndLauncherOpensLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // App.getInstance and BaseApp.getInstance must return the same object, so code on either
        // side sees one application.
        assertEquals(App.getInstance(), BaseApp.getInstance());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.valnovan.department");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // start drives the activity to resumed and runs queued main-thread work before the
        // next-activity check.
        SplashActivity splash = start(SplashActivity.class, launch);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has routed on.
        assertTrue(splash.isFinishing());
    }
}
