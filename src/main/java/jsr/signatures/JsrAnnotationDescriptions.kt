/*
 * Flattens report-level settings into strings. The global description comes first, then an
 * under-migration entry if one is set, then one entry per specific key; for example, key "a" with
 * description "warn" gives "@a:warn".
 */
package jsr.signatures

class JsrAnnotationDescriptions(
    val settings: ReportLevelSettings
) : () -> Array<String> {
    override fun invoke(): Array<String> {
        val result = ArrayList<String>(10)
        result.add(settings.global.description)

        settings.underMigration?.let {
            result.add("under-migration:${it.description}")
        }

        for ((key, value) in settings.specific) {
            result.add(buildString { append('@').append(key).append(':').append(value.description) })
        }

        return result.toTypedArray()
    }
}
