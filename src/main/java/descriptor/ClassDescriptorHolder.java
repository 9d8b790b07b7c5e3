/*
 * Wraps a Kotlin reflection ClassDescriptor so it can serve as both a type provider and a
 * class-descriptor provider. The type it reports is the descriptor's default type. Equality and
 * hashing look only at the wrapped descriptor, so two holders for the same descriptor act as one
 * key in sets and maps.
 */
package descriptor;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public class ClassDescriptorHolder implements TypeProvider, ClassDescriptorProvider {
    public final kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor classDescriptor;

    public ClassDescriptorHolder(kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor classDescriptor, ClassDescriptorHolder original) {
        this.classDescriptor = classDescriptor;
        this.classDescriptorCopy = classDescriptor;
    }

    public final kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor classDescriptorCopy;

    @Override // descriptor.ClassDescriptorProvider
    public final kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor getClassDescriptor() {
        return this.classDescriptor;
    }

    @Override // descriptor.TypeProvider
    public KotlinType getType() {
        // Asked of the descriptor on every call; nothing is cached here.
        SimpleType defaultType = this.classDescriptor.getDefaultType();
        return defaultType;
    }

    @Override
    public boolean equals(Object obj) {
        kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor classDescriptor = this.classDescriptor;
        ClassDescriptorHolder other = null;
        if (obj instanceof ClassDescriptorHolder) {
            other = (ClassDescriptorHolder) obj;
        }
        // Anything that is not a holder, including null, is compared as a null descriptor. A
        // holder with a non-null descriptor never equals that.
        return Objects.equals(classDescriptor, other != null ? other.classDescriptor : null);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which also compares only the descriptor.
        return this.classDescriptor.hashCode();
    }

    @Override
    public String toString() {
        // Produces "Class{" plus the descriptor's default type plus "}".
        StringBuilder builder = new StringBuilder("Class{");
        SimpleType defaultType = this.classDescriptor.getDefaultType();
        builder.append(defaultType);
        builder.append('}');
        return builder.toString();
    }
}
