// Octane SDK's ImpinjReader, and a stand-in for the reader: once started, it reads standard input, a read a line:
// EPC PORT RSSI PHASE (EPC in hex, peak RSSI in dBm, phase in radians), or an event:
// gpi PORT true|false, antenna PORT STATE, buffer PERCENT, location EPC X Y READCOUNT (X and Y in cm)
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
	private AntennaChangeListener antennaChangeListener;
	private BufferWarningListener bufferWarningListener;
	private GpiChangeListener gpiChangeListener;
	private LocationReportListener locationReportListener;
	private volatile boolean started;
	private int hop;

	/**
	 * Only resolves the hostname in this stub; the SDK's connect opens a connection to the reader.
	 */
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
	public void setAntennaChangeListener(AntennaChangeListener listener) { antennaChangeListener = listener; }
	public void setBufferWarningListener(BufferWarningListener listener) { bufferWarningListener = listener; }
	public void setGpiChangeListener(GpiChangeListener listener) { gpiChangeListener = listener; }
	public void setLocationReportListener(LocationReportListener listener) { locationReportListener = listener; }
	public void stop() { started = false; }
	/**
	 * Empty here; the SDK closes the reader connection.
	 */
	public void disconnect() {}

	/**
	 * Here start replays standard input on a daemon thread instead of starting the reader's
	 * inventory, and stop ends that loop only after another line or end of input.
	 */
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
				switch (f[0]) {
				case "gpi" -> gpiChangeListener.onGpiChanged(this, new GpiEvent(Integer.parseInt(f[1]), Boolean.parseBoolean(f[2])));
				case "antenna" -> antennaChangeListener.onAntennaChanged(this, new AntennaEvent(Integer.parseInt(f[1]), f[2]));
				case "buffer" -> bufferWarningListener.onBufferWarning(this, new BufferWarningEvent(Integer.parseInt(f[1])));
				case "location" -> locationReportListener.onLocationReported(this, new LocationReport(new TagData(f[1]),
						Integer.parseInt(f[2]), Integer.parseInt(f[3]), new LocationConfidenceFactors(Integer.parseInt(f[4]))));
				default -> report(f);
				}
			}
		} catch (IOException e) {
			System.out.println(e.getMessage());
		}
	}

	private void report(String[] f) {
		short port = Short.parseShort(f[1]);
		if (!applied.getAntennas().getAntenna(port).enabled) return;
		ReportConfig r = applied.getReport();
		double channel = applied.txFrequencies.get(hop++ % applied.txFrequencies.size());
		tagReportListener.onTagReported(this, new TagReport(List.of(new Tag(new TagData(f[0]),
				r.channel ? channel : null, r.antennaPortNumber ? port : null,
				r.lastSeenTime ? System.currentTimeMillis() : null,
				r.phaseAngle ? Double.valueOf(f[3]) : null, r.peakRssi ? Double.valueOf(f[2]) : null))));
	}
}
