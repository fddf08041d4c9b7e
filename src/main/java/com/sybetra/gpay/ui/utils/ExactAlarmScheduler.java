/*
 * Declares one callback taking an alarm time, request code and machine name.
 */
package com.sybetra.gpay.ui.utils;

public interface ExactAlarmScheduler {
  void requestOrScheduleExactAlarm(long triggerAt, int requestCode, String machineName);
}
