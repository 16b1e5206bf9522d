package app.kv;

import com.nativekv.NativeKVLogLevel;
import com.nativekv.NativeKVRecoverStrategic;

public interface KvCallback {
    boolean isEnabled();
    void log(NativeKVLogLevel level, String fileName, int line, String function, String message);
    NativeKVRecoverStrategic getRecoverStrategyForKey(String id);
    NativeKVRecoverStrategic getRecoverStrategy(String id);
}
