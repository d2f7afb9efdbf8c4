// Stand-in for OkGo's StringCallback: receives a successful answer's body as a String, on the
// main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    /**
     * Called on the main thread with the body of a successful (2xx) answer. Requests that still
     * fail after all retries are only logged.
     */
    public abstract void onSuccess(Response<String> response);
}
