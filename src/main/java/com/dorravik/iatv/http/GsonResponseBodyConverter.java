/*
 * Decodes an HTTP response body into the requested Java type with the shared Gson. The
 * HttpInterceptor.isGZIP flag picks the path. When false, the body is streamed straight into Gson.
 * When true, the body is buffered, gunzipped and parsed, and if decompression or parsing throws,
 * the same bytes are parsed again as plain UTF-8 text.
 */
package com.dorravik.iatv.http;

import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    public GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Any failure, including one from the plain-text fallback, is rethrown as an IOException
        // carrying the original cause, so Retrofit reports it as the call's error.
        try {
            // 如果没有GZIP，直接解析
            if (!HttpInterceptor.isGZIP) {
                // Streaming path: bytes go to Gson as they arrive, with no full copy in memory.
                InputStreamReader inputReader = new InputStreamReader(value.byteStream(), StandardCharsets.UTF_8);
                JsonReader jsonReader = gson.newJsonReader(inputReader);
                return (T) gson.fromJson(jsonReader, type);
            }

            // 尝试GZIP解压
            byte[] bytes = value.bytes();
            // The whole body is read into memory first so the fallback can parse the same bytes
            // again; a stream could only be read once.
            try {
                InputStream inputStream = new ByteArrayInputStream(bytes);
                GZIPInputStream gzipStream = new GZIPInputStream(inputStream);
                InputStreamReader inputReader = new InputStreamReader(gzipStream, StandardCharsets.UTF_8);
                JsonReader jsonReader = new JsonReader(inputReader);
                return (T) gson.fromJson(jsonReader, type);
            } catch (Exception e) {
                // 解压失败时按原文解析
                String response = new String(bytes, StandardCharsets.UTF_8);
                return (T) gson.fromJson(response, type);
            }
        } catch (Exception parseException) {
            throw new IOException("Failed to parse JSON:" + parseException.getMessage(), parseException);
        } finally {
            // Runs on every path, success or failure, so the body and its connection are always
            // released.
            value.close();
        }
    }
}
