// Octane SDK's SearchMode
package com.impinj.octane;

public enum SearchMode { DualTarget, DualTargetBtoASelect, SingleTarget }
