/*
 * Wraps an HTTP request and copies its parameter map and its body once, in the constructor, so
 * later readers get the same data again from memory. The parameter getters all answer from the
 * unmodifiable map copy. getInputStream builds a fresh stream over the stored bytes on each call,
 * and getReader decodes that stream. The constructor reads the original stream, so the wrapper
 * must be built before anything else consumes that stream.
 */
package com.renvibex.common.filter;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.springframework.util.StreamUtils;

/**
 * Keeps the parameter map and the body of a request, so that both can be read again after a
 * filter has read them.
 */
public class MapHttpServletRequestWrapper extends HttpServletRequestWrapper {

    private final Map<String, String[]> parameterMap;

    /**
     * The whole body is held in memory, so its full size counts against the heap for the life of
     * the request.
     */
    private final byte[] body;

    public MapHttpServletRequestWrapper(HttpServletRequest request) throws IOException {
        super(request);
        // The form parameters are read first: for a form post they are the body.
        this.parameterMap = Collections.unmodifiableMap(new HashMap<>(request.getParameterMap()));
        this.body = StreamUtils.copyToByteArray(request.getInputStream());
    }

    @Override
    public Map<String, String[]> getParameterMap() {
        return parameterMap;
    }

    @Override
    public String getParameter(String name) {
        String[] values = parameterMap.get(name);
        // A missing name and an empty array both give null, as the servlet API does for an absent
        // parameter.
        return values == null || values.length == 0 ? null : values[0];
    }

    @Override
    public Enumeration<String> getParameterNames() {
        return Collections.enumeration(parameterMap.keySet());
    }

    @Override
    public String[] getParameterValues(String name) {
        return parameterMap.get(name);
    }

    @Override
    public ServletInputStream getInputStream() {
        // Each call makes a new stream, so every caller reads the body from its first byte and no
        // two callers share a position.
        ByteArrayInputStream in = new ByteArrayInputStream(body);
        return new ServletInputStream() {
            @Override
            public int read() {
                return in.read();
            }

            @Override
            public boolean isFinished() {
                // True once every byte of this call's copy has been read; an empty body is
                // finished at once.
                return in.available() == 0;
            }

            @Override
            public boolean isReady() {
                // The bytes are already in memory, so a read never waits.
                return true;
            }

            @Override
            public void setReadListener(ReadListener readListener) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public BufferedReader getReader() {
        // A request that declares no encoding is decoded as UTF-8; an unknown encoding name makes
        // Charset.forName throw.
        String encoding = getCharacterEncoding();
        return new BufferedReader(new InputStreamReader(getInputStream(),
                encoding == null ? StandardCharsets.UTF_8 : Charset.forName(encoding)));
    }
}
