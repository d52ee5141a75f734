/*
 * Stand-in name for Play services' Continuation: f(task) = then.
 */
package a5;

public interface a_2 {
    Object f(i_2 task) throws Exception;
}
