package descriptor;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.types.c0_2;
import kotlin.reflect.jvm.internal.impl.types.j0_2;

/**
 * Wraps a class descriptor as a type provider. Equality and hash depend only on the descriptor.
 */
public class ClassDescriptorHolder implements TypeProvider, ClassDescriptorProvider {
    public final descriptors.ClassDescriptor classDescriptor;

    /**
     * The second argument is never read. Both fields hold the descriptor passed here.
     */
    public ClassDescriptorHolder(descriptors.ClassDescriptor classDescriptor, ClassDescriptorHolder original) {
        this.classDescriptor = classDescriptor;
        this.classDescriptorCopy = classDescriptor;
    }

    public final descriptors.ClassDescriptor classDescriptorCopy;

    @Override // descriptor.ClassDescriptorProvider
    public final descriptors.ClassDescriptor getClassDescriptor() {
        return this.classDescriptor;
    }

    @Override // descriptor.TypeProvider
    public c0_2 getType() {
        // The type handed out is always the descriptor's default type.
        j0_2 defaultType = this.classDescriptor.getDefaultType();
        return defaultType;
    }

    @Override
    public boolean equals(Object obj) {
        descriptors.ClassDescriptor classDescriptor = this.classDescriptor;
        ClassDescriptorHolder other = null;
        if (obj instanceof ClassDescriptorHolder) {
            other = (ClassDescriptorHolder) obj;
        }
        // Anything that is not a holder is compared as null. The copy field plays no part in
        // equality.
        return Objects.equals(classDescriptor, other != null ? other.classDescriptor : null);
    }

    @Override
    public int hashCode() {
        // Hashes only the descriptor, matching equals. This throws if the descriptor is null.
        return this.classDescriptor.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("Class{");
        j0_2 defaultType = this.classDescriptor.getDefaultType();
        builder.append(defaultType);
        builder.append('}');
        return builder.toString();
    }
}
