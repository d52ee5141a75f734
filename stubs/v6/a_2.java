/*
 * Stand-in name for the factory of Firebase components' Component.of/intoSet: it gives the value
 * it was made with.
 */
package v6;

public final class a_2 implements e_2 {
    private final Object value;

    public a_2(Object value) {
        this.value = value;
    }

    @Override
    public Object a(c_2 container) {
        return value;
    }
}
