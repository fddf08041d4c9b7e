/*
 * Supplies the phone input mask and its length from a per-flavor table, falling back to a dashed
 * default.
 */
package com.sybetra.gpay.ui.utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PhoneNumberManager {
    private static final String ALLVALEY_FLAVOR = "allvaley";
    private static final String DEFAULT_PHONE_NUMBER_MASK = "___-___-____";
    private Map<String, String> phoneNumberMask;

    @Inject
    public PhoneNumberManager() {
        phoneNumberMask = new HashMap<>();
        phoneNumberMask.put("prontomatic_chile", "(+__) _-____-____");
        phoneNumberMask.put("prontomatic_columbia", "(+__) ___-___-____");
        phoneNumberMask.put("prontomatic_peru", "(+__) ___-___-___");
    }

    public String getPhoneNumberMask() {
        // None of the three keys put above is the looked-up key, so this yields the default, and
        // getPhoneNumberLength gives 12, counting dashes.
        String mask = phoneNumberMask.get(ALLVALEY_FLAVOR);
        return mask != null ? mask : DEFAULT_PHONE_NUMBER_MASK;
    }

    public int getPhoneNumberLength() {
        return getPhoneNumberMask().length();
    }
}
