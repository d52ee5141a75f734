/*
 * Stand-in name for kotlinx.coroutines' MainCoroutineDispatcher.
 */
package oa;

public abstract class e1_2 extends kotlinx.coroutines.MainCoroutineDispatcher {
}
