// Stand-in for the host runtime.
package com.e4a.runtime.components;

public interface ComponentContainer {
}
