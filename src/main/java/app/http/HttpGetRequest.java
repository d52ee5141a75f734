/*
 * Performs one HTTPS GET. It combines the base URL and a parameter map into a query string,
 * applies headers collected with addHeader, and returns the response code and body text as an
 * HttpResponse. Parameters are fixed at construction, while headers can be added until execute
 * runs; each execute opens and closes its own connection.
 */
package app.http;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
  public final HashMap headers;
  public final Map<String, String> params;
  public final String url;

  public HttpGetRequest(String url, Map<String, String> params) {
    this.url = url;
    this.params = params;
    this.headers = new HashMap();
  }

  public final String buildUrl(String url, Map<String, String> parameters) throws UnsupportedEncodingException {
    StringBuilder urlBuilder = new StringBuilder();
    Iterator paramIterator = parameters.entrySet().iterator();
    // An empty parameter map builds an empty query, and the plain URL is returned below.
    if (paramIterator.hasNext()) {
      Map.Entry param = (Map.Entry) paramIterator.next();
      urlBuilder.append((String) param.getKey())
                .append("=")
                .append(param.getValue() != null ? URLEncoder.encode((String) param.getValue(), "UTF-8") : "");
      while (paramIterator.hasNext()) {
        param = (Map.Entry) paramIterator.next();
        urlBuilder.append("&")
                  .append((String) param.getKey())
                  .append("=")
                  .append(param.getValue() != null ? URLEncoder.encode((String) param.getValue(), "UTF-8") : "");
      }
    }

    String query = urlBuilder.toString();
    if (query.isEmpty()) return url;

    if (url.contains("?")) {
      // A URL already ending in "&" takes the query directly, so no empty pair is produced.
      if (!url.endsWith("&")) {
        query = "&" + query;
      }
      return url + query;
    }

    return url + "?" + query;
  }

  public final HttpResponse execute() throws IOException {
    HttpsURLConnection urlConnection = null;
    InputStream stream = null;

    int code;
    String result = null;
    try {
      String url = buildUrl(this.url, this.params);
      String message = "GET Request URL: " + url;
      if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
        Log.v("FirebaseCrashlytics", message, null);
      }

      // The cast requires an https URL; any other scheme fails here with a ClassCastException.
      urlConnection = (HttpsURLConnection) (new URL(url)).openConnection();
      // Connecting and each read wait at most 10 seconds before timing out.
      urlConnection.setReadTimeout(10000);
      urlConnection.setConnectTimeout(10000);
      urlConnection.setRequestMethod("GET");

      Iterator it = headers.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry pairs = (Map.Entry) it.next();
        // Headers must be set before connect(), which is why they are applied here;
        // addRequestProperty keeps any property of the same name already present.
        urlConnection.addRequestProperty((String) pairs.getKey(), (String) pairs.getValue());
      }

      urlConnection.connect();

      code = urlConnection.getResponseCode();
      // For error status codes HttpURLConnection throws from getInputStream, so such responses
      // propagate as an IOException rather than as an HttpResponse.
      stream = urlConnection.getInputStream();
      if (stream != null) {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
        int n;
        char[] chars = new char[8192];
        StringBuilder buffer = new StringBuilder();
        // The body is read in 8192-char chunks and decoded as UTF-8, whatever charset the response
        // declares.
        while ((n = bufferedReader.read(chars)) != -1) {
          buffer.append(chars, 0, n);
        }
        result = buffer.toString();
      }
    } finally {
      // Runs on success and failure alike, closing the stream before releasing the connection.
      if (stream != null) {
        stream.close();
      }
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
    }

    return new HttpResponse(code, result);
  }

  public final HttpGetRequest addHeader(String name, String value) {
    // A repeated name replaces the earlier value, and returning this allows chained calls before
    // execute.
    headers.put(name, value);
    return this;
  }
}
