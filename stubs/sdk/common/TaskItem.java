// Stand-in for the missing classes of the sdk.common library, written from this project's callers (sdk.common.BaseTask).
package sdk.common;

/**
 * One item a task works on: a name and its value.
 */
public class TaskItem {
    private final String name;
    private final String value;

    public TaskItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
