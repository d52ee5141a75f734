/*
 * Stand-in name for Play's in-app review ReviewManager, which needs Google Play on a device.
 */
package j6;

public interface b_2 {
}
