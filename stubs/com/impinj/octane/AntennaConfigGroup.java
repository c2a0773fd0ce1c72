// Octane SDK's AntennaConfigGroup
package com.impinj.octane;

import java.util.List;

public class AntennaConfigGroup {
	private List<AntennaConfig> ports = List.of(new AntennaConfig(), new AntennaConfig(), new AntennaConfig(), new AntennaConfig());

	public AntennaConfig getAntenna(short port) { return ports.get(port - 1); }

	public void disableAll() {
		for (AntennaConfig a : ports) a.setEnabled(false);
	}
}
