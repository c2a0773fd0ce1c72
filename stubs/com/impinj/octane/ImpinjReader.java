// Octane SDK's ImpinjReader, and a stand-in for the reader: once started, it reads standard input,
// a read a line: EPC PORT RSSI PHASE (EPC in hex, peak RSSI in dBm, phase in radians)
package com.impinj.octane;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.List;
import java.util.Objects;

public class ImpinjReader {
	private Settings applied;
	private TagReportListener tagReportListener;
	private volatile boolean started;
	private int hop;

	public void connect(String hostname) throws OctaneSdkException {
		try {
			InetAddress.getByName(Objects.requireNonNull(hostname));
		} catch (Exception e) { // no hostname, or it does not resolve
			throw new OctaneSdkException("Failed to connect to " + hostname);
		}
	}

	public Settings queryDefaultSettings() { return new Settings(); }
	public void applySettings(Settings settings) { applied = settings; }
	public void setTagReportListener(TagReportListener listener) { tagReportListener = listener; }
	public void stop() { started = false; }
	public void disconnect() {}

	public void start() {
		started = true;
		Thread antennas = new Thread(this::read);
		antennas.setDaemon(true);
		antennas.start();
	}

	private void read() {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			for (String line; (line = in.readLine()) != null && started;) {
				String[] f = line.trim().split("\\s+");
				short port = Short.parseShort(f[1]);
				if (!applied.getAntennas().getAntenna(port).enabled) continue;
				ReportConfig r = applied.getReport();
				double channel = applied.txFrequencies.get(hop++ % applied.txFrequencies.size());
				tagReportListener.onTagReported(this, new TagReport(List.of(new Tag(new TagData(f[0]),
						r.channel ? channel : null, r.antennaPortNumber ? port : null,
						r.lastSeenTime ? System.currentTimeMillis() : null,
						r.phaseAngle ? Double.valueOf(f[3]) : null, r.peakRssi ? Double.valueOf(f[2]) : null))));
			}
		} catch (IOException e) {
			System.out.println(e.getMessage());
		}
	}
}
