// Octane SDK's Settings
package com.impinj.octane;

import java.util.List;

// rf mode, search mode, session and population are ignored by the stand-in reader
public class Settings {
	List<Double> txFrequencies = List.of(865.7, 866.3, 866.9, 867.5);
	private AntennaConfigGroup antennas = new AntennaConfigGroup();
	private ReportConfig report = new ReportConfig();

	public void setTxFrequenciesInMhz(List<Double> mhz) { txFrequencies = mhz; }
	public AntennaConfigGroup getAntennas() { return antennas; }
	public ReportConfig getReport() { return report; }
	public void setRfMode(int mode) {}
	public void setSearchMode(SearchMode mode) {}
	public void setSession(int session) {}
	public void setTagPopulationEstimate(int population) {}
}
