/*
 * Stand-in name for a Play services measurement flag set: zza() = its one flag, off (no server
 * sets it).
 */
package o4;

public interface ha_2 {
    Object zza();
}
