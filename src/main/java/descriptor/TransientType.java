/*
 * A receiver value that carries only a Kotlin type, with no original receiver. It prints as
 * "{Transient} : " followed by that type.
 */
package descriptor;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.AbstractReceiverValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class TransientType extends AbstractReceiverValue {
    public TransientType(KotlinType type) {
        super(type, null);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{Transient} : ");
        builder.append(getType());
        return builder.toString();
    }
}
