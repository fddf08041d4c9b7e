// Stand-in for decoro: describes an input mask by its raw form, e.g. "___-___-____".
package ru.tinkoff.decoro;

public class MaskDescriptor {

    private final String rawMask;

    private MaskDescriptor(String rawMask) {
        this.rawMask = rawMask;
    }

    public static MaskDescriptor ofRawMask(String rawMask) {
        return new MaskDescriptor(rawMask);
    }

    public String getRawMask() {
        return rawMask;
    }
}
