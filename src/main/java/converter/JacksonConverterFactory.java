/*
 * Supplies Retrofit with Jackson-based converters. For each request or response type Retrofit asks
 * about, it builds a Jackson JavaType from the reflected Type and wraps a writer or reader bound
 * to that type. Every converter uses the one ObjectMapper passed to the constructor, so that
 * mapper's configuration governs all bodies. Neither method returns null, so this factory accepts
 * every type it is asked about.
 */
package converter;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectReader;
import com.fasterxml.jackson.databind.ObjectWriter;

import common.JacksonResponseBodyConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JacksonConverterFactory extends Converter.Factory {
    public final ObjectMapper mapper;

    @Override // retrofit2.Converter.Factory
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Building a JavaType keeps generic parameters such as List<User> intact. The annotation
        // arguments are not consulted.
        JavaType constructType = this.mapper.getTypeFactory().constructType(type);
        ObjectWriter writerFor = this.mapper.writerFor(constructType);
        return new JacksonRequestBodyConverter<>(writerFor);
    }

    @Override // retrofit2.Converter.Factory
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        JavaType constructType = this.mapper.getTypeFactory().constructType(type);
        // The reader is bound to the full type, so a response is decoded directly into it.
        ObjectReader readerFor = this.mapper.readerFor(constructType);
        return new JacksonResponseBodyConverter(readerFor);
    }

    public JacksonConverterFactory(ObjectMapper mapper) {
        this.mapper = mapper;
    }
}
