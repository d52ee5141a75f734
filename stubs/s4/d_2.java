/*
 * Stand-in name for Maps' OnMapsSdkInitializedCallback: a(renderer) = onMapsSdkInitialized.
 */
package s4;

public interface d_2 {
    void a(b_2.a_2 renderer);
}
