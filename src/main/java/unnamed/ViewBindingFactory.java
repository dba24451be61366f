/*
 * Finds the binding class by reflection on the generic superclasses of clazz and its ancestors,
 * then calls that class's static inflate with the given inflater.
 */
package unnamed;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Builds the binding named by a screen's generic superclass (the ViewBinding type argument, not
 * the ViewModel one) through its static inflate(LayoutInflater).
 */
public class ViewBindingFactory {

    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflate(Class<?> clazz, LayoutInflater inflater) {
        // Starts at clazz itself and climbs, so the nearest parameterized superclass with a
        // ViewBinding argument wins. Type variables are not Class objects and are skipped.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            if (!(c.getGenericSuperclass() instanceof ParameterizedType)) continue;
            for (Type type : ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()) {
                if (type instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) type)) {
                    try {
                        return (VB) ((Class<?>) type).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    } catch (ReflectiveOperationException e) {
                        // No inflate(LayoutInflater) method, or one that throws, surfaces as
                        // IllegalStateException.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException(clazz + " names no ViewBinding type");
    }
}
