package com.example.sdksamples;

import java.io.FileWriter;
import java.io.IOException;

import sun.misc.Signal;

public class raptopakSIG {
	public static void main(String[] args) {
		// Ctrl-C stops the run as a 1 in control.txt does
		Signal.handle(new Signal("INT"), sig -> {
			// FileWriter truncates control.txt, so the polling loop reads exactly 1.
			try (FileWriter control = new FileWriter("control.txt")) {
				control.write("1");
			} catch (IOException e) {
				System.out.println(e.getMessage());
			}
		});
		// raptopak.main blocks until that loop ends, so the handler must be registered first.
		raptopak.main(args);
	}
}
