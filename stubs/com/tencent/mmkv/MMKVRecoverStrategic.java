// Stand-in for the MMKV key-value store's recovery choice (the library is not served by any
// registry here); app/kv/KvCallback names it as a return type only.
package com.tencent.mmkv;

public enum MMKVRecoverStrategic {
    OnErrorDiscard, OnErrorRecover
}
