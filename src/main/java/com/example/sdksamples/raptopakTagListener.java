/*
 * Appends one comma-separated line per tag of each report to the file named at construction; the
 * file is reopened per report, and an I/O failure prints its message and drops the report's
 * remaining tags.
 */
package com.example.sdksamples;

import com.impinj.octane.ImpinjReader;
import com.impinj.octane.Tag;
import com.impinj.octane.TagReport;
import com.impinj.octane.TagReportListener;

import java.io.FileWriter;
import java.io.IOException;

public class raptopakTagListener implements TagReportListener {

	private String fileName;

	public raptopakTagListener(String fileName) {
		this.fileName = fileName;
	}

	@Override
	public void onTagReported(ImpinjReader reader, TagReport report) {
		// Append mode keeps lines from earlier reports.
		try (FileWriter results = new FileWriter(fileName, true)) {
			for (Tag t : report.getTags()) {
				results.write(t.getEpc().toHexString() + "," + t.getChannelInMhz() + "," + t.getAntennaPortNumber() + "," + t.getLastSeenTime() + "," + t.getPhaseAngleInRadians() + "," + t.getPeakRssiInDbm() + "\n");
			}
		} catch (IOException e) {
			System.out.println(e.getMessage());
		}
	}
}
