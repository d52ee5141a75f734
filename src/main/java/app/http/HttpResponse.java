/*
 * Holds the HTTP status code and the body text, which is null when no input stream was returned.
 */
package app.http;

public final class HttpResponse {
  public final String body;
  public final int statusCode;

  public HttpResponse(int statusCode, String body) {
    this.statusCode = statusCode;
    this.body = body;
  }
}
