/*
 * Tests the float window component under Robolectric, through the helpers in FloatWindowExample.
 * Before each test, the activity and a button are started, dispatched events are routed into a
 * list, and the button is put in a 300x150 float window. Each test then drives the window's layout
 * with simulated drags and with move and close calls. It checks the position and size the window
 * holds, and the event strings.
 */
package com.e4a.runtime.components.impl.android.floatwindow;

import static com.e4a.runtime.components.impl.android.floatwindow.FloatWindowExample.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.Button;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.events.EventDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowComponentImplTest {

	private final List<String> events = new ArrayList<>();
	private Button button;
	private View layout;
	private FloatWindowComponentImpl floatWindow;

	@Before
	public void create() {
		button = start();
		// Each event is recorded as name plus its arguments, for example "自定义悬浮窗被移动[60, 30]".
		EventDispatcher.setHandler((component, name, args) -> events.add(name + Arrays.toString(args)));
		floatWindow = new FloatWindowComponentImpl(mainActivity.getContext());
		floatWindow.创建自定义悬浮窗(new ViewComponent(button), 300, 150);
		// After creation, the button's parent is the window's layout, so drags and reads go
		// through this view.
		layout = (View) button.getParent();
	}

	@Test
	public void createPutsTheViewInANewWindowOfTheGivenSize() {
		assertTrue(isOpen(layout));
		assertEquals("0,0 300x150", place(layout));
		drag(layout, 200, 100, 260, 130);
		// Creating again closes the first window, and the new one starts at 0,0. A drag of +10,+20
		// therefore lands at 10,20.
		floatWindow.创建自定义悬浮窗(new ViewComponent(button), 300, 150);
		assertFalse(isOpen(layout));
		drag(layout = (View) button.getParent(), 200, 100, 210, 120);
		assertEquals("10,20 300x150", place(layout));
	}

	@Test
	public void dragMovesTheWindowAndReportsWhereItWasDropped() {
		drag(layout, 200, 100, 260, 130);
		assertEquals(List.of("自定义悬浮窗被移动[60, 30]"), events);
		assertEquals("60,30 300x150", place(layout));
	}

	@Test
	public void moveTakesTheWindowToTheGivenPlace() {
		floatWindow.移动自定义悬浮窗(30, 40);
		assertEquals("30,40 300x150", place(layout));
		// The move puts the window at 30,40, and the drag shifts it by +10,+20, giving 40,60.
		drag(layout, 200, 100, 210, 120);
		assertEquals("40,60 300x150", place(layout));
	}

	@Test
	public void closeRemovesTheWindowAndTakesTheViewOut() {
		floatWindow.关闭自定义悬浮窗();
		assertFalse(isOpen(layout));
		// A second close and a move after closing are expected to run without error and leave the
		// button with no parent.
		floatWindow.关闭自定义悬浮窗();
		floatWindow.移动自定义悬浮窗(30, 40);
		assertNull(button.getParent());
	}
}
