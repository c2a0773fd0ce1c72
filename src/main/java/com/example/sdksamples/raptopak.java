package com.example.sdksamples;

import com.impinj.octane.AntennaConfigGroup;
import com.impinj.octane.ImpinjReader;
import com.impinj.octane.OctaneSdkException;
import com.impinj.octane.ReportConfig;
import com.impinj.octane.SearchMode;
import com.impinj.octane.Settings;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

/**
 * Reads reader settings from mySettings.txt, runs inventory logging tags to a results file, and
 * stops once control.txt holds 1.
 */
public class raptopak {

	public static void main(String[] args) {
		System.out.println("Working Directory:");
		System.out.println(System.getProperty("user.dir"));
		
		try {
			
			//reading settings file. 
			String hostname = null;
			ArrayList<Double> myFreq = new ArrayList<Double>() ;
			ArrayList<Short> myAnts = new ArrayList<Short>()  ;
			ArrayList<Double> txAnts = new ArrayList<Double>()  ;
			Integer myRFmode = null;
			String searchMode= null;
			Integer mySession = null ;
			Integer tagPop = null ;
			
			
			File mySettings = new File("mySettings.txt");
			Scanner mySettingsRead = new Scanner(mySettings); //throws if the settings file is not found
			int lineCount = 0; //keeps track of how many entries have been read. because each setting is supposed to come in two lines, setting name and then its data.
			String settingName = null;
			while (mySettingsRead.hasNextLine()) {
				lineCount++;
				String thisLineData = mySettingsRead.nextLine(); 
				// Only the first word of a name line counts, so text after a space can describe
				// the setting.
				if (lineCount%2==1)
					settingName = thisLineData.split(" ")[0]; //just the intended setting name. Starts with no spaces and one setting per line. multiple data for a setting only comma seperated. 
				if (lineCount%2==0){
					if(settingName.equals("hostname")) hostname = thisLineData;
					if (settingName.equals("channel")) {
						String channels[] = thisLineData.split(",");
						for (int i = 0; i < channels.length; i++){
							String thisChannel = channels[i];
							// Channels 1 to 4 map to fixed frequencies in MHz; any other value is
							// skipped.
							if (thisChannel.equals("1")) myFreq.add(865.7);
							if (thisChannel.equals("2")) myFreq.add(866.3);
							if (thisChannel.equals("3")) myFreq.add(866.9);
							if (thisChannel.equals("4")) myFreq.add(867.5);
						}
					}
					if(settingName.equals("antennas")) {
						String antennas[] = thisLineData.split(",");
						for (int i = 0; i < antennas.length; i++) myAnts.add(Short.parseShort(antennas[i]));
					}
					if(settingName.equals("txpower")){
						String powers[] = thisLineData.split(",");
						for (int i = 0; i < powers.length; i++) txAnts.add(Double.parseDouble(powers[i]));
					}
					if(settingName.equals("rfmode")) myRFmode = Integer.parseInt(thisLineData);
					if(settingName.equals("search")) searchMode = thisLineData;
					if(settingName.equals("session")) mySession = Integer.parseInt(thisLineData);
					if(settingName.equals("population")) tagPop = Integer.parseInt(thisLineData);
					
				}
			}
			
			mySettingsRead.close(); //done reading settings.
			
			ImpinjReader reader = new ImpinjReader();
			System.out.println("Connecting to " + hostname);
			reader.connect(hostname);

			// start from the reader's default settings
			Settings settings = reader.queryDefaultSettings();

			// Any setting absent from the file keeps the reader's default.
			if (!myFreq.isEmpty()) settings.setTxFrequenciesInMhz(myFreq);
			//for Edit config to set antenna ports and tx paoer
			if (!myAnts.isEmpty()) {
				AntennaConfigGroup antConf =  settings.getAntennas();
				// Only the listed ports stay enabled.
				antConf.disableAll();
				for(int i = 0 ; i < myAnts.size(); i++){
					short port = myAnts.get(i);
					antConf.getAntenna(port).setEnabled(true);
					antConf.getAntenna(port).setIsMaxTxPower(false);
					antConf.getAntenna(port).setIsMaxRxSensitivity(true);
					// Powers pair with ports by position, so txpower needs at least as many
					// entries as antennas.
					antConf.getAntenna(port).setTxPowerinDbm(txAnts.get(i));
				}			
			}
			if(myRFmode!=null) settings.setRfMode(myRFmode);
			if (searchMode != null) {
				// A search value other than these three keeps the default mode.
				if (searchMode.equals("dual")) settings.setSearchMode(SearchMode.DualTarget);
				if (searchMode.equals("dualBA")) settings.setSearchMode(SearchMode.DualTargetBtoASelect);
				if (searchMode.equals("single")) settings.setSearchMode(SearchMode.SingleTarget);
			}
			if(mySession != null) settings.setSession(mySession) ;
			if(tagPop != null) settings.setTagPopulationEstimate(tagPop);
			
			// report the channel, antenna, last seen time, phase angle and peak RSSI of each tag
			ReportConfig report = settings.getReport();
			report.setIncludeChannel(true);
			report.setIncludeAntennaPortNumber(true);
			report.setIncludeLastSeenTime(true);
			report.setIncludePhaseAngle(true);
			report.setIncludePeakRssi(true);
	
			reader.applySettings(settings);

			Calendar cal = Calendar.getInstance();
			Long timeInMil = cal.getTimeInMillis() ;
			
		    // For hostname r1 at time 1000 this gives resultsr1-1000.txt, so each run gets a new
		    // file.
		    String fileName = "results" + hostname + "-" + timeInMil.toString() + ".txt";
		    File dataFile = new File(fileName);
		    dataFile.createNewFile();
			reader.setTagReportListener(new raptopakTagListener(fileName));
			reader.setAntennaChangeListener(new AntennaChangeListenerImplementation());
			reader.setBufferWarningListener(new BufferWarningListenerImplementation());
			reader.setGpiChangeListener(new GpiChangeListenerImplementation());
			reader.setLocationReportListener(new LocationReportListenerImplementation());

			// start receiving tag reports
			reader.start();
			File myControl = null;
			Scanner myControlRead = null ;
			String thisLine;
			//Checking for stop
			boolean finishReading = false;
			
			// Polls control.txt every 500 ms while the reader keeps reporting tags.
			while (!(finishReading)) {
				myControl = new File("control.txt"); //get data in
				myControlRead = new Scanner(myControl); //throws exception if control file not found
				try {
					thisLine = myControlRead.nextLine(); //throws exception if the control file is empty
				} finally {
					myControlRead.close();
				}
				// Only an exact 1 on the first line stops; anything else keeps reading.
				if (thisLine.equals("1")) {
					finishReading = true; //set to break
				} else {
					
					TimeUnit.MILLISECONDS.sleep(500); //throws if the thread sleep is interrupted.
				}
				
			}

			
			System.out.println("Stopping  " + hostname);
			reader.stop();

			System.out.println("Disconnecting from " + hostname);
			reader.disconnect();

			System.out.println("Done");
		} catch (OctaneSdkException ex) {
			System.out.println(ex.getMessage());
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace(System.out);
		}
	}
}
