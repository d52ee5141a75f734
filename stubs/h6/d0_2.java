/*
 * Stand-in name for Play Core's asset-module service interface (IAssetModuleService).
 */
package h6;

public interface d0_2 {
}
