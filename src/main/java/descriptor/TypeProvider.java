/*
 * The shared contract: anything that can report a Kotlin type.
 */
package descriptor;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface TypeProvider {
    KotlinType getType();
}
