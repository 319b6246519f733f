/*
 * Checks the price table screen in three cases. Opened from MainActivity's drawer after a location
 * fix, it shows the located city's prices. Opened without a city, it falls back to 上海. A refused
 * city or an unreachable server shows a toast and leaves the loading dialog closed. table() builds
 * the screen from an intent and idles so the server's answer is bound; cells() reads the grid's
 * text views in adapter order, two per row.
 */
package com.pelredor.lookingfordriver;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelredor.lookingfordriver.activity.MainActivity;
import com.pelredor.lookingfordriver.activity.TableListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The price table. */
@RunWith(RobolectricTestRunner.class)
public class TableTest {

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        // Advances the main looper past the repeat-click interval, as OrdersTest does.
        TestApp.idleFor(1100);
    }

    private static TableListActivity table(Intent intent) throws Exception {
        TableListActivity activity = Robolectric.buildActivity(TableListActivity.class, intent).setup().get();
        TestApp.idle();
        return activity;
    }

    /** The cells as shown, row by row. */
    private static List<String> cells(TableListActivity activity) {
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.table_recycle);
        // With two spans, the flat list reads as label and price pairs: a header pair, then one
        // pair per time band.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            cells.add(((TextView) grid.findViewHolderForAdapterPosition(i).itemView).getText().toString());
        }
        return cells;
    }

    @Test
    public void drawerOpensTheLocatedCitysPricesInTwoColumns() throws Exception {
        // Location and storage permissions are granted first so that MainActivity can take a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Geocoder answers 北京市 as the locality, which MainActivity passes on as the cityName
        // extra.
        TestApp.locate(main.locationClient, 39.9087, 116.3975, "北京市东城区天安门", "北京市");
        TestApp.idleFor(1000);
        TestApp.idle();
        TestApp.click(main.findViewById(R.id.naviga_table));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("北京市", opened.getStringExtra("cityName"));

        TableListActivity activity = table(opened);
        assertEquals("北京市", ((TextView) activity.findViewById(R.id.table_city)).getText().toString());
        // Beijing has three bands, each start price including 5 km.
        assertEquals(Arrays.asList("开车时间", "起步价",
                "07:00-22:00", "¥ 49\n(含5公里)",
                "22:00-24:00", "¥ 69\n(含5公里)",
                "00:00-07:00", "¥ 89\n(含5公里)"), cells(activity));
    }

    @Test
    public void withoutACityShowsShanghaiAndOtherCitiesAreNotOpen() throws Exception {
        TableListActivity activity = table(new Intent(RuntimeEnvironment.getApplication(), TableListActivity.class));
        TextView city = (TextView) activity.findViewById(R.id.table_city);
        assertEquals("上海", city.getText().toString());
        assertEquals(Arrays.asList("开车时间", "起步价",
                "06:00-22:00", "¥ 39\n(含3公里)",
                "22:00-24:00", "¥ 59\n(含3公里)",
                "00:00-06:00", "¥ 79\n(含3公里)"), cells(activity));
        // Tapping the city name only raises a toast.
        TestApp.click(city);
        assertEquals("其他城市暂未开通", TestApp.toast());
    }

    @Test
    public void aFailedLoadShowsItsToastAndClosesTheLoadingDialog() throws Exception {
        TableListActivity activity = table(new Intent(RuntimeEnvironment.getApplication(), TableListActivity.class)
                .putExtra("cityName", "拉萨"));
        // The server refuses 拉萨, so the screen toasts and shows no cells, yet the loading dialog
        // is dismissed.
        assertEquals("获取价格表失败，请稍后再试", TestApp.toast());
        assertEquals(0, cells(activity).size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        TestApp.server.stop(); // no server: a network error
        try {
            table(new Intent(RuntimeEnvironment.getApplication(), TableListActivity.class));
        } finally {
            // The finally block restarts the shared server on 8089 so later tests find it.
            TestApp.server.start(8089);
        }
        // Two toasts in all: one for the refused city and one for the network error.
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
