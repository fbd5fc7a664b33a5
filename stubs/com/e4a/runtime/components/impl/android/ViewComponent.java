// Stand-in for the host runtime.
package com.e4a.runtime.components.impl.android;

import android.view.View;
import android.view.ViewGroup;

public class ViewComponent {

	private final View view;

	public ViewComponent(View view) {
		this.view = view;
	}

	public View getView() {
		return view;
	}

	public void 销毁() {
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			parent.removeView(view);
		}
	}
}
