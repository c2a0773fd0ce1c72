// Octane SDK's LocationReport: a record of its getters
package com.impinj.octane;

public record LocationReport(TagData getEpc, int getLocationXCm, int getLocationYCm, LocationConfidenceFactors getConfidenceFactors) {}
