// Stand-in for the host runtime.
package com.e4a.runtime.events;

import com.e4a.runtime.components.Component;

public class EventDispatcher {

	public interface Handler {
		void handle(Component component, String eventName, Object[] args);
	}

	private static Handler handler;

	public static void setHandler(Handler appHandler) {
		handler = appHandler;
	}

	public static void dispatchEvent(Component component, String eventName, Object[] args) {
		if (handler != null) {
			handler.handle(component, eventName, args);
		}
	}
}
