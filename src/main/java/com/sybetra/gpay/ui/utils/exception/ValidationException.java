/*
 * Checked exception that carries a string resource id for a validation message and the input field
 * it concerns, with OTHER used when no field is given.
 */
package com.sybetra.gpay.ui.utils.exception;

public class ValidationException extends Exception {

    private static final String MESSAGE = "Validation error";

	public enum InputType {
		OTHER,
		EMAIL,
		CONFIRM_EMAIL,
		PASSWORD,
		CONFIRM_PASSWORD,
        USER_NAME,
        PHONE_NUMBER;
	}

	private final InputType inputType;
	private final int messageResId;

	public ValidationException(InputType inputType, int messageResId) {
		this.inputType = inputType;
		this.messageResId = messageResId;
	}

	public ValidationException(int messageResId) {
		this(InputType.OTHER, messageResId);
	}

    /**
     * The argument must be a ValidationException; any other throwable makes the cast fail with
     * ClassCastException.
     */
    public static int messageResIdFromThrowable(Throwable throwable) {
        return ((ValidationException) throwable).getValidationMessageResId();
    }

	public InputType getInputType() {
		return inputType;
	}

	public int getValidationMessageResId() {
		return messageResId;
	}

    @Override
    public String getMessage() {
        return MESSAGE;
    }
}
