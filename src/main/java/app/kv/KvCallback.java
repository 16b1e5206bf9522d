/*
 * Callback contract for an MMKV-style store: it reports whether it is enabled, receives log
 * records and picks an MMKVRecoverStrategic for each id.
 */
package app.kv;

import com.tencent.mmkv.MMKVLogLevel;
import com.tencent.mmkv.MMKVRecoverStrategic;

public interface KvCallback {
    boolean isEnabled();
    void log(MMKVLogLevel level, String fileName, int line, String function, String message);
    MMKVRecoverStrategic getRecoverStrategyForKey(String id);
    MMKVRecoverStrategic getRecoverStrategy(String id);
}
