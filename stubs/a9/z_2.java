/*
 * Stand-in name for Moshi's Moshi: new z_2(new z_2.a_2()) builds the real Moshi from its Builder;
 * c(type, annotations, fieldName) = adapter(type, annotations, fieldName), under the adapter name
 * m_2. The Moshi of this name finds a class's generated adapter as the app's Moshi does: for a
 * class marked @JsonClass(generateAdapter = true), the class <name>JsonAdapter made with this Moshi
 * (the served Moshi 1.8 looks for a constructor that takes its own class instead).
 */
package a9;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.Set;

public final class z_2 {
    public final Moshi real;

    public z_2(a_2 builder) {
        real = builder.real.build();
    }

    z_2(Moshi real) {
        this.real = real;
    }

    public <T> m_2<T> c(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return m_2.of(real.<T>adapter(type, annotations, fieldName));
    }

    public static final class a_2 {
        public final Moshi.Builder real = new Moshi.Builder().add(z_2::generatedAdapter);
    }

    /** The generated adapter of a @JsonClass(generateAdapter = true) class, or null for others. */
    private static JsonAdapter<?> generatedAdapter(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (!annotations.isEmpty() || !(type instanceof Class)) {
            return null;
        }
        Class<?> rawType = (Class<?>) type;
        JsonClass jsonClass = rawType.getAnnotation(JsonClass.class);
        if (jsonClass == null || !jsonClass.generateAdapter()) {
            return null;
        }
        String adapterName = rawType.getName().replace("$", "_") + "JsonAdapter";
        Constructor<?> constructor;
        try {
            constructor = Class.forName(adapterName, true, rawType.getClassLoader()).getDeclaredConstructor(z_2.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // Not an adapter of this name: Moshi's own lookup takes the class.
            return null;
        }
        try {
            constructor.setAccessible(true);
            return ((JsonAdapter<?>) constructor.newInstance(new z_2(moshi))).nullSafe();
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException("Could not make " + adapterName, cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not make " + adapterName, e);
        }
    }
}
