// Octane SDK's GpiChangeListener
package com.impinj.octane;

public interface GpiChangeListener {
	void onGpiChanged(ImpinjReader reader, GpiEvent e);
}
