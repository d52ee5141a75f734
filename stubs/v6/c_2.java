/*
 * Stand-in name for Firebase components' ComponentContainer, the same thing as app.core.c_2.
 */
package v6;

public interface c_2 extends app.core.c_2 {
}
