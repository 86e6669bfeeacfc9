// Stand-in for the analytics service library (analytics.core), written from this project's callers in com.b.analytics.
package analytics.core;

/**
 * Told about an error that no code caught (ExceptionHandler implements it).
 */
public interface ErrorListener {
    void onError(Throwable th);
}
