// Stand-in for the analytics service library (analytics.core), written from this project's callers in com.b.analytics.
package analytics.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports events and errors. This stand-in sends nowhere: it keeps each report in memory.
 */
public class Reporter {
    private final List<String> reports = new ArrayList<String>();

    public synchronized void report(String report) {
        reports.add(report);
    }

    public synchronized List<String> getReports() {
        return new ArrayList<String>(reports);
    }
}
