// Stand-in for the host runtime.
package com.e4a.runtime.annotations;

public @interface UsesPermissions {
	String permissionNames();
}
