/*
 * Serializes a request value to JSON bytes with the writer the factory chose, and wraps them as an
 * OkHttp body labelled as UTF-8 JSON.
 */
package converter;

import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class JacksonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    public static final MediaType MEDIA_TYPE;
    public final ObjectWriter writer;

    static {
        // Parsed once when the class loads and shared by every body created here.
        MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
        MEDIA_TYPE = mediaType;
    }

    public JacksonRequestBodyConverter(ObjectWriter writer) {
        this.writer = writer;
    }

    @Override // retrofit2.Converter
    public RequestBody convert(T value) throws IOException {
        // The whole value is written to memory first. Jackson errors reach Retrofit as
        // IOException.
        byte[] writeValueAsBytes = this.writer.writeValueAsBytes(value);
        return RequestBody.create(MEDIA_TYPE, writeValueAsBytes);
    }
}
