/*
 * Holds the state and shortcuts the Robolectric tests share. That is one StandInServer per sandbox
 * on port 8089, logins and orders made directly on it, a location fix for LocationClient, and thin
 * wrappers over Robolectric's looper, dialog and toast shadows. Tests call server() first, which
 * also makes RxJava's IO scheduler immediate. login then stores the client where the screens look
 * for it. click and idle run the main looper, so server answers are applied before assertions.
 */
package com.pelredor.lookingfordriver;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.pelredor.lookingfordriver.application.MyApplication;
import com.pelredor.lookingfordriver.entity.ClientDTO;
import com.pelredor.lookingfordriver.utils.SharedPrefs;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.BindException;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the stand-in server at the app's address, a logged-in client, a location fix. */
public final class TestApp {
    /**
     * Static, so it is shared by all test classes in one sandbox, while another sandbox such as
     * StartAppTest's has its own copy.
     */
    public static StandInServer server;

    private TestApp() {
    }

    /**
     * Starts the stand-in server on the port that R.string.server_url names, once per sandbox, and
     * runs the presenters' requests at once on the calling thread, so each answer is queued on the
     * main looper when a click returns.
     */
    public static StandInServer server() throws Exception {
        // Set on every call, since RxJava hooks are global, so that work the app schedules on
        // Schedulers.io() runs at once on the caller's thread.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        if (server == null) {
            server = new StandInServer();
            try {
                server.start(8089);
            } catch (BindException alreadyRunning) {
                // started by another Robolectric sandbox of this run
            }
        }
        return server;
    }

    /** Logs phone in on the server through the SMS code, and stores the client as LoginActivity does. */
    @SuppressWarnings("unchecked")
    public static ClientDTO login(String phone) throws Exception {
        // The code is read back with codeFor and used at once, so no SMS is involved.
        server().sendCode(phone);
        Map<String, Object> data = (Map<String, Object>) server.login(phone, server.codeFor(phone), "token").get("data");
        ClientDTO client = new ClientDTO();
        client.setClientId((Integer) data.get("clientId"));
        client.setLinkPhone((String) data.get("linkPhone"));
        Context app = RuntimeEnvironment.getApplication();
        // The client is stored both in SharedPrefs (file "client", key "clientDTO") and in
        // MyApplication.currentClient, so screens reading either one see it.
        new SharedPrefs(app, "client").putObject("clientDTO", client);
        MyApplication.currentClient = client;
        return client;
    }

    /** Places an order of client's at 人民广场 on the server, as btn_order would; answers its orderSequence. */
    public static String order(ClientDTO client) {
        // Fixed coordinates and address. The phone is the client's own, which ServerRulesTest
        // shows draws no help-call charge.
        return (String) server.submitOrder(client.getLinkPhone(), client.getClientId(), "121.4737", "31.2304",
                "token", "上海市黄浦区人民广场", 0).get("data");
    }

    /** Gives Android's location service a fix, and the client's Geocoder its address (null: none). */
    public static void locate(LocationClient client, double latitude, double longitude, String addressLine, String city)
            throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, addressLine);
        address.setLocality(city);
        // LocationClient's private geocoder field is reached by reflection. Its shadow then
        // answers every reverse lookup with this address, or with an empty list when addressLine
        // is null.
        Field geocoder = LocationClient.class.getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        ShadowGeocoder shadow = Shadow.extract(geocoder.get(client));
        shadow.setFromLocation(addressLine == null ? Collections.<Address>emptyList()
                : Collections.singletonList(address));
    }

    /** Runs what is queued on the main thread: the server's answers and posted work. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        // Advances the main looper's clock by millis, running delayed work that falls due.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The dialog last shown, and its message. */
    public static AlertDialog dialog() {
        // The cast expects the latest dialog to be a support AlertDialog; any other dialog type
        // throws ClassCastException here.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void click(View view) throws InterruptedException {
        // Idling after performClick means the click's handlers, and any server answer they queued,
        // have run when click returns.
        view.performClick();
        idle();
    }
}
