/*
 * Turns a Throwable into a message for the UI: for an HttpException it tries to parse the error
 * body as JSON into ErrorResponse, and otherwise falls back to the throwable's own text.
 */
package com.sybetra.gpay.base;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sybetra.gpay.data.utils.ErrorResponse;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

@Singleton
public class ErrorHandler {

  private Gson gson;

  @Inject
  public ErrorHandler(Gson gson) {
    this.gson = gson;
  }

  /**
   * Calls exactly one listener method: onHttpErrorMessage when the body parses and has a message,
   * else onErrorMessage with getMessage(), which can be null.
   */
  public void handleError(Throwable throwable, OnErrorMessageListener listener) {
    if (throwable instanceof HttpException) {
      HttpException httpException = (HttpException) throwable;
      Log.e("ERROR", "HttpException; code: " + httpException.code() + " message: " +
              httpException.message());

      ErrorResponse errorResponse = parseErrorResponse(throwable);

      if (errorResponse != null && errorResponse.getMessage() != null) {
        listener.onHttpErrorMessage(errorResponse.getMessage());
        return;
      }
      Log.e("ERROR", throwable.toString());
    } else {
      Log.e("ERROR", throwable.toString());
    }

    listener.onErrorMessage(throwable.getMessage());
  }

  /**
   * For an HttpException, returns the parsed body, or null when there is none or it fails to
   * parse; any other throwable is wrapped with its toString() and the string 0.
   */
  public ErrorResponse getErrorResponse(Throwable throwable) {
    if (throwable instanceof HttpException) {
      HttpException httpException = (HttpException) throwable;
      Log.e("ERROR", "HttpException; code: " + httpException.code() + " message: " +
              httpException.message());

      return parseErrorResponse(throwable);
    } else {
      Log.e("ERROR", throwable.toString());
      return new ErrorResponse(throwable.toString(), "0");
    }
  }


  private ErrorResponse parseErrorResponse(Throwable e) {
    ErrorResponse errorResponse = null;
    try {
      // A response body can be read only once, so parsing the same exception a second time fails
      // here and returns null.
      ResponseBody errorBody = ((HttpException) e).response().errorBody();

      if (errorBody != null) {
        errorResponse = gson.fromJson(errorBody.string(), ErrorResponse.class);
      }
    } catch (IllegalStateException | IOException | JsonSyntaxException ise) {
      e.printStackTrace();
    }

    return errorResponse;
  }

  public interface OnErrorMessageListener {

    void onErrorMessage(String message);

    void onHttpErrorMessage(String message);
  }
}
