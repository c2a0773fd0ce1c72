// Octane SDK's BufferWarningEvent: a record of its getters
package com.impinj.octane;

public record BufferWarningEvent(int getPercentFull) {}
