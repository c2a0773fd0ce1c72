/*
 * Runs raptopak or raptopakSIG on its own thread, feeding reader lines on standard input, and
 * checks the results file and captured console output; start must come first, as results and
 * printed rely on the files and streams it sets.
 */
package com.example.sdksamples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;

import sun.misc.Signal;

public class raptopakTest {

	private ByteArrayOutputStream out = new ByteArrayOutputStream();

	private Thread start(Runnable program, String settings, String reads) throws Exception {
		// Earlier results files are deleted because results() reads whichever one is listed first.
		for (File f : new File(".").listFiles((d, n) -> n.startsWith("results"))) f.delete();
		Files.writeString(Path.of("mySettings.txt"), settings);
		Files.writeString(Path.of("control.txt"), "0");
		System.setIn(new ByteArrayInputStream(reads.getBytes()));
		System.setOut(new PrintStream(out));
		Thread run = new Thread(program);
		run.start();
		return run;
	}

	private List<String> results(int tags) throws Exception {
		List<String> lines = List.of();
		// Checks up to 100 times 100 ms apart, about 10 seconds; on timeout it returns the lines
		// so far, so assertions fail instead of hanging.
		for (int i = 0; i < 100 && lines.size() < tags; i++) {
			Thread.sleep(100);
			File[] files = new File(".").listFiles((d, n) -> n.startsWith("results"));
			if (files.length > 0) lines = Files.readAllLines(files[0].toPath());
		}
		return lines;
	}

	private String printed(Thread run) throws Exception {
		// Returns the output after at most 9 seconds even if the run has not ended.
		run.join(9000);
		return out.toString();
	}

	@Test
	public void recordsTheTagsOfEnabledAntennasAndPrintsTheReadersEvents() throws Exception {
		Thread run = start(() -> raptopak.main(null), "hostname\nlocalhost\nchannel\n1,3\nantennas\n1,2\ntxpower\n30,31\n",
				"E2001 1 -60.5 1.25\nE2003 3 -50.5 0.5\ngpi 1 true\nantenna 2 AntennaDisconnected\nbuffer 75\nlocation E2004 120 -30 9\nE2002 2 -70.5 2.75\n");
		List<String> tags = results(2);
		// Control.txt changes to 1 only after both tag lines are on file; the run is then expected
		// to end with Done.
		Files.writeString(Path.of("control.txt"), "1");
		String printed = printed(run);
		assertTrue(printed.endsWith("\nDone\n"));
		for (String event : List.of("GPI Change--port: 1 status: true", "Antenna Change--port: 2 state: AntennaDisconnected",
				"Buffer_Warning--percent_full: 75", "Location:  epc: E2004 x: 120 y: -30 read_count: 9"))
			assertTrue(event, printed.contains(event + "\n"));
		assertEquals(2, tags.size());
		// E2003 reads on port 3, outside antennas 1,2, so only two lines are expected; the
		// last-seen time is matched only as digits.
		assertTrue(tags.get(0), tags.get(0).matches("E2001,865.7,1,\\d+,1.25,-60.5"));
		assertTrue(tags.get(1), tags.get(1).matches("E2002,866.9,2,\\d+,2.75,-70.5"));
	}

	@Test
	public void printsWhyAHostnameThatDoesNotResolveFails() throws Exception {
		assertTrue(printed(start(() -> raptopak.main(null), "hostname\nnosuch.invalid\n", "")).contains("Failed to connect to nosuch.invalid"));
	}

	@Test
	public void ctrlCStopsTheRun() throws Exception {
		Thread run = start(() -> raptopakSIG.main(null), "hostname\nlocalhost\n", "E2001 1 -60.5 1.25\n");
		assertEquals(1, results(1).size());
		Signal.raise(new Signal("INT"));
		assertTrue(printed(run).endsWith("\nDone\n"));
	}
}
