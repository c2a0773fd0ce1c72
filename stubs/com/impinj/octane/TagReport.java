// Octane SDK's TagReport: a record of its getters
package com.impinj.octane;

import java.util.List;

public record TagReport(List<Tag> getTags) {}
