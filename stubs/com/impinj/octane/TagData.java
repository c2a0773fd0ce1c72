// Octane SDK's TagData: a record of its getters
package com.impinj.octane;

public record TagData(String toHexString) {}
