/*
 * One flag shared between threads: stop sets it and check reads it. The field is volatile, so a
 * stop from one thread is seen by check in another. Nothing here sets it back to false.
 */
package com.aspose.barcode.internal.monitoring;

import com.aspose.barcode.barcoderecognition.BarCodeRecognitionException;

/**
 * Lets another thread stop a running recognition: the work checks the monitor between steps.
 */
public class ProcessMonitor {
	private volatile boolean stopped;

	public void stop() {
		stopped = true;
	}

	/**
	 * @return whether the work was stopped; when it was and throwIfStopped is set, throws instead
	 */
	public boolean check(boolean throwIfStopped) {
		if (stopped && throwIfStopped) {
			throw new BarCodeRecognitionException("Recognition was stopped.");
		}
		return stopped;
	}
}
