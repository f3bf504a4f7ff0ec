/*
 * Checked exception for this package that callers must catch or declare; its four constructors
 * pass an optional message and cause straight to Exception.
 */
package com.quariro.mobile.tag;

public class InvalidInziAnnotationFormatException extends Exception {
	private static final long serialVersionUID = 3751847366078803437L;

	public InvalidInziAnnotationFormatException() {
		super();
	}

	public InvalidInziAnnotationFormatException(String detailMessage,
			Throwable throwable) {
		super(detailMessage, throwable);
	}
	
	public InvalidInziAnnotationFormatException(String error){
		super(error);
	}
	
	public InvalidInziAnnotationFormatException(Throwable throwable) {
		super(throwable);
	}

}
