// Stand-in for the analytics service library (analytics.core), written from this project's callers in com.b.analytics.
package analytics.core;

/**
 * The events recorded and not yet sent. The project only creates it; no member is called yet.
 */
public class EventBuffer {
}
