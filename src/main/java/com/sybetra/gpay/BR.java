/*
 * Declares one static final int per bindable property, read by name wherever a binding id is
 * needed.
 */
package com.sybetra.gpay;

/**
 * Same names and ids as com.sybetra.core.BR, 0 to 32 in alphabetical order. A property must
 * keep one id in both tables.
 */
public class BR {
  /**
   * Static final int constants are copied into the classes that use them when those are compiled,
   * so after a value changes here every user must be rebuilt to see it.
   */
  public static final int _all = 0;

  public static final int accountId = 1;

  public static final int accountItem = 2;

  public static final int actionItem = 3;

  public static final int amount = 4;

  public static final int backNavigationMessage = 5;

  public static final int canGoNext = 6;

  public static final int cardNumber = 7;

  public static final int clickListener = 8;

  public static final int email = 9;

  public static final int funds = 10;

  public static final int helloMessage = 11;

  public static final int highlighted = 12;

  public static final int icon = 13;

  public static final int image = 14;

  public static final int isSelected = 15;

  public static final int item = 16;

  public static final int listener = 17;

  public static final int locationId = 18;

  public static final int locationItem = 19;

  public static final int machine = 20;

  public static final int outOfOrder = 21;

  public static final int phoneNumber1 = 22;

  public static final int phoneNumber2 = 23;

  public static final int phoneNumber3 = 24;

  public static final int position = 25;

  public static final int promotionMessage = 26;

  public static final int signupModel = 27;

  public static final int time = 28;

  public static final int title_content = 29;

  public static final int user = 30;

  public static final int userName = 31;

  /**
   * The highest id, 32, equals the count of properties other than _all; a new property that sorts
   * after this one would take 33.
   */
  public static final int visibleBackButton = 32;
}
