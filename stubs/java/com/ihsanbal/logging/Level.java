// Stand-in for LoggingInterceptor's Level: how much of a request and response gets logged.
package com.ihsanbal.logging;

public enum Level {
    /**
     * The request line (method and URL) and the response line (code, message, URL and time).
     */
    BASIC
}
