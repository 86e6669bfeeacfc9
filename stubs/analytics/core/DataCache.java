// Stand-in for the analytics service library (analytics.core), written from this project's callers in com.b.analytics.
package analytics.core;

/**
 * The analytics data kept between sends. The project only creates it; no member is called yet.
 */
public class DataCache {
}
