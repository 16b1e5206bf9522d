// Stand-in for the MMKV key-value store's log level type (the library is not served by any
// registry here); app/kv/KvCallback names it as a parameter type only.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
