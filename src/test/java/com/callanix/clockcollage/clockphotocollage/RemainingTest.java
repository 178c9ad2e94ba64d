/*
 * Checks JSONParser.getDataFromWeb against a local MockWebServer, and
 * ClockCollage_Const.isConnectingToInternet against Robolectric's connectivity shadow, so no real
 * network is used. Before each test the static ClockCollage_Const.temp base address is pointed at
 * the server, and after it the address is restored and the server is shut down. Because of that
 * restore, other tests see the original value whatever order they run in.
 */
package com.callanix.clockcollage.clockphotocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Exit.parser.JSONParser;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class RemainingTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server and responses
     * queued for one test never reach another.
     */
    private final MockWebServer server = new MockWebServer();
    private String savedTemp;

    @Before
    public void pointTempAtLocalServer() throws Exception {
        server.start();
        // Saved because temp is static and shared with the rest of the code under test.
        savedTemp = ClockCollage_Const.temp;
        // url("/") gives the server's root address, ending in a slash.
        ClockCollage_Const.temp = server.url("/").toString();
    }

    @After
    public void stopServer() throws Exception {
        ClockCollage_Const.temp = savedTemp;
        server.shutdown();
    }

    @Test
    public void getDataFromWeb_parsesTheServedJson() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"Apps\":[{\"SFName\":\"Clock\"}]}"));

        JSONObject data = JSONParser.getDataFromWeb();

        // The parser appends this file name to temp and makes one request, which takeRequest reads
        // back.
        assertEquals("/Spot_ClockCollage.txt", server.takeRequest().getPath());
        assertEquals("Clock", data.getJSONArray(ClockCollage_Const.KEY_APPS).getJSONObject(0)
                .getString(ClockCollage_Const.KEY_SFName));
    }

    @Test
    public void getDataFromWeb_errorResponseIsNull() {
        // A 404 with a non-JSON body must yield null rather than an attempt to parse the body.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("Not Found"));

        assertNull(JSONParser.getDataFromWeb());
    }

    @Test
    public void getDataFromWeb_failedDownloadIsNull() {
        // The connection drops before any response, so the download fails and null is expected.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));

        assertNull(JSONParser.getDataFromWeb());
    }

    @Test
    public void isConnectingToInternet_followsTheNetworkState() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager connectivity = shadowOf(
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        ClockCollage_Const constants = new ClockCollage_Const(context);

        // With only the mobile network disconnected, the check must report no connection.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                NetworkInfo.State.DISCONNECTED));
        assertFalse(constants.isConnectingToInternet());

        // A connected Wi-Fi network makes the check succeed.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        assertTrue(constants.isConnectingToInternet());

        // With the shadow's default-network-active flag turned off, the check must fail again even
        // though Wi-Fi is still connected.
        connectivity.setDefaultNetworkActive(false);
        assertFalse(constants.isConnectingToInternet());
    }
}
