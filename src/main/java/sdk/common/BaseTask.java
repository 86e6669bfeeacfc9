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

	public native String getName() ;

	public native TaskConfig getConfig() ;

	public native void setConfig(ConfigSource config) ;

	public native List<TaskItem> getItems();

	public native void setItems(List<TaskItem> items);

	public native boolean isEnabled() ;

	public native boolean isValid() ;

	public native String resolveName(String objectName) ;

	private native boolean checkReady() ;

}
