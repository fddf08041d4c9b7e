/*
 * Defines a View that shows messages and errors, and a Presenter that is attached to one View and
 * later detached from it.
 */
package com.sybetra.core.base;

public interface MvpContract {
  interface View {
    void showMessageDialog(int messageId);

    void showMessageDialog(String message);

    void showErrorMessageDialog(String message);

    void handleError(Throwable throwable);

  }

  interface Presenter<V extends View> {
    void attachView(V mvpView);

    void detachView();

  }
}
