/*
 * Creates one process-wide Jackson mapper with the Kotlin module, via jacksonObjectMapper, when
 * the class first loads.
 */
package json;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.ExtensionsKt;

public final class JsonMapperHolder {
    public static final JsonMapperHolder INSTANCE;
    public static final ObjectMapper mapper;

    static {
        JsonMapperHolder jsonMapperHolder = new JsonMapperHolder();
        INSTANCE = jsonMapperHolder;
        mapper = ExtensionsKt.jacksonObjectMapper();
    }
}
