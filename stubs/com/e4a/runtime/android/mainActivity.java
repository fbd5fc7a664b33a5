// Stand-in for the host runtime.
package com.e4a.runtime.android;

import android.app.Activity;
import android.os.Bundle;

import com.e4a.runtime.components.ComponentContainer;

public class mainActivity extends Activity implements ComponentContainer {

	private static mainActivity context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
	}

	public static mainActivity getContext() {
		return context;
	}
}
