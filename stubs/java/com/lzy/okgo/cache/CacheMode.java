// Stand-in for OkGo's CacheMode: how answers are cached. Only NO_CACHE is used by the app.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
