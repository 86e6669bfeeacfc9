// Stand-in for the missing classes of the sdk.common library, written from this project's callers (sdk.common.BaseTask).
package sdk.common;

/**
 * Anything a task's settings can be read from (BaseTask.setConfig takes one).
 */
public interface ConfigSource {

    TaskConfig toTaskConfig();
}
