/*
 * Prints one console line for each GPI change event, giving the input port and its state.
 */
package com.example.sdksamples;

import com.impinj.octane.GpiChangeListener;
import com.impinj.octane.GpiEvent;
import com.impinj.octane.ImpinjReader;

public class GpiChangeListenerImplementation implements GpiChangeListener {
	 
	@Override
	public void onGpiChanged(ImpinjReader reader,GpiEvent e) {
		// isState() prints as true or false.
		System.out.println("GPI Change" + "--" + "port: " + e.getPortNumber() + " status: " + e.isState());
	 
	}
}
