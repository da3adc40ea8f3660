// Stand-in for OkGo 3's cache modes (com.lzy.okgo.cache.CacheMode). The stand-in keeps no cache:
// every mode sends the request, and onCacheSuccess is never called.
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT, NO_CACHE, FIRST_CACHE_THEN_REQUEST
}
