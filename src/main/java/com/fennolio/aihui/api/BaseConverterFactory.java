/*
 * Turns each Retrofit response body into the declared return type using one shared Gson instance.
 * responseBodyConverter looks up a TypeAdapter for that type, and the converter it returns streams
 * the body's characters through that adapter.
 */
package com.fennolio.aihui.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads every response body as JSON into the declared type (BaseModel<T>) with Gson. Request
 * bodies are @Field strings and @Body RequestBody, which Retrofit handles itself.
 */
public class BaseConverterFactory extends Converter.Factory {

    /**
     * Shared by every converter this factory hands out, so all responses are parsed with the same
     * Gson settings.
     */
    private final Gson gson;

    private BaseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static BaseConverterFactory create() {
        return new BaseConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The adapter is resolved once, when Retrofit asks for the converter, not on every
        // response, so each call only pays for parsing.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return adapter.read(gson.newJsonReader(value.charStream()));
                } finally {
                    // Closing in finally releases the body even when the JSON is malformed and
                    // read throws.
                    value.close();
                }
            }
        };
    }
}
