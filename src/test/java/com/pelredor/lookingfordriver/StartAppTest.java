/*
 * Launches the app as the launcher would, resolving the package's launch intent to MainActivity,
 * and feeds it a location fix. It then checks the main screen's views and the device token, draws
 * the decor view into a bitmap and writes it as a PNG. Native graphics and a fixed 360x640 dp
 * xhdpi screen give the drawing real pixels and size. The test runs its own StandInServer, because
 * this sandbox does not share TestApp's static server.
 */
package com.pelredor.lookingfordriver;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.baidu.mapapi.map.MapView;
import com.pelredor.lookingfordriver.activity.MainActivity;
import com.pelredor.lookingfordriver.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.BindException;

import server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The README's start command: the app launched as Android would, with a location fix, and a picture
 * of its main screen written to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    public void startsOnTheMainScreen() throws Exception {
        // This sandbox (native graphics) has its own classes: its server runs only while this test does,
        // so that the other tests' server can take the app's port.
        StandInServer server = new StandInServer();
        try {
            // If the port is already bound, another server answers there; the test carries on with
            // it and leaves it running.
            server.start(8089);
        } catch (BindException alreadyRunning) {
            server = null;
        }
        try {
            launch();
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric built the application from the manifest, so MyApplication's setup has run.
        assertTrue(app instanceof MyApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        assertEquals(MainActivity.class, launcher);

        // Building from the launch intent gives the activity the same intent Android would.
        MainActivity activity = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        TestApp.locate(activity.locationClient, 31.2304, 121.4737, "上海市黄浦区人民广场", "上海市");
        // 1500 ms of main-looper time lets delayed work after the fix come due, and idle then runs
        // whatever that work posted.
        TestApp.idleFor(1500);
        TestApp.idle();

        assertTrue(activity.findViewById(R.id.bmapView) instanceof MapView);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_order).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_call).getVisibility());
        assertTrue(activity.findViewById(R.id.drawer_layout) instanceof DrawerLayout);
        assertNotNull(MyApplication.getDeviceToken());

        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the qualifiers fix.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The path is relative to the working directory, and mkdirs creates target if it is
        // missing.
        File file = new File("target", "main-screen.png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen picture: " + file);
    }
}
