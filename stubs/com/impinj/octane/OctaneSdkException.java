// Octane SDK's OctaneSdkException
package com.impinj.octane;

public class OctaneSdkException extends Exception {
	public OctaneSdkException(String message) { super(message); }
}
