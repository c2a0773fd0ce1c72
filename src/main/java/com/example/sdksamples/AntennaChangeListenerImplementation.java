/*
 * Prints one console line for each antenna change event the reader reports, giving the port number
 * and its state.
 */
package com.example.sdksamples;

import com.impinj.octane.AntennaChangeListener;
import com.impinj.octane.AntennaEvent;
import com.impinj.octane.ImpinjReader;

public class AntennaChangeListenerImplementation implements AntennaChangeListener {

	@Override
	public void onAntennaChanged(ImpinjReader reader, AntennaEvent e) {
		// Only the event is read; the reader argument goes unused.
		System.out.println("Antenna Change" + "--" + "port: " + e.getPortNumber() + " state: " + e.getState().toString());  
	}
}
