// Octane SDK's ReportConfig
package com.impinj.octane;

public class ReportConfig {
	boolean channel, antennaPortNumber, lastSeenTime, phaseAngle, peakRssi;

	public void setIncludeChannel(boolean b) { channel = b; }
	public void setIncludeAntennaPortNumber(boolean b) { antennaPortNumber = b; }
	public void setIncludeLastSeenTime(boolean b) { lastSeenTime = b; }
	public void setIncludePhaseAngle(boolean b) { phaseAngle = b; }
	public void setIncludePeakRssi(boolean b) { peakRssi = b; }
}
