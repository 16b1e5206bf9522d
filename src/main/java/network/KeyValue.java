package network;

/**
 * One request parameter given as a pair, for HttpClient.requestWithKeyValues.
 */
public class KeyValue {
    public final String key;
    public final Object value;

    public KeyValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
