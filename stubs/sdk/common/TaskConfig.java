// Stand-in for the missing classes of the sdk.common library, written from this project's callers (sdk.common.BaseTask).
package sdk.common;

import java.util.HashMap;
import java.util.Map;

/**
 * A task's settings, by name.
 */
public class TaskConfig implements ConfigSource {
    private final Map<String, String> values = new HashMap<String, String>();

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    /**
     * A copy, so a task that fills in its defaults leaves the source as it was.
     */
    @Override
    public TaskConfig toTaskConfig() {
        TaskConfig copy = new TaskConfig();
        copy.values.putAll(values);
        return copy;
    }
}
