/*
 * Stand-in name for Play services measurement's flag Supplier: zza_3() = the value.
 */
package x4;

public interface z0 {
    Object zza_3();
}
