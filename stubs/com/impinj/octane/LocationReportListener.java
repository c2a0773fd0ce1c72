// Octane SDK's LocationReportListener
package com.impinj.octane;

public interface LocationReportListener {
	void onLocationReported(ImpinjReader reader, LocationReport report);
}
