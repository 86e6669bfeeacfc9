// Stand-in for the analytics service library (analytics.core), written from this project's callers in com.b.analytics.
package analytics.core;

/**
 * Watches the current session for the send rules (NetworkPolicy). The project only holds it; no member is called yet.
 */
public class SessionMonitor {
}
