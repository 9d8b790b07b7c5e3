/*
 * A type provider that can also return the Kotlin class descriptor behind its type.
 */
package descriptor;

public interface ClassDescriptorProvider extends TypeProvider {
    kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor getClassDescriptor();
}
