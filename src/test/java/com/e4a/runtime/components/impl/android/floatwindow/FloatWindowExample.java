/*
 * Does the host's part for the float window component. It runs create, drag, move and close once,
 * printing each result, and holds the helpers the tests share. start must run before the component
 * is built. Its setup() runs the activity's onCreate, which stores the context that
 * mainActivity.getContext() returns to the constructor. drag feeds touch events to the window's
 * layout. place and isOpen first let the main looper run, so that queued window changes are
 * applied before they are read.
 */
package com.e4a.runtime.components.impl.android.floatwindow;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Does the host's part: starts the app with a button and runs each job on it. */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowExample {

	@Test
	public void run() {
		Button button = start();
		EventDispatcher.setHandler((component, name, args) ->
				System.out.println("event " + name + Arrays.toString(args)));
		FloatWindowComponentImpl floatWindow = new FloatWindowComponentImpl(mainActivity.getContext());
		floatWindow.创建自定义悬浮窗(new ViewComponent(button), 300, 150);
		View layout = (View) button.getParent();
		System.out.println("created: window at " + place(layout));
		drag(layout, 200, 100, 260, 130);
		System.out.println("dragged: window at " + place(layout));
		floatWindow.移动自定义悬浮窗(30, 40);
		System.out.println("moved: window at " + place(layout));
		floatWindow.关闭自定义悬浮窗();
		System.out.println("closed: window open " + isOpen(layout) + ", button's layout " + button.getParent());
	}

	/** Starts the app's activity with a button on it. */
	static Button start() {
		// setup() drives the activity through onCreate, so mainActivity.getContext() returns this
		// activity afterwards.
		mainActivity activity = Robolectric.buildActivity(mainActivity.class).setup().get();
		Button button = new Button(activity);
		button.setText("Drag me");
		// The button starts in the activity's content. Once the float window is created, its
		// parent is the window's layout instead.
		activity.setContentView(button, new ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
		return button;
	}

	/** Drags the window between two screen positions. */
	static void drag(View layout, float fromX, float fromY, float toX, float toY) {
		// Event times are 0. The tests expect the window to shift by the move point minus the down
		// point, so 200,100 to 260,130 gives +60,+30.
		layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, toY, 0));
		// The up event at the drop point ends the drag, and the tests then expect one moved event
		// with the new position.
		layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, toY, 0));
	}

	/** "x,y widthxheight" of the window as the WindowManager holds it. */
	static String place(View layout) {
		// Runs pending main-looper work so that the layout params reflect the last window update.
		ShadowLooper.idleMainLooper();
		// These are the attributes the window's ViewRootImpl holds, read rather than the view's
		// own layout params.
		WindowManager.LayoutParams params = layout.getViewRootImpl().mWindowAttributes;
		return params.x + "," + params.y + " " + params.width + "x" + params.height;
	}

	/**
	 * True while the layout is still attached to a window, and false once the window is closed or
	 * replaced.
	 */
	static boolean isOpen(View layout) {
		ShadowLooper.idleMainLooper();
		return layout.isAttachedToWindow();
	}
}
