/*
 * Declares a component contract for a floating overlay window that hosts a caller-supplied view.
 * Callers create it at a given width and height, close it, or move it to coordinates, and an event
 * passes back an x and y position.
 */
package com.e4a.runtime.components.impl.android.floatwindow;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.components.Component;
import com.e4a.runtime.components.impl.android.ViewComponent;

/**
 * These annotations mark the interface as a component and declare the internet and
 * system-alert-window permissions; the second permission is what Android requires for drawing over
 * other apps.
 */
@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET"+","
        +"android.permission.SYSTEM_ALERT_WINDOW")
@SimpleComponent()
public interface FloatWindowComponent extends Component {

	/**
	 创建一个具有用户自定义外层的悬浮窗
	 */
	@SimpleFunction
	public abstract void 创建自定义悬浮窗(
									ViewComponent window, int width, int height);

	/**
	 关闭当前自定义悬浮窗
	 */
	@SimpleFunction
	public abstract void 关闭自定义悬浮窗();

	/**
	 移动当前创建的自定义悬浮窗至指定坐标位置
	 */
	@SimpleFunction
	public abstract void 移动自定义悬浮窗(
									int x, int y);

	/**
	 当用户移动自定义悬浮窗时由此事件通知其新的坐标
	 */
	@SimpleEvent
	public abstract void 自定义悬浮窗被移动(
									int x,int y);

}
