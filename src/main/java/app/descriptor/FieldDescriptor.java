/*
 * Pairs a field name with a map of properties keyed by class. Two descriptors are equal when both
 * the name and the map are equal, and hashCode combines the same two values. of(name) creates a
 * descriptor with no properties.
 */
package app.descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

  public final String name;

  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof FieldDescriptor))
      return false;
    FieldDescriptor that = (FieldDescriptor) o;

    return name.equals(that.name)
            && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    // The hash is 31 times the name's hash plus the map's hash, so equal descriptors always get
    // equal hashes.
    result = 31 * result + properties.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Only the property values are printed, not their class keys.
    return "FieldDescriptor{"
            + "name=" + name
            + ", properties=" + properties.values()
            + "}";
  }
}
