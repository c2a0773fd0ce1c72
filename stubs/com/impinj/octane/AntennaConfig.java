// Octane SDK's AntennaConfig
package com.impinj.octane;

// tx power and sensitivity are ignored by the stand-in reader
public class AntennaConfig {
	boolean enabled = true;

	public void setEnabled(boolean b) { enabled = b; }
	public void setIsMaxTxPower(boolean b) {}
	public void setIsMaxRxSensitivity(boolean b) {}
	public void setTxPowerinDbm(double dbm) {}
}
