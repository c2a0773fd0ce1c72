// Octane SDK's GpiEvent: a record of its getters
package com.impinj.octane;

public record GpiEvent(int getPortNumber, boolean isState) {}
