/*
 * Checked exception for this package; its constructors forward an optional message and cause
 * unchanged to Exception, and it adds no state of its own.
 */
package com.quariro.mobile.tag;

public class NullBufferException extends Exception {
	private static final long serialVersionUID = 4026403344010613522L;

	public NullBufferException() {
		super();
	}

	public NullBufferException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}
	
	public NullBufferException(String error){
		super(error);
	}
	
	public NullBufferException(Throwable throwable) {
		super(throwable);
	}
}
