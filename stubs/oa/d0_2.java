/*
 * Stand-in name for kotlinx.coroutines' Delay.
 */
package oa;

public interface d0_2 extends kotlinx.coroutines.Delay {
}
