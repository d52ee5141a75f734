/*
 * Stand-in name for a Play services measurement flag supplier type (x4.b1_2 is one).
 */
package x4;

public interface a1_2 {
}
