package com.pelredor.lookingfordriver;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.pelredor.lookingfordriver.activity.IngOrderActivity;
import com.pelredor.lookingfordriver.activity.MainActivity;
import com.pelredor.lookingfordriver.entity.ClientDTO;
import com.six.fastlibrary.view.SixRefreshView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class OrdersTest {
    @Before
    public void setUp() throws Exception {
        TestApp.server();
        TestApp.idleFor(1100);
    }

    private static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    @Test
    public void probe() throws Exception {
        ClientDTO client = TestApp.login("13933330001");
        String seq = (String) TestApp.server.submitOrder("13933330001", client.getClientId(), "121.4737", "31.2304", "token", "上海市黄浦区人民广场", 0).get("data");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.click(main.findViewById(R.id.naviga_Ingorder));
        Intent intent = shadowOf(main).getNextStartedActivity();
        IngOrderActivity ing = Robolectric.buildActivity(IngOrderActivity.class, intent).setup().get();
        TestApp.idle();
        SixRefreshView refresh = (SixRefreshView) ing.findViewById(R.id.refresh_layout);
        RecyclerView rv = refresh.getRecyclerView();
        System.out.println("PROBE size " + refresh.getWidth() + "x" + refresh.getHeight() + " children " + rv.getChildCount()
            + " items " + rv.getAdapter().getItemCount() + " refreshing " + refresh.isRefreshing());
        drag(rv, -300);
        TestApp.idle();
        System.out.println("PROBE after loadmore items " + rv.getAdapter().getItemCount() + " children " + rv.getChildCount());
        drag(refresh, 300);
        System.out.println("PROBE after pull refreshing " + refresh.isRefreshing());
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 422, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 6; i++) { TestApp.idleFor(100); }
        System.out.println("PROBE drawingtime " + refresh.getDrawingTime() + " now " + SystemClock.uptimeMillis());
        TestApp.idle();
        System.out.println("PROBE after pull items " + rv.getAdapter().getItemCount() + " refreshing " + refresh.isRefreshing());
    }
}
