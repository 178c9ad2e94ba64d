/*
 * Downloads a text resource over HTTP from the base address in ClockCollage_Const.temp followed by
 * the file name in temp, and parses the body as one JSON object, returning null on a network or
 * parse failure.
 */
package com.callanix.clockcollage.clockphotocollage.ClockCollage_Exit.parser;

import com.callanix.clockcollage.clockphotocollage.ClockCollage_Const;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {

    public static String temp = "Spot_ClockCollage.txt";
    private static Response response;

    public static JSONObject getDataFromWeb() {
        try {

            OkHttpClient httpClient = new OkHttpClient();
            Request.Builder builder = new Request.Builder();
            builder.url(ClockCollage_Const.temp + temp);

            Request request = builder.build();
            // execute() blocks until the response arrives, so callers must run this off the main
            // thread.
            response = httpClient.newCall(request).execute();

            return new JSONObject(response.body().string());

        } catch (IOException | JSONException e) {
            // Download or parse failure: no data
        }
        return null;
    }
}
