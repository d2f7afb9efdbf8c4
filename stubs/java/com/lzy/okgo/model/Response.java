// Stand-in for OkGo's Response: the answer handed to a callback, holding the response body.
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
