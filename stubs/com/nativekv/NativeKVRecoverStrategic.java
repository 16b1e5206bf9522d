// Stand-in for the native key-value store's recovery choice (the library is not served by any
// registry here); app/kv/KvCallback names it as a return type only.
package com.nativekv;

public enum NativeKVRecoverStrategic {
    OnErrorDiscard, OnErrorRecover
}
