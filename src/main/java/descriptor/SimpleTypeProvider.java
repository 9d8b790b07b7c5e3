/*
 * A type provider that also exposes a separate class type alongside getType.
 */
package descriptor;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface SimpleTypeProvider extends TypeProvider {
    KotlinType getClassType();
}
