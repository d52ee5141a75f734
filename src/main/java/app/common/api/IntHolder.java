/*
 * Carries one int, which applyTo passes to a StatusListener's onStatus and provide returns boxed
 * as an Integer.
 */
package app.common.api;

import app.client.StatusListener;
import app.internal.ListenerAction;
import app.internal.ValueSource;

/**
 * Holder for {@code int}.
 */
public final class IntHolder implements ListenerAction, ValueSource {

    public int value;

    public IntHolder(int astatus) {
        value = astatus;
    }

    @Override
    public final void applyTo(Object listener) {
        int value = this.value;
        ((StatusListener) listener).onStatus(value);
    }

    @Override
    public final Object provide() {
        return value;
    }

}
