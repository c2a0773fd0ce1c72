package com.example.sdksamples;

public class raptopakSIG {
	public static void main(String[] args) {
		throw new Error("Unresolved compilation problems: \n\tSignal cannot be resolved\n\tSignal cannot be resolved to a type\n");
	}
}
