/*
 * Base for named tasks that carry a string configuration and a list of items; subclasses report
 * their kind through getKind. setConfig fills in defaults for timeout and retryLimit. isValid
 * builds on isEnabled and checkReady, so a task is valid only with a non-empty name, a config, no
 * "enabled" value of "false", and at least one item.
 */
package sdk.common;

import com.ali.fixHelper;

import java.util.List;

public abstract class BaseTask {
	static {
		fixHelper.fixfunc(new int[]{4554, 4555, 4556, 4557, 4558, 4559, 4560, 4561, 4562});
	}

	private final String name;
	private TaskConfig config;
	private List<TaskItem> items;

	private final int timeout = 10;
	private final int retryLimit = 20;

	public abstract String getKind();

	public BaseTask(String name) {
		super();
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public TaskConfig getConfig() {
		return config;
	}

	public void setConfig(ConfigSource config) {
		// The task keeps its own copy; a missing timeout (seconds) or retry limit takes the default.
		this.config = config == null ? null : config.toTaskConfig();
		// Defaults are stored as strings, timeout "10" and retryLimit "20", and only for keys that
		// have no value.
		if (this.config != null && this.config.get("timeout") == null) {
			this.config.put("timeout", String.valueOf(timeout));
		}
		if (this.config != null && this.config.get("retryLimit") == null) {
			this.config.put("retryLimit", String.valueOf(retryLimit));
		}
	}

	public List<TaskItem> getItems() {
		return items;
	}

	public void setItems(List<TaskItem> items) {
		this.items = items;
	}

	public boolean isEnabled() {
		// Ready, and not switched off by an "enabled" setting of "false".
		return checkReady() && !"false".equalsIgnoreCase(config.get("enabled"));
	}

	public boolean isValid() {
		// Enabled and with at least one item to work on.
		return isEnabled() && items != null && !items.isEmpty();
	}

	public String resolveName(String objectName) {
		// An object's name inside this task, "task.object"; no object name gives the task's own.
		if (objectName == null || objectName.length() == 0) {
			return name;
		}
		// For a task named "sync" and an object named "user", this gives "sync.user".
		return name + "." + objectName;
	}

	private boolean checkReady() {
		return name != null && name.length() > 0 && config != null;
	}

}
