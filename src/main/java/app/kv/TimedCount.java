/*
 * Mutable pair of a long timestamp and an int count, with no validation.
 */
package app.kv;

public final class TimedCount {
    public long  timestamp;
    public int   count;

    public TimedCount(final long timestamp, final int count) {
        this.timestamp = timestamp;
        this.count = count;
    }
}
