/*
 * Stand-in name for Play Core's asset-module service stub class (v = its instance).
 */
package h6;

public final class c0_2 {
    public static final c0_2 v = new c0_2();

    private c0_2() {
    }
}
