package descriptor;

import kotlin.reflect.jvm.internal.impl.types.c0_2;

/**
 * Contract for any object that can supply a type through getType.
 */
public interface TypeProvider {
    c0_2 getType();
}
