// Stand-in for decoro: reads a phone mask where each underscore is a digit slot and every other character is fixed.
package ru.tinkoff.decoro.parser;

public class PhoneNumberUnderscoreSlotsParser {

    /**
     * One entry per mask character: null for a digit slot, else the fixed character.
     */
    public Character[] parseSlots(CharSequence rawMask) {
        // The library returns Slot objects rather than characters.
        Character[] slots = new Character[rawMask.length()];
        for (int i = 0; i < rawMask.length(); i++) {
            char c = rawMask.charAt(i);
            slots[i] = c == '_' ? null : c;
        }
        return slots;
    }
}
