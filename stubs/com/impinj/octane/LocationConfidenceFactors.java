// Octane SDK's LocationConfidenceFactors: a record of its getters
package com.impinj.octane;

public record LocationConfidenceFactors(int getReadCount) {}
