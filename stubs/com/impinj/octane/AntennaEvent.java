// Octane SDK's AntennaEvent: a record of its getters
package com.impinj.octane;

public record AntennaEvent(int getPortNumber, String getState) {}
