package jsr.signatures

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import signature.MethodSignatures

/**
 * Every member gets the same answer, because the result depends only on the descriptor fixed at
 * construction.
 */
class SpecialSignatureFilter(
    val descriptor: e_2
) : (CallableMemberDescriptor) -> Boolean {
    // The checked member is ignored; only the captured descriptor's signature is looked up.
    override fun invoke(member: CallableMemberDescriptor): Boolean {
        // A descriptor whose signature string is not a key in j yields false.
        return SpecialGenericSignatures.j.containsKey(MethodSignatures.signatureOf(descriptor))
    }
}
