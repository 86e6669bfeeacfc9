/* Stand-in for OkGo's cache modes (OkGo is not served), written from this project's callers. */
package com.lzy.okgo.cache;

/**
 * Lacks the real OkGo's DEFAULT mode.
 */
public enum CacheMode {
    /** Only the network. */
    NO_CACHE,
    /** The network; the cached answer when it fails. */
    REQUEST_FAILED_READ_CACHE,
    /** The cached answer if there is one, else the network. */
    IF_NONE_CACHE_REQUEST,
    /** The cached answer first (onCacheSuccess), then the network. */
    FIRST_CACHE_THEN_REQUEST
}
