/*
 * Stand-in name for OkHttp's Authenticator as a merged class uses it: a(route, response).
 */
package fb;

public interface b_2 {
    void a(e0_2 route, b0_2 response);
}
