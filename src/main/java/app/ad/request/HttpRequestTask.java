/*
 * Performs the ad request as an `AsyncTask`. `doInBackground` builds the JSON body from the
 * supplier, POSTs it and turns a 200 reply into an `AdResponse`. `onPostExecute` runs on the main
 * thread and hands that response to the originating request. Any network, I/O or parse failure
 * collapses into a null result, which the request then sees as `NoFill`. `readJson` reads the
 * reply body into a `JSONObject`.
 */
package app.ad.request;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.appodealx.sdk.AdError;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HttpRequestTask extends AsyncTask<HttpRequestTask.RequestBodySupplier, Void, AdResponse> {
    public HttpRequestTask(String url, ResponseCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    public final String url;
    public final ResponseCallback callback;

    @Override
    public final AdResponse doInBackground(RequestBodySupplier... params) {
        AdResponse adResponse = null;
        BufferedOutputStream bufferedOutputStream = null;
        HttpURLConnection connection = null;
        try {
            // Only the first supplier is used. The body is built on this worker thread, so the
            // adapters' request-info calls run off the main thread.
            byte[] requestBody = params[0].createBody().toString().getBytes("UTF-8");
            URL url = new URL(this.url);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestMethod("POST");
            // Connecting and reading each time out after 5000 ms. A timeout throws, is logged and
            // leaves the result null.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            bufferedOutputStream = new BufferedOutputStream(connection.getOutputStream());
            bufferedOutputStream.write(requestBody);
            bufferedOutputStream.flush();
            int code = connection.getResponseCode();
            // Any other status, such as 204 or 500, leaves the result null.
            if (code == 200) {
                adResponse = new AdResponse(connection.getHeaderFields(), readJson(connection.getInputStream()));
            }
        } catch (Throwable t) {
            Log.e("AppodealX", "", t);
        } finally {
            try {
                if (connection != null) {
                    connection.disconnect();
                }
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.flush();
                    bufferedOutputStream.close();
                }
            } catch (Throwable ignored) {
            }
        }
        return adResponse;
    }

    @Override
    public final void onPostExecute(AdResponse response) {
        super.onPostExecute(response);
        // The callback must be an `AdRequestCallback`; the cast sits outside the try block, so any
        // other implementation throws here.
        AdRequestCallback callback = (AdRequestCallback) this.callback;
        Activity activity = callback.request.activityRef.get();
        try {
            // A collected Activity, a missing response or a null body all report `NoFill`. An
            // exception thrown from `loadAd` is reported as `InternalError`.
            if (response == null || response.json == null || activity == null) {
                callback.request.notifyFailed(AdError.NoFill);
            } else {
                callback.request.loadAd(activity, response);
            }
        } catch (Throwable e) {
            callback.request.notifyFailed(AdError.InternalError);
        }
    }

    public static JSONObject readJson(InputStream inputStream) {
        BufferedReader reader = null;
        try {
            // `available()` only sizes the builder's initial capacity; the loop reads until end of
            // stream.
            StringBuilder stringBuilder = new StringBuilder(inputStream.available());
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line).append('\n');
            }
            // `readLine` strips line endings, so each line gets a newline appended and the last
            // one is trimmed. For example, the lines "{" and "}" become "{\n}".
            int size = stringBuilder.length();
            if (size > 0) {
                stringBuilder.setLength(size - 1);
            }
            // An empty or invalid body makes this throw; the error is logged and the method
            // returns null.
            return new JSONObject(stringBuilder.toString());
        } catch (Throwable t) {
            Log.e("AppodealX-Request", "", t);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable t) {
                    Log.e("AppodealX-Request", "", t);
                }
            }
        }
        return null;
    }

    public interface RequestBodySupplier {
        JSONArray createBody();
    }

    public interface ResponseCallback {

    }
}
