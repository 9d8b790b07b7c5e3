package descriptor;

import kotlin.reflect.jvm.internal.impl.types.c0_2;

/**
 * Adds getClassType alongside the inherited getType, for providers with a second type.
 */
public interface SimpleTypeProvider extends TypeProvider {
    c0_2 getClassType();
}
