/*
 * Stand-in name for Mobile Ads' initialization status listener: a() = initialization complete.
 */
package g3;

public final class o2_2 {
    private final p2_2 manager;

    public o2_2(p2_2 manager) {
        this.manager = manager;
    }

    public void a() {
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
        }
    }
}
