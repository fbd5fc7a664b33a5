/*
 * Puts a user view into a system overlay window and lets the user drag it. Creating wraps the view
 * in a new LinearLayout and adds it with the shared wmParams. A touch listener then rewrites x and
 * y on each move and reports the position when the finger lifts. Closing and programmatic moves
 * act only while floatView is non-null, which creating sets and closing clears.
 */
package com.e4a.runtime.components.impl.android.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;

public class FloatWindowComponentImpl extends ComponentImpl implements FloatWindowComponent {

	public FloatWindowComponentImpl(ComponentContainer container) {
		super(container);
		// The application context's window manager is kept for the component's lifetime, since
		// every add, update and remove goes through it.
		windowManager = (WindowManager) mainActivity.getContext().getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
	}

	View v;
	Button btn;
	int x=0;
	int y=0;
	private float rawX ;
	private float rawY ;
	int type=0;
	private float mTouchStartX;
	private float mTouchStartY;
	int paramX;
	int paramY;
	boolean initViewPlace = false;
	View floatView;
	LinearLayout floatLayout;

	/**
	 * One params object is shared by creation, dragging and programmatic moves, so each of them
	 * sees the others' latest x and y.
	 */
	WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams(); // 获取LayoutParams对象
	WindowManager windowManager;

	@Override
	public void 创建自定义悬浮窗(ViewComponent window, int width, int height) {
		// Closing first removes any earlier overlay, so at most one overlay from this component is
		// shown.
		关闭自定义悬浮窗();
		window.销毁();
		floatView=window.getView();
		floatLayout=new LinearLayout(mainActivity.getContext());
		wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		wmParams.format = PixelFormat.RGBA_8888;
		// Not focusable keeps key input with the app underneath; not touch modal lets touches
		// outside the overlay reach other windows.
		wmParams.flags =WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		wmParams.width = width;
		wmParams.height = height;
		wmParams.x = x;
		wmParams.y = y;
		floatLayout.addView(floatView);
		windowManager.addView(floatLayout, wmParams);
		floatLayout.setOnTouchListener(new View.OnTouchListener(){
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						if (!initViewPlace) {
							initViewPlace = true;
							// Each touch records the finger's distance from the window's spot, so a
							// move places the window at the finger minus this start.
							mTouchStartX = event.getRawX() - wmParams.x;
							mTouchStartY = event.getRawY() - wmParams.y;
							rawX =  event.getRawX();
							rawY =  event.getRawY();
						} else {
							mTouchStartX = event.getRawX() - wmParams.x;
                            mTouchStartY = event.getRawY() - wmParams.y;
						}
						break;
					case MotionEvent.ACTION_MOVE:
						rawX = event.getRawX();
						rawY = event.getRawY();
						// For example, a press at raw (300, 500) with the window at (100, 200)
						// stores offsets (200, 300); moving to (350, 520) then places the window
						// at (150, 220).
						wmParams.x = (int) (rawX - mTouchStartX);
						wmParams.y = (int) (rawY - mTouchStartY);
						windowManager.updateViewLayout(floatLayout, wmParams);
						break;
					case MotionEvent.ACTION_UP:
						// Fires on every release, even a tap with no movement, passing the current
						// position.
						自定义悬浮窗被移动(wmParams.x,wmParams.y);
						break;
					default:
						break;
				}
				return true;// 拖拽过程中，其他控件将无法响应
			}
		});




	}

	@Override
	public void 关闭自定义悬浮窗() {
		// After this, floatLayout is still set, so moving the window requires creating it
		// again first.
		if (floatView == null) return;
		floatLayout.removeView(floatView);
		windowManager.removeView(floatLayout);
		floatView=null;
	}

	@Override
	public void 移动自定义悬浮窗(int x, int y) {
		if (floatView == null) return;
		wmParams.x = x;
		wmParams.y = y;
		windowManager.updateViewLayout(floatLayout, wmParams);
	}

	@Override
	public void 自定义悬浮窗被移动(int x, int y) {
		// The arguments are boxed into an array in x, y order for the event of the same name.
		EventDispatcher.dispatchEvent(this, "自定义悬浮窗被移动", new Object[]{x, y});
	}
}
