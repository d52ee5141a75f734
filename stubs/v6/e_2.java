/*
 * Stand-in name for Firebase components' ComponentFactory: a(container) = create.
 */
package v6;

public interface e_2 {
    Object a(c_2 container);
}
