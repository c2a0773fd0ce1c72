// Octane SDK's BufferWarningListener
package com.impinj.octane;

public interface BufferWarningListener {
	void onBufferWarning(ImpinjReader reader, BufferWarningEvent e);
}
