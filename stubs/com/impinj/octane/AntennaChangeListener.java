// Octane SDK's AntennaChangeListener
package com.impinj.octane;

public interface AntennaChangeListener {
	void onAntennaChanged(ImpinjReader reader, AntennaEvent e);
}
