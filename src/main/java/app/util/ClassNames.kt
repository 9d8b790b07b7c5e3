/*
 * Exposes the canonical class names of FirstTarget and SecondTarget as static fields that Java can
 * read.
 */
package app.util

import target.FirstTarget
import target.SecondTarget

object ClassNames {
    @JvmField
    val firstClassName: String = FirstTarget::class.java.canonicalName
    @JvmField
    val secondClassName: String = SecondTarget::class.java.canonicalName
}
