/*
 * Sorts recently started machines so numbered names follow numeric rather than text order. Both
 * comparators use the same rules. Each name is parsed into a letter prefix and a number, then
 * compared by prefix length, number, prefix text and finally the raw name. So W2 comes before W10,
 * and a one-letter prefix comes before any two-letter one.
 */
package com.sybetra.gpay.ui.utils;

import com.sybetra.gpay.ui.regularUser.status.RecentlyStartedMachine;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NaturalSortUtils {

    /**
     * The trimmed, upper-cased name must be all letters then all digits, as in W12; names like
     * W-12 or 12W go to the fallback below.
     */
    private static final Pattern NAME_PATTERN = Pattern.compile("^([A-Za-z]+)(\\d+)$");

    private static class ParsedName {
        final String prefix;
        final int number;

        ParsedName(String prefix, int number) {
            this.prefix = prefix;
            this.number = number;
        }
    }

    public static final Comparator<RecentlyStartedMachine> WASHER_COMPARATOR = (m1, m2) -> {
        ParsedName p1 = parseName(m1.getMachineName());
        ParsedName p2 = parseName(m2.getMachineName());

        // Prefix length wins first: W15 sorts before WD1 because 1 letter is fewer than 2.
        int prefixLengthCompare = Integer.compare(p1.prefix.length(), p2.prefix.length());
        if (prefixLengthCompare != 0) return prefixLengthCompare;

        int numberCompare = Integer.compare(p1.number, p2.number);
        if (numberCompare != 0) return numberCompare;

        int prefixCompare = p1.prefix.compareTo(p2.prefix);
        if (prefixCompare != 0) return prefixCompare;

        return m1.getMachineName().compareTo(m2.getMachineName());
    };

    public static final Comparator<RecentlyStartedMachine> DRYER_COMPARATOR = (m1, m2) -> {
        ParsedName p1 = parseName(m1.getMachineName());
        ParsedName p2 = parseName(m2.getMachineName());

        int prefixLengthCompare = Integer.compare(p1.prefix.length(), p2.prefix.length());
        if (prefixLengthCompare != 0) return prefixLengthCompare;

        int numberCompare = Integer.compare(p1.number, p2.number);
        if (numberCompare != 0) return numberCompare;
        int prefixCompare = p1.prefix.compareTo(p2.prefix);
        if (prefixCompare != 0) return prefixCompare;

        return m1.getMachineName().compareTo(m2.getMachineName());
    };

    private static ParsedName parseName(String machineName) {
        if (machineName == null) {
            // A null name gets an empty prefix, so it sorts ahead of any name whose prefix has
            // letters.
            return new ParsedName("", Integer.MAX_VALUE);
        }

        String normalized = machineName.trim().toUpperCase();
        Matcher matcher = NAME_PATTERN.matcher(normalized);

        if (matcher.matches()) {
            String prefixPart = matcher.group(1);
            int numberPart;
            try {
                numberPart = Integer.parseInt(matcher.group(2));
            } catch (NumberFormatException e) {
                // Digits too large for an int, such as W99999999999, are ranked like an unnumbered
                // name.
                numberPart = Integer.MAX_VALUE;
            }
            return new ParsedName(prefixPart, numberPart);
        } else {
            // Unmatched names keep only their letters and take the largest number, so W-3 parses
            // as W and sorts after W names with an int number.
            String onlyLetters = normalized.replaceAll("[^A-Z]", "");
            return new ParsedName(onlyLetters, Integer.MAX_VALUE);
        }
    }
}
