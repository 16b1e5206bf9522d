// Stand-in for the native key-value store's log level type (the library is not served by any
// registry here); app/kv/KvCallback names it as a parameter type only.
package com.nativekv;

public enum NativeKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
