// Stand-in for the analytics service library (analytics.core), written from this project's callers in com.b.analytics.
package analytics.core;

/**
 * The figures the send rules (NetworkPolicy) read. The project only holds it; no member is called yet.
 */
public class StatsStore {
}
