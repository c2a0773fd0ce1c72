// Octane SDK's Tag: a record of its getters
package com.impinj.octane;

public record Tag(TagData getEpc, Double getChannelInMhz, Short getAntennaPortNumber, Long getLastSeenTime, Double getPhaseAngleInRadians, Double getPeakRssiInDbm) {}
