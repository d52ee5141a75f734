/*
 * Provider whose get always returns null; DeferredProvider compares against INSTANCE by identity.
 */
package app.core;

import providers.ServiceHolder;

public final class EmptyProvider implements ServiceHolder {
  @Override
  public Object get() {
    return null;
  }

  public static final EmptyProvider INSTANCE = new EmptyProvider();
}
