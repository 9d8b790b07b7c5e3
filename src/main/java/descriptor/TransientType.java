package descriptor;

import kotlin.reflect.jvm.internal.impl.types.c0_2;

/**
 * Type provider built from a type alone; the second superclass argument is always null.
 */
public class TransientType extends AbstractTypeProvider {
    public TransientType(c0_2 type) {
        super(type, null);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("{Transient} : ");
        builder.append(getType());
        return builder.toString();
    }
}
