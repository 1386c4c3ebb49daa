package com.jalsania.sdmx.readers;

/**
 * Thrown when an SDMX message cannot be read.
 *
 */
public class SDMXReaderException extends Exception {

	/**
	 * Instantiates a new sDMX reader exception.
	 */
	public SDMXReaderException() {
		super();
	}

	/**
	 * Instantiates a new sDMX reader exception.
	 *
	 * @param message the message
	 */
	public SDMXReaderException(String message) {
		super(message);
	}

	/**
	 * Instantiates a new sDMX reader exception.
	 *
	 * @param cause the cause
	 */
	public SDMXReaderException(Throwable cause) {
		// With no message given, Throwable uses the cause's toString() as the message.
		super(cause);
	}

	/**
	 * Instantiates a new sDMX reader exception.
	 *
	 * @param message the message
	 * @param cause the cause
	 */
	public SDMXReaderException(String message, Throwable cause) {
		// SDMXCrossReader wraps JDOM and I/O failures this way, so getCause() returns the original
		// exception.
		super(message, cause);
	}

}
